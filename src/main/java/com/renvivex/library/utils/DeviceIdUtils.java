package com.renvivex.library.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id behind DeviceUtils.getIMEI: the system ANDROID_ID, or else a random id made once
 * and kept in the library's preferences.
 */
public class DeviceIdUtils extends DeviceUtils {

    private static final String KEY_DEVICE_ID = "deviceId";

    public static String getDeviceId(Context context) {
        String saved = (String) SpUtils.get(context, KEY_DEVICE_ID, "");
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        SpUtils.put(context, KEY_DEVICE_ID, id);
        return id;
    }
}
