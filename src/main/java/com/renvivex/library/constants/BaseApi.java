/*
 * Global, mutable base addresses for the app's backends, held as static fields that are read
 * wherever requests are built. The defaults are the production hosts. switchEnvironment overwrites
 * them in place with the set for offline development, test, integration or production. Code that
 * already copied a field keeps the old value, so the switch has to run before any addresses are
 * assembled from these fields.
 */
package com.renvivex.library.constants;

public class BaseApi {

    public static boolean sDebug = false;

    //正式服 (the system properties renvivex.base_url and renvivex.base_url_company, when set before
    // this class loads, replace the two API hosts, e.g. with a local test server)
    public static String BASE_URL = System.getProperty("renvivex.base_url", "https://app.vendor.example");
    public static String BASE_URL_IMG = "http://img.vendor.example/";
    public static String BASE_URL_ORDER = "https://order.vendor.example";
    public static String BASE_URL_COMPANY = System.getProperty("renvivex.base_url_company", "https://company.vendor.example");
    public static String BASE_YANBAO_URL = "http://yanbao.vendor.example";
    public static String BASE_URL_WAP = "https://m.vendor.example";
    public static String BASE_URL_VR = "https://vr.vendor.example/";

    /**
     * Types 0 to 3 each pick a set, and any other value changes nothing. Type 0 leaves
     * BASE_YANBAO_URL at whatever it held before, and no type touches BASE_URL_IMG. Type 3 writes
     * fixed production hosts, which replaces any values taken from the system properties. For
     * example, after calling with 0 and then 3, every field this method sets holds its production
     * value again.
     */
    public static void switchEnvironment(int pType) {
        switch (pType) {
            case 0: //线下开发服
                BASE_URL = "http://172.17.0.97";
                BASE_URL_ORDER = "https://jxorder.vendor.example";
                BASE_URL_COMPANY = "http://172.17.0.97:8089";
                BASE_URL_WAP = "https://tm.vendor.example";
                BASE_URL_VR = "https://tvr.vendor.example/";
                break;
            case 1:
                BASE_URL = "https://tapp.vendor.example";//测试服
                BASE_URL_ORDER = "https://torder.vendor.example";
                BASE_URL_COMPANY = "https://tcompany.vendor.example";
                BASE_YANBAO_URL = "http://tyanbao.vendor.example";
                BASE_URL_WAP = "https://tm.vendor.example";
                BASE_URL_VR = "https://tvr.vendor.example/";
                break;
            case 2:
                BASE_URL = "https://jxapp.vendor.example";//集成服
                BASE_URL_ORDER = "https://jxorder.vendor.example";
                BASE_URL_COMPANY = "https://jxcompany.vendor.example";
                BASE_YANBAO_URL = "http://jxyanbao.vendor.example";
                BASE_URL_WAP = "https://jxm.vendor.example";
                BASE_URL_VR = "https://jxvr.vendor.example/";
                break;
            case 3:
                BASE_URL = "https://app.vendor.example";//正式服
                BASE_URL_ORDER = "https://order.vendor.example";
                BASE_URL_COMPANY = "https://company.vendor.example";
                BASE_YANBAO_URL = "http://yanbao.vendor.example";
                BASE_URL_WAP = "https://m.vendor.example";
                BASE_URL_VR = "https://vr.vendor.example/";
                break;
        }
    }

}
