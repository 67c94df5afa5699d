/*
 * Pairs two wrapped HTTP results, one carrying a CarBaseBean and one an InventoryItemEntity, so
 * both can be handled as a single value. It only stores the two BaseHttpBean objects as given; it
 * does no unwrapping, checks or merging of them.
 */
package com.qualatix.measuring.domain.beans;

import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;

/**
 * 车辆拍照数据和车辆基础信息
 */
public class CarReturnGroupBean {
    private BaseHttpBean<CarBaseBean> carBase;
    private BaseHttpBean<InventoryItemEntity> inventoryItem;

    public CarReturnGroupBean() {
    }

    /**
     * Either argument may be null; nothing here requires both results to be present.
     */
    public CarReturnGroupBean(BaseHttpBean<CarBaseBean> carBase, BaseHttpBean<InventoryItemEntity> inventoryItem) {
        this.carBase = carBase;
        this.inventoryItem = inventoryItem;
    }

    public BaseHttpBean<CarBaseBean> getCarBase() {
        return carBase;
    }

    public void setCarBase(BaseHttpBean<CarBaseBean> carBase) {
        this.carBase = carBase;
    }

    public BaseHttpBean<InventoryItemEntity> getInventoryItem() {
        return inventoryItem;
    }

    public void setInventoryItem(BaseHttpBean<InventoryItemEntity> inventoryItem) {
        this.inventoryItem = inventoryItem;
    }
}
