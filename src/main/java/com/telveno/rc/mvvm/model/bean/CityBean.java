/*
 * Mutable holder for a city's code and name plus an optional GroupInfo, with a no-argument
 * constructor and one that sets code and name.
 */
package com.telveno.rc.mvvm.model.bean;

public final class CityBean {
    private GroupInfo groupInfo;
    private String code;
    private String name;
    public CityBean() {
    }
    /**
     * groupInfo stays null here until setGroupInfo is called.
     */
    public CityBean(String code, String name) {
        this.code = code;
        this.name = name;
    }
    public final String getCode() {
        return this.code;
    }
    public final GroupInfo getGroupInfo() {
        return this.groupInfo;
    }
    public final String getName() {
        return this.name;
    }
    public final void setCode(String code) {
        this.code = code;
    }
    public final void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
