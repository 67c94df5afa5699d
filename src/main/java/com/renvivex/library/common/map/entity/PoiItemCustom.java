/*
 * Extends the map SDK's POI item with an optional vipId string, carried alongside the inherited
 * id, point, title and snippet.
 */
package com.renvivex.library.common.map.entity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiItemCustom extends PoiItem {
    private String vipId;

    /**
     * Leaves vipId null; setVipId can fill it later.
     */
    public PoiItemCustom(String id, LatLonPoint latLonPoint, String title, String snippet) {
        super(id, latLonPoint, title, snippet);
    }

    public PoiItemCustom(String id, LatLonPoint latLonPoint, String title, String snippet, String vipId) {
        super(id, latLonPoint, title, snippet);
        this.vipId = vipId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }
}
