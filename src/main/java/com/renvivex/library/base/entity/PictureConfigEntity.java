/*
 * Read-only holder for six image URL strings used as top backgrounds and banners. No member here
 * assigns them, so each getter returns whatever the field holds, which is null by default.
 */
package com.renvivex.library.base.entity;

public class PictureConfigEntity {

    private String valuationFreeTopBgUrl;
    private String valuationConditionTopBgUrl;
    private String valuationAccurateTopBgUrl;
    private String insuranceTopBannerUrl;
    private String insuranceTopBanner90Url;
    private String baoxinTopBannerUrl;

    public String getValuationFreeTopBgUrl() {
        return valuationFreeTopBgUrl;
    }

    public String getValuationConditionTopBgUrl() {
        return valuationConditionTopBgUrl;
    }

    public String getValuationAccurateTopBgUrl() {
        return valuationAccurateTopBgUrl;
    }

    public String getInsuranceTopBannerUrl() {
        return insuranceTopBannerUrl;
    }

    public String getInsuranceTopBanner90Url() {
        return insuranceTopBanner90Url;
    }

    public String getBaoxinTopBannerUrl() {
        return baoxinTopBannerUrl;
    }
}
