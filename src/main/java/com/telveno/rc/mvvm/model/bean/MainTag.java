/*
 * Mutable holder for one tag item: a title and subtitle, color ints for text, border and shadow,
 * an icon int, a span size, a type, a position and an optional Bitmap. The eight-argument
 * constructor fills everything except subtitle and bitmap, which stay null until set. The
 * no-argument constructor leaves every int at 0 and both strings and the bitmap null.
 */
package com.telveno.rc.mvvm.model.bean;

import android.graphics.Bitmap;

public final class MainTag {
    private Bitmap bitmap;
    private int borderColor;
    private int icon;

    private int position;
    private int shadowColor;
    private int spanSize;
    private String subtitle;
    private int textColor;
    private String title;
    private int type;

    public MainTag() {
    }

    /**
     * Parameters run title, textColor, borderColor, shadowColor, icon, spanSize, type, position;
     * since the last seven are all int, swapping two of them compiles without error.
     */
    public MainTag(String title, int textColor, int borderColor, int shadowColor, int icon, int spanSize,
                   int type, int position) {
        this.title = title;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.icon = icon;
        this.spanSize = spanSize;
        this.type = type;
        this.position = position;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final int getSpanSize() {
        return this.spanSize;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * The Bitmap is held by reference; this class never recycles or copies it.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
