package com.zaltabex.module_home.bean;

/**
 * One video card: title, cover (drawable id) and the play-list id it opens.
 */
public class PicBean {
    private final String name;
    private final int pic;
    private final String url;

    public PicBean(String name, int pic, String url) {
        this.name = name;
        this.pic = pic;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
