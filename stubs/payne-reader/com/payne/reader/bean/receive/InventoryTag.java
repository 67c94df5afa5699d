// Stand-in for the UHF RFID handheld SDK (com.payne.reader): one tag seen during an inventory round.
package com.payne.reader.bean.receive;

public class InventoryTag {
    private final String epc;
    private final int antennaId;

    public InventoryTag(String epc, int antennaId) {
        this.epc = epc;
        this.antennaId = antennaId;
    }

    /** The EPC as upper-case hex. */
    public String getEpc() {
        return epc;
    }

    public int getAntennaId() {
        return antennaId;
    }
}
