/*
 * Turns locally stored CarBaseDbEntity rows into CarBean objects for display. The constructor maps
 * every entity through convertToCarBean in list order, so carBeans[i] comes from
 * carBaseDbEntities[i]. convertToCarBean copies ids and model fields, takes the first left-front
 * 45 photo URL, reads selected values out of the dynamic item list by key, and marks the result as
 * local. fillVehicleModel turns the numeric brand and series ids into strings.
 */
package com.qualatix.measuring.domain.beans;

import cn.hutool.core.collection.CollectionUtil;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.domain.beans.adapterbean.ItemInput;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleModel;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;

import java.util.List;

public class LocalInventoryBean {
    List<CarBaseDbEntity> carBaseDbEntities;
    List<CarBean> carBeans;

    public LocalInventoryBean(List<CarBaseDbEntity> carBaseDbEntities) {
        this.carBaseDbEntities = carBaseDbEntities;
        // The source list is kept as well as the converted one, and the setters can later replace
        // either list without updating the other.
        this.carBeans = Stream.of(carBaseDbEntities)
                .map(LocalInventoryBean::convertToCarBean)
                .collect(Collectors.toList());
    }

    public static com.qualatix.measuring.domain.beans.carresultbean.CarBean convertToCarBean(CarBaseDbEntity carBaseDbEntity) {
        com.qualatix.measuring.domain.beans.carresultbean.CarBean carBean = new com.qualatix.measuring.domain.beans.carresultbean.CarBean();
        // The source entity is attached to the bean so callers can get back to the stored row.
        carBean.setCarBaseDbEntity(carBaseDbEntity);

        // 构建 VehicleModel
        VehicleModel vehicleModel = new VehicleModel();
        // The model is filled before it is attached to the bean; the ids become "" when the entity
        // has none.
        fillVehicleModel(carBaseDbEntity, vehicleModel);

        // 映射基础字段
        carBean.setDbId(carBaseDbEntity.getDbid());
        carBean.setVehicleModel(vehicleModel);
        carBean.setVin(carBaseDbEntity.getVin());

        // 获取左前45度照片URL
        if(!CollectionUtil.isEmpty(carBaseDbEntity.getBasePhoto()))
        {
            // Takes the URL of the first photo keyed "picLeftFront45" that has a non-null URL, or
            // null if there is none; when the photo list is empty this block is skipped and the
            // field is left unset.
            String picLeftFront45 = Stream.of(carBaseDbEntity.getBasePhoto())
                    .filter(item -> "picLeftFront45".equals(item.getKey()) && item.getImageUrl() != null)
                    .map(CameraImageBean::getImageUrl)
                    .findFirst()
                    .orElse(null);

            carBean.setPicLeftFront45(picLeftFront45);
        }

        // 处理动态表单字段
        for (int i=0 ; i< carBaseDbEntity.getCarItemList().size() ; i++) {
            // Entries are read by key, so an entry with an unlisted key is ignored, and a key that
            // appears twice is overwritten by its later entry.
            ItemInput itemInput = carBaseDbEntity.getCarItemList().get(i).getItemInput();
            if(ObjectUtils.isEmpty(itemInput.getKey()))
            {
                continue;
            }
            switch (itemInput.getKey()) {
                case "license":
                    carBean.setLicense(itemInput.getUpValue());
                    break;
                case "registerTime":
                    carBean.setRegisterTime(itemInput.getUpValue());
                    break;
                case "transmissionType":
                    carBean.setTransmissionType(itemInput.getUpValue());
                    break;
                case "apparentMileage":
                    try {
                        if (ObjectUtils.isNotEmpty(itemInput.getUpValue())) {
                            // The stored number is multiplied by 10000, so "3.5" becomes 35000.0;
                            // an empty value leaves the mileage unset, and text that does not
                            // parse sets it to 0.0.
                            carBean.setApparentMileage(Double.parseDouble(itemInput.getUpValue())*10000);
                        }
                    } catch (NumberFormatException e) {
                        carBean.setApparentMileage(0.0);
                    }
                    break;
                case "color":
                    carBean.setColor(itemInput.getUpValue());
                    break;
            }
        }

        // 其他字段映射
        carBean.setShowName(carBaseDbEntity.getShowName());
        // The entity's creatTime and updateTime feed createTime and modifyTime.
        carBean.setCreateTime(carBaseDbEntity.getCreatTime());
        carBean.setModifyTime(carBaseDbEntity.getUpdateTime());
        // Flags the bean as built from local storage rather than from a server response.
        carBean.setLocal(true);
        return carBean;
    }

    private static void fillVehicleModel(CarBaseDbEntity entity, VehicleModel model) {
        // Null brand and series ids become "", and non-null ones are turned into strings with
        // String.valueOf, e.g. 12 becomes "12"; the names are copied even when null.
        model.setBrandId(entity.getBrandId() != null ? String.valueOf(entity.getBrandId()) : "");
        model.setBrandName(entity.getBrandname());
        model.setSeriesId(entity.getSeriseId() != null ? String.valueOf(entity.getSeriseId()) : "");
        model.setSeriesName(entity.getSeriseName());
        model.setModelId(entity.getVehicleModelId() != null ? entity.getVehicleModelId() : "");
        model.setModelName(entity.getVehicleModelName());
    }

    public List<CarBaseDbEntity> getCarBaseDbEntities() {
        return carBaseDbEntities;
    }

    public void setCarBaseDbEntities(List<CarBaseDbEntity> carBaseDbEntities) {
        this.carBaseDbEntities = carBaseDbEntities;
    }

    public List<CarBean> getCarBeans() {
        return carBeans;
    }

    public void setCarBeans(List<CarBean> carBeans) {
        this.carBeans = carBeans;
    }
}
