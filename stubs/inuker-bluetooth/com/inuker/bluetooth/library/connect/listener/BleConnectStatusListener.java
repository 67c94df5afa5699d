// Stand-in for BluetoothKit (com.inuker.bluetooth.library): told when a device connects or disconnects.
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    /** status: BluetoothClient.STATUS_CONNECTED or STATUS_DISCONNECTED. */
    void onConnectStatusChanged(String mac, int status);
}
