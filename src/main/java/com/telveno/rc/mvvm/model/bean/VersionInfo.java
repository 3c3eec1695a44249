/*
 * Mutable holder for a release description: version code and name, title, subtitle and content
 * text, a download URL, a type int and the package size. Strings start null and numbers at 0. The
 * class only stores these values and makes no comparison or decision.
 */
package com.telveno.rc.mvvm.model.bean;

public final class VersionInfo {
    /**
     * apkSize is a long, so sizes beyond the int limit of about 2.1 billion fit without overflow.
     */
    private long apkSize;
    private String content;
    private String subtitle;
    private String title;
    private int type;
    private String url;
    private int versionCode;
    private String versionName;
    public final long getApkSize() {
        return this.apkSize;
    }
    public final String getContent() {
        return this.content;
    }
    public final String getSubtitle() {
        return this.subtitle;
    }
    public final String getTitle() {
        return this.title;
    }
    public final int getType() {
        return this.type;
    }
    public final String getUrl() {
        return this.url;
    }
    public final int getVersionCode() {
        return this.versionCode;
    }
    public final String getVersionName() {
        return this.versionName;
    }
    public final void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }
    public final void setContent(String content) {
        this.content = content;
    }
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public final void setTitle(String title) {
        this.title = title;
    }
    public final void setType(int type) {
        this.type = type;
    }
    public final void setUrl(String url) {
        this.url = url;
    }
    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
