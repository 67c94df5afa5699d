// Stand-in for BluetoothKit (com.inuker.bluetooth.library): the answer to a notify subscription (code 0
// is success) and then each notified value.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
