/*
 * Classifies the active network as wifi, mobile or none.
 */
package com.base.library.utils.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Current network type.
 */
public class NetWorkUtil {

    public enum netType {
        wifi, mobile, noneNet
    }

    public static netType getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing service, no active network, or one not yet connected all count as noneNet.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return netType.noneNet;
        }
        // Any connected type other than wifi, such as ethernet, is reported as mobile.
        return networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? netType.wifi : netType.mobile;
    }
}
