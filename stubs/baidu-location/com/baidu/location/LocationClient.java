// Stand-in for the Baidu location SDK's client (com.baidu.location). There is no positioning here: the
// position is given by a test or a run (setPosition). From start() until stop() a client reports the
// position given to its listeners, on the main thread: at once, then every scanSpan ms, and (with
// auto-notify on) whenever a new position is given. With no position given it reports nothing.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final List<LocationClient> STARTED = new ArrayList<>();
    private static BDLocation position;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    /** context is not needed by the stand-in. */
    public LocationClient(Context context) {
    }

    /** The device's position from now on; null for no fix. */
    public static void setPosition(BDLocation location) {
        position = location;
        List<LocationClient> clients;
        synchronized (STARTED) {
            clients = new ArrayList<>(STARTED);
        }
        for (LocationClient client : clients) {
            if (client.option.isOpenAutoNotifyMode()) {
                client.handler.post(client::reportOnce);
            }
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        synchronized (STARTED) {
            STARTED.add(this);
        }
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
        synchronized (STARTED) {
            STARTED.remove(this);
        }
    }

    private void report() {
        reportOnce();
        if (started && option.getScanSpan() >= 1000) {
            handler.postDelayed(report, option.getScanSpan());
        }
    }

    private void reportOnce() {
        BDLocation location = position;
        if (!started || location == null) {
            return;
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            if (!started) {
                break;
            }
            listener.onReceiveLocation(location);
        }
    }
}
