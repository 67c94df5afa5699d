package com.renvivex.library.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters of a URL with lower-case names, e.g. "a?NativeLoading=1" gives
 * {nativeloading=1}. A URL without a query gives an empty map.
 */
public class UrlUtils {

    public static Map<String, String> getUrlLowCaseParamNameAndValue(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return map;
        }
        try {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                map.put(name.toLowerCase(), uri.getQueryParameter(name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
