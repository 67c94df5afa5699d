// Stand-in for BluetoothKit (com.inuker.bluetooth.library): a device's advertisement record, split into
// its length-type-value items.
package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Beacon {
    public final byte[] mBytes;
    /** Each item: the type byte followed by its data. */
    public final List<byte[]> mItems = new ArrayList<>();

    public Beacon(byte[] scanRecord) {
        mBytes = scanRecord == null ? new byte[0] : scanRecord;
        int i = 0;
        while (i < mBytes.length) {
            int length = mBytes[i] & 0xff;
            if (length == 0 || i + 1 + length > mBytes.length) {
                break;
            }
            mItems.add(Arrays.copyOfRange(mBytes, i + 1, i + 1 + length));
            i += 1 + length;
        }
    }
}
