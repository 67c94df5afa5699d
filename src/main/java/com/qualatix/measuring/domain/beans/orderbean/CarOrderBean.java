/*
 * Holds one order record as mutable fields with plain getters and setters, plus a nested
 * CarBaseBean, and lets Android pass it between components as a Parcelable. writeToParcel writes
 * every field to a Parcel in one fixed sequence. The protected Parcel constructor reads them back
 * in that same sequence, and CREATOR calls that constructor to rebuild instances. Nullable Long
 * ids go through writeValue/readValue and the boolean goes as a byte. Ints and strings use their
 * direct methods, and the nested bean is written as its own Parcelable.
 */
package com.qualatix.measuring.domain.beans.orderbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;

public class CarOrderBean implements Parcelable{
	/**
	 * 创建时间
	 */
	private String createTime;
	/**
	 * 修改时间
	 */
	private String modifyTime;
	/**
	 * 主键id
	 */
	private Long id;
	/**
	 * 是否删除
	 */
	private boolean del;
	/**
	 * 排序
	 */
	private int sort;
	/**
	 * 订单序列号
	 */
	private String serialNumber;
	/**
	 * 业务类型
	 */
	private String businessType;
	/**
	 * 订单处理人id
	 */
	private int handlerId;
	/**
	 * 订单状态
	 */
	private String status;
	/**
	 * 市场id
	 */
	private int marketId;
	/**
	 * 车辆检测信息id
	 */
	private int vehicleInspectionInfoId;
	/**
	 * 支付时间
	 */
	private String payTime;
	/**
	 * 检测时间
	 */
	private String inspectTime;
	/**
	 * 支付方式
	 */
	private String payType;
	/**
	 * 检测服务费金额
	 */
	private int serviceFee;
	/**
	 * 车牌号
	 */
	private String license;
	/**
	 * VIN值
	 */
	private String vin;
	/**
	 * 商家名称
	 */
	private String showName;
	/**
	 * 处理人名称
	 */
	private String handlerName;
	/**
	 * 客户名称
	 */
	private String customerName;
	/**
	 * 客户电话
	 */
	private String customerPhone;
	/**
	 * 订单来源
	 */
	private String orderSource;
	/**
	 * 检测类型
	 */
	private String inspectionType;
	/**
	 * 车辆基本信息id
	 */
	private Long vehicleBaseInfoId;

	/**
	 * Package-private, unlike the other fields, and kept apart from vehicleBaseInfoId: neither
	 * setter updates the other, so the nested bean and the id can disagree. It is written last via
	 * writeParcelable, so CarBaseBean has to implement Parcelable for this class to compile.
	 */
	CarBaseBean vehicleBaseInfo;

	public CarBaseBean getVehicleBaseInfo() {
		return vehicleBaseInfo;
	}

	public void setVehicleBaseInfo(CarBaseBean vehicleBaseInfo) {
		this.vehicleBaseInfo = vehicleBaseInfo;
	}

	public Long getVehicleBaseInfoId() {
		return vehicleBaseInfoId;
	}

	/**
	 * Only assigns the id; vehicleBaseInfo is left as it was.
	 */
	public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
		this.vehicleBaseInfoId = vehicleBaseInfoId;
	}

	public String getInspectionType() {
		return inspectionType;
	}

	public void setInspectionType(String inspectionType) {
		this.inspectionType = inspectionType;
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

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;

	}

	public String getCreateTime() {
		return this.createTime;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;

	}

	public String getModifyTime() {
		return this.modifyTime;
	}

	public void setId(Long id) {
		this.id = id;

	}

	public Long getId() {
		return this.id;
	}

	public void setDel(boolean del) {
		this.del = del;

	}

	/**
	 * Returns the primitive, so an order whose flag was never set reads as false.
	 */
	public boolean getDel() {
		return this.del;
	}

	public void setSort(int sort) {
		this.sort = sort;

	}

	public int getSort() {
		return this.sort;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;

	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;

	}

	public String getBusinessType() {
		return this.businessType;
	}

	public void setHandlerId(int handlerId) {
		this.handlerId = handlerId;

	}

	public int getHandlerId() {
		return this.handlerId;
	}

	public void setStatus(String status) {
		this.status = status;

	}

	public String getStatus() {
		return this.status;
	}
	
	public void setMarketId(int marketId) {
		this.marketId = marketId;

	}

	public int getMarketId() {
		return this.marketId;
	}

	public void setVehicleInspectionInfoId(int vehicleInspectionInfoId) {
		this.vehicleInspectionInfoId = vehicleInspectionInfoId;

	}

	public int getVehicleInspectionInfoId() {
		return this.vehicleInspectionInfoId;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;

	}

	public String getPayTime() {
		return this.payTime;
	}

	public void setInspectTime(String inspectTime) {
		this.inspectTime = inspectTime;

	}

	public String getInspectTime() {
		return this.inspectTime;
	}

	public void setPayType(String payType) {
		this.payType = payType;

	}

	public String getPayType() {
		return this.payType;
	}

	public void setServiceFee(int serviceFee) {
		this.serviceFee = serviceFee;

	}

	public int getServiceFee() {
		return this.serviceFee;
	}

	public void setLicense(String license) {
		this.license = license;

	}

	public String getLicense() {
		return this.license;
	}

	public void setVin(String vin) {
		this.vin = vin;

	}

	public String getVin() {
		return this.vin;
	}

	public void setShowName(String showName) {
		this.showName = showName;

	}

	public String getShowName() {
		return this.showName;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = handlerName;

	}

	public String getHandlerName() {
		return this.handlerName;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors; nothing here writes any.
		return 0;
	}
	/**
	 * Leaves reference fields null and primitive fields zero or false. It is declared explicitly
	 * because the Parcel constructor below would otherwise remove the implicit no-argument one.
	 */
	public CarOrderBean (){

	}

	/**
	 * The sequence of writes here is the parcel format: the Parcel constructor reads the same 25
	 * values in the same order. Adding, removing or reordering a field must be done identically in
	 * both places, or every later value is read into the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.createTime);
		dest.writeString(this.modifyTime);
		// id may be null, so it is written as a nullable value
		dest.writeValue(this.id);
		// true becomes 1 and false becomes 0; the reader treats any nonzero byte as true.
		dest.writeByte(this.del ? (byte) 1 : (byte) 0);
		// Primitive ints and strings use their direct methods; writeString accepts null and
		// readString gives it back as null.
		dest.writeInt(this.sort);
		dest.writeString(this.serialNumber);
		dest.writeString(this.businessType);
		dest.writeInt(this.handlerId);
		dest.writeString(this.status);
		dest.writeInt(this.marketId);
		dest.writeInt(this.vehicleInspectionInfoId);
		dest.writeString(this.payTime);
		dest.writeString(this.inspectTime);
		dest.writeString(this.payType);
		dest.writeInt(this.serviceFee);
		dest.writeString(this.license);
		dest.writeString(this.vin);
		dest.writeString(this.showName);
		dest.writeString(this.handlerName);
		dest.writeString(this.customerName);
		dest.writeString(this.customerPhone);
		dest.writeString(this.orderSource);
		dest.writeString(this.inspectionType);
		// Nullable like id, so it also goes through writeValue, which records the value's type
		// before the value.
		dest.writeValue(this.vehicleBaseInfoId);
		// A null bean is written as a null marker and comes back as null; flags are passed on to
		// the nested write.
		dest.writeParcelable(this.vehicleBaseInfo, flags);
	}

	/**
	 * Called only from CREATOR; each read must match the type and position of its write in
	 * writeToParcel.
	 */
	protected CarOrderBean(Parcel in) {
		this.createTime = in.readString();
		this.modifyTime = in.readString();
		// readValue returns an Object, which is cast back to Long; a null written for id comes
		// back as null rather than 0.
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		this.del = in.readByte() != 0;
		this.sort = in.readInt();
		this.serialNumber = in.readString();
		this.businessType = in.readString();
		this.handlerId = in.readInt();
		this.status = in.readString();
		this.marketId = in.readInt();
		this.vehicleInspectionInfoId = in.readInt();
		this.payTime = in.readString();
		this.inspectTime = in.readString();
		this.payType = in.readString();
		this.serviceFee = in.readInt();
		this.license = in.readString();
		this.vin = in.readString();
		this.showName = in.readString();
		this.handlerName = in.readString();
		this.customerName = in.readString();
		this.customerPhone = in.readString();
		this.orderSource = in.readString();
		this.inspectionType = in.readString();
		this.vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
		// CarBaseBean's class loader is passed so the nested bean's class and CREATOR can be
		// resolved while reading.
		this.vehicleBaseInfo = in.readParcelable(CarBaseBean.class.getClassLoader());
	}

	/**
	 * Android finds this field by the name CREATOR to rebuild instances, so renaming it or
	 * dropping static breaks unparceling. newArray returns an array of nulls for the framework to
	 * fill.
	 */
	public static final Creator<CarOrderBean> CREATOR = new Creator<CarOrderBean>() {
		@Override
		public CarOrderBean createFromParcel(Parcel source) {
			return new CarOrderBean(source);
		}

		@Override
		public CarOrderBean[] newArray(int size) {
			return new CarOrderBean[size];
		}
	};
}
