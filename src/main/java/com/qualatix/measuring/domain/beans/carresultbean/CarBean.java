/*
 * Holds one vehicle listing record (identifiers, status codes kept as strings, prices, one photo
 * string per camera angle, the vehicle model and two ImageBean lists) as a mutable bean that
 * Android can flatten into a Parcel. The getters and setters only read and assign; none of them
 * validates, converts or copies. writeToParcel and the protected Parcel constructor are a pair
 * that must write and read the same fields in the same order and with matching primitive types.
 * CREATOR routes unparcelling to that constructor. dbId and carBaseDbEntity live only in memory:
 * writeToParcel never writes them, so an unparcelled copy has both null.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.entity.CarBaseDbEntity;

import java.util.List;

/**
 * Implements Parcelable so that instances can be placed in an Intent or Bundle. The no-arg
 * constructor and the setters fill an instance by hand, and the Parcel constructor rebuilds one
 * from a stream.
 */
public class CarBean implements Parcelable {
    /**
     * createTime and modifyTime are kept as raw strings, with no parsing or formatting here. They
     * are the first two values in the parcel stream.
     */
    private String createTime;

    private String modifyTime;

    /**
     * id is a boxed Long, so an unset id stays null. It is parcelled with writeValue, which stores
     * a type tag and therefore carries null across, whereas writeLong could not.
     */
    private Long id;

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    /**
     * dbId is separate from id and is not part of the parcel stream, so a CarBean rebuilt through
     * CREATOR has dbId null.
     */
    private Long dbId;

    public CarBaseDbEntity getCarBaseDbEntity() {
        return carBaseDbEntity;
    }

    public void setCarBaseDbEntity(CarBaseDbEntity carBaseDbEntity) {
        this.carBaseDbEntity = carBaseDbEntity;
    }

    /**
     * Like dbId, this entity is skipped by writeToParcel. It only survives while the same instance
     * is passed around in memory.
     */
    private CarBaseDbEntity carBaseDbEntity;

    /**
     * isEnterable and getEnterable further down both return the same enterable field, so either
     * one reflects the last setEnterable call.
     */
    public boolean isEnterable() {
        return enterable;
    }
    /**
     * 订单码
     */
    private String serialNo;
    /**
     * VIN码
     */
    private String vin;

    /**
     * 展示车源名称
     */
    private String showName;
    /**
     * 车辆首次登记时间
     */
    private String registerTime;
    /**
     * 车辆牌照
     */
    private String license;

    public boolean isInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(boolean inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    /**
     * inspectionStatus is parcelled as a single byte near the very end of the stream, after the
     * two image lists. The reader takes it from the same position.
     */
    private boolean inspectionStatus;
    /**
     * 车辆牌照所在地ID
     */
    private long locationIdOfLicense;
    /**
     * 车辆使用性质
     */
    private String vehicleUsage;
    /**
     * 车主类型
     */
    private String ownerType;
    /**
     * 表显里程
     */
    private double apparentMileage;
    /**
     * 排放标准
     */
    private String emissionStandard;

    /**
     * 是否本地
     */
    private boolean isLocal;

    /**
     * The field is named isLocal and the accessors are isLocal/setLocal. Its byte is the last
     * value both written and read in the parcel, so any new field appended to the stream must go
     * after it in both places.
     */
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * 交强险到期时间
     */
    private String compulsoryInsuranceExpired;

    /**
     * 年检到期时间
     */
    private String motExpired;
    /**
     * 座位数
     */
    private String seatCount;
    /**
     * 估价
     */
    private int price;

    /**
     * 批发价
     */
    private long wholesalePrice;
    /**
     * 预估价
     */
    private int estimatePrice;

    /////////////////车辆快照
    /**
     * 左前45度
     */
    private String picLeftFront45;

    /**
     * 右后45度
     */
    private String picRightBack45;

    /**
     * 驾驶汽车车座
     */
    private String picFrontSeats;

    /**
     * 后座
     */
    private String picBackSeats;

    /**
     * 驾驶舱
     */
    private String picCockpit;

    /**
     * 导航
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
     * 车轮胎
     */
    private String picTyre;

    /**
     * 档位
     */
    private String picGear;

    /**
     * 车顶
     */
    private String picVehicleRoof;

    /**
     * 左后45度
     */
    private String picLeftBack45;

    /**
     * 右前45度
     */
    private String picRightFront45;

    /**
     * 车身颜色
     */
    private String color;
    /**
     * 车辆补充信息
     */
    private String additionalInformation;
    /**
     * 变速箱类型
     */
    private String transmissionType;
    /**
     * 燃油
     */
    private String fuelType;
    /**
     * 驱动方式
     */
    private String drivingMode;
    /**
     * 订单状态 -1:保存草稿 0:未匹配到车型 1:未拍照 2:已先一口价未入库 3:已入库 4:已出库 5:拍槌 9:预拍槌
     */
    private String status;

    /**
     * 注册状态 -1:保存草稿 0未注册 1禁止注册 3已注册
     */
    private String registerStatus;

    /**
     * 是否进店
     */
    private boolean enterable;

    /**
     * 入库状态  -1:保存草稿 0:未入库 1:待审核 2:已审核
     */
    private String wareHouseStatus;
    /**
     * 车源类型
     */
    private String businessType;
    /**
     * 车型Id
     */
    private int vehicleModelId;
    /**
     * 商户Id
     */
    private int merchantId;

    /**
     * 城市Geo Id
     */
    private long cityGeoId;

    /**
     * 市场id
     */
    private int marketId;

    /**
     * 门店id
     */
    private int shopId;

    /**
     * 第三方车主商户id
     */
    private int initiatorId;

    /**
     * 易碎品 0：不易碎 1:易碎
     */
    private String fragileLabel;

    /**
     * 上架状态 -1:保存草稿 0:未上架 1:上架
     */
    private String putawayStatus;

    /**
     * 锁定 0:未锁定 1:锁定
     */
    private String lockStatus;

    /**
     * 资方管控是由哪个商户的资方管控 0:非资方管控,-1:所有商户
     */
    private String financialControlsStatus;
    /**
     * 资方管控轮胎信息
     */
    private String tireSpecification;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 车源对应车型
     */
    private VehicleModel vehicleModel;

    /**
     * 车辆的视频、图片
     */
    private List<ImageBean> vehicleDefectImageList;

    /**
     * 车辆缺陷标签列表
     */
    private List<ImageBean> vehicleTagList;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * null is accepted and kept; the parcel path preserves it through writeValue/readValue.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowName() {
        return showName;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    /**
     * locationIdOfLicense is a primitive long, so an instance that never had it set reports 0
     * rather than null.
     */
    public void setLocationIdOfLicense(long locationIdOfLicense) {
        this.locationIdOfLicense = locationIdOfLicense;
    }

    public long getLocationIdOfLicense() {
        return locationIdOfLicense;
    }

    public void setVehicleUsage(String vehicleUsage) {
        this.vehicleUsage = vehicleUsage;
    }

    public String getVehicleUsage() {
        return vehicleUsage;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerType() {
        return ownerType;
    }

    /**
     * The mileage is a double and travels through writeDouble/readDouble unchanged, including
     * fractional values.
     */
    public void setApparentMileage(double apparentMileage) {
        this.apparentMileage = apparentMileage;
    }

    public double getApparentMileage() {
        return apparentMileage;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setCompulsoryInsuranceExpired(String compulsoryInsuranceExpired) {
        this.compulsoryInsuranceExpired = compulsoryInsuranceExpired;
    }

    public String getCompulsoryInsuranceExpired() {
        return compulsoryInsuranceExpired;
    }

    public void setMotExpired(String motExpired) {
        this.motExpired = motExpired;
    }

    public String getMotExpired() {
        return motExpired;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public String getSeatCount() {
        return seatCount;
    }

    /**
     * price and estimatePrice are int while wholesalePrice is long. The parcel uses writeInt for
     * the first two and writeLong for the third, so changing a field's type means changing both
     * the write call and the read call.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setWholesalePrice(long wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public long getWholesalePrice() {
        return wholesalePrice;
    }

    public void setEstimatePrice(int estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public int getEstimatePrice() {
        return estimatePrice;
    }

    public void setPicLeftFront45(String picLeftFront45) {
        this.picLeftFront45 = picLeftFront45;
    }

    public String getPicLeftFront45() {
        return picLeftFront45;
    }

    public void setPicRightBack45(String picRightBack45) {
        this.picRightBack45 = picRightBack45;
    }

    public String getPicRightBack45() {
        return picRightBack45;
    }

    public void setPicFrontSeats(String picFrontSeats) {
        this.picFrontSeats = picFrontSeats;
    }

    public String getPicFrontSeats() {
        return picFrontSeats;
    }

    public void setPicBackSeats(String picBackSeats) {
        this.picBackSeats = picBackSeats;
    }

    public String getPicBackSeats() {
        return picBackSeats;
    }

    public void setPicCockpit(String picCockpit) {
        this.picCockpit = picCockpit;
    }

    public String getPicCockpit() {
        return picCockpit;
    }

    public void setPicConsole(String picConsole) {
        this.picConsole = picConsole;
    }

    public String getPicConsole() {
        return picConsole;
    }

    public void setPicEngineCompartment(String picEngineCompartment) {
        this.picEngineCompartment = picEngineCompartment;
    }

    public String getPicEngineCompartment() {
        return picEngineCompartment;
    }

    public void setPicTrunk(String picTrunk) {
        this.picTrunk = picTrunk;
    }

    public String getPicTrunk() {
        return picTrunk;
    }

    public void setPicTyre(String picTyre) {
        this.picTyre = picTyre;
    }

    public String getPicTyre() {
        return picTyre;
    }

    public void setPicGear(String picGear) {
        this.picGear = picGear;
    }

    public String getPicGear() {
        return picGear;
    }

    public void setPicVehicleRoof(String picVehicleRoof) {
        this.picVehicleRoof = picVehicleRoof;
    }

    public String getPicVehicleRoof() {
        return picVehicleRoof;
    }

    public void setPicLeftBack45(String picLeftBack45) {
        this.picLeftBack45 = picLeftBack45;
    }

    public String getPicLeftBack45() {
        return picLeftBack45;
    }

    public void setPicRightFront45(String picRightFront45) {
        this.picRightFront45 = picRightFront45;
    }

    public String getPicRightFront45() {
        return picRightFront45;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setDrivingMode(String drivingMode) {
        this.drivingMode = drivingMode;
    }

    public String getDrivingMode() {
        return drivingMode;
    }

    /**
     * The status is stored as its string code, not a number. A caller testing for the draft code
     * compares with "-1" using equals, not ==, and a null status is possible when nothing was set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    /**
     * setEnterable is the only writer of enterable besides the Parcel constructor. Both
     * isEnterable and getEnterable read what it stores.
     */
    public void setEnterable(boolean enterable) {
        this.enterable = enterable;
    }

    public boolean getEnterable() {
        return this.enterable;
    }

    public void setWareHouseStatus(String wareHouseStatus) {
        this.wareHouseStatus = wareHouseStatus;
    }

    public String getWareHouseStatus() {
        return wareHouseStatus;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setVehicleModelId(int vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public int getVehicleModelId() {
        return vehicleModelId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    /**
     * cityGeoId is a long, unlike the int marketId, shopId and merchantId. The parcel keeps these
     * widths with writeLong and writeInt respectively.
     */
    public void setCityGeoId(long cityGeoId) {
        this.cityGeoId = cityGeoId;
    }

    public long getCityGeoId() {
        return cityGeoId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getShopId() {
        return shopId;
    }

    public void setInitiatorId(int initiatorId) {
        this.initiatorId = initiatorId;
    }

    public int getInitiatorId() {
        return initiatorId;
    }

    public void setFragileLabel(String fragileLabel) {
        this.fragileLabel = fragileLabel;
    }

    public String getFragileLabel() {
        return fragileLabel;
    }

    public void setPutawayStatus(String putawayStatus) {
        this.putawayStatus = putawayStatus;
    }

    public String getPutawayStatus() {
        return putawayStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setFinancialControlsStatus(String financialControlsStatus) {
        this.financialControlsStatus = financialControlsStatus;
    }

    public String getFinancialControlsStatus() {
        return financialControlsStatus;
    }

    public void setTireSpecification(String tireSpecification) {
        this.tireSpecification = tireSpecification;
    }

    public String getTireSpecification() {
        return tireSpecification;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * vehicleModel may be null. writeParcelable records its class name, which is why the reader
     * supplies VehicleModel's class loader.
     */
    public void setVehicleModel(VehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public VehicleModel getVehicleModel() {
        return vehicleModel;
    }

    /**
     * The list reference is stored as given. A null list is written as a null marker by
     * writeTypedList, and createTypedArrayList then returns null, so callers should expect null as
     * well as empty.
     */
    public void setVehicleDefectImageList(List<ImageBean> vehicleDefectImageList) {
        this.vehicleDefectImageList = vehicleDefectImageList;
    }

    public List<ImageBean> getVehicleDefectImageList() {
        return vehicleDefectImageList;
    }

    /**
     * vehicleTagList holds ImageBean elements like the defect list and is parcelled the same way,
     * directly after it.
     */
    public void setVehicleTagList(List<ImageBean> vehicleTagList) {
        this.vehicleTagList = vehicleTagList;
    }

    public List<ImageBean> getVehicleTagList() {
        return vehicleTagList;
    }

    /**
     * Every field starts at its Java default: null for objects and boxed values, 0 for numbers,
     * false for flags.
     */
    public CarBean() {
    }


    /**
     * Returning 0 declares that none of the flattened contents is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel holds values without field names, so the only link between this method and the
     * Parcel constructor is position. Adding, removing or reordering a write without the matching
     * read shifts every later value. For example, if writeLong(locationIdOfLicense) were moved
     * below vehicleUsage, the reader would interpret string bytes as the long.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // writeValue stores a type tag before the value. That lets a null id round-trip and is
        // what readValue in the constructor expects at this position.
        dest.writeValue(this.id);
        dest.writeString(this.serialNo);
        dest.writeString(this.vin);
        dest.writeString(this.showName);
        dest.writeString(this.registerTime);
        dest.writeString(this.license);
        dest.writeLong(this.locationIdOfLicense);
        dest.writeString(this.vehicleUsage);
        dest.writeString(this.ownerType);
        dest.writeDouble(this.apparentMileage);
        dest.writeString(this.emissionStandard);
        dest.writeString(this.compulsoryInsuranceExpired);
        dest.writeString(this.motExpired);
        dest.writeString(this.seatCount);
        // price is written as an int, then wholesalePrice as a long, then estimatePrice as an int;
        // the reader uses readInt, readLong, readInt in the same sequence.
        dest.writeInt(this.price);
        dest.writeLong(this.wholesalePrice);
        dest.writeInt(this.estimatePrice);
        dest.writeString(this.picLeftFront45);
        dest.writeString(this.picRightBack45);
        dest.writeString(this.picFrontSeats);
        dest.writeString(this.picBackSeats);
        dest.writeString(this.picCockpit);
        dest.writeString(this.picConsole);
        dest.writeString(this.picEngineCompartment);
        dest.writeString(this.picTrunk);
        dest.writeString(this.picTyre);
        dest.writeString(this.picGear);
        dest.writeString(this.picVehicleRoof);
        dest.writeString(this.picLeftBack45);
        dest.writeString(this.picRightFront45);
        dest.writeString(this.color);
        dest.writeString(this.additionalInformation);
        dest.writeString(this.transmissionType);
        dest.writeString(this.fuelType);
        dest.writeString(this.drivingMode);
        dest.writeString(this.status);
        dest.writeString(this.registerStatus);
        // Booleans are written as one byte, 1 for true and 0 for false, because the reader turns
        // the byte back into a boolean by testing for non-zero.
        dest.writeByte(this.enterable ? (byte) 1 : (byte) 0);
        dest.writeString(this.wareHouseStatus);
        dest.writeString(this.businessType);
        dest.writeInt(this.vehicleModelId);
        dest.writeInt(this.merchantId);
        dest.writeLong(this.cityGeoId);
        dest.writeInt(this.marketId);
        dest.writeInt(this.shopId);
        dest.writeInt(this.initiatorId);
        dest.writeString(this.fragileLabel);
        dest.writeString(this.putawayStatus);
        dest.writeString(this.lockStatus);
        dest.writeString(this.financialControlsStatus);
        dest.writeString(this.tireSpecification);
        dest.writeString(this.cityName);
        // The incoming flags are passed on so the nested VehicleModel is written under the same
        // write flags as this bean.
        dest.writeParcelable(this.vehicleModel, flags);
        // writeTypedList writes the element count and then each ImageBean through its own
        // writeToParcel. The reader rebuilds the elements with ImageBean.CREATOR in the same
        // order.
        dest.writeTypedList(this.vehicleDefectImageList);
        dest.writeTypedList(this.vehicleTagList);
        // These two flags come after both lists, and the constructor reads them last for that
        // reason.
        dest.writeByte(this.inspectionStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocal ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. It is protected and is
     * normally reached through CREATOR. dbId and carBaseDbEntity are not read and keep their
     * default null.
     */
    protected CarBean(Parcel in) {
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        // readValue returns the boxed value or null. The cast holds because writeToParcel put the
        // id here with writeValue as a Long (or null).
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.serialNo = in.readString();
        this.vin = in.readString();
        this.showName = in.readString();
        this.registerTime = in.readString();
        this.license = in.readString();
        // locationIdOfLicense is read with readLong to match the writeLong at the same position;
        // reading an int here would misalign every later field.
        this.locationIdOfLicense = in.readLong();
        this.vehicleUsage = in.readString();
        this.ownerType = in.readString();
        this.apparentMileage = in.readDouble();
        this.emissionStandard = in.readString();
        this.compulsoryInsuranceExpired = in.readString();
        this.motExpired = in.readString();
        this.seatCount = in.readString();
        this.price = in.readInt();
        this.wholesalePrice = in.readLong();
        this.estimatePrice = in.readInt();
        this.picLeftFront45 = in.readString();
        this.picRightBack45 = in.readString();
        this.picFrontSeats = in.readString();
        this.picBackSeats = in.readString();
        this.picCockpit = in.readString();
        this.picConsole = in.readString();
        this.picEngineCompartment = in.readString();
        this.picTrunk = in.readString();
        this.picTyre = in.readString();
        this.picGear = in.readString();
        this.picVehicleRoof = in.readString();
        this.picLeftBack45 = in.readString();
        this.picRightFront45 = in.readString();
        this.color = in.readString();
        this.additionalInformation = in.readString();
        this.transmissionType = in.readString();
        this.fuelType = in.readString();
        this.drivingMode = in.readString();
        this.status = in.readString();
        this.registerStatus = in.readString();
        // Any non-zero byte counts as true, matching the 1/0 written for enterable.
        this.enterable = in.readByte() != 0;
        this.wareHouseStatus = in.readString();
        this.businessType = in.readString();
        this.vehicleModelId = in.readInt();
        this.merchantId = in.readInt();
        this.cityGeoId = in.readLong();
        this.marketId = in.readInt();
        this.shopId = in.readInt();
        this.initiatorId = in.readInt();
        this.fragileLabel = in.readString();
        this.putawayStatus = in.readString();
        this.lockStatus = in.readString();
        this.financialControlsStatus = in.readString();
        this.tireSpecification = in.readString();
        this.cityName = in.readString();
        // The class loader lets the Parcel create the VehicleModel from the class name stored by
        // writeParcelable. The result is null if null was written.
        this.vehicleModel = in.readParcelable(VehicleModel.class.getClassLoader());
        // Builds a new ArrayList of ImageBean through ImageBean.CREATOR, or returns null when the
        // writer's list was null.
        this.vehicleDefectImageList = in.createTypedArrayList(ImageBean.CREATOR);
        this.vehicleTagList = in.createTypedArrayList(ImageBean.CREATOR);
        // inspectionStatus and then isLocal are the final two bytes, mirroring the last two
        // writes.
        this.inspectionStatus = in.readByte() != 0;
        this.isLocal = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. Android looks it up to
     * rebuild CarBean objects, and createFromParcel hands the Parcel straight to the protected
     * constructor.
     */
    public static final Parcelable.Creator<CarBean> CREATOR = new Parcelable.Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel source) {
            return new CarBean(source);
        }

        @Override
        public CarBean[] newArray(int size) {
            // newArray only allocates an array of the requested size filled with nulls, for the
            // framework to populate.
            return new CarBean[size];
        }
    };
}
