/*
 * Plain holder for one Bluetooth characteristic entry (an integer type, its characteristic UUID
 * and the UUID of the service it belongs to) with no parcel or serialization support of its own.
 */
package com.qualatix.measuring.domain.beans.inspection;

import java.util.UUID;

/**
 * 蓝牙设备的一个特征值：type、特征 uuid 及其所属服务 uuid。
 */
public class DetailItem {

    private int type;
    private UUID uuid;
    private UUID service;

    public DetailItem() {
    }

    public DetailItem(int type, UUID uuid, UUID service) {
        this.type = type;
        this.uuid = uuid;
        this.service = service;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getService() {
        return service;
    }

    public void setService(UUID service) {
        this.service = service;
    }
}
