/*
 * Holds one vehicle record as a mutable bean: identifiers, brand, series and model, merchant and
 * shop data, timestamps, the inspection bean with its result lists, and four groups of camera
 * images. It travels between Android components as a Parcelable. writeToParcel writes the fields
 * in one fixed order, and the Parcel constructor, called through CREATOR, reads them back in that
 * same order, so the two must always change together. Most accessors are plain, but getVin
 * upper-cases its result and setCarBaseBean also raises the isEditCar flag. Three boolean fields
 * each have two getter names that read the same field.
 */
package com.qualatix.measuring.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.domain.beans.adapterbean.CarItemBean;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;

import java.util.List;

/**
 * Extends the empty BaseEntityBean, so it can be passed wherever that base type is expected.
 * Nothing is inherited but the type.
 */
public class CarBaseDbEntity extends BaseEntityBean implements Parcelable {


    /**
     * Leaves every field at its default: isEditCar, isUseData and needMatchedMerchantPwd false,
     * both timestamps 0, and all object references, lists included, null.
     */
    public CarBaseDbEntity() {

    }

    /**
     * Mirrors writeToParcel. Each read must match the type and position of its write, or every
     * later field is read from the wrong bytes.
     */
    protected CarBaseDbEntity(Parcel in) {
        // Long ids go through readValue, so a null written by writeValue comes back as null rather
        // than 0.
        dbid = (Long) in.readValue(Long.class.getClassLoader());
        vin = in.readString();
        showName = in.readString();
        // Booleans travel as one byte each, and any non-zero byte reads back as true.
        isEditCar = in.readByte() != 0;
        isUseData = in.readByte() != 0;
        vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
        orderId = (Long) in.readValue(Long.class.getClassLoader());
        carType = in.readString();
        additionalInformation = in.readString();
        drivingLicense = in.readString();
        vehicleModelId = in.readString();
        brandId = (Long) in.readValue(Long.class.getClassLoader());
        seriseId = (Long) in.readValue(Long.class.getClassLoader());
        seriseName = in.readString();
        brandname = in.readString();
        vehicleModelName = in.readString();
        merchantId = (Long) in.readValue(Long.class.getClassLoader());
        needMatchedMerchantPwd = in.readByte() != 0;
        inputMerchantPwd=in.readString();
        merchantName = in.readString();
        shopId = (Long) in.readValue(Long.class.getClassLoader());
        shopName = in.readString();
        reservePrice = in.readString();
        ownershipWay = in.readString();
        // Timestamps are primitive longs moved with writeLong and readLong, so they are never
        // null. An unset timestamp travels as 0.
        creatTimeStamp = in.readLong();
        creatTime = in.readString();
        updateTimeStamp = in.readLong();
        updateTime = in.readString();
        // readParcelable needs CarBaseBean's class loader to rebuild the bean. A null written by
        // writeParcelable reads back as null.
        carBaseBean = in.readParcelable(CarBaseBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // list and an empty list stay distinct after the round trip.
        carItemList = in.createTypedArrayList(CarItemBean.CREATOR);
        carparametersItemList = in.createTypedArrayList(CarItemBean.CREATOR);
        basePhoto = in.createTypedArrayList(CameraImageBean.CREATOR);
        inputPersonPhoto = in.createTypedArrayList(CameraImageBean.CREATOR);
        otherPhoto = in.createTypedArrayList(CameraImageBean.CREATOR);
        ProceduresPhoto = in.createTypedArrayList(CameraImageBean.CREATOR);
    }

    /**
     * The platform uses this to rebuild instances from a Parcel. newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Creator<CarBaseDbEntity> CREATOR = new Creator<CarBaseDbEntity>() {
        @Override
        public CarBaseDbEntity createFromParcel(Parcel in) {
            return new CarBaseDbEntity(in);
        }

        @Override
        public CarBaseDbEntity[] newArray(int size) {
            return new CarBaseDbEntity[size];
        }
    };

    /**
     * This is the only private field. The rest are package-private, so classes in this package can
     * read and set them directly, skipping getVin's upper-casing and setCarBaseBean's flag update.
     */
    private Long dbid;

    /**
     * Stored exactly as given, and written to the parcel in that form. Only getVin upper-cases it.
     */
    String vin;

    String showName;

    boolean isEditCar=false; //是否修改了车辆基本信息。 默认未false，true为触发了修改车辆基本信息

    boolean isUseData=false;//是否需要注册数据赋值，默认false，true为使用

    /**
     * Boxed ids use null to mean unset, and the parcel code keeps that null.
     */
    Long vehicleBaseInfoId;
    Long orderId;
    String carType;//车源类型 区分数据来源
    String additionalInformation;//车源终端额外信息

    String drivingLicense;//行驶证

    String vehicleModelId;//车型id
    Long brandId;//品牌id　本条数据属于那个品牌id
    Long seriseId;//汽车型号　本条数据属于哪一个型号，例如奥迪Q5L
    String seriseName;//汽车型号　本条数据属于哪一个型号名称，例如奥迪Q5L

    String brandname;//品牌名称 例如 奥迪
    String vehicleModelName;//车型名称

    Long merchantId; //商户ID

    boolean needMatchedMerchantPwd;//使用此数据车辆所属商户是否需要密码进行修改
    String inputMerchantPwd;//输入的商户密码用于 匹配使用此数据车辆所属商户是否需要密码进行修改
    String merchantName;//商户名称

    Long shopId; //门店ID
    String shopName;  //门店名称


    String reservePrice;  //保留价格
    String ownershipWay;

    /**
     * Each timestamp has a parallel text form in creatTime or updateTime. The setters change each
     * one independently, so keeping a pair consistent is up to the caller.
     */
    long creatTimeStamp;
    String creatTime;

    long updateTimeStamp;
    String updateTime;

    CarBaseBean carBaseBean;//车辆的检测数据
    List<CarItemBean> carItemList;//车辆的检测结果数据
    List<CarItemBean> carparametersItemList;//车辆的检测项目

    /**
     * Four image groups, each written and read as a typed list of CameraImageBean in the order
     * declared here.
     */
    List<CameraImageBean> basePhoto;
    List<CameraImageBean> inputPersonPhoto;
    List<CameraImageBean> otherPhoto;
    List<CameraImageBean> ProceduresPhoto;


    /**
     * Stores every argument as given, lists included, so the caller and this object share the same
     * list instances. The parameter order puts vehicleModelId before drivingLicense, the reverse
     * of the parcel order, so positional arguments must follow this signature.
     */
    public CarBaseDbEntity(Long dbid, String vin, String showName, boolean isEditCar,
            boolean isUseData, Long vehicleBaseInfoId, Long orderId, String carType,
            String additionalInformation, String vehicleModelId,
            String drivingLicense, Long brandId, Long seriseId, String seriseName,
            String brandname, String vehicleModelName, Long merchantId,
            boolean needMatchedMerchantPwd, String inputMerchantPwd, String merchantName,
            Long shopId, String shopName, String reservePrice, String ownershipWay,
            long creatTimeStamp, String creatTime, long updateTimeStamp,
            String updateTime, CarBaseBean carBaseBean, List<CarItemBean> carItemList,
            List<CarItemBean> carparametersItemList, List<CameraImageBean> basePhoto,
            List<CameraImageBean> inputPersonPhoto, List<CameraImageBean> otherPhoto,
            List<CameraImageBean> ProceduresPhoto) {
        this.dbid = dbid;
        this.vin = vin;
        this.showName = showName;
        this.isEditCar = isEditCar;
        this.isUseData = isUseData;
        this.vehicleBaseInfoId = vehicleBaseInfoId;
        this.orderId = orderId;
        this.carType = carType;
        this.additionalInformation = additionalInformation;
        this.vehicleModelId = vehicleModelId;
        this.drivingLicense = drivingLicense;
        this.brandId = brandId;
        this.seriseId = seriseId;
        this.seriseName = seriseName;
        this.brandname = brandname;
        this.vehicleModelName = vehicleModelName;
        this.merchantId = merchantId;
        this.needMatchedMerchantPwd = needMatchedMerchantPwd;
        this.inputMerchantPwd = inputMerchantPwd;
        this.merchantName = merchantName;
        this.shopId = shopId;
        this.shopName = shopName;
        this.reservePrice = reservePrice;
        this.ownershipWay = ownershipWay;
        this.creatTimeStamp = creatTimeStamp;
        this.creatTime = creatTime;
        this.updateTimeStamp = updateTimeStamp;
        this.updateTime = updateTime;
        this.carBaseBean = carBaseBean;
        this.carItemList = carItemList;
        this.carparametersItemList = carparametersItemList;
        this.basePhoto = basePhoto;
        this.inputPersonPhoto = inputPersonPhoto;
        this.otherPhoto = otherPhoto;
        this.ProceduresPhoto = ProceduresPhoto;
    }


    public boolean isUseData() {
        return isUseData;
    }

    /**
     * setUseData and setIsUseData both write this same flag.
     */
    public void setUseData(boolean useData) {
        isUseData = useData;
    }

    public Long getOrderId() {
        return orderId;
    }

    public CarBaseBean getCarBaseBean() {
        return carBaseBean;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
    }

    public String getSeriseName() {
        return seriseName;
    }

    public void setSeriseName(String seriseName) {
        this.seriseName = seriseName;
    }

    public List<CarItemBean> getCarparametersItemList() {
        return carparametersItemList;
    }

    public void setCarparametersItemList(List<CarItemBean> carparametersItemList) {
        this.carparametersItemList = carparametersItemList;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getSeriseId() {
        return seriseId;
    }

    public void setSeriseId(Long seriseId) {
        this.seriseId = seriseId;
    }

    /**
     * Sets isEditCar to true only when the new bean is non-empty by ObjectUtils.isNotEmpty.
     * Passing null or an empty bean leaves the flag as it was, so this setter never clears it.
     */
    public void setCarBaseBean(CarBaseBean carBaseBean) {
        this.carBaseBean = carBaseBean;
        if (ObjectUtils.isNotEmpty(carBaseBean)) {
            isEditCar = true;
        }
    }

    /**
     * Replaces the bean and leaves isEditCar unchanged, whatever its current value.
     */
    public void setCarBaseBeanNotSetEditCar(CarBaseBean carBaseBean) {
        this.carBaseBean = carBaseBean;
    }


    public boolean isEditCar() {
        return isEditCar;
    }

    public void setEditCar(boolean editCar) {
        isEditCar = editCar;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }


    public List<CameraImageBean> getProceduresPhoto() {
        return ProceduresPhoto;
    }

    public void setProceduresPhoto(List<CameraImageBean> proceduresPhoto) {
        ProceduresPhoto = proceduresPhoto;
    }


    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }


    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Creator<CarBaseDbEntity> getCREATOR() {

        return CREATOR;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public long getCreatTimeStamp() {
        return creatTimeStamp;
    }

    public void setCreatTimeStamp(long creatTimeStamp) {
        this.creatTimeStamp = creatTimeStamp;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public Long getDbid() {
        return dbid;
    }

    public void setDbid(Long dbid) {
        this.dbid = dbid;
    }

    /**
     * Upper-cases only a non-empty value, while null or an empty string is returned unchanged. For
     * example, a stored "lsvab" reads back as "LSVAB", while the field and the parcel keep
     * "lsvab".
     */
    public String getVin() {
        if (ObjectUtils.isNotEmpty(vin)) {
            return vin.toUpperCase();
        }
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    public List<CarItemBean> getCarItemList() {
        return carItemList;
    }

    public void setCarItemList(List<CarItemBean> carItemList) {
        this.carItemList = carItemList;
    }


    public List<CameraImageBean> getBasePhoto() {
        return basePhoto;
    }

    public void setBasePhoto(List<CameraImageBean> basePhoto) {
        this.basePhoto = basePhoto;
    }

    public List<CameraImageBean> getInputPersonPhoto() {
        return inputPersonPhoto;
    }

    public void setInputPersonPhoto(List<CameraImageBean> inputPersonPhoto) {
        this.inputPersonPhoto = inputPersonPhoto;
    }

    public List<CameraImageBean> getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(List<CameraImageBean> otherPhoto) {
        this.otherPhoto = otherPhoto;
    }


    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public String getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(String vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    /**
     * Builds its text from the getters, so vin appears upper-cased. The bean and list values rely
     * on their own toString.
     */
    @Override
    public String toString() {
        return "CarBaseDbEntity(dbid=" + this.getDbid() + ", vin=" + this.getVin() + ", showName=" + this.getShowName() + ", isEditCar=" + this.isEditCar() + ", isUseData=" + this.isUseData() + ", vehicleBaseInfoId=" + this.getVehicleBaseInfoId() + ", orderId=" + this.getOrderId() + ", carType=" + this.getCarType() + ", additionalInformation=" + this.getAdditionalInformation() + ", vehicleModelId=" + this.getVehicleModelId() + ", drivingLicense=" + this.getDrivingLicense() + ", brandId=" + this.getBrandId() + ", seriseId=" + this.getSeriseId() + ", seriseName=" + this.getSeriseName() + ", brandname=" + this.getBrandname() + ", vehicleModelName=" + this.getVehicleModelName() + ", merchantId=" + this.getMerchantId() + ", needMatchedMerchantPwd=" + this.getNeedMatchedMerchantPwd() + ", inputMerchantPwd=" + this.getInputMerchantPwd() + ", merchantName=" + this.getMerchantName() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", reservePrice=" + this.getReservePrice() + ", ownershipWay=" + this.getOwnershipWay() + ", creatTimeStamp=" + this.getCreatTimeStamp() + ", creatTime=" + this.getCreatTime() + ", updateTimeStamp=" + this.getUpdateTimeStamp() + ", updateTime=" + this.getUpdateTime() + ", carBaseBean=" + this.getCarBaseBean() + ", carItemList=" + this.getCarItemList() + ", carparametersItemList=" + this.getCarparametersItemList() + ", basePhoto=" + this.getBasePhoto() + ", inputPersonPhoto=" + this.getInputPersonPhoto() + ", otherPhoto=" + this.getOtherPhoto() + ", ProceduresPhoto=" + this.getProceduresPhoto() + ")";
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

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public boolean isNeedMatchedMerchantPwd() {
        return needMatchedMerchantPwd;
    }

    public void setNeedMatchedMerchantPwd(boolean needMatchedMerchantPwd) {
        this.needMatchedMerchantPwd = needMatchedMerchantPwd;
    }

    public String getInputMerchantPwd() {
        return inputMerchantPwd;
    }

    public void setInputMerchantPwd(String inputMerchantPwd) {
        this.inputMerchantPwd = inputMerchantPwd;
    }

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getOwnershipWay() {
        return ownershipWay;
    }

    public void setOwnershipWay(String ownershipWay) {
        this.ownershipWay = ownershipWay;
    }

    /**
     * A second accessor pair for isEditCar, reading and writing the same field as isEditCar() and
     * setEditCar.
     */
    public boolean getIsEditCar() {
        return this.isEditCar;
    }

    public void setIsEditCar(boolean isEditCar) {
        this.isEditCar = isEditCar;
    }

    /**
     * A second accessor pair for isUseData, sharing the field with isUseData() and setUseData.
     */
    public boolean getIsUseData() {
        return this.isUseData;
    }

    public void setIsUseData(boolean isUseData) {
        this.isUseData = isUseData;
    }

    /**
     * The write order here defines the parcel layout read by the Parcel constructor. writeValue
     * handles the nullable Long ids, and writeByte with 1 or 0 handles the booleans.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(dbid);
        parcel.writeString(vin);
        parcel.writeString(showName);
        parcel.writeByte((byte) (isEditCar ? 1 : 0));
        parcel.writeByte((byte) (isUseData ? 1 : 0));
        parcel.writeValue(vehicleBaseInfoId);
        parcel.writeValue(orderId);
        parcel.writeString(carType);
        parcel.writeString(additionalInformation);
        parcel.writeString(drivingLicense);
        parcel.writeString(vehicleModelId);
        parcel.writeValue(brandId);
        parcel.writeValue(seriseId);
        parcel.writeString(seriseName);
        parcel.writeString(brandname);
        parcel.writeString(vehicleModelName);
        parcel.writeValue(merchantId);
        parcel.writeByte((byte) (needMatchedMerchantPwd ? 1 : 0));
        parcel.writeString(inputMerchantPwd);
        parcel.writeString(merchantName);
        parcel.writeValue(shopId);
        parcel.writeString(shopName);
        parcel.writeString(reservePrice);
        parcel.writeString(ownershipWay);
        parcel.writeLong(creatTimeStamp);
        parcel.writeString(creatTime);
        parcel.writeLong(updateTimeStamp);
        parcel.writeString(updateTime);
        // writeParcelable records the bean's class and then passes the flags argument on to
        // CarBaseBean's own writeToParcel.
        parcel.writeParcelable(carBaseBean, i);
        // writeTypedList writes each element through its own writeToParcel, and writes a null list
        // as a marker that reads back as null.
        parcel.writeTypedList(carItemList);
        parcel.writeTypedList(carparametersItemList);
        parcel.writeTypedList(basePhoto);
        parcel.writeTypedList(inputPersonPhoto);
        parcel.writeTypedList(otherPhoto);
        parcel.writeTypedList(ProceduresPhoto);
    }

    /**
     * Reads the same field as isNeedMatchedMerchantPwd. toString uses this name.
     */
    public boolean getNeedMatchedMerchantPwd() {
        return this.needMatchedMerchantPwd;
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
