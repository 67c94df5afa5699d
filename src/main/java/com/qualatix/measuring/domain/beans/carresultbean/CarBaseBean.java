/*
 * Holds one vehicle record as a mutable bean: identifiers, registration and insurance details,
 * prices kept as strings, many photo references, and nested auction, shop and model objects.
 * Getters and setters read and write the fields directly, and two extra getters reach into the
 * nested auction entity with a null guard. The class implements Android's Parcelable:
 * writeToParcel flattens every field into a Parcel in one fixed sequence, and the protected Parcel
 * constructor reads them back in that same sequence. CREATOR calls that constructor, which ties
 * the writing and reading sides together only through the order of calls.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.carrequestbean.PhotoDesBean;
import com.qualatix.measuring.domain.beans.inspection.PicInfoBean;
import com.qualatix.measuring.domain.beans.inventorybean.VehicleBaseInfoExtActionEntity;
import com.qualatix.measuring.domain.beans.marketbean.Shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field has a reference type, with numeric ids as boxed Long, so an unset value stays null
 * rather than becoming zero, and that null survives a round trip through a Parcel.
 */
public class CarBaseBean implements Parcelable {

    /**
     * 业务产生方
     */
    private String businessType;

    /**
     * Nested auction extension record, which may be null; the two shortcut getters below check it
     * before reading through it. It is parceled with writeParcelable, so its type must itself be
     * Parcelable.
     */
    private VehicleBaseInfoExtActionEntity vehicleBaseInfoExtAuction;

    /**
     * Declared after the auction entity but parceled before it, directly after businessType; what
     * matters is that writeToParcel and the Parcel constructor agree on that position, not the
     * order of declaration.
     */
    private String drivingLicense;

    //添加时间
    private String createTime;
    //修改时间
    private String modifyTime;
    //关键的id
    private Long id;
    //车型id
    private Long vehicleModelId;
    //商家id
    private Long merchantId;
    //城市定位id
    private Long cityGeoId;
    //市场id
    private Long marketId;
    //车辆首次发起拍卖的id
    private Long initiatorId;
    //VIN码
    private String vin;
    //车辆展示名
    private String showName;
    //初登日期
    private String registerTime;
    //生产日期
    private String productionTime;
    //所属地
    private String license;
    //所属地id
    private Long locationIdOfLicense;
    //使用性质
    private String vehicleUsage;
    //车主类型
    private String ownerType;
    //表显里程
    private Long apparentMileage;
    //环保等级
    private String emissionStandard;
    //交强险到期日
    private String compulsoryInsuranceExpired;
    //交强险位置id
    private String compulsoryInsuranceLocationId;
    //上架状态
    private String  vehicleJoinAuctionStatus;
    //MOT到期日
    private String motExpired;
    //过户次数
    private String transferTimes;

    /**
     * Uncommented string copied through the parcel unchanged, written and read between
     * transferTimes and tireSpecification.
     */
    private String fragileLabel;
    //轮胎规格
    private String tireSpecification;
    //价格
    private String price;
    //批发价
    private String wholesalePrice;
    //押金价
    private String depositPrice;
    //预估价格
    private String estimatePrice;
    //左前45度图（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picLeftFront45;
    //右后45度图（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picRightBack45;
    //前座椅（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picFrontSeats;
    //后座椅（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picBackSeats;
    //驾驶舱（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picCockpit;
    //中控台（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picConsole;
    //发动机舱（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picEngineCompartment;
    //尾箱（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picTrunk;
    //车身钢印（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picTyre;
    //前底盘（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picFrontChassis;
    //后底盘（1为车辆正面，2为驾驶侧驾驶侧驾坐，两门四座乘坐正后方向）
    private String picBackChassis;
    //排量（例如2.2）
    private String displacement;
    //排量单位（目前固定为L）；
    private String displacementUnit;

    /**
     * Written and read directly after displacementUnit and ahead of nameplate, even though it is
     * declared later; keep that position in both parcel methods if fields are moved.
     */
    private String vehicleConditionDescription;

    /**
     * Parceled directly after vehicleConditionDescription, so the pair sits between
     * displacementUnit and nameplate in the parcel stream.
     */
    private String sellingPointDescription;

    /**
     * Like spareWheel below, a plain string passed through without conversion.
     */
    private String nameplate;

    /**
     * Follows nameplate in the parcel stream and comes just before picGear.
     */
    private String spareWheel;

    //排挡名牌
    private String picGear;
    //车顶
    private String picVehicleRoof;
    //车辆正后方
    private String picBack;
    //左后45度图
    private String picLeftBack45;
    //左侧面
    private String picLeft;
    //车辆正前方向
    private String picFront;
    //右前45度图
    private String picRightFront45;
    //右侧面
    private String picRight;
    //VIN码图
    private String picInputPerson;
    //图片信息
    private List<PicInfoBean> picInfos;
    //颜色
    private String color;
    //其他补充信息
    private String additionalInformation;
    //车辆状态
    private String status;
    //出舱状态，指定车辆是否在库，木有即为未入库，有则为已入库，且表示是哪一日的出舱单。
    private String wareHouseStatus;
    //商家名字
    private String merchantName;
    //变速箱
    private String transmissionType;
    //燃油
    private String fuelType;
    //驱动方式
    private String drivingMode;
    //变速箱描述
    private String transmissionValue;
    //燃油描述
    private String fuelValue;
    //驱动方式描述
    private String drivingValue;
    //交强险位置名称
    private String compulsoryInsuranceLocationName;
    //城市名
    private String cityName;
    //所属地名
    private String licenseLocationName;
    //店铺id
    private Long shopId;
    //店铺名
    private String shopName;
    //店铺内容
    private Shop shop;
    //座位数
    private String seatCount;
    //变动要求
    private String transferRequirement;
    //自定义展示名
    private String customShowName;
    //车辆模型信息
    private VehicleModel vehicleModel;
    //个人车辆证件凭证信息
    private List<PhotoDesBean> proceduresPhotos;
    //车辆缺陷拍照信息
    private List<PhotoDesBean> vehicleDefectImageList;

    /**
     * Returns the nested entity's protect price, or null when vehicleBaseInfoExtAuction is null,
     * so it never throws for a missing entity. A null result can therefore mean either a missing
     * entity or a null price, and callers cannot tell which.
     */
    public String getVehicleBaseInfoExtAuctionProtectPrice() {
        return vehicleBaseInfoExtAuction != null ? vehicleBaseInfoExtAuction.getProtectPrice() : null;
    }

    /**
     * Uses the same null guard as the protect-price shortcut but reads the nested entity's status;
     * this is separate from this bean's own status field returned by getStatus.
     */
    public String getVehicleBaseInfoExtAuctionStatus() {
        return vehicleBaseInfoExtAuction != null ? vehicleBaseInfoExtAuction.getStatus() : null;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public VehicleBaseInfoExtActionEntity getVehicleBaseInfoExtAuction() {
        return vehicleBaseInfoExtAuction;
    }

    /**
     * Replacing or clearing the entity immediately changes what both shortcut getters return,
     * because they read through this reference on every call instead of caching.
     */
    public void setVehicleBaseInfoExtAuction(VehicleBaseInfoExtActionEntity vehicleBaseInfoExtAuction) {
        this.vehicleBaseInfoExtAuction = vehicleBaseInfoExtAuction;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    /**
     * Leaves every field null, including proceduresPhotos and vehicleDefectImageList. Only the
     * Parcel constructor guarantees that those two lists are non-null, so code must not assume a
     * non-null list on a bean built here.
     */
    public CarBaseBean() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Boxed Long, so an id that was never set reads as null; unboxing it into a primitive long
     * would throw NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getCityGeoId() {
        return cityGeoId;
    }

    public void setCityGeoId(Long cityGeoId) {
        this.cityGeoId = cityGeoId;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public Long getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(Long initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public Long getLocationIdOfLicense() {
        return locationIdOfLicense;
    }

    public void setLocationIdOfLicense(Long locationIdOfLicense) {
        this.locationIdOfLicense = locationIdOfLicense;
    }

    public String getVehicleUsage() {
        return vehicleUsage;
    }

    public void setVehicleUsage(String vehicleUsage) {
        this.vehicleUsage = vehicleUsage;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Returned boxed, so a missing reading is null rather than 0, both on a fresh bean and after
     * unparceling.
     */
    public Long getApparentMileage() {
        return apparentMileage;
    }

    public void setApparentMileage(Long apparentMileage) {
        this.apparentMileage = apparentMileage;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getCompulsoryInsuranceExpired() {
        return compulsoryInsuranceExpired;
    }

    public void setCompulsoryInsuranceExpired(String compulsoryInsuranceExpired) {
        this.compulsoryInsuranceExpired = compulsoryInsuranceExpired;
    }

    public String getCompulsoryInsuranceLocationId() {
        return compulsoryInsuranceLocationId;
    }

    public void setCompulsoryInsuranceLocationId(String compulsoryInsuranceLocationId) {
        this.compulsoryInsuranceLocationId = compulsoryInsuranceLocationId;
    }

    /**
     * Auction listing state held as free text on this bean; it is independent of getStatus and of
     * the nested entity's status.
     */
    public String getVehicleJoinAuctionStatus() {
        return vehicleJoinAuctionStatus;
    }

    public void setVehicleJoinAuctionStatus(String vehicleJoinAuctionStatus) {
        this.vehicleJoinAuctionStatus = vehicleJoinAuctionStatus;
    }

    public String getMotExpired() {
        return motExpired;
    }

    public void setMotExpired(String motExpired) {
        this.motExpired = motExpired;
    }

    public String getTransferTimes() {
        return transferTimes;
    }

    public void setTransferTimes(String transferTimes) {
        this.transferTimes = transferTimes;
    }

    public String getFragileLabel() {
        return fragileLabel;
    }

    public void setFragileLabel(String fragileLabel) {
        this.fragileLabel = fragileLabel;
    }

    public String getTireSpecification() {
        return tireSpecification;
    }

    public void setTireSpecification(String tireSpecification) {
        this.tireSpecification = tireSpecification;
    }

    /**
     * Prices are held as strings and passed through without parsing, so number format and
     * validation are left to whoever sets or reads them.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getPicLeftFront45() {
        return picLeftFront45;
    }

    public void setPicLeftFront45(String picLeftFront45) {
        this.picLeftFront45 = picLeftFront45;
    }

    public String getPicRightBack45() {
        return picRightBack45;
    }

    public void setPicRightBack45(String picRightBack45) {
        this.picRightBack45 = picRightBack45;
    }

    public String getPicFrontSeats() {
        return picFrontSeats;
    }

    public void setPicFrontSeats(String picFrontSeats) {
        this.picFrontSeats = picFrontSeats;
    }

    public String getPicBackSeats() {
        return picBackSeats;
    }

    public void setPicBackSeats(String picBackSeats) {
        this.picBackSeats = picBackSeats;
    }

    public String getPicCockpit() {
        return picCockpit;
    }

    public void setPicCockpit(String picCockpit) {
        this.picCockpit = picCockpit;
    }

    public String getPicConsole() {
        return picConsole;
    }

    public void setPicConsole(String picConsole) {
        this.picConsole = picConsole;
    }

    public String getPicEngineCompartment() {
        return picEngineCompartment;
    }

    public void setPicEngineCompartment(String picEngineCompartment) {
        this.picEngineCompartment = picEngineCompartment;
    }

    public String getPicTrunk() {
        return picTrunk;
    }

    public void setPicTrunk(String picTrunk) {
        this.picTrunk = picTrunk;
    }

    public String getPicTyre() {
        return picTyre;
    }

    public void setPicTyre(String picTyre) {
        this.picTyre = picTyre;
    }

    public String getPicFrontChassis() {
        return picFrontChassis;
    }

    public void setPicFrontChassis(String picFrontChassis) {
        this.picFrontChassis = picFrontChassis;
    }

    public String getPicBackChassis() {
        return picBackChassis;
    }

    public void setPicBackChassis(String picBackChassis) {
        this.picBackChassis = picBackChassis;
    }

    public String getDisplacement() {
        return displacement;
    }

    /**
     * Stored as text on its own; this class never joins it with displacementUnit, so a value such
     * as 2.2 in litres needs both fields combined by the caller.
     */
    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getDisplacementUnit() {
        return displacementUnit;
    }

    public void setDisplacementUnit(String displacementUnit) {
        this.displacementUnit = displacementUnit;
    }

    public String getNameplate() {
        return nameplate;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }

    public String getSpareWheel() {
        return spareWheel;
    }

    public void setSpareWheel(String spareWheel) {
        this.spareWheel = spareWheel;
    }

    public String getPicGear() {
        return picGear;
    }

    public void setPicGear(String picGear) {
        this.picGear = picGear;
    }

    public String getPicVehicleRoof() {
        return picVehicleRoof;
    }

    public void setPicVehicleRoof(String picVehicleRoof) {
        this.picVehicleRoof = picVehicleRoof;
    }

    public String getPicBack() {
        return picBack;
    }

    public void setPicBack(String picBack) {
        this.picBack = picBack;
    }

    public String getPicLeftBack45() {
        return picLeftBack45;
    }

    public void setPicLeftBack45(String picLeftBack45) {
        this.picLeftBack45 = picLeftBack45;
    }

    public String getPicLeft() {
        return picLeft;
    }

    public void setPicLeft(String picLeft) {
        this.picLeft = picLeft;
    }

    public String getPicFront() {
        return picFront;
    }

    public void setPicFront(String picFront) {
        this.picFront = picFront;
    }

    public String getPicRightFront45() {
        return picRightFront45;
    }

    public void setPicRightFront45(String picRightFront45) {
        this.picRightFront45 = picRightFront45;
    }

    public String getPicRight() {
        return picRight;
    }

    public void setPicRight(String picRight) {
        this.picRight = picRight;
    }

    public String getPicInputPerson() {
        return picInputPerson;
    }

    public void setPicInputPerson(String picInputPerson) {
        this.picInputPerson = picInputPerson;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it also change
     * what writeToParcel later writes.
     */
    public List<PicInfoBean> getPicInfos() {
        return picInfos;
    }

    /**
     * Keeps the caller's list by reference; null is allowed and is written as a null typed list,
     * which reads back as null.
     */
    public void setPicInfos(List<PicInfoBean> picInfos) {
        this.picInfos = picInfos;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWareHouseStatus() {
        return wareHouseStatus;
    }

    public void setWareHouseStatus(String wareHouseStatus) {
        this.wareHouseStatus = wareHouseStatus;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getDrivingMode() {
        return drivingMode;
    }

    public void setDrivingMode(String drivingMode) {
        this.drivingMode = drivingMode;
    }

    public String getTransmissionValue() {
        return transmissionValue;
    }

    public void setTransmissionValue(String transmissionValue) {
        this.transmissionValue = transmissionValue;
    }

    public String getFuelValue() {
        return fuelValue;
    }

    public void setFuelValue(String fuelValue) {
        this.fuelValue = fuelValue;
    }

    public String getDrivingValue() {
        return drivingValue;
    }

    public void setDrivingValue(String drivingValue) {
        this.drivingValue = drivingValue;
    }

    public String getCompulsoryInsuranceLocationName() {
        return compulsoryInsuranceLocationName;
    }

    public void setCompulsoryInsuranceLocationName(String compulsoryInsuranceLocationName) {
        this.compulsoryInsuranceLocationName = compulsoryInsuranceLocationName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLicenseLocationName() {
        return licenseLocationName;
    }

    public void setLicenseLocationName(String licenseLocationName) {
        this.licenseLocationName = licenseLocationName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * The nested shop object is kept separately from shopId and shopName; nothing here keeps the
     * three consistent with each other.
     */
    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getTransferRequirement() {
        return transferRequirement;
    }

    public void setTransferRequirement(String transferRequirement) {
        this.transferRequirement = transferRequirement;
    }

    public String getCustomShowName() {
        return customShowName;
    }

    public void setCustomShowName(String customShowName) {
        this.customShowName = customShowName;
    }

    public VehicleModel getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(VehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    /**
     * May be null on a bean built with the no-argument constructor, but is never null on one
     * rebuilt from a parcel.
     */
    public List<PhotoDesBean> getProceduresPhotos() {
        return proceduresPhotos;
    }

    /**
     * Stores the reference as given; if null is stored here and the bean is parceled, the reading
     * side gets an empty list, not null.
     */
    public void setProceduresPhotos(List<PhotoDesBean> proceduresPhotos) {
        this.proceduresPhotos = proceduresPhotos;
    }

    public List<PhotoDesBean> getVehicleDefectImageList() {
        return vehicleDefectImageList;
    }

    public void setVehicleDefectImageList(List<PhotoDesBean> vehicleDefectImageList) {
        this.vehicleDefectImageList = vehicleDefectImageList;
    }

    public String getSellingPointDescription() {
        return sellingPointDescription;
    }

    public void setSellingPointDescription(String sellingPointDescription) {
        this.sellingPointDescription = sellingPointDescription;
    }

    public String getVehicleConditionDescription() {
        return vehicleConditionDescription;
    }

    public void setVehicleConditionDescription(String vehicleConditionDescription) {
        this.vehicleConditionDescription = vehicleConditionDescription;
    }

    @Override
    public int describeContents() {
        // Zero sets no flag bits, so this object reports no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. A Parcel carries no field names, so the
        // constructor must read the same fields in the same sequence, and inserting, removing or
        // swapping a line on one side only shifts every later read onto the wrong field.
        dest.writeString(this.businessType);
        dest.writeString(this.drivingLicense);
        // writeParcelable records the concrete class name followed by the object's own data, or a
        // null marker when the entity is absent; flags are passed through unchanged.
        dest.writeParcelable(this.vehicleBaseInfoExtAuction, flags);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // Long fields use writeValue, which writes a type tag before the value, so a null id stays
        // distinguishable from any number; writeLong could not carry null.
        dest.writeValue(this.id);
        dest.writeValue(this.vehicleModelId);
        dest.writeValue(this.merchantId);
        dest.writeValue(this.cityGeoId);
        dest.writeValue(this.marketId);
        dest.writeValue(this.initiatorId);
        dest.writeString(this.vin);
        dest.writeString(this.showName);
        dest.writeString(this.registerTime);
        dest.writeString(this.productionTime);
        dest.writeString(this.license);
        dest.writeValue(this.locationIdOfLicense);
        dest.writeString(this.vehicleUsage);
        dest.writeString(this.ownerType);
        dest.writeValue(this.apparentMileage);
        dest.writeString(this.emissionStandard);
        dest.writeString(this.compulsoryInsuranceExpired);
        dest.writeString(this.compulsoryInsuranceLocationId);
        dest.writeString(this.vehicleJoinAuctionStatus);
        dest.writeString(this.motExpired);
        dest.writeString(this.transferTimes);
        dest.writeString(this.fragileLabel);
        dest.writeString(this.tireSpecification);
        dest.writeString(this.price);
        dest.writeString(this.wholesalePrice);
        dest.writeString(this.depositPrice);
        dest.writeString(this.estimatePrice);
        dest.writeString(this.picLeftFront45);
        dest.writeString(this.picRightBack45);
        dest.writeString(this.picFrontSeats);
        dest.writeString(this.picBackSeats);
        dest.writeString(this.picCockpit);
        dest.writeString(this.picConsole);
        dest.writeString(this.picEngineCompartment);
        dest.writeString(this.picTrunk);
        dest.writeString(this.picTyre);
        dest.writeString(this.picFrontChassis);
        dest.writeString(this.picBackChassis);
        dest.writeString(this.displacement);
        dest.writeString(this.displacementUnit);
        dest.writeString(this.vehicleConditionDescription);
        dest.writeString(this.sellingPointDescription);
        dest.writeString(this.nameplate);
        dest.writeString(this.spareWheel);
        dest.writeString(this.picGear);
        dest.writeString(this.picVehicleRoof);
        dest.writeString(this.picBack);
        dest.writeString(this.picLeftBack45);
        dest.writeString(this.picLeft);
        dest.writeString(this.picFront);
        dest.writeString(this.picRightFront45);
        dest.writeString(this.picRight);
        dest.writeString(this.picInputPerson);
        // writeTypedList writes a count followed by each element's data without class names, so
        // the reader must know the element type and uses PicInfoBean.CREATOR; a null list is
        // written as a count of -1.
        dest.writeTypedList(this.picInfos);
        dest.writeString(this.color);
        dest.writeString(this.additionalInformation);
        dest.writeString(this.status);
        dest.writeString(this.wareHouseStatus);
        dest.writeString(this.merchantName);
        dest.writeString(this.transmissionType);
        dest.writeString(this.fuelType);
        dest.writeString(this.drivingMode);
        dest.writeString(this.transmissionValue);
        dest.writeString(this.fuelValue);
        dest.writeString(this.drivingValue);
        dest.writeString(this.compulsoryInsuranceLocationName);
        dest.writeString(this.cityName);
        dest.writeString(this.licenseLocationName);
        // Same tagged-value encoding as the other ids, so a missing shopId stays null across the
        // parcel.
        dest.writeValue(this.shopId);
        dest.writeString(this.shopName);
        // Written as a nested Parcelable with its class name, matched by readParcelable with
        // Shop's class loader in the constructor.
        dest.writeParcelable(this.shop, flags);
        dest.writeString(this.seatCount);
        dest.writeString(this.transferRequirement);
        dest.writeString(this.customShowName);
        dest.writeParcelable(this.vehicleModel, flags);
        // writeList tags each element through writeValue, so unlike the typed list above each
        // element carries its own type; it is paired with readList in the constructor.
        dest.writeList(this.proceduresPhotos);
        dest.writeList(this.vehicleDefectImageList);
    }

    /**
     * Rebuilds a bean from a parcel positioned at the start of data produced by writeToParcel.
     * Being protected, it can be called by a subclass through super(in), which must then read its
     * own extra fields after all of these, matching a writer that appends them last.
     */
    protected CarBaseBean(Parcel in) {
        this.businessType = in.readString();
        this.drivingLicense = in.readString();
        // The expected type's class loader lets readParcelable resolve the class name that
        // writeParcelable stored; a null marker yields null.
        this.vehicleBaseInfoExtAuction = in.readParcelable(VehicleBaseInfoExtActionEntity.class.getClassLoader());
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        // readValue returns an Object decoded from the tag written by writeValue, and the cast
        // restores Long. For example, an id of null on the writing side comes back as null here,
        // and the cast succeeds without unboxing.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleModelId = (Long) in.readValue(Long.class.getClassLoader());
        this.merchantId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityGeoId = (Long) in.readValue(Long.class.getClassLoader());
        this.marketId = (Long) in.readValue(Long.class.getClassLoader());
        this.initiatorId = (Long) in.readValue(Long.class.getClassLoader());
        this.vin = in.readString();
        this.showName = in.readString();
        this.registerTime = in.readString();
        this.productionTime = in.readString();
        this.license = in.readString();
        this.locationIdOfLicense = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleUsage = in.readString();
        this.ownerType = in.readString();
        this.apparentMileage = (Long) in.readValue(Long.class.getClassLoader());
        this.emissionStandard = in.readString();
        this.compulsoryInsuranceExpired = in.readString();
        this.compulsoryInsuranceLocationId = in.readString();
        this.vehicleJoinAuctionStatus = in.readString();
        this.motExpired = in.readString();
        this.transferTimes = in.readString();
        this.fragileLabel = in.readString();
        this.tireSpecification = in.readString();
        this.price = in.readString();
        this.wholesalePrice = in.readString();
        this.depositPrice = in.readString();
        this.estimatePrice = in.readString();
        this.picLeftFront45 = in.readString();
        this.picRightBack45 = in.readString();
        this.picFrontSeats = in.readString();
        this.picBackSeats = in.readString();
        this.picCockpit = in.readString();
        this.picConsole = in.readString();
        this.picEngineCompartment = in.readString();
        this.picTrunk = in.readString();
        this.picTyre = in.readString();
        this.picFrontChassis = in.readString();
        this.picBackChassis = in.readString();
        this.displacement = in.readString();
        this.displacementUnit = in.readString();
        this.vehicleConditionDescription = in.readString();
        this.sellingPointDescription = in.readString();
        this.nameplate = in.readString();
        this.spareWheel = in.readString();
        this.picGear = in.readString();
        this.picVehicleRoof = in.readString();
        this.picBack = in.readString();
        this.picLeftBack45 = in.readString();
        this.picLeft = in.readString();
        this.picFront = in.readString();
        this.picRightFront45 = in.readString();
        this.picRight = in.readString();
        this.picInputPerson = in.readString();
        // createTypedArrayList reads the count written by writeTypedList: a count of -1 gives
        // null, and otherwise it builds a new ArrayList, creating each element with
        // PicInfoBean.CREATOR.
        this.picInfos = in.createTypedArrayList(PicInfoBean.CREATOR);
        this.color = in.readString();
        this.additionalInformation = in.readString();
        this.status = in.readString();
        this.wareHouseStatus = in.readString();
        this.merchantName = in.readString();
        this.transmissionType = in.readString();
        this.fuelType = in.readString();
        this.drivingMode = in.readString();
        this.transmissionValue = in.readString();
        this.fuelValue = in.readString();
        this.drivingValue = in.readString();
        this.compulsoryInsuranceLocationName = in.readString();
        this.cityName = in.readString();
        this.licenseLocationName = in.readString();
        // Read back with the same tag-and-cast pattern as the other boxed ids, in the slot between
        // licenseLocationName and shopName.
        this.shopId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopName = in.readString();
        this.shop = in.readParcelable(Shop.class.getClassLoader());
        this.seatCount = in.readString();
        this.transferRequirement = in.readString();
        this.customShowName = in.readString();
        // A null marker written for a missing model gives null here, so vehicleModel may be null
        // after unparceling.
        this.vehicleModel = in.readParcelable(VehicleModel.class.getClassLoader());
        // readList appends into an existing list instead of returning one, so a fresh ArrayList
        // must exist first. As a result, a null proceduresPhotos on the writing side arrives as an
        // empty list, because the negative count written for null makes readList add nothing.
        this.proceduresPhotos = new ArrayList<PhotoDesBean>();
        in.readList(this.proceduresPhotos, PhotoDesBean.class.getClassLoader());
        // Same pattern as proceduresPhotos, and read last because writeToParcel writes this list
        // last.
        this.vehicleDefectImageList = new ArrayList<PhotoDesBean>();
        in.readList(this.vehicleDefectImageList, PhotoDesBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when it rebuilds the
     * object, for example from readParcelable on a parent, so removing or renaming it breaks
     * unparceling.
     */
    public static final Creator<CarBaseBean> CREATOR = new Creator<CarBaseBean>() {
        @Override
        public CarBaseBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so the read order is defined in one place
            // only.
            return new CarBaseBean(source);
        }

        @Override
        public CarBaseBean[] newArray(int size) {
            // Returns an array of nulls of the requested size; the platform fills it when reading
            // a Parcelable array.
            return new CarBaseBean[size];
        }
    };
}
