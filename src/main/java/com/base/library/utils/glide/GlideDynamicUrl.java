package com.base.library.utils.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A URL whose query string (signature, expiry and other per-request parameters) is left out of the
 * cache key, so the same image is cached once however it was signed.
 */
public class GlideDynamicUrl extends GlideUrl {

    private final String mUrl;

    public GlideDynamicUrl(String url) {
        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        int index = mUrl.indexOf('?');
        return index >= 0 ? mUrl.substring(0, index) : mUrl;
    }
}
