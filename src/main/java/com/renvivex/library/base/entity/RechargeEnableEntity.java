/*
 * Mutable flag that tells whether repayment is allowed; it is false until set.
 */
package com.renvivex.library.base.entity;

public class RechargeEnableEntity {
    private boolean canRepay;

    public boolean isCanRepay() {
        return canRepay;
    }

    public void setCanRepay(boolean canRepay) {
        this.canRepay = canRepay;
    }
}
