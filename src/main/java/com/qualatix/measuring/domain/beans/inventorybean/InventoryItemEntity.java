/*
 * Holds one inventory vehicle record, including its nested model, auction extension, shop, tags
 * and picture fields, and moves it across Android Parcel boundaries. Most members are plain
 * accessors over the fields. A few getters derive a value instead: the tag string, the two auction
 * shortcuts, and status and registerStatus, which fall back to fixed codes when null.
 * writeToParcel and the protected Parcel constructor share one positional layout, so CREATOR can
 * rebuild an equal record only while every write and its matching read stay in the same order and
 * use the same kind of call.
 */
package com.qualatix.measuring.domain.beans.inventorybean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.customer.VehicleTagEntity;
import com.qualatix.measuring.domain.beans.inspection.PicInfoBean;
import com.qualatix.measuring.domain.beans.marketbean.Shop;

import java.util.List;

/**
 * Instances are mutable and no method synchronizes. The Parcel layout is positional with no field
 * tags, so adding, removing or reordering a parceled field means changing writeToParcel and
 * InventoryItemEntity(Parcel) at the same position; otherwise every later field is read from the
 * wrong offset.
 */
public class InventoryItemEntity implements Parcelable {

    /**
     * Held only in memory. writeToParcel never writes this flag, so an instance rebuilt through
     * CREATOR always starts with false here, whatever the sender held.
     */
    private boolean customExpandMore;

    public boolean isCustomExpandMore() {
        return customExpandMore;
    }

    public void setCustomExpandMore(boolean customExpandMore) {
        this.customExpandMore = customExpandMore;
    }

    /**
     * Like customExpandMore, this is not part of the Parcel layout, so a copy rebuilt from a
     * Parcel has null here.
     */
    private String passCode;

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    /**
     * Not written to or read from the Parcel, so it is null in any instance created by CREATOR.
     */
    private String auditStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * 是否展示"检测报告"0为不展示，1为展示，默认不显示
     */
    private int showReportFlag;
    /**
     * Parceled with writeStringList and read back with createStringArrayList, so a null list stays
     * null and an empty list stays empty across a Parcel.
     */
    private List<String> insurancePicUrls;
    /**
     * Source for getVehicleTagListToString. Its element type must supply VehicleTagEntity.CREATOR,
     * which the Parcel constructor uses to rebuild the list.
     */
    private List<VehicleTagEntity> vehicleTagList;
    /**
     * Returns the stored int unchanged. Nothing limits it to 0 or 1, and a new instance holds 0
     * until a setter or the Parcel constructor assigns it.
     */
    public int getShowReportFlag() {
        return showReportFlag;
    }

    public void setShowReportFlag(int showReportFlag) {
        this.showReportFlag = showReportFlag;
    }

    public List<String> getInsurancePicUrls() {
        return insurancePicUrls;
    }

    public void setInsurancePicUrls(List<String> insurancePicUrls) {
        this.insurancePicUrls = insurancePicUrls;
    }

    public List<VehicleTagEntity> getVehicleTagList() {
        return vehicleTagList;
    }

    public void setVehicleTagList(List<VehicleTagEntity> vehicleTagList) {
        this.vehicleTagList = vehicleTagList;
    }

    /**
     * Joins the tag names into one display string, with each name followed by a single space. Two
     * tags named "SUV" and "Hybrid" give "SUV Hybrid ", including the trailing space. A null or
     * empty list returns "" rather than null, so callers can display the result directly.
     */
    public String getVehicleTagListToString() {
        if (vehicleTagList == null || vehicleTagList.isEmpty()) {
            return "";
        } else {
            StringBuilder builder= new StringBuilder();
            for (VehicleTagEntity entity : vehicleTagList) {
                // String concatenation turns a null name into the text "null ". A null element in
                // the list throws NullPointerException when getName is called.
                builder.append(entity.getName() + " ");
            }
            return builder.toString();
        }
    }

    /*
    CBS检测状态 0 未触发 -1 CBS检测中，1 CBS检测完成，默认0
    */
    private int cbsDetectionStatus;
    /**
     * Returns the raw int. writeInt keeps any value, -1 included, across a Parcel, and a fresh
     * instance reads 0.
     */
    public int getCbsDetectionStatus() {
        return cbsDetectionStatus;
    }

    public void setCbsDetectionStatus(int cbsDetectionStatus) {
        this.cbsDetectionStatus = cbsDetectionStatus;
    }

    /**
     * 检测标签名称
     */
    private String cbsDetectionLabel;

    public String getCbsDetectionLabel() {
        return cbsDetectionLabel;
    }

    public void setCbsDetectionLabel(String cbsDetectionLabel) {
        this.cbsDetectionLabel = cbsDetectionLabel;
    }


    /**
     * 库存详情 取消时间
     */
    private String cancelTime;

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * 商户id
     */
    private long merchantId;

    /**
     * Primitive long, so an unset merchant reads 0 rather than null. It is the last value in the
     * Parcel layout.
     */
    public long getMerchantId() {
        return merchantId;
    }
    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * 竞拍保护价
     */
    public String getVehicleBaseInfoExtAuctionProtectPrice(){
        // Returns null when no auction extension is attached; otherwise it returns whatever that
        // object's getProtectPrice returns. Callers therefore need no separate null check on
        // getVehicleBaseInfoExtAuction.
        return vehicleBaseInfoExtAuction != null ? vehicleBaseInfoExtAuction.getProtectPrice() : null;
    }
    /**
     * 竞拍状态
     */
    public String getVehicleBaseInfoExtAuctionStatus(){
        // Same null guard as the protect-price shortcut, delegating to the auction extension's
        // getStatus.
        return vehicleBaseInfoExtAuction != null ? vehicleBaseInfoExtAuction.getStatus() : null;
    }

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新时间
     */
    private String modifyTime;
    /**
     * 车辆上下架状态
     */
    private String putawayStatus;
    /**
     * 车辆主键ID
     */
    private java.lang.Long id;
    /**
     * 车辆是否删除 true是 false否
     */
    private boolean del;
    /**
     * 排序值
     */
    private java.lang.Long sort;
    /**
     * 内部编号
     */
    private java.lang.String serialNo;
    /**
     * VIN
     */
    private java.lang.String vin;
    /**
     * 车辆展示名称
     */
    private java.lang.String showName;
    /**
     * 车牌号
     */
    private java.lang.String license;
    /**
     * 车牌归属地ID
     */
    private java.lang.Long locationIdOfLicense;
    /**
     * 车牌归属地名称
     */
    private java.lang.String licenseLocationName;

    /**
     * 车辆展示图片数量
     */
    private Long carShowPicNumber;
    /**
     * 车辆用途
     */
    private java.lang.String vehicleUsage;
    /**
     * 车主性质
     */
    private java.lang.String ownerType;
    /**
     * 表面里程
     */
    private java.lang.String apparentMileage;
    /**
     * 排放标准
     */
    private java.lang.String emissionStandard;
    /**
     * 交强险到期时间
     */
    private java.lang.String compulsoryInsuranceExpired;
    /**
     * 交强险归属地ID
     */
    private java.lang.String compulsoryInsuranceLocationId;
    /**
     * 座位数
     */
    private java.lang.String seatCount;
    /**
     * 年检到期时间
     */
    private java.lang.String motExpired;
    /**
     * 报价
     */
    private java.lang.String price;
    /**
     * 颜色
     */
    private java.lang.String color;
    /**
     * 附加信息
     */
    private java.lang.String additionalInformation;
    /**
     * 变速箱形式
     */
    private java.lang.String transmissionType;
    /**
     * 燃料类型
     */
    private java.lang.String fuelType;
    /**
     * 驱动方式
     */
    private java.lang.String drivingMode;
    /**
     * 库存状态
     */
    private java.lang.String status;
    /**
     * 上牌状态
     */
    private java.lang.String registerStatus;
    /**
     * 上牌日期
     */
    private String registerTime;
    /**
     * 是否可入库
     */
    private boolean enterable;
    /**
     * 入库状态
     */
    private java.lang.String wareHouseStatus;
    /**
     * 业务类型，CB_BUSINESS，零售；JX_BUSINESS，竞拍
     */
    private java.lang.String businessType;
    /**
     * 车源级别
     */
    private java.lang.String carSourceLevel;
    /**
     * 车辆信息图片信息列表
     */
    private List<PicInfoBean> picInfos;
    /**
     * 车型ID
     */
    private java.lang.Long vehicleModelId;
    /**
     * 入库城市ID
     */
    private java.lang.Long cityGeoId;
    /**
     * 市场ID
     */
    private java.lang.Long marketId;
    /**
     * 入库人ID
     */
    private java.lang.Long initiatorId;
    /**
     * 入库人名称
     */
    private java.lang.String initiatorName;
    /**
     * 易碎标签
     */
    private java.lang.String fragileLabel;
    /**
     * 锁定状态
     */
    private String lockStatus;
    /**
     * 金控状态
     */
    private String financialControlsStatus;

    /**
     * 排量
     */
    private String displacement;

    /**
     * 排量单位
     */
    private String displacementUnit;
    /**
     * 车辆状态
     */
    private String vehicleState;
    /**
     * 检测状态
     */
    private Boolean inspectionStatus;
    /**
     * 是否存在临时取消订单
     */
    private Boolean tempCancel;
    /**
     * 车型信息
     */
    private VehicleModelBean vehicleModel;

    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 转让次数
     */
    private Integer transferTimes;
    /**
     * 转让要求
     */
    private String transferRequirement;
    /**
     * 车左前45°
     */
    private String picLeftFront45;
    /**
     * 车右后45°
     */
    private String picRightBack45;
    /**
     * 前排坐椅
     */
    private String picFrontSeats;
    /**
     * 后排全景
     */
    private String picBackSeats;
    /**
     * 驾驶舱全景
     */
    private String picCockpit;
    /**
     * 中控台
     */
    private String picConsole;
    /**
     * 发动机舱
     */
    private String picEngineCompartment;
    /**
     * 后备箱
     */
    private String picTrunk;
    /**
     * 轮胎轮毂
     */
    private String picTyre;
    /**
     * 后景
     */
    private String picBack;
    /**
     * 底盘后部件
     */
    private String picBackChassis;
    /**
     * 前景
     */
    private String picFront;
    /**
     * 底盘前部件
     */
    private String picFrontChassis;
    /**
     * 入库人图片
     */
    private String picInputPerson;

    /**
     * Parceled with writeParcelable as the second-to-last value, so a null shop survives as null.
     */
    private Shop shop;

    public java.lang.String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(java.lang.String createTime) {
        this.createTime = createTime;
    }

    public java.lang.String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(java.lang.String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Boxed Long, so it may be null. Assigning the result to a primitive long unboxes it and
     * throws NullPointerException when no id is set.
     */
    public java.lang.Long getId() {
        return id;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    /**
     * Primitive flag carried in the Parcel as one byte: 1 for true, 0 for false.
     */
    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public java.lang.Long getSort() {
        return sort;
    }

    public void setSort(java.lang.Long sort) {
        this.sort = sort;
    }

    public java.lang.String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(java.lang.String serialNo) {
        this.serialNo = serialNo;
    }

    public java.lang.String getVin() {
        return vin;
    }

    public void setVin(java.lang.String vin) {
        this.vin = vin;
    }

    public java.lang.String getShowName() {
        return showName;
    }

    public void setShowName(java.lang.String showName) {
        this.showName = showName;
    }

    public java.lang.String getLicense() {
        return license;
    }

    public void setLicense(java.lang.String license) {
        this.license = license;
    }

    public java.lang.Long getLocationIdOfLicense() {
        return locationIdOfLicense;
    }

    public void setLocationIdOfLicense(java.lang.Long locationIdOfLicense) {
        this.locationIdOfLicense = locationIdOfLicense;
    }

    public java.lang.String getLicenseLocationName() {
        return licenseLocationName;
    }

    public void setLicenseLocationName(java.lang.String licenseLocationName) {
        this.licenseLocationName = licenseLocationName;
    }

    /**
     * Boxed Long, so null means no count was supplied. That differs from 0 and is kept distinct
     * across a Parcel by writeValue.
     */
    public Long getCarShowPicNumber() {
        return carShowPicNumber;
    }
    public void setCarShowPicNumber(Long carShowPicNumber) {
        this.carShowPicNumber = carShowPicNumber;
    }

    public java.lang.String getVehicleUsage() {
        return vehicleUsage;
    }

    public void setVehicleUsage(java.lang.String vehicleUsage) {
        this.vehicleUsage = vehicleUsage;
    }

    public java.lang.String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(java.lang.String ownerType) {
        this.ownerType = ownerType;
    }

    public java.lang.String getApparentMileage() {
        return apparentMileage;
    }

    public void setApparentMileage(java.lang.String apparentMileage) {
        this.apparentMileage = apparentMileage;
    }

    public java.lang.String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(java.lang.String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public java.lang.String getCompulsoryInsuranceExpired() {
        return compulsoryInsuranceExpired;
    }

    public void setCompulsoryInsuranceExpired(java.lang.String compulsoryInsuranceExpired) {
        this.compulsoryInsuranceExpired = compulsoryInsuranceExpired;
    }

    public java.lang.String getCompulsoryInsuranceLocationId() {
        return compulsoryInsuranceLocationId;
    }

    public void setCompulsoryInsuranceLocationId(java.lang.String compulsoryInsuranceLocationId) {
        this.compulsoryInsuranceLocationId = compulsoryInsuranceLocationId;
    }

    public java.lang.String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(java.lang.String seatCount) {
        this.seatCount = seatCount;
    }

    public java.lang.String getMotExpired() {
        return motExpired;
    }

    public void setMotExpired(java.lang.String motExpired) {
        this.motExpired = motExpired;
    }

    public java.lang.String getPrice() {
        return price;
    }

    public void setPrice(java.lang.String price) {
        this.price = price;
    }

    public java.lang.String getColor() {
        return color;
    }

    public void setColor(java.lang.String color) {
        this.color = color;
    }

    public java.lang.String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(java.lang.String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public java.lang.String getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(java.lang.String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public java.lang.String getFuelType() {
        return fuelType;
    }

    public void setFuelType(java.lang.String fuelType) {
        this.fuelType = fuelType;
    }

    public java.lang.String getDrivingMode() {
        return drivingMode;
    }

    public void setDrivingMode(java.lang.String drivingMode) {
        this.drivingMode = drivingMode;
    }

    /**
     * Never returns null: a missing status is reported as "WAIT_AUDIT". The fallback lives only in
     * this getter. The field itself stays null, and writeToParcel writes the raw field, so the
     * receiving side also sees null until it calls this getter.
     */
    public java.lang.String getStatus() {
        if (status == null) {
            return "WAIT_AUDIT";
        }
        return status;
    }

    /**
     * Passing null does not clear the reported status. getStatus will report "WAIT_AUDIT"
     * afterwards.
     */
    public void setStatus(java.lang.String status) {
        this.status = status;
    }

    /**
     * Never returns null: a missing value is reported as "IN_STOCK_REGISTER". As with getStatus,
     * the raw null field is what gets parceled.
     */
    public java.lang.String getRegisterStatus() {
        if (registerStatus == null) {
            return "IN_STOCK_REGISTER";
        }
        return registerStatus;
    }

    /**
     * Setting null makes getRegisterStatus report "IN_STOCK_REGISTER" instead of null.
     */
    public void setRegisterStatus(java.lang.String registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    /**
     * Primitive boolean, so an unset value reads false. It is parceled as a 1/0 byte.
     */
    public boolean isEnterable() {
        return enterable;
    }

    public void setEnterable(boolean enterable) {
        this.enterable = enterable;
    }

    public java.lang.String getWareHouseStatus() {
        return wareHouseStatus;
    }

    public void setWareHouseStatus(java.lang.String wareHouseStatus) {
        this.wareHouseStatus = wareHouseStatus;
    }

    public java.lang.String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(java.lang.String businessType) {
        this.businessType = businessType;
    }

    public java.lang.String getCarSourceLevel() {
        return carSourceLevel;
    }

    public void setCarSourceLevel(java.lang.String carSourceLevel) {
        this.carSourceLevel = carSourceLevel;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this entity's
     * pictures.
     */
    public List<PicInfoBean> getPicInfos() {
        return picInfos;
    }

    /**
     * Stores the given reference without copying, so later changes to that list show through
     * getPicInfos.
     */
    public void setPicInfos(List<PicInfoBean> picInfos) {
        this.picInfos = picInfos;
    }

    public java.lang.Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(java.lang.Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public java.lang.Long getCityGeoId() {
        return cityGeoId;
    }

    public void setCityGeoId(java.lang.Long cityGeoId) {
        this.cityGeoId = cityGeoId;
    }

    public java.lang.Long getMarketId() {
        return marketId;
    }

    public void setMarketId(java.lang.Long marketId) {
        this.marketId = marketId;
    }

    public java.lang.Long getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(java.lang.Long initiatorId) {
        this.initiatorId = initiatorId;
    }

    public java.lang.String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(java.lang.String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public java.lang.String getFragileLabel() {
        return fragileLabel;
    }

    public void setFragileLabel(java.lang.String fragileLabel) {
        this.fragileLabel = fragileLabel;
    }

    public String getPutawayStatus() {
        return putawayStatus;
    }

    public void setPutawayStatus(String putawayStatus) {
        this.putawayStatus = putawayStatus;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getFinancialControlsStatus() {
        return financialControlsStatus;
    }

    public void setFinancialControlsStatus(String financialControlsStatus) {
        this.financialControlsStatus = financialControlsStatus;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getDisplacementUnit() {
        return displacementUnit;
    }

    public void setDisplacementUnit(String displacementUnit) {
        this.displacementUnit = displacementUnit;
    }

    public String getVehicleState() {
        return vehicleState;
    }

    public void setVehicleState(String vehicleState) {
        this.vehicleState = vehicleState;
    }

    /**
     * Boxed Boolean with three states: true, false, or null when nothing was supplied. writeValue
     * keeps null distinct from false across a Parcel.
     */
    public Boolean getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(Boolean inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    /**
     * Three-state like inspectionStatus. Unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getTempCancel() {
        return tempCancel;
    }

    public void setTempCancel(Boolean tempCancel) {
        this.tempCancel = tempCancel;
    }

    /**
     * May be null. writeParcelable writes the class name and then the bean's own writeToParcel
     * output, and the Parcel constructor reads it back with VehicleModelBean's class loader.
     */
    public VehicleModelBean getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(VehicleModelBean vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Boxed Integer, so null means no transfer count was given, as opposed to 0 transfers.
     */
    public Integer getTransferTimes() {
        return transferTimes;
    }

    public void setTransferTimes(Integer transferTimes) {
        this.transferTimes = transferTimes;
    }

    public String getTransferRequirement() {
        return transferRequirement;
    }

    public void setTransferRequirement(String transferRequirement) {
        this.transferRequirement = transferRequirement;
    }

    /**
     * Each picture getter from here down returns its stored String unchanged. These fields are
     * written to the Parcel in the same order they are declared.
     */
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

    public String getPicBack() {
        return picBack;
    }

    public void setPicBack(String picBack) {
        this.picBack = picBack;
    }

    public String getPicBackChassis() {
        return picBackChassis;
    }

    public void setPicBackChassis(String picBackChassis) {
        this.picBackChassis = picBackChassis;
    }

    public String getPicFront() {
        return picFront;
    }

    public void setPicFront(String picFront) {
        this.picFront = picFront;
    }

    public String getPicFrontChassis() {
        return picFrontChassis;
    }

    public void setPicFrontChassis(String picFrontChassis) {
        this.picFrontChassis = picFrontChassis;
    }

    public String getPicInputPerson() {
        return picInputPerson;
    }

    public void setPicInputPerson(String picInputPerson) {
        this.picInputPerson = picInputPerson;
    }
    /**
     * Returns the stored Shop reference, which may be null. Shop must be Parcelable, because
     * writeToParcel passes it to writeParcelable.
     */
    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }
    /**
     * 车辆详情车型对象
     */
    public static class VehicleModelBean implements Parcelable {
        /**
         * 车型ID
         */
        private java.lang.Long modelId;
        /**
         * 车型名称
         */
        private java.lang.String modelName;
        /**
         * 年款
         */
        private java.lang.String year;
        /**
         * 指导价
         */
        private java.lang.String price;
        /**
         * 变速箱(手动挡 自动挡)
         */
        private java.lang.String gearType;
        /**
         * 排放标准
         */
        private java.lang.String emissionStandard;
        /**
         * 品牌ID
         */
        private java.lang.String brandId;
        /**
         * 品牌名称
         */
        private java.lang.String brandName;
        /**
         * 车系ID
         */
        private java.lang.String seriesId;
        /**
         * 车系名称
         */
        private java.lang.String seriesName;
        /**
         * 排量值
         */
        private java.lang.String displacementValue;
        /**
         * 排量单位
         */
        private java.lang.String displacementType;
        /**
         * 座位数
         */
        private java.lang.String seatCount;

        /**
         * Boxed Long, so a missing model id stays null, including across the bean's own Parcel
         * round trip, where it is written with writeValue.
         */
        public java.lang.Long getModelId() {
            return modelId;
        }

        public void setModelId(java.lang.Long modelId) {
            this.modelId = modelId;
        }

        public java.lang.String getModelName() {
            return modelName;
        }

        public void setModelName(java.lang.String modelName) {
            this.modelName = modelName;
        }

        public java.lang.String getYear() {
            return year;
        }

        public void setYear(java.lang.String year) {
            this.year = year;
        }

        public java.lang.String getPrice() {
            return price;
        }

        public void setPrice(java.lang.String price) {
            this.price = price;
        }

        public java.lang.String getGearType() {
            return gearType;
        }

        public void setGearType(java.lang.String gearType) {
            this.gearType = gearType;
        }

        public java.lang.String getEmissionStandard() {
            return emissionStandard;
        }

        public void setEmissionStandard(java.lang.String emissionStandard) {
            this.emissionStandard = emissionStandard;
        }

        public java.lang.String getBrandId() {
            return brandId;
        }

        public void setBrandId(java.lang.String brandId) {
            this.brandId = brandId;
        }

        public java.lang.String getBrandName() {
            return brandName;
        }

        public void setBrandName(java.lang.String brandName) {
            this.brandName = brandName;
        }

        public java.lang.String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(java.lang.String seriesId) {
            this.seriesId = seriesId;
        }

        public java.lang.String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(java.lang.String seriesName) {
            this.seriesName = seriesName;
        }

        public java.lang.String getDisplacementValue() {
            return displacementValue;
        }

        public void setDisplacementValue(java.lang.String displacementValue) {
            this.displacementValue = displacementValue;
        }

        public java.lang.String getDisplacementType() {
            return displacementType;
        }

        public void setDisplacementType(java.lang.String displacementType) {
            this.displacementType = displacementType;
        }

        /**
         * Last field of the bean's Parcel layout, written after displacementType.
         */
        public java.lang.String getSeatCount() {
            return seatCount;
    }

        public void setSeatCount(java.lang.String seatCount) {
            this.seatCount = seatCount;
        }

        /**
         * Returns 0 because the bean holds only Strings and a Long, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue is used for the boxed Long so that null can be encoded. The following
            // writeString calls write the Strings in declaration order, and
            // VehicleModelBean(Parcel) must read them back in exactly this order.
            dest.writeValue(this.modelId);
            dest.writeString(this.modelName);
            dest.writeString(this.year);
            dest.writeString(this.price);
            dest.writeString(this.gearType);
            dest.writeString(this.emissionStandard);
            dest.writeString(this.brandId);
            dest.writeString(this.brandName);
            dest.writeString(this.seriesId);
            dest.writeString(this.seriesName);
            dest.writeString(this.displacementValue);
            dest.writeString(this.displacementType);
            dest.writeString(this.seatCount);
        }

        /**
         * Leaves every field null; callers fill it through the setters.
         */
        public VehicleModelBean() {
        }

        /**
         * Reads the bean in the same order writeToParcel wrote it. The cast is needed because
         * readValue returns Object, and null comes back when null was written.
         */
        protected VehicleModelBean(Parcel in) {
            this.modelId = (Long) in.readValue(Long.class.getClassLoader());
            this.modelName = in.readString();
            this.year = in.readString();
            this.price = in.readString();
            this.gearType = in.readString();
            this.emissionStandard = in.readString();
            this.brandId = in.readString();
            this.brandName = in.readString();
            this.seriesId = in.readString();
            this.seriesName = in.readString();
            this.displacementValue = in.readString();
            this.displacementType = in.readString();
            this.seatCount = in.readString();
        }

        /**
         * Android uses this static field to rebuild the bean. The outer class's Parcel constructor
         * relies on it indirectly through readParcelable.
         */
        public static final Parcelable.Creator<VehicleModelBean> CREATOR = new Parcelable.Creator<VehicleModelBean>() {
            @Override
            public VehicleModelBean createFromParcel(Parcel source) {
                return new VehicleModelBean(source);
            }

            @Override
            public VehicleModelBean[] newArray(int size) {
                // Only allocates the array; each slot stays null until filled.
                return new VehicleModelBean[size];
            }
    };
    }

    /**
     * Produces an empty record: object fields null, primitives 0 or false.
     */
    public InventoryItemEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The auction extension is written first even though its field is declared near the end of
        // the class. The Parcel constructor reads it first as well, and the two orders must match.
        dest.writeParcelable(this.vehicleBaseInfoExtAuction, flags);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeValue(this.id);
        // Booleans go out as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.del ? (byte) 1 : (byte) 0);
        dest.writeValue(this.sort);
        dest.writeString(this.serialNo);
        dest.writeString(this.vin);
        dest.writeString(this.showName);
        dest.writeString(this.license);
        dest.writeValue(this.locationIdOfLicense);
        dest.writeString(this.licenseLocationName);
        dest.writeValue(this.carShowPicNumber);
        dest.writeString(this.vehicleUsage);
        dest.writeString(this.ownerType);
        dest.writeString(this.apparentMileage);
        dest.writeString(this.emissionStandard);
        dest.writeString(this.compulsoryInsuranceExpired);
        dest.writeString(this.compulsoryInsuranceLocationId);
        dest.writeString(this.seatCount);
        dest.writeString(this.motExpired);
        dest.writeString(this.price);
        dest.writeString(this.color);
        dest.writeString(this.additionalInformation);
        dest.writeString(this.transmissionType);
        dest.writeString(this.fuelType);
        dest.writeString(this.drivingMode);
        // Writes the raw field, not getStatus(), so null is transmitted as null and the
        // "WAIT_AUDIT" fallback is not stored.
        dest.writeString(this.status);
        dest.writeString(this.registerStatus);
        dest.writeString(this.registerTime);
        dest.writeByte(this.enterable ? (byte) 1 : (byte) 0);
        dest.writeString(this.wareHouseStatus);
        dest.writeString(this.businessType);
        dest.writeString(this.carSourceLevel);
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null on the reading side.
        dest.writeTypedList(this.picInfos);
        dest.writeValue(this.vehicleModelId);
        dest.writeValue(this.cityGeoId);
        dest.writeValue(this.marketId);
        dest.writeValue(this.initiatorId);
        dest.writeString(this.initiatorName);
        dest.writeString(this.fragileLabel);
        dest.writeString(this.putawayStatus);
        dest.writeString(this.lockStatus);
        dest.writeString(this.financialControlsStatus);
        dest.writeString(this.displacement);
        dest.writeString(this.displacementUnit);
        dest.writeString(this.vehicleState);
        // The boxed Booleans use writeValue so that null, true and false all stay distinct.
        dest.writeValue(this.inspectionStatus);
        dest.writeValue(this.tempCancel);
        // Writes the nested model by class name and content, or a null marker when absent.
        dest.writeParcelable(this.vehicleModel, flags);
        dest.writeString(this.merchantName);
        dest.writeString(this.shopName);
        dest.writeValue(this.transferTimes);
        dest.writeString(this.transferRequirement);
        dest.writeString(this.picLeftFront45);
        dest.writeString(this.picRightBack45);
        dest.writeString(this.picFrontSeats);
        dest.writeString(this.picBackSeats);
        dest.writeString(this.picCockpit);
        dest.writeString(this.picConsole);
        dest.writeString(this.picEngineCompartment);
        dest.writeString(this.picTrunk);
        dest.writeString(this.picTyre);
        dest.writeString(this.picBack);
        dest.writeString(this.picBackChassis);
        dest.writeString(this.picFront);
        dest.writeString(this.picFrontChassis);
        dest.writeString(this.picInputPerson);
        // The primitive int is written directly with no null marker. Reading it back with readInt
        // keeps the value, including -1.
        dest.writeInt(this.cbsDetectionStatus);
        dest.writeString(this.cbsDetectionLabel);
        dest.writeString(this.cancelTime);
        // Tags follow the CBS fields. The reader rebuilds them with VehicleTagEntity.CREATOR at
        // the same position.
        dest.writeTypedList(this.vehicleTagList);
        dest.writeStringList(this.insurancePicUrls);
        dest.writeInt(this.showReportFlag);
        dest.writeParcelable(this.shop, flags);
        // merchantId closes the layout. Any new field should be appended here and read after
        // merchantId in the Parcel constructor, so both orders stay in step.
        dest.writeLong(this.merchantId);
    }

    /**
     * Mirrors writeToParcel field by field. Any change to the type or order of a call on either
     * side shifts every later read.
     */
    protected InventoryItemEntity(Parcel in) {
        // Uses the auction entity's class loader so that readParcelable can resolve the class name
        // written by writeParcelable.
        this.vehicleBaseInfoExtAuction = in.readParcelable(VehicleBaseInfoExtActionEntity.class.getClassLoader());
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        // The boxed numbers are cast from readValue's Object result, and null comes back when null
        // was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.del = in.readByte() != 0;
        this.sort = (Long) in.readValue(Long.class.getClassLoader());
        this.serialNo = in.readString();
        this.vin = in.readString();
        this.showName = in.readString();
        this.license = in.readString();
        this.locationIdOfLicense = (Long) in.readValue(Long.class.getClassLoader());
        this.licenseLocationName = in.readString();
        this.carShowPicNumber = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleUsage = in.readString();
        this.ownerType = in.readString();
        this.apparentMileage = in.readString();
        this.emissionStandard = in.readString();
        this.compulsoryInsuranceExpired = in.readString();
        this.compulsoryInsuranceLocationId = in.readString();
        this.seatCount = in.readString();
        this.motExpired = in.readString();
        this.price = in.readString();
        this.color = in.readString();
        this.additionalInformation = in.readString();
        this.transmissionType = in.readString();
        this.fuelType = in.readString();
        this.drivingMode = in.readString();
        // The raw status is restored, possibly null. getStatus still applies its fallback
        // afterwards.
        this.status = in.readString();
        this.registerStatus = in.readString();
        this.registerTime = in.readString();
        this.enterable = in.readByte() != 0;
        this.wareHouseStatus = in.readString();
        this.businessType = in.readString();
        this.carSourceLevel = in.readString();
        // Rebuilds the picture list through PicInfoBean.CREATOR, returning null when the writer
        // sent a null list.
        this.picInfos = in.createTypedArrayList(PicInfoBean.CREATOR);
        this.vehicleModelId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityGeoId = (Long) in.readValue(Long.class.getClassLoader());
        this.marketId = (Long) in.readValue(Long.class.getClassLoader());
        this.initiatorId = (Long) in.readValue(Long.class.getClassLoader());
        this.initiatorName = in.readString();
        this.fragileLabel = in.readString();
        this.putawayStatus = in.readString();
        this.lockStatus = in.readString();
        this.financialControlsStatus = in.readString();
        this.displacement = in.readString();
        this.displacementUnit = in.readString();
        this.vehicleState = in.readString();
        // The cast matches the writeValue call used for the Boolean, and it restores null, true or
        // false.
        this.inspectionStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tempCancel = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Uses VehicleModelBean's class loader to resolve the nested bean, whose own CREATOR then
        // runs VehicleModelBean(Parcel).
        this.vehicleModel = in.readParcelable(VehicleModelBean.class.getClassLoader());
        this.merchantName = in.readString();
        this.shopName = in.readString();
        this.transferTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.transferRequirement = in.readString();
        this.picLeftFront45 = in.readString();
        this.picRightBack45 = in.readString();
        this.picFrontSeats = in.readString();
        this.picBackSeats = in.readString();
        this.picCockpit = in.readString();
        this.picConsole = in.readString();
        this.picEngineCompartment = in.readString();
        this.picTrunk = in.readString();
        this.picTyre = in.readString();
        this.picBack = in.readString();
        this.picBackChassis = in.readString();
        this.picFront = in.readString();
        this.picFrontChassis = in.readString();
        this.picInputPerson = in.readString();
        // The int is read with readInt to match writeInt in writeToParcel.
        this.cbsDetectionStatus = in.readInt();
        this.cbsDetectionLabel = in.readString();
        this.cancelTime = in.readString();
        this.vehicleTagList = in.createTypedArrayList(VehicleTagEntity.CREATOR);
        // Matches writeStringList, so a null list comes back as null.
        this.insurancePicUrls = in.createStringArrayList();
        this.showReportFlag = in.readInt();
        this.shop = in.readParcelable(Shop.class.getClassLoader());
        // Reads the final long. Nothing is read after this, matching the end of writeToParcel.
        this.merchantId = in.readLong();
    }




    /**
     * Declared here but parceled first in both writeToParcel and the Parcel constructor. Its
     * getters feed the two auction shortcut methods, which return null while this is null.
     */
    private VehicleBaseInfoExtActionEntity vehicleBaseInfoExtAuction;

    public VehicleBaseInfoExtActionEntity getVehicleBaseInfoExtAuction() {
        return vehicleBaseInfoExtAuction;
    }

    /**
     * Replacing or clearing this changes what getVehicleBaseInfoExtAuctionProtectPrice and
     * getVehicleBaseInfoExtAuctionStatus return.
     */
    public void setVehicleBaseInfoExtAuction(VehicleBaseInfoExtActionEntity vehicleBaseInfoExtAuction) {
        this.vehicleBaseInfoExtAuction = vehicleBaseInfoExtAuction;
    }

    /**
     * Android calls createFromParcel to run the protected Parcel constructor, and this is the only
     * public route to that constructor.
     */
    public static final Creator<InventoryItemEntity> CREATOR = new Creator<InventoryItemEntity>() {
        @Override
        public InventoryItemEntity createFromParcel(Parcel source) {
            return new InventoryItemEntity(source);
        }

        @Override
        public InventoryItemEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new InventoryItemEntity[size];
        }
    };
}
