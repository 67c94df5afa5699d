/*
 * Holder for a single charging flag, which defaults to false.
 */
package com.qualatix.measuring.rfid;

public class RechargeBean {
    private boolean isRecharge;

    public boolean isRecharge() {
        return isRecharge;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }
}
