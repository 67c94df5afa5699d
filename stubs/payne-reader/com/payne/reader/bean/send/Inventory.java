// Stand-in for the UHF RFID handheld SDK (com.payne.reader): how one inventory round is run.
package com.payne.reader.bean.send;

public class Inventory {
    private final int repeat;

    /** repeat: how many times each round scans the field (at least 1). */
    public Inventory(int repeat) {
        this.repeat = Math.max(1, repeat);
    }

    public int getRepeat() {
        return repeat;
    }
}
