// Stand-in for the UHF RFID handheld SDK (com.payne.reader): the end of one inventory round.
package com.payne.reader.bean.receive;

public class InventoryTagEnd {
    private final int antennaId;
    private final int tagCount;

    public InventoryTagEnd(int antennaId, int tagCount) {
        this.antennaId = antennaId;
        this.tagCount = tagCount;
    }

    public int getAntennaId() {
        return antennaId;
    }

    /** The number of tags read in the round. */
    public int getTagCount() {
        return tagCount;
    }
}
