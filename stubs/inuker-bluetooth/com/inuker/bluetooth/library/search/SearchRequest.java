// Stand-in for BluetoothKit (com.inuker.bluetooth.library): a search made of scans run one after the
// other, each Bluetooth LE or classic, with its duration in ms.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.List;

public class SearchRequest {

    public static final int SEARCH_TYPE_CLASSIC = 1;
    public static final int SEARCH_TYPE_BLE = 2;

    /** Each task: {type, duration ms}. */
    private final List<int[]> tasks;

    private SearchRequest(List<int[]> tasks) {
        this.tasks = tasks;
    }

    public List<int[]> getTasks() {
        return tasks;
    }

    /** The whole search's length in ms. */
    public long getDuration() {
        long total = 0;
        for (int[] task : tasks) {
            total += task[1];
        }
        return total;
    }

    public static class Builder {
        private final List<int[]> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration) {
            tasks.add(new int[]{SEARCH_TYPE_BLE, duration});
            return this;
        }

        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) {
                searchBluetoothLeDevice(duration);
            }
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration) {
            tasks.add(new int[]{SEARCH_TYPE_CLASSIC, duration});
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(tasks));
        }
    }
}
