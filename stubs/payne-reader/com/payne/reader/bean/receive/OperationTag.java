// Stand-in for the UHF RFID handheld SDK (com.payne.reader): a tag that a read or write operation reached.
package com.payne.reader.bean.receive;

public class OperationTag {
    private final String epc;

    public OperationTag(String epc) {
        this.epc = epc;
    }

    public String getEpc() {
        return epc;
    }
}
