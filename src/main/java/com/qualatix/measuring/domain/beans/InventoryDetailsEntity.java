/*
 * Builds a detail view model from one InventoryItemEntity: the constructor keeps the item and
 * derives two lists from it, the base-info entries and the image list, through the
 * InventoryFormatUtils singleton. cartype is passed only to the image conversion. The setters
 * replace each field independently, so after a setter call the lists no longer have to match
 * inventoryItem.
 */
package com.qualatix.measuring.domain.beans;

import cn.hutool.core.lang.Singleton;

import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.utils.InventoryFormatUtils;

import java.util.List;

public class InventoryDetailsEntity {
    private InventoryItemEntity inventoryItem;
    private List<InventoryDetailsBaseBean> inventoryBases;
    private List<String> carImages;

    public InventoryDetailsEntity(InventoryItemEntity item,String cartype) {
        this.inventoryItem = item;
        // Singleton.get hands back one shared InventoryFormatUtils instance, so both conversions
        // use the same object; the lists are computed once here and not refreshed if the item
        // changes later.
        this.inventoryBases = Singleton.get(InventoryFormatUtils.class).convertInventoryBases(item);
        this.carImages = Singleton.get(InventoryFormatUtils.class).convertInventoryImages(item,cartype);
    }


    public InventoryItemEntity getInventoryItem() {
        return inventoryItem;
    }

    public void setInventoryItem(InventoryItemEntity inventoryItem) {
        this.inventoryItem = inventoryItem;
    }

    public List<InventoryDetailsBaseBean> getInventoryBases() {
        return inventoryBases;
    }

    public void setInventoryBases(List<InventoryDetailsBaseBean> inventoryBases) {
        this.inventoryBases = inventoryBases;
    }

    public List<String> getCarImages() {
        return carImages;
    }

    public void setCarImages(List<String> carImages) {
        this.carImages = carImages;
    }

}
