/*
 * Builds one BluetoothClient on first request, then returns that same instance to every caller.
 */
package com.qualatix.measuring.utils;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;

/**
 * The app's single Bluetooth client.
 */
public class BluetoothUtils {

    private static BluetoothClient mClient;

    public static synchronized BluetoothClient getClient(Context context) {
        if (mClient == null) {
            // The application context is passed so the shared client is not tied to the calling
            // activity.
            mClient = new BluetoothClient(context.getApplicationContext());
        }
        return mClient;
    }
}
