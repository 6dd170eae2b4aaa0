package com.zaltabex.module_home.bean;

/**
 * One endgame entry: its button image (drawable id) and its title.
 */
public class CanjuBean {
    private final int img;
    private final String title;

    public CanjuBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
