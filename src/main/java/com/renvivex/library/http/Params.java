package com.renvivex.library.http;

import android.content.Context;

import com.renvivex.library.utils.AppUtils;
import com.renvivex.library.utils.DeviceIdUtils;
import com.renvivex.library.utils.SpUtils;

import java.util.HashMap;

/**
 * Form parameters for HttpUtils. The builder starts with the common fields (phone, ticket, imei,
 * source, app version) and skips null values, because HttpUtils calls toString() on every value.
 */
public class Params {

    private final HashMap<String, String> params;

    private Params(Builder builder) {
        this.params = builder.params;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public static class Builder {

        private final HashMap<String, String> params = new HashMap<>();

        public Builder(Context context) {
            if (context != null) {
                addParams("phone", SpUtils.getPhone(context));
                addParams("ticket", SpUtils.getTicket(context));
                addParams("imei", DeviceIdUtils.getDeviceId(context));
                addParams("appVersion", AppUtils.getVersionName(context));
            }
            addParams("source", "android");
        }

        public Builder addParams(String key, Object value) {
            if (key != null && value != null) {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
