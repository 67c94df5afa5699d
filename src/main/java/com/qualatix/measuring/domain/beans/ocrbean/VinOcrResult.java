/*
 * Carries a single VIN string from recognition, null until set, with no format or length check.
 */
package com.qualatix.measuring.domain.beans.ocrbean;

/**
 * VIN 码识别结果。
 */
public class VinOcrResult {

    private String vin;

    public VinOcrResult() {
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
