package com.renvivex.library.common.map.entity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

/**
 * A PoiItem that also carries a vipId. The four-argument constructor leaves vipId null.
 */
public class PoiItemCustom extends PoiItem {
    private String vipId;

    public PoiItemCustom(String s, LatLonPoint latLonPoint, String s1, String s2) {
        super(s, latLonPoint, s1, s2);
    }

    public PoiItemCustom(String s, LatLonPoint latLonPoint, String s1, String s2, String vipId) {
        super(s, latLonPoint, s1, s2);
        this.vipId = vipId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }
}
