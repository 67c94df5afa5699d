// Stand-in for BluetoothKit (com.inuker.bluetooth.library): a device found by a search; two results
// are equal when their addresses are.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;
    private final String name;
    private final String address;

    /**
     * Name and address are kept as given here; the library's result reads both from its device
     * instead.
     */
    public SearchResult(BluetoothDevice device, String name, String address, int rssi, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchResult && address.equals(((SearchResult) o).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }
}
