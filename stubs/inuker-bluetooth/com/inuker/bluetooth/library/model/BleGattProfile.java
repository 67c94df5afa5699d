// Stand-in for BluetoothKit (com.inuker.bluetooth.library): the GATT services a connected device offers.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<BleGattService> services;

    public BleGattProfile(List<BleGattService> services) {
        this.services = new ArrayList<>(services);
    }

    public List<BleGattService> getServices() {
        return services;
    }

    public boolean containsCharacter(UUID service, UUID character) {
        for (BleGattService s : services) {
            if (s.getUUID().equals(service)) {
                for (BleGattCharacter c : s.getCharacters()) {
                    if (c.getUuid().equals(character)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
