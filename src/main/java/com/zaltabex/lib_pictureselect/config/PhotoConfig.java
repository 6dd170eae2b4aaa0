package com.zaltabex.lib_pictureselect.config;

public class PhotoConfig {
    /** What the picker offers; each mode names the MIME type asked of the system picker. */
    public enum Mode {
        PHOTO("image/*");

        public final String mimeType;

        Mode(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
