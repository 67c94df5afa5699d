/*
 * Success response type from the reader library, extended to carry a barcode value as a string.
 */
package com.qualatix.measuring.rfid;

import com.payne.reader.bean.receive.Success;

public class BarcodeData extends Success {

    private String barcodeData;

    public String getBarcodeData() {
        return barcodeData;
    }

    public void setBarcodeData(String barcodeData) {
        this.barcodeData = barcodeData;
    }
}
