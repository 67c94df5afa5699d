/*
 * Plain holder for a date check's result: whether the date lies more than 100 days away, plus a
 * tip text to show the user.
 */
package com.renvivex.library.common.camera.entity;

public class ValidateEntity {
    /**
     * 日期是否超过100天
     */
    private boolean moreThan100Days;

    /**
     * 提示
     */
    private String tips;

    public boolean isMoreThan100Days() {
        return moreThan100Days;
    }

    public void setMoreThan100Days(boolean moreThan100Days) {
        this.moreThan100Days = moreThan100Days;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
