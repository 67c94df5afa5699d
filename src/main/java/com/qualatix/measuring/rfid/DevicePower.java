/*
 * Success response type from the reader library, extended to carry the device power as an int.
 */
package com.qualatix.measuring.rfid;

import com.payne.reader.bean.receive.Success;

public class DevicePower extends Success {
    private int devicePower;

    public int getDevicePower() {
        return devicePower;
    }

    public void setDevicePower(int devicePower) {
        this.devicePower = devicePower;
    }
}
