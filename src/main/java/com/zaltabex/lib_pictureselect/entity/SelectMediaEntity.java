package com.zaltabex.lib_pictureselect.entity;

/** One chosen item: its content uri and, when copied to private storage, the copy's path. */
public class SelectMediaEntity {
    private final String uri;
    private final String privatePath;

    public SelectMediaEntity(String uri, String privatePath) {
        this.uri = uri;
        this.privatePath = privatePath;
    }
}
