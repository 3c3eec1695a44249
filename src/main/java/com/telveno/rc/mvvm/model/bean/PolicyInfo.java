/*
 * Mutable holder for five WebInfo entries named prevent, privacy, shortcut, user and vip. Each
 * starts null and is replaced wholesale by its setter, so a getter returns null until its setter
 * has been called.
 */
package com.telveno.rc.mvvm.model.bean;

public final class PolicyInfo {
    private WebInfo prevent;
    private WebInfo privacy;
    private WebInfo shortcut;
    private WebInfo user;
    private WebInfo vip;

    public final WebInfo getPrevent() {
        return this.prevent;
    }

    public final WebInfo getPrivacy() {
        return this.privacy;
    }

    public final WebInfo getShortcut() {
        return this.shortcut;
    }

    public final WebInfo getUser() {
        return this.user;
    }

    public final WebInfo getVip() {
        return this.vip;
    }

    /**
     * Each setter takes a WebInfo under the same parameter name but writes only its own field.
     */
    public final void setPrevent(WebInfo webInfo) {
        this.prevent = webInfo;
    }

    public final void setPrivacy(WebInfo webInfo) {
        this.privacy = webInfo;
    }

    public final void setShortcut(WebInfo webInfo) {
        this.shortcut = webInfo;
    }

    public final void setUser(WebInfo webInfo) {
        this.user = webInfo;
    }

    public final void setVip(WebInfo webInfo) {
        this.vip = webInfo;
    }
}
