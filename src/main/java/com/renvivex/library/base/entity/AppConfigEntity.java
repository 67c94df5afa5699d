/*
 * Read-only holder for app configuration text: a privacy-update tip code and its content, an
 * agreement name, and two voucher tip strings that have built-in defaults.
 */
package com.renvivex.library.base.entity;

public class AppConfigEntity {

    private String cbsPrivacyUpdateTipCode;
    private String cbsPrivacyUpdateTipContent;
    private String conditionAgreementName;

    /**
     * This field starts with a non-null default, while the second string repeats the same text
     * with a leading note marker.
     */
    private String voucherHomeTips = "代金券现在只能购买维保版、碰撞版、综合版、车型识别，不能用于检测、估价、保修等其它产品";
    private String voucherSureTips = "注：代金券现在只能购买维保版、碰撞版、综合版、车型识别，不能用于检测、估价、保修等其它产品";

    public String getVoucherHomeTips() {
        return voucherHomeTips;
    }

    public String getVoucherSureTips() {
        return voucherSureTips;
    }

    public String getConditionAgreementName() {
        return conditionAgreementName;
    }

    public String getCbsPrivacyUpdateTipContent() {
        return cbsPrivacyUpdateTipContent;
    }

    public String getCbsPrivacyUpdateTipCode() {
        return cbsPrivacyUpdateTipCode;
    }
}
