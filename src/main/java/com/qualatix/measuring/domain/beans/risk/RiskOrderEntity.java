/*
 * Holds one risk-control order as a Parcelable bean: its number and status, ids plus nested
 * objects for the vehicle base info, business order and transfer info, two estimate prices kept as
 * strings, the accounts that added and checked it, and the customer, check, file, other, vehicle
 * and re-check sections. Instances cross Android component boundaries through writeToParcel and
 * the Parcel constructor, which CREATOR calls. Those two must handle the same fields in the same
 * order, beginning with the BaseParamsBean state that the superclass writes and reads.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;

import com.qualatix.measuring.domain.beans.BaseParamsBean;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleBusinessOrder;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;

/**
 * Each related record is stored twice, as an id (for example vehicleBaseInfoId) and as an object
 * (vehicleBaseInfo). The setters are independent, so changing one never updates the other, and
 * callers must keep the pair consistent themselves.
 */
public class RiskOrderEntity extends BaseParamsBean {
    /**
     * 风控临时单号
     */
    private String no;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 车辆基础信息id
     */
    private Long vehicleBaseInfoId;

    /**
     * 车辆基础信息
     */
    private InventoryItemEntity vehicleBaseInfo;
    /**
     * 业务信息id
     */
    private Long vehicleBusinessOrderId;

    /**
     * 业务信息
     */
    private VehicleBusinessOrder vehicleBusinessOrder;

    /**
     * 过户信息id
     */
    private Long vehicleTransferInfoId;
    /**
     * 过户信息
     */
    private TransferInfoEntity vehicleTransferInfo;

    /**
     * 当前评估价
     */
    private String checkEstimatePrice;
    /**
     * 顾客信息
     */
    private RiskOrderCustomerEntity customerData;
    /**
     * 检查信息
     */
    private RiskOrderCheckEntity checkData;
    /**
     * 文件资料
     */
    private RiskOrderFileEntity fileData;
    /**
     * 其他检测项
     */
    private RiskOrderOtherEntity otherData;
    /**
     * 车辆信息
     */
    private RiskOrderVehicleEntity vehicleData;
    /**
     * 复检信息
     */
    private RiskOrderCheckEntity reCheckData;

    /**
     * 添加人id
     */
    private Long addAccountId;
    /**
     * 检测人id
     */
    private Long checkAccountId;
    /**
     * 金融评估价格
     */
    private String financeEstimatePrice;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
    }

    public InventoryItemEntity getVehicleBaseInfo() {
        return vehicleBaseInfo;
    }

    public void setVehicleBaseInfo(InventoryItemEntity vehicleBaseInfo) {
        this.vehicleBaseInfo = vehicleBaseInfo;
    }
    public Long getVehicleBusinessOrderId() {
        return vehicleBusinessOrderId;
    }

    public void setVehicleBusinessOrderId(Long vehicleBusinessOrderId) {
        this.vehicleBusinessOrderId = vehicleBusinessOrderId;
    }

    public VehicleBusinessOrder getVehicleBusinessOrder() {
        return vehicleBusinessOrder;
    }

    public void setVehicleBusinessOrder(VehicleBusinessOrder vehicleBusinessOrder) {
        this.vehicleBusinessOrder = vehicleBusinessOrder;
    }

    public Long getVehicleTransferInfoId() {
        return vehicleTransferInfoId;
    }

    public void setVehicleTransferInfoId(Long vehicleTransferInfoId) {
        this.vehicleTransferInfoId = vehicleTransferInfoId;
    }

    public TransferInfoEntity getVehicleTransferInfo() {
        return vehicleTransferInfo;
    }

    public void setVehicleTransferInfo(TransferInfoEntity vehicleTransferInfo) {
        this.vehicleTransferInfo = vehicleTransferInfo;
    }

    /**
     * The estimate price is kept as the exact string it was set to. Nothing in this class parses,
     * validates or rounds it, and the same holds for financeEstimatePrice.
     */
    public String getCheckEstimatePrice() {
        return checkEstimatePrice;
    }

    public void setCheckEstimatePrice(String checkEstimatePrice) {
        this.checkEstimatePrice = checkEstimatePrice;
    }

    public RiskOrderCustomerEntity getCustomerData() {
        return customerData;
    }

    public void setCustomerData(RiskOrderCustomerEntity customerData) {
        this.customerData = customerData;
    }

    public RiskOrderCheckEntity getCheckData() {
        return checkData;
    }

    public void setCheckData(RiskOrderCheckEntity checkData) {
        this.checkData = checkData;
    }

    public RiskOrderFileEntity getFileData() {
        return fileData;
    }

    public void setFileData(RiskOrderFileEntity fileData) {
        this.fileData = fileData;
    }

    public RiskOrderOtherEntity getOtherData() {
        return otherData;
    }

    public void setOtherData(RiskOrderOtherEntity otherData) {
        this.otherData = otherData;
    }

    public RiskOrderVehicleEntity getVehicleData() {
        return vehicleData;
    }

    public void setVehicleData(RiskOrderVehicleEntity vehicleData) {
        this.vehicleData = vehicleData;
    }

    public RiskOrderCheckEntity getReCheckData() {
        return reCheckData;
    }

    public void setReCheckData(RiskOrderCheckEntity reCheckData) {
        this.reCheckData = reCheckData;
    }

    public Long getAddAccountId() {
        return addAccountId;
    }

    public void setAddAccountId(Long addAccountId) {
        this.addAccountId = addAccountId;
    }

    public Long getCheckAccountId() {
        return checkAccountId;
    }

    public void setCheckAccountId(Long checkAccountId) {
        this.checkAccountId = checkAccountId;
    }

    public String getFinanceEstimatePrice() {
        return financeEstimatePrice;
    }

    public void setFinanceEstimatePrice(String financeEstimatePrice) {
        this.financeEstimatePrice = financeEstimatePrice;
    }

    /**
     * Returns the same static CREATOR instance that the Parcelable machinery uses, so both paths
     * build objects through the Parcel constructor.
     */
    public static Creator<RiskOrderEntity> getCREATOR() {
        return CREATOR;
    }

    /**
     * Leaves every field null, including the boxed status and id fields. Readers must not unbox
     * them without a null check.
     */
    public RiskOrderEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state goes first because the Parcel constructor calls super(in) before
        // reading any field of this class. Writing it anywhere else would shift every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.no);
        // writeValue writes a type tag before the value, so a null Integer or Long survives the
        // round trip. A primitive write such as writeInt would have no way to represent null.
        dest.writeValue(this.status);
        dest.writeValue(this.vehicleBaseInfoId);
        // A null nested object is written as a null marker and comes back as null. The flags are
        // passed on unchanged to each nested writeToParcel.
        dest.writeParcelable(this.vehicleBaseInfo, flags);
        dest.writeValue(this.vehicleBusinessOrderId);
        dest.writeParcelable(this.vehicleBusinessOrder, flags);
        dest.writeValue(this.vehicleTransferInfoId);
        dest.writeParcelable(this.vehicleTransferInfo, flags);
        dest.writeString(this.checkEstimatePrice);
        dest.writeParcelable(this.customerData, flags);
        dest.writeParcelable(this.checkData, flags);
        dest.writeParcelable(this.fileData, flags);
        dest.writeParcelable(this.otherData, flags);
        dest.writeParcelable(this.vehicleData, flags);
        dest.writeParcelable(this.reCheckData, flags);
        dest.writeValue(this.addAccountId);
        dest.writeValue(this.checkAccountId);
        dest.writeString(this.financeEstimatePrice);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field in one method without the other makes every later field decode wrongly.
     */
    protected RiskOrderEntity(Parcel in) {
        super(in);
        this.no = in.readString();
        // readValue returns Object, so the cast recovers the boxed type. The result is null when
        // null was written.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleBaseInfo = in.readParcelable(InventoryItemEntity.class.getClassLoader());
        this.vehicleBusinessOrderId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleBusinessOrder = in.readParcelable(VehicleBusinessOrder.class.getClassLoader());
        this.vehicleTransferInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.vehicleTransferInfo = in.readParcelable(TransferInfoEntity.class.getClassLoader());
        this.checkEstimatePrice = in.readString();
        this.customerData = in.readParcelable(RiskOrderCustomerEntity.class.getClassLoader());
        this.checkData = in.readParcelable(RiskOrderCheckEntity.class.getClassLoader());
        this.fileData = in.readParcelable(RiskOrderFileEntity.class.getClassLoader());
        this.otherData = in.readParcelable(RiskOrderOtherEntity.class.getClassLoader());
        this.vehicleData = in.readParcelable(RiskOrderVehicleEntity.class.getClassLoader());
        this.reCheckData = in.readParcelable(RiskOrderRecheckEntity.class.getClassLoader());
        this.addAccountId = (Long) in.readValue(Long.class.getClassLoader());
        this.checkAccountId = (Long) in.readValue(Long.class.getClassLoader());
        this.financeEstimatePrice = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carries a file descriptor.
        return 0;
    }

    /**
     * The Parcelable framework uses this field to rebuild instances. newArray only allocates an
     * array, and every slot in it is null.
     */
    public static final Creator<RiskOrderEntity> CREATOR = new Creator<RiskOrderEntity>() {
        @Override
        public RiskOrderEntity createFromParcel(Parcel source) {
            return new RiskOrderEntity(source);
        }

        @Override
        public RiskOrderEntity[] newArray(int size) {
            return new RiskOrderEntity[size];
        }
    };
}
