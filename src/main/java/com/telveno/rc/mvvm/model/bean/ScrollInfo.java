/*
 * Mutable holder for a status int, a time int and two title strings; status and the titles carry
 * defaults that apply until a setter replaces them.
 */
package com.telveno.rc.mvvm.model.bean;

public final class ScrollInfo {

    private int time;

    /**
     * status starts at 1, and time at 0, when no setter runs.
     */
    private int status = 1;
    /**
     * The default texts, in Chinese, read "your screen is being controlled" and "your screen is
     * being watched".
     */
    private String controlTitle = "您的屏幕正在被控制";
    private String notControlTitle = "您的屏幕正在被观看";

    public final String getControlTitle() {
        return this.controlTitle;
    }

    public final String getNotControlTitle() {
        return this.notControlTitle;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTime() {
        return this.time;
    }

    public final void setControlTitle(String controlTitle) {
        this.controlTitle = controlTitle;
    }

    public final void setNotControlTitle(String notControlTitle) {
        this.notControlTitle = notControlTitle;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTime(int time) {
        this.time = time;
    }
}
