/*
 * Holds one vehicle record (identity, registration, pricing, status strings and three nested
 * objects) and lets Android pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor form a pair that walks every field in declaration order with matching write and read
 * calls. CREATOR is the static entry point the framework uses to rebuild an instance from that
 * stream. The nested VehicleInspectionInfoBean follows the same pattern for an id, a VideoBean
 * list and two time strings, and travels inside the outer parcel as one Parcelable slot. toString
 * prints every field through its getter.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.inspection.VideoBean;

import java.util.List;

/**
 * Mixes boxed and primitive field types on purpose of the parcel format: boxed Long and Integer
 * fields can hold null, while primitive long, int and boolean fields fall back to 0 or false when
 * never set.
 */
public class CarInspectionListBean implements Parcelable {

    /**
     * The time fields are plain Strings; nothing in this class parses them or checks their format,
     * so any text the source sends is kept as is.
     */
    private String createTime;//创建时间
    private String modifyTime;//更新时间
    /**
     * Boxed, so an unset id stays null; it is parcelled with writeValue, which puts a type tag
     * before the number so a null comes back as null.
     */
    private Long id;// ID
    private String serialNo;//车辆流水号
    private String vin;
    private String showName;//车品牌系
    private String registerTime;//注册时间
    private String license;//车牌号
    /**
     * Primitive long, so an absent value reads as 0 and cannot be told apart from a real 0 after a
     * parcel round trip.
     */
    private long locationIdOfLicense;//车牌所在地域ID
    /**
     * Can be null only until the bean is first written to a Parcel; after that, and in any copy
     * rebuilt from a Parcel, it always holds a number.
     */
    private Integer apparentMileage;//表观里程数
    private String emissionStandard;//排放标准
    private String seatCount;//座位数
    /**
     * price and wholesalePrice are ints written with writeInt, while estimatePrice is a String, so
     * comparing the three needs parsing first.
     */
    private int price;//起拍价
    private int wholesalePrice;//批发价
    private String estimatePrice;//评估价
    private String color;//颜色
    private String transmissionType;//传动方式
    private String fuelType;//燃料类型
    private String drivingMode;//驱动方式
    private String status;//车辆状态
    private String registerStatus;//注册状态
    /**
     * Parcelled as a single byte, 1 for true and 0 for false; on reading, any non-zero byte counts
     * as true.
     */
    private boolean enterable;
    private String wareHouseStatus;//车库状态
    private String businessType;//业务类型
    private Long vehicleModelId;//车型ID
    private long cityGeoId;//城市ID
    private Long marketId;//车所在市场ID
    private Long initiatorId;//创建者ID
    private String fragileLabel;
    private String  putawayStatus;
    private String lockStatus;
    private String financialControlsStatus;
    private String displacement;//车辆排量
    private String displacementUnit;//车辆排量单位
    /**
     * VehicleModel and VehicleBusinessOrder must implement Parcelable, because writeToParcel hands
     * all three nested fields to writeParcelable.
     */
    private VehicleModel vehicleModel;
    private VehicleInspectionInfoBean vehicleInspectionInfo;
    private VehicleBusinessOrder vehicleBusinessOrder;

    /**
     * Builds the text through the getters rather than the fields, so an overriding getter changes
     * the output; nested objects add their own toString, and VehicleInspectionInfoBean, which has
     * no override, prints as its class name and hash code.
     */
    @Override
    public String toString() {
        return "CarInspectionListBean(" +
                "createTime=" + getCreateTime() +
                ", modifyTime=" + getModifyTime() +
                ", id=" + getId() +
                ", serialNo=" + getSerialNo() +
                ", vin=" + getVin() +
                ", showName=" + getShowName() +
                ", registerTime=" + getRegisterTime() +
                ", license=" + getLicense() +
                ", locationIdOfLicense=" + getLocationIdOfLicense() +
                ", apparentMileage=" + getApparentMileage() +
                ", emissionStandard=" + getEmissionStandard() +
                ", seatCount=" + getSeatCount() +
                ", price=" + getPrice() +
                ", wholesalePrice=" + getWholesalePrice() +
                ", estimatePrice=" + getEstimatePrice() +
                ", color=" + getColor() +
                ", transmissionType=" + getTransmissionType() +
                ", fuelType=" + getFuelType() +
                ", drivingMode=" + getDrivingMode() +
                ", status=" + getStatus() +
                ", registerStatus=" + getRegisterStatus() +
                ", enterable=" + isEnterable() +
                ", wareHouseStatus=" + getWareHouseStatus() +
                ", businessType=" + getBusinessType() +
                ", vehicleModelId=" + getVehicleModelId() +
                ", cityGeoId=" + getCityGeoId() +
                ", marketId=" + getMarketId() +
                ", initiatorId=" + getInitiatorId() +
                ", fragileLabel=" + getFragileLabel() +
                ", putawayStatus=" + getPutawayStatus() +
                ", lockStatus=" + getLockStatus() +
                ", financialControlsStatus=" + getFinancialControlsStatus() +
                ", displacement=" + getDisplacement() +
                ", displacementUnit=" + getDisplacementUnit() +
                ", vehicleModel=" + getVehicleModel() +
                ", vehicleInspectionInfo=" + getVehicleInspectionInfo() +
                ", vehicleBusinessOrder=" + getVehicleBusinessOrder() +
                ")";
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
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

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public long getLocationIdOfLicense() {
        return locationIdOfLicense;
    }

    public void setLocationIdOfLicense(long locationIdOfLicense) {
        this.locationIdOfLicense = locationIdOfLicense;
    }

    /**
     * Returns the boxed value; a caller unboxing it into an int gets a NullPointerException while
     * it is still null, which can happen before any writeToParcel call.
     */
    public Integer getApparentMileage() {
        return apparentMileage;
    }

    public void setApparentMileage(Integer apparentMileage) {
        this.apparentMileage = apparentMileage;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(int wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegisterStatus() {
        return registerStatus;
    }

    public void setRegisterStatus(String registerStatus) {
        this.registerStatus = registerStatus;
    }

    public boolean isEnterable() {
        return enterable;
    }

    public void setEnterable(boolean enterable) {
        this.enterable = enterable;
    }

    public String getWareHouseStatus() {
        return wareHouseStatus;
    }

    public void setWareHouseStatus(String wareHouseStatus) {
        this.wareHouseStatus = wareHouseStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getVehicleModelId() {
        return vehicleModelId;
    }

    public void setVehicleModelId(Long vehicleModelId) {
        this.vehicleModelId = vehicleModelId;
    }

    public long getCityGeoId() {
        return cityGeoId;
    }

    public void setCityGeoId(long cityGeoId) {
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

    public String getFragileLabel() {
        return fragileLabel;
    }

    public void setFragileLabel(String fragileLabel) {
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

    public VehicleModel getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(VehicleModel vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public VehicleInspectionInfoBean getVehicleInspectionInfo() {
        return vehicleInspectionInfo;
    }

    public void setVehicleInspectionInfo(VehicleInspectionInfoBean vehicleInspectionInfo) {
        this.vehicleInspectionInfo = vehicleInspectionInfo;
    }

    public VehicleBusinessOrder getVehicleBusinessOrder() {
        return vehicleBusinessOrder;
    }

    public void setVehicleBusinessOrder(VehicleBusinessOrder vehicleBusinessOrder) {
        this.vehicleBusinessOrder = vehicleBusinessOrder;
    }

    /**
     * Leaves every reference field null and the primitives at 0 or false; the Parcel constructor
     * is the other way to build an instance.
     */
    public CarInspectionListBean() {
    }

    /**
     * Inspection record with an id, its videos and two time strings; it implements Parcelable
     * itself so the outer bean can store it with writeParcelable.
     */
    public static class VehicleInspectionInfoBean implements Parcelable {

        private Long id;
        /**
         * A null list and an empty list stay different across a parcel: null comes back as null,
         * empty comes back as an empty ArrayList.
         */
        private List<VideoBean> videoList;
        private String createTime;
        private String modifyTime;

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
         * Hands out the field itself, not a copy, so a caller that edits the returned list edits
         * this bean.
         */
        public List<VideoBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoBean> videoList) {
            this.videoList = videoList;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public VehicleInspectionInfoBean() {
        }

        /**
         * Order is id, videos, createTime, modifyTime; a Parcel holds no field names, so the
         * constructor must read in exactly this order or each field would receive the next one's
         * bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            // writeTypedList writes the element count and then each VideoBean without its class
            // name, which is why the reader must pass VideoBean.CREATOR explicitly; a null list is
            // written as count -1.
            dest.writeTypedList(this.videoList);
            dest.writeString(this.createTime);
            dest.writeString(this.modifyTime);
        }

        /**
         * Mirrors writeToParcel step for step; outside code normally reaches it through CREATOR
         * rather than calling it directly.
         */
        protected VehicleInspectionInfoBean(Parcel in) {
            // readValue uses the class loader to resolve the stored type; the tag written by
            // writeValue marks either a Long or null, so the cast holds for both.
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            // Builds a new ArrayList with VideoBean.CREATOR, or returns null when the stored count
            // is -1.
            this.videoList = in.createTypedArrayList(VideoBean.CREATOR);
            this.createTime = in.readString();
            this.modifyTime = in.readString();
        }

        /**
         * Android looks up a static field named exactly CREATOR; createFromParcel delegates to the
         * Parcel constructor, and newArray only allocates an array of nulls of the requested size.
         */
        public static final Creator<VehicleInspectionInfoBean> CREATOR
                = new Creator<VehicleInspectionInfoBean>() {
            @Override
            public VehicleInspectionInfoBean createFromParcel(Parcel source) {
                return new VehicleInspectionInfoBean(source);
            }

            @Override
            public VehicleInspectionInfoBean[] newArray(int size) {
                return new VehicleInspectionInfoBean[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor, the only content this bitmask
         * reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Every field is written in declaration order, and the Parcel constructor reads them back in
     * the same sequence with the matching call, so adding, removing or reordering a field here
     * needs the same edit there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // Boxed Longs go through writeValue rather than writeLong so a null survives; the same
        // holds for vehicleModelId, marketId and initiatorId below.
        dest.writeValue(this.id);
        dest.writeString(this.serialNo);
        dest.writeString(this.vin);
        dest.writeString(this.showName);
        dest.writeString(this.registerTime);
        dest.writeString(this.license);
        dest.writeLong(this.locationIdOfLicense);
        // a missing mileage is written, and kept, as 0
        dest.writeInt(this.apparentMileage = this.apparentMileage == null ? 0 : this.apparentMileage);
        dest.writeString(this.emissionStandard);
        dest.writeString(this.seatCount);
        dest.writeInt(this.price);
        dest.writeInt(this.wholesalePrice);
        dest.writeString(this.estimatePrice);
        dest.writeString(this.color);
        dest.writeString(this.transmissionType);
        dest.writeString(this.fuelType);
        dest.writeString(this.drivingMode);
        dest.writeString(this.status);
        dest.writeString(this.registerStatus);
        dest.writeByte(this.enterable ? (byte) 1 : (byte) 0);
        dest.writeString(this.wareHouseStatus);
        dest.writeString(this.businessType);
        dest.writeValue(this.vehicleModelId);
        dest.writeLong(this.cityGeoId);
        dest.writeValue(this.marketId);
        dest.writeValue(this.initiatorId);
        dest.writeString(this.fragileLabel);
        dest.writeString(this.putawayStatus);
        dest.writeString(this.lockStatus);
        dest.writeString(this.financialControlsStatus);
        dest.writeString(this.displacement);
        dest.writeString(this.displacementUnit);
        // writeParcelable writes the class name first, or a null marker, then lets the object
        // write its own fields with the same flags, so each nested block sits inline in this
        // stream.
        dest.writeParcelable(this.vehicleModel, flags);
        dest.writeParcelable(this.vehicleInspectionInfo, flags);
        dest.writeParcelable(this.vehicleBusinessOrder, flags);
    }

    /**
     * Each read consumes bytes from the Parcel's current position, so one mismatched type or
     * skipped field misaligns every field after it.
     */
    protected CarInspectionListBean(Parcel in) {
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.serialNo = in.readString();
        this.vin = in.readString();
        this.showName = in.readString();
        this.registerTime = in.readString();
        this.license = in.readString();
        this.locationIdOfLicense = in.readLong();
        // readInt always returns a number, autoboxed here, so apparentMileage is never null after
        // this constructor.
        this.apparentMileage = in.readInt();
        this.emissionStandard = in.readString();
        this.seatCount = in.readString();
        this.price = in.readInt();
        this.wholesalePrice = in.readInt();
        this.estimatePrice = in.readString();
        this.color = in.readString();
        this.transmissionType = in.readString();
        this.fuelType = in.readString();
        this.drivingMode = in.readString();
        this.status = in.readString();
        this.registerStatus = in.readString();
        // Reverses the byte written for enterable: 0 gives false, anything else gives true.
        this.enterable = in.readByte() != 0;
        this.wareHouseStatus = in.readString();
        this.businessType = in.readString();
        this.vehicleModelId = (Long) in.readValue(Long.class.getClassLoader());
        this.cityGeoId = in.readLong();
        this.marketId = (Long) in.readValue(Long.class.getClassLoader());
        this.initiatorId = (Long) in.readValue(Long.class.getClassLoader());
        this.fragileLabel = in.readString();
        this.putawayStatus = in.readString();
        this.lockStatus = in.readString();
        this.financialControlsStatus = in.readString();
        this.displacement = in.readString();
        this.displacementUnit = in.readString();
        // readParcelable resolves the stored class name with the given class loader and calls that
        // class's CREATOR; a null marker gives null.
        this.vehicleModel = in.readParcelable(VehicleModel.class.getClassLoader());
        this.vehicleInspectionInfo = in.readParcelable(VehicleInspectionInfoBean.class.getClassLoader());
        this.vehicleBusinessOrder = in.readParcelable(VehicleBusinessOrder.class.getClassLoader());
    }

    /**
     * Same pattern as the nested CREATOR: createFromParcel runs the Parcel constructor and
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<CarInspectionListBean> CREATOR = new Parcelable.Creator<CarInspectionListBean>() {
        @Override
        public CarInspectionListBean createFromParcel(Parcel source) {
            return new CarInspectionListBean(source);
        }

        @Override
        public CarInspectionListBean[] newArray(int size) {
            return new CarInspectionListBean[size];
        }
    };

    /**
     * Returns 0, as in the nested class, since none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
