/*
 * Mutable holder for three unread counts, apply, call and shortcut, each starting at 0; setters
 * accept any int, including negative values.
 */
package com.telveno.rc.mvvm.model.bean;

public final class UnreadMessagesCount {
    private int apply;
    private int call;
    private int shortcut;

    public final int getApply() {
        return this.apply;
    }

    public final int getCall() {
        return this.call;
    }

    public final int getShortcut() {
        return this.shortcut;
    }

    public final void setApply(int apply) {
        this.apply = apply;
    }

    public final void setCall(int call) {
        this.call = call;
    }

    public final void setShortcut(int shortcut) {
        this.shortcut = shortcut;
    }
}
