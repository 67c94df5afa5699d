/*
 * Broadcast receiver that, on a connectivity-change intent, asks NetWorkUtil for the current
 * network type and passes it to the listener given through setListener.
 */
package com.base.library.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.base.library.utils.app.NetWorkUtil;

/**
 * Reports connectivity changes to its listener with the new network type.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    private NetChangeListener listener;

    public void setListener(NetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and so are broadcasts that arrive before a listener is set.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && listener != null) {
            listener.onChangeListener(NetWorkUtil.getAPNType(context));
        }
    }

    public interface NetChangeListener {
        void onChangeListener(NetWorkUtil.netType netType);
    }
}
