package com.zaltabex.lib_pictureselect.entity;

/** One chosen item: its content uri, its MIME type and, when copied to private storage, the copy's path. */
public class SelectMediaEntity {
    private final String uri;
    private final String mimeType;
    private final String privatePath;

    public SelectMediaEntity(String uri, String mimeType, String privatePath) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.privatePath = privatePath;
    }
}
