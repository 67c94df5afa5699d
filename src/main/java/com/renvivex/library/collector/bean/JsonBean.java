/*
 * Builds small JSON strings with Gson from either an order and SKU pair or a packages value.
 * Fields left null are left out of the output.
 */
package com.renvivex.library.collector.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

public class JsonBean {
    private String orderNo;
    private String skuNo;
    private String packages;

    public JsonBean(String orderNo, String skuNo) {
        this.orderNo = orderNo;
        this.skuNo = skuNo;
    }

    public JsonBean(String packages) {
        this.packages = packages;
    }

    public static String getJson(JsonBean bean){
        Gson gson = new Gson();
        return gson.toJson(bean);
    }

    public static String getJson(String orderNo, String skuNo){
        // Returns null only when both values are empty. One of them alone is still serialized; for
        // example, orderNo A1 with a null skuNo gives an object holding only orderNo.
        if (TextUtils.isEmpty(orderNo) && TextUtils.isEmpty(skuNo)) return null;
        JsonBean jsonBean = new JsonBean(orderNo, skuNo);
        Gson gson = new Gson();
        return gson.toJson(jsonBean);
    }

    public static String getJson(String packages){
        if (TextUtils.isEmpty(packages)) return null;
        JsonBean jsonBean = new JsonBean(packages);
        Gson gson = new Gson();
        return gson.toJson(jsonBean);
    }
}
