/*
 * Immutable row data for a teaching list: image id, title, body text and url, each read through
 * its getter.
 */
package com.zaltabex.module_home.bean;

/**
 * One teaching row: image (drawable id), title, optional body text and optional page url.
 */
public class TeachBean {
    private final int img;
    private final String title;
    private final String con;
    private final String url;

    /**
     * The three-argument form leaves the body text null, so callers of getCon must handle null.
     */
    public TeachBean(int img, String title, String url) {
        this(img, title, null, url);
    }

    public TeachBean(int img, String title, String con, String url) {
        this.img = img;
        this.title = title;
        this.con = con;
        this.url = url;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getCon() {
        return con;
    }

    public String getUrl() {
        return url;
    }
}
