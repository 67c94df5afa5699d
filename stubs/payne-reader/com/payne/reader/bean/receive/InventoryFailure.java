// Stand-in for the UHF RFID handheld SDK (com.payne.reader): an inventory round that failed.
package com.payne.reader.bean.receive;

public class InventoryFailure extends Failure {
    public InventoryFailure(byte errorCode) {
        super(errorCode);
    }
}
