// Stand-in for BluetoothKit's client (com.inuker.bluetooth.library). There is no radio here: the
// devices in range, their GATT profiles and the values they notify are given by a test or a run
// (addDevice, clearDevices, notifyValue, setBluetoothOpened). A search finds the devices given; a
// connect to one of them succeeds with its profile; a notify subscription then gets its values.
// Callbacks run on the main thread.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {

    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;
    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;

    /** A device in range, as given by a test or a run. */
    private static final class Device {
        final String name;
        final String mac;
        final BleGattProfile profile;
        final byte[] scanRecord;

        Device(String name, String mac, BleGattProfile profile, byte[] scanRecord) {
            this.name = name;
            this.mac = mac;
            this.profile = profile;
            this.scanRecord = scanRecord;
        }
    }

    private static final Map<String, Device> DEVICES = new LinkedHashMap<>();
    private static final List<BluetoothClient> CLIENTS = new ArrayList<>();
    private static boolean bluetoothOpened = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private final Map<String, Device> connected = new HashMap<>();
    /** mac + service + character -> subscriber */
    private final Map<String, BleNotifyResponse> notifications = new HashMap<>();
    private SearchResponse searching;
    private Runnable searchEnd;

    /** context is not needed by the stand-in. */
    public BluetoothClient(Context context) {
        synchronized (CLIENTS) {
            CLIENTS.add(this);
        }
    }

    // ---- input from a test or a run ----

    public static void addDevice(String name, String mac, BleGattProfile profile, byte[] scanRecord) {
        synchronized (DEVICES) {
            DEVICES.put(mac, new Device(name, mac, profile, scanRecord == null ? new byte[0] : scanRecord));
        }
    }

    public static void clearDevices() {
        synchronized (DEVICES) {
            DEVICES.clear();
        }
    }

    /** The device mac notifies value on its characteristic character of service. */
    public static void notifyValue(String mac, UUID service, UUID character, byte[] value) {
        for (BluetoothClient client : clients()) {
            BleNotifyResponse response = client.notifications.get(key(mac, service, character));
            if (response != null) {
                client.handler.post(() -> response.onNotify(service, character, value));
            }
        }
    }

    /** Bluetooth is switched on or off; every client's state listeners are told. */
    public static void setBluetoothOpened(boolean opened) {
        if (bluetoothOpened == opened) {
            return;
        }
        bluetoothOpened = opened;
        for (BluetoothClient client : clients()) {
            for (BluetoothStateListener listener : new ArrayList<>(client.stateListeners)) {
                client.handler.post(() -> listener.onBluetoothStateChanged(opened));
            }
        }
    }

    private static List<BluetoothClient> clients() {
        synchronized (CLIENTS) {
            return new ArrayList<>(CLIENTS);
        }
    }

    private static List<Device> devices() {
        synchronized (DEVICES) {
            return new ArrayList<>(DEVICES.values());
        }
    }

    private static Device device(String mac) {
        synchronized (DEVICES) {
            return DEVICES.get(mac);
        }
    }

    private static String key(String mac, UUID service, UUID character) {
        return mac + "/" + service + "/" + character;
    }

    // ---- the client ----

    public boolean isBluetoothOpened() {
        return bluetoothOpened;
    }

    public boolean openBluetooth() {
        setBluetoothOpened(true);
        return true;
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            statusListeners.put(mac, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Reports onSearchStarted, then each device in range, then onSearchStopped once the request's
     * scans have taken their time. With Bluetooth off the search starts and stops at once.
     */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        searching = response;
        handler.post(response::onSearchStarted);
        if (bluetoothOpened) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            for (Device device : devices()) {
                BluetoothDevice bluetoothDevice = adapter != null ? adapter.getRemoteDevice(device.mac) : null;
                SearchResult result = new SearchResult(bluetoothDevice, device.name, device.mac, -60, device.scanRecord);
                handler.post(() -> response.onDeviceFounded(result));
            }
        }
        searchEnd = () -> {
            searching = null;
            searchEnd = null;
            response.onSearchStopped();
        };
        handler.postDelayed(searchEnd, bluetoothOpened ? request.getDuration() : 0);
    }

    /** Ends a running search with onSearchCanceled. */
    public void stopSearch() {
        if (searchEnd != null) {
            handler.removeCallbacks(searchEnd);
            searchEnd = null;
        }
        if (searching != null) {
            SearchResponse response = searching;
            searching = null;
            handler.post(response::onSearchCanceled);
        }
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        Device device = bluetoothOpened ? device(mac) : null;
        if (device == null) {
            handler.post(() -> response.onResponse(REQUEST_FAILED, null));
            return;
        }
        connected.put(mac, device);
        handler.post(() -> {
            response.onResponse(REQUEST_SUCCESS, device.profile);
            reportStatus(mac, STATUS_CONNECTED);
        });
    }

    public void disconnect(String mac) {
        if (connected.remove(mac) == null) {
            return;
        }
        notifications.keySet().removeIf(k -> k.startsWith(mac + "/"));
        handler.post(() -> reportStatus(mac, STATUS_DISCONNECTED));
    }

    private void reportStatus(String mac, int status) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
                listener.onConnectStatusChanged(mac, status);
            }
        }
    }

    /** Subscribes to a characteristic of a connected device; fails when the device does not have it. */
    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        Device device = connected.get(mac);
        if (device == null || device.profile == null || !device.profile.containsCharacter(service, character)) {
            handler.post(() -> response.onResponse(REQUEST_FAILED));
            return;
        }
        notifications.put(key(mac, service, character), response);
        handler.post(() -> response.onResponse(REQUEST_SUCCESS));
    }
}
