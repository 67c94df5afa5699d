// Stand-in for BluetoothKit (com.inuker.bluetooth.library): the answer to a connect; code 0 is success.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
