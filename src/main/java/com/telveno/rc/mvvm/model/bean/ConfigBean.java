/*
 * Mutable holder for a configuration: a list of avatar strings, an IpRegular with city, province
 * and URL strings, and references to PolicyInfo, ScrollInfo and VersionInfo objects. Every field
 * starts null and is read and written only through its getter and setter; nothing here validates
 * the values.
 */
package com.telveno.rc.mvvm.model.bean;

import java.util.List;

public final class ConfigBean {

    private List<String> avatarInfo;
    private IpRegular ipRegular;
    private PolicyInfo policyInfo;
    private ScrollInfo scrollInfo;
    private VersionInfo versionInfo;

    /**
     * Static nested, so it can be created without a ConfigBean instance; its three strings also
     * start null.
     */
    public static final class IpRegular {
        private String city;
        private String prov;
        private String url;

        public final String getCity() {
            return this.city;
        }

        public final String getProv() {
            return this.prov;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setCity(String city) {
            this.city = city;
        }

        public final void setProv(String prov) {
            this.prov = prov;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

    }

    public final List<String> getAvatarInfo() {
        return this.avatarInfo;
    }

    public final IpRegular getIpRegular() {
        return this.ipRegular;
    }

    public final PolicyInfo getPolicyInfo() {
        return this.policyInfo;
    }

    public final ScrollInfo getScrollInfo() {
        return this.scrollInfo;
    }

    public final VersionInfo getVersionInfo() {
        return this.versionInfo;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getAvatarInfo.
     */
    public final void setAvatarInfo(List<String> list) {
        this.avatarInfo = list;
    }

    public final void setIpRegular(IpRegular ipRegular) {
        this.ipRegular = ipRegular;
    }

    public final void setPolicyInfo(PolicyInfo policyInfo) {
        this.policyInfo = policyInfo;
    }

    public final void setScrollInfo(ScrollInfo scrollInfo) {
        this.scrollInfo = scrollInfo;
    }

    public final void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
