/*
 * Holds one order record as plain fields plus nested vehicle, inspection and payment beans, and
 * flattens it into an Android Parcel so it can be passed between components. Callers fill it
 * either through the setters or through the Parcel constructor. writeToParcel and the protected
 * constructor must walk the fields in exactly the same sequence, because a Parcel stores values by
 * position and carries no field names. Payment data is held twice, as three Long ids and as three
 * BusinessOrderPayType objects, and no setter keeps an id and its object in step. The nested
 * VehicleInspectionInfoBean is parcelled inside the outer bean in the same way.
 */
package com.qualatix.measuring.domain.beans.orderbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleBusinessOrder;
import com.qualatix.measuring.domain.beans.inspection.VideoBean;

import java.util.List;

/**
 * Numbers use boxed Long and Integer rather than primitives, so an absent value stays null instead
 * of becoming zero, and writeValue/readValue carry that null across the Parcel.
 */
public class AddOrderBean implements Parcelable {

    /**
     * Times are kept as strings exactly as given; nothing here parses, formats or compares them.
     */
    private String createTime;
    private String modifyTime;

    private String serial;
    private String appliedTime;
    private String doneTime;
    /**
     * type and status are free strings, and no allowed values are checked here.
     */
    private String type;
    private String status;
    private String vin;
    private String vehicleLicense;

    private Long vehicleBrandId;//车辆品牌编号
    private String vehicleBrandName;//车辆品牌
    private Long vehicleSeriesId;//车辆车系编号
    private String vehicleSeriesName;//车辆车系

    private String customerName;
    private String customerPhone;
    private String remark;

    /**
     * Fees are boxed Integers, so an unset fee stays null through parcelling instead of reading
     * back as 0.
     */
    private Integer payableFee;
    private Integer actualFee;  // 实收金额
    private Long vehicleBaseInfoId;
    private Long marketId;
    private Long initiatorId;
    private String initiatorName;
    private Long processorId;
    private String processorName;
    private Long handlerId;
    private String handlerName;
    private Long targetBusinessId;
    private Long id;


    /**
     * Nested Parcelable written with writeParcelable; it may be null and is restored with its own
     * class loader.
     */
    private AddOrderCarDetailBean extraData;


    private CarBaseBean vehicleBaseInfo;//车辆信息

    private VehicleBusinessOrder vehicleBusinessOrder;
    private VehicleInspectionInfoBean vehicleInspectionInfo;
    /**
     * These ids sit beside the matching BusinessOrderPayType objects below, and each is set
     * separately, so an id and its object can disagree.
     */
    private Long businessOrderPayId; //支付信息
    private Long businessOrderPaySettleId; //支付结算
    private Long businessOrderRefundId; //支付退款

    private BusinessOrderPayType businessOrderPay;  //支付信息
    private BusinessOrderPayType businessOrderPaySettle; //支付结算
    private BusinessOrderPayType businessOrderRefund;   //支付退款

    /**
     * Raw pay-type text as stored by setPayTypeString; callers reading it through getPayTypeString
     * get it with separators stripped.
     */
    private String mPayTypeString;

    public CarBaseBean getVehicleBaseInfo() {
        return vehicleBaseInfo;
    }

    public void setVehicleBaseInfo(CarBaseBean vehicleBaseInfo) {
        this.vehicleBaseInfo = vehicleBaseInfo;
    }

    public VehicleBusinessOrder getVehicleBusinessOrder() {
        return vehicleBusinessOrder;
    }

    public void setVehicleBusinessOrder(VehicleBusinessOrder vehicleBusinessOrder) {
        this.vehicleBusinessOrder = vehicleBusinessOrder;
    }

    public VehicleInspectionInfoBean getVehicleInspectionInfo() {
        return vehicleInspectionInfo;
    }

    public void setVehicleInspectionInfo(VehicleInspectionInfoBean vehicleInspectionInfo) {
        this.vehicleInspectionInfo = vehicleInspectionInfo;
    }

    /**
     * Returns an empty string for null or empty input, since ObjectUtils.isEmpty covers both
     * cases. Otherwise it removes every literal space-pipe-space, so "Cash | Card" becomes
     * "CashCard", while "A|B" with no spaces is left as it is.
     */
    public String getPayTypeString() {
        if (ObjectUtils.isEmpty(mPayTypeString)) {
            return "";
        }
        return mPayTypeString.replace(" | ", "");
    }

    /**
     * Stores the text unchanged, because separator removal happens only on read; the raw value is
     * what gets parcelled.
     */
    public void setPayTypeString(String mPayTypeString) {
        this.mPayTypeString = mPayTypeString;
    }

    public Long getBusinessOrderPayId() {
        return businessOrderPayId;
    }

    public void setBusinessOrderPayId(Long businessOrderPayId) {
        this.businessOrderPayId = businessOrderPayId;
    }

    public Long getBusinessOrderPaySettleId() {
        return businessOrderPaySettleId;
    }

    public void setBusinessOrderPaySettleId(Long businessOrderPaySettleId) {
        this.businessOrderPaySettleId = businessOrderPaySettleId;
    }

    public Long getBusinessOrderRefundId() {
        return businessOrderRefundId;
    }

    public void setBusinessOrderRefundId(Long businessOrderRefundId) {
        this.businessOrderRefundId = businessOrderRefundId;
    }

    public BusinessOrderPayType getBusinessOrderPay() {
        return businessOrderPay;
    }

    public void setBusinessOrderPay(BusinessOrderPayType businessOrderPay) {
        this.businessOrderPay = businessOrderPay;
    }

    public BusinessOrderPayType getBusinessOrderPaySettle() {
        return businessOrderPaySettle;
    }

    public void setBusinessOrderPaySettle(BusinessOrderPayType businessOrderPaySettle) {
        this.businessOrderPaySettle = businessOrderPaySettle;
    }

    public BusinessOrderPayType getBusinessOrderRefund() {
        return businessOrderRefund;
    }

    public void setBusinessOrderRefund(BusinessOrderPayType businessOrderRefund) {
        this.businessOrderRefund = businessOrderRefund;
    }

    public void setPayableFee(Integer payableFee) {
        this.payableFee = payableFee;
    }

    public Integer getPayableFee() {
        return payableFee;
    }

    public Integer getActualFee() {
        return actualFee;
    }

    public void setActualFee(Integer actualFee) {
        this.actualFee = actualFee;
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


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Android finds this public static field by name when unparcelling, so it must stay named
     * CREATOR. newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<AddOrderBean> CREATOR = new Parcelable.Creator<AddOrderBean>() {
        @Override
        public AddOrderBean createFromParcel(Parcel source) {
            return new AddOrderBean(source);
        }

        @Override
        public AddOrderBean[] newArray(int size) {
            return new AddOrderBean[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance and adds no behaviour beyond the field.
     */
    public static Parcelable.Creator<AddOrderBean> getCREATOR() {
        return CREATOR;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public AddOrderCarDetailBean getExtraData() {
        return extraData;
    }

    public void setExtraData(AddOrderCarDetailBean extraData) {
        this.extraData = extraData;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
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

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public Long getProcessorId() {
        return processorId;
    }

    public void setProcessorId(Long processorId) {
        this.processorId = processorId;
    }

    public String getProcessorName() {
        return processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public Long getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(Long handlerId) {
        this.handlerId = handlerId;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public Long getTargetBusinessId() {
        return targetBusinessId;
    }

    public void setTargetBusinessId(Long targetBusinessId) {
        this.targetBusinessId = targetBusinessId;
    }


    /**
     * Returns the serial, or an empty string when it is null, so displaying or concatenating the
     * bean never shows "null"; no other field affects the result.
     */
    @Override
    public String toString() {
        return serial == null ? "" : serial;
    }

    /**
     * No-arg constructor that leaves every field null, for building the bean field by field
     * through the setters.
     */
    public AddOrderBean() {
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed sequence that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a line here without the same change there shifts every later
     * read and corrupts the object. Strings go through writeString and boxed numbers through
     * writeValue, and both accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.serial);
        dest.writeString(this.appliedTime);
        dest.writeString(this.doneTime);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeString(this.vin);
        dest.writeString(this.vehicleLicense);
        // writeValue records a type tag before the number, so a null Long is written and read back
        // as null.
        dest.writeValue(this.vehicleBrandId);
        dest.writeString(this.vehicleBrandName);
        dest.writeValue(this.vehicleSeriesId);
        dest.writeString(this.vehicleSeriesName);
        dest.writeString(this.customerName);
        dest.writeString(this.customerPhone);
        dest.writeString(this.remark);
        dest.writeValue(this.payableFee);
        dest.writeValue(this.actualFee);
        dest.writeValue(this.vehicleBaseInfoId);
        dest.writeValue(this.marketId);
        dest.writeValue(this.initiatorId);
        dest.writeString(this.initiatorName);
        dest.writeValue(this.processorId);
        dest.writeString(this.processorName);
        dest.writeValue(this.handlerId);
        dest.writeString(this.handlerName);
        dest.writeValue(this.targetBusinessId);
        dest.writeValue(this.id);
        // writeParcelable stores the class name ahead of the contents, so the reader needs a class
        // loader that can find AddOrderCarDetailBean; a null value is allowed.
        dest.writeParcelable(this.extraData, flags);
        dest.writeValue(this.businessOrderPayId);
        dest.writeValue(this.businessOrderPaySettleId);
        dest.writeValue(this.businessOrderRefundId);
        // The raw pay-type string is parcelled here, not the stripped form returned by
        // getPayTypeString.
        dest.writeString(this.mPayTypeString);
        dest.writeParcelable(this.vehicleBaseInfo, flags);
        dest.writeParcelable(this.vehicleBusinessOrder, flags);
        dest.writeParcelable(this.vehicleInspectionInfo, flags);
        // The three pay objects share one type but keep separate slots, so swapping these lines
        // would swap pay, settle and refund on the receiving side.
        dest.writeParcelable(this.businessOrderPay, flags);
        dest.writeParcelable(this.businessOrderPaySettle, flags);
        dest.writeParcelable(this.businessOrderRefund, flags);
    }

    /**
     * Mirror of writeToParcel: each read here must match, in both position and type, the write at
     * the same point there.
     */
    protected AddOrderBean(Parcel in) {
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.serial = in.readString();
        this.appliedTime = in.readString();
        this.doneTime = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.vin = in.readString();
        this.vehicleLicense = in.readString();
        // readValue returns Object, so the cast to Long must match the writeValue call at the same
        // position; reading a value of another type here throws ClassCastException.
        this.vehicleBrandId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleBrandName = in.readString();
        this.vehicleSeriesId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleSeriesName = in.readString();
        this.customerName = in.readString();
        this.customerPhone = in.readString();
        this.remark = in.readString();
        this.payableFee = (Integer) in.readValue(Integer.class.getClassLoader());
        this.actualFee = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.marketId = (Long) in.readValue(Long.class.getClassLoader());
        this.initiatorId = (Long) in.readValue(Long.class.getClassLoader());
        this.initiatorName = in.readString();
        this.processorId = (Long) in.readValue(Long.class.getClassLoader());
        this.processorName = in.readString();
        this.handlerId = (Long) in.readValue(Long.class.getClassLoader());
        this.handlerName = in.readString();
        this.targetBusinessId = (Long) in.readValue(Long.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored, so it is taken from the expected type.
        this.extraData = in.readParcelable(AddOrderCarDetailBean.class.getClassLoader());
        this.businessOrderPayId = (Long) in.readValue(Long.class.getClassLoader());
        this.businessOrderPaySettleId = (Long) in.readValue(Long.class.getClassLoader());
        this.businessOrderRefundId = (Long) in.readValue(Long.class.getClassLoader());
        this.mPayTypeString = in.readString();
        this.vehicleBaseInfo = in.readParcelable(CarBaseBean.class.getClassLoader());
        this.vehicleBusinessOrder = in.readParcelable(VehicleBusinessOrder.class.getClassLoader());
        this.vehicleInspectionInfo = in.readParcelable(VehicleInspectionInfoBean.class.getClassLoader());
        this.businessOrderPay = in.readParcelable(BusinessOrderPayType.class.getClassLoader());
        this.businessOrderPaySettle = in.readParcelable(BusinessOrderPayType.class.getClassLoader());
        this.businessOrderRefund = in.readParcelable(BusinessOrderPayType.class.getClassLoader());
    }

    /**
     * Static nested Parcelable holding an inspection's id, its video list and its timestamps; the
     * outer bean parcels the whole object through writeParcelable.
     */
    public static class VehicleInspectionInfoBean implements Parcelable {

        private Long id;
        /**
         * May be null: writeTypedList and createTypedArrayList carry a null list across as null,
         * not as an empty list.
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


        /**
         * Looked up by name by the Parcel machinery when the outer bean calls readParcelable, so
         * its name must stay CREATOR.
         */
        public static final Parcelable.Creator<VehicleInspectionInfoBean> CREATOR = new Parcelable.Creator<VehicleInspectionInfoBean>() {
            @Override
            public VehicleInspectionInfoBean createFromParcel(Parcel source) {
                return new VehicleInspectionInfoBean(source);
            }

            @Override
            public VehicleInspectionInfoBean[] newArray(int size) {
                return new VehicleInspectionInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            // writeTypedList writes a count and then each VideoBean's own contents without class
            // names, so the reader has to supply VideoBean.CREATOR.
            dest.writeTypedList(this.videoList);
            dest.writeString(this.createTime);
            dest.writeString(this.modifyTime);
        }

        /**
         * Empty bean with every field null, to be filled through the setters.
         */
        public VehicleInspectionInfoBean() {
        }

        protected VehicleInspectionInfoBean(Parcel in) {
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            // Rebuilds the list with VideoBean.CREATOR; the -1 count written for a null list
            // yields null here.
            this.videoList = in.createTypedArrayList(VideoBean.CREATOR);
            this.createTime = in.readString();
            this.modifyTime = in.readString();
        }
    }
}
