/*
 * Records one vehicle business order: who started and handled it, its status, type and timing, the
 * fees involved, and the vehicle's VIN, brand, series and plate. Fields are filled through
 * setters, printed through toString, and written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor walk the same twenty-three fields in the same order.
 * Each nullable boxed field uses writeValue/readValue and each int uses writeInt/readInt, so the
 * two methods must be changed together.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleBusinessOrder implements Parcelable {
    private String createTime;//创建时间
    private String modifyTime;//最后一次更新时间
    /**
     * Id fields mix boxed Long here with primitive ints below: a missing id stays null, while a
     * missing marketId or other int id reads as 0.
     */
    private Long id;//自增id
    private String serial;
    private String appliedTime;
    private String doneTime;
    /**
     * Status and type are free text; no set of allowed values is enforced here.
     */
    private String status;//状态
    private String type;//类型
    private Long vehicleBaseInfoId;
    //市场id
    private int marketId;
    //发起业务id
    private int initiatorId;
    //处理人id
    private int processorId;
    //发起处理id
    private int targetBusinessId;
    private String processorName;//处理人名称
    private String initiatorName;
    /**
     * Fees are boxed Integers, so an absent fee is null and distinct from a fee of 0.
     */
    private Integer payableFee;//需产生的费用
    private Integer actualFee;//实际产生的费用
    /**
     * The VIN and the plate are plain Strings with no format check.
     */
    private String vin;//vin码
    private Long vehicleBrandId;//品牌id
    private String vehicleBrandName;//品牌名称
    private Long vehicleSeriesId;//车系ID
    private String vehicleSeriesName;//车系名称
    private String vehicleLicense;//车牌号

    /**
     * Builds the text through the getters rather than the fields, so a subclass that overrides a
     * getter changes what is printed; null values appear as the word null.
     */
    @Override
    public String toString() {
        return "VehicleBusinessOrder(" +
                "createTime=" + getCreateTime() +
                ", modifyTime=" + getModifyTime() +
                ", id=" + getId() +
                ", serial=" + getSerial() +
                ", appliedTime=" + getAppliedTime() +
                ", doneTime=" + getDoneTime() +
                ", status=" + getStatus() +
                ", type=" + getType() +
                ", vehicleBaseInfoId=" + getVehicleBaseInfoId() +
                ", marketId=" + getMarketId() +
                ", initiatorId=" + getInitiatorId() +
                ", processorId=" + getProcessorId() +
                ", targetBusinessId=" + getTargetBusinessId() +
                ", processorName=" + getProcessorName() +
                ", initiatorName=" + getInitiatorName() +
                ", payableFee=" + getPayableFee() +
                ", actualFee=" + getActualFee() +
                ", vin=" + getVin() +
                ", vehicleBrandId=" + getVehicleBrandId() +
                ", vehicleBrandName=" + getVehicleBrandName() +
                ", vehicleSeriesId=" + getVehicleSeriesId() +
                ", vehicleSeriesName=" + getVehicleSeriesName() +
                ", vehicleLicense=" + getVehicleLicense() +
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

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getAppliedTime() {
        return appliedTime;
    }

    public void setAppliedTime(String appliedTime) {
        this.appliedTime = appliedTime;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from a real id of 0.
     */
    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public int getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(int initiatorId) {
        this.initiatorId = initiatorId;
    }

    public int getProcessorId() {
        return processorId;
    }

    public void setProcessorId(int processorId) {
        this.processorId = processorId;
    }

    public int getTargetBusinessId() {
        return targetBusinessId;
    }

    public void setTargetBusinessId(int targetBusinessId) {
        this.targetBusinessId = targetBusinessId;
    }

    public String getProcessorName() {
        return processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public Integer getPayableFee() {
        return payableFee;
    }

    /**
     * Nothing compares the payable fee with the actual fee; either can be set on its own or left
     * null.
     */
    public void setPayableFee(Integer payableFee) {
        this.payableFee = payableFee;
    }

    public Integer getActualFee() {
        return actualFee;
    }

    public void setActualFee(Integer actualFee) {
        this.actualFee = actualFee;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Long getVehicleBrandId() {
        return vehicleBrandId;
    }

    public void setVehicleBrandId(Long vehicleBrandId) {
        this.vehicleBrandId = vehicleBrandId;
    }

    public String getVehicleBrandName() {
        return vehicleBrandName;
    }

    public void setVehicleBrandName(String vehicleBrandName) {
        this.vehicleBrandName = vehicleBrandName;
    }

    public Long getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public void setVehicleSeriesId(Long vehicleSeriesId) {
        this.vehicleSeriesId = vehicleSeriesId;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public void setVehicleSeriesName(String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    /**
     * Leaves every reference field null and every int 0, so an order built this way and parcelled
     * at once comes back as all nulls and zeros.
     */
    public VehicleBusinessOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format, and the constructor below reads in exactly this sequence.
     * Swapping two writes, say marketId (5) and initiatorId (7), without swapping the reads would
     * restore marketId as 7 and initiatorId as 5, with no error raised.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // writeValue prefixes a type tag, which lets a null Long be written and read back as null;
        // writeLong could not do that.
        dest.writeValue(this.id);
        dest.writeString(this.serial);
        dest.writeString(this.appliedTime);
        dest.writeString(this.doneTime);
        dest.writeString(this.status);
        dest.writeString(this.type);
        dest.writeValue(this.vehicleBaseInfoId);
        // Plain writeInt is enough for the four int fields because they can never be null.
        dest.writeInt(this.marketId);
        dest.writeInt(this.initiatorId);
        dest.writeInt(this.processorId);
        dest.writeInt(this.targetBusinessId);
        dest.writeString(this.processorName);
        dest.writeString(this.initiatorName);
        dest.writeValue(this.payableFee);
        dest.writeValue(this.actualFee);
        dest.writeString(this.vin);
        dest.writeValue(this.vehicleBrandId);
        dest.writeString(this.vehicleBrandName);
        dest.writeValue(this.vehicleSeriesId);
        dest.writeString(this.vehicleSeriesName);
        dest.writeString(this.vehicleLicense);
    }

    /**
     * Rebuilds an order from a Parcel produced by writeToParcel; reading a Parcel written in any
     * other field order yields mismatched values.
     */
    protected VehicleBusinessOrder(Parcel in) {
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        // readValue returns whatever the tag describes, null included, and the cast expects a Long
        // in this slot; any other boxed type here would throw ClassCastException.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.serial = in.readString();
        this.appliedTime = in.readString();
        this.doneTime = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.marketId = in.readInt();
        this.initiatorId = in.readInt();
        this.processorId = in.readInt();
        this.targetBusinessId = in.readInt();
        this.processorName = in.readString();
        this.initiatorName = in.readString();
        // Same tagged read as for id, restoring a null fee as null rather than 0.
        this.payableFee = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actualFee = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vin = in.readString();
        this.vehicleBrandId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleBrandName = in.readString();
        this.vehicleSeriesId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleSeriesName = in.readString();
        this.vehicleLicense = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild orders from a Parcel; newArray only allocates an array
     * of nulls for typed array reads.
     */
    public static final Parcelable.Creator<VehicleBusinessOrder> CREATOR = new Parcelable.Creator<VehicleBusinessOrder>() {
        @Override
        public VehicleBusinessOrder createFromParcel(Parcel source) {
            return new VehicleBusinessOrder(source);
        }

        @Override
        public VehicleBusinessOrder[] newArray(int size) {
            return new VehicleBusinessOrder[size];
        }
    };
}
