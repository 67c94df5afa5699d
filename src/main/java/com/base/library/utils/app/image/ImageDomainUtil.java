/*
 * Builds full image URLs from backend paths by putting a domain prefix in front of any path that
 * does not already start with http. saveImageUrlDomainSuffix adds a trailing slash if needed,
 * writes the prefix to shared preferences and keeps it in memory. getImageUrlDomainSuffix reads
 * the saved value from preferences only while the in-memory copy is empty. If nothing has been
 * saved, it falls back to a fixed default domain.
 */
package com.base.library.utils.app.image;

import android.text.TextUtils;

import com.base.library.BaseApplication;
import com.base.library.utils.app.Sharedpreferences_Utils;
import com.luck.picture.lib.config.PictureMimeType;

public class ImageDomainUtil {

    /**
     * Shared preferences key under which the normalized prefix is stored and later read back.
     */
    public static final String BASIC_CONFIG_IMAGE_DOMAIN_SUFFIX = "BASIC_CONFIG_IMAGE_DOMAIN_SUFFIX";

    private static volatile ImageDomainUtil imageDomainUtil = null;

    private String imageUrlDomainSuffix;

    private ImageDomainUtil() {
    }

    public static ImageDomainUtil getInstance() {
        if (imageDomainUtil == null) {
            synchronized (ImageDomainUtil.class) {
                if (imageDomainUtil == null) {
                    imageDomainUtil = new ImageDomainUtil();
                }
            }
        }
        return imageDomainUtil;
    }


    /**
     * 如果已有 http 不拼接
     * 1、未含有http/https
     * 2、已有完整 url 字符串
     *
     * @param backendUrl 后端传来的 url
     * @return 完整的 url
     */
    public String getWholeUrl(String backendUrl) {
        String url = backendUrl;
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (PictureMimeType.isHasHttp(url) || url.startsWith("http")) {
            return url;
        }
        return getImageUrlDomainSuffix() + url;
    }


    @Deprecated
    public String getDomainUrlForce(String url) {
        return getImageUrlDomainSuffix() + url;
    }

    public void saveImageUrlDomainSuffix(String imageUrlDomainSuffix) {
        if (!TextUtils.isEmpty(imageUrlDomainSuffix)) {
            synchronized (ImageDomainUtil.class) {
                if (!imageUrlDomainSuffix.endsWith("/")) {
                    imageUrlDomainSuffix = imageUrlDomainSuffix + "/";
                }
                Sharedpreferences_Utils.getInstance(BaseApplication.getMContext())
                        .setString(BASIC_CONFIG_IMAGE_DOMAIN_SUFFIX, imageUrlDomainSuffix);
                this.imageUrlDomainSuffix = imageUrlDomainSuffix;
            }
        }
    }

    private String getImageUrlDomainSuffix() {
        // Preferences are read only while the field is empty, so after a save or the first
        // successful read the stored value is not read again.
        if (TextUtils.isEmpty(imageUrlDomainSuffix)) {
            synchronized (ImageDomainUtil.class) {
                if (TextUtils.isEmpty(imageUrlDomainSuffix)) {
                    imageUrlDomainSuffix = Sharedpreferences_Utils.getInstance(BaseApplication.getMContext())
                            .getString(BASIC_CONFIG_IMAGE_DOMAIN_SUFFIX);
                }
            }
        }
        // 未保存过域名时使用写死的默认域名, 避免传空 url
        return TextUtils.isEmpty(imageUrlDomainSuffix) ? "https://image-storage.example/" : imageUrlDomainSuffix;
    }

}
