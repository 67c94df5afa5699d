package com.renvivex.library.common.service;

/**
 * A picture or video queued for upload: its local path, the URL it got, and the layout id the
 * EventCenter result is posted with (0 for none).
 */
public class ImageEntity {

    private String path;
    private String url;
    private int layoutResId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
