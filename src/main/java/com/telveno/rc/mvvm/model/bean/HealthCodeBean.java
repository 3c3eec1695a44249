/*
 * Mutable holder for a code string, a local string and a list of MiniProgramBean entries, each
 * null until its setter is called.
 */
package com.telveno.rc.mvvm.model.bean;

import java.util.List;

public final class HealthCodeBean {
    private String code;
    private List<MiniProgramBean> list;
    private String local;

    public final String getCode() {
        return this.code;
    }

    public final List<MiniProgramBean> getList() {
        return this.list;
    }

    public final String getLocal() {
        return this.local;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * The list reference is stored as given, not copied.
     */
    public final void setList(List<MiniProgramBean> list) {
        this.list = list;
    }

    public final void setLocal(String local) {
        this.local = local;
    }
}
