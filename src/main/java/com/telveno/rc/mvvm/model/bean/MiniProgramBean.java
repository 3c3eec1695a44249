/*
 * Mutable holder for one entry: an id, a title, a background image string, an int type, a wxId
 * string and two URL strings. All strings start null and type starts at 0; each setter replaces
 * its field as given.
 */
package com.telveno.rc.mvvm.model.bean;

public final class MiniProgramBean {
    /**
     * aliUrl and wxUrl are separate fields, so an entry may carry either, both or neither.
     */
    private String aliUrl;
    private String bgImage;
    private String id;
    private String title;
    private int type;
    private String wxId;
    private String wxUrl;

    public final String getAliUrl() {
        return this.aliUrl;
    }

    public final String getBgImage() {
        return this.bgImage;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getWxId() {
        return this.wxId;
    }

    public final String getWxUrl() {
        return this.wxUrl;
    }

    public final void setAliUrl(String aliUrl) {
        this.aliUrl = aliUrl;
    }

    public final void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public final void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }
}
