package com.http.library.utils;

/**
 * Hosts and timings shared by the http layer and the screens.
 */
public class ConfigConsts {

    /**
     * 接口域名; the system property {@link #API_HOST_KEY} replaces it when set.
     */
    public static final String API_HOST = "http://market.vendor-api.example/";
    public static final String API_HOST_KEY = "api.host";

    /**
     * 图片上传 (oss) 域名; the system property {@link #OSS_HOST_KEY} replaces it when set, and
     * otherwise a replaced api host is used.
     */
    public static final String OSS_HOST = "https://image-storage.example/";
    public static final String OSS_HOST_KEY = "oss.host";

    /**
     * 提示框显示时长 (毫秒)
     */
    public static final int hintTime = 1500;

    /**
     * H5 页面根地址
     */
    public static final String path_web = "http://reports.example/hccx_h5/#/pages/";

    /**
     * 二维码页面根地址
     */
    public static final String path_qr = "http://reports.example/";
}
