/*
 * Evaluation record returned to the app, built either from JSON through Gson or from a `Parcel`.
 * Plain getters and setters expose seven fields. The three id-like fields are boxed `Long` values
 * so they can be absent (null). `writeToParcel` and the `Parcel` constructor must keep the same
 * field order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * 评估信息返回实体
 */

public class InspectionReturnBean implements Parcelable {

    /**
     * Android uses `CREATOR` to rebuild instances. It delegates to the protected `Parcel`
     * constructor, and `newArray` returns an array of nulls.
     */
    public static final Creator<InspectionReturnBean> CREATOR = new Creator<InspectionReturnBean>() {
        @Override
        public InspectionReturnBean createFromParcel(Parcel source) {
            return new InspectionReturnBean(source);
        }

        @Override
        public InspectionReturnBean[] newArray(int size) {
            return new InspectionReturnBean[size];
        }
    };
    /**
     * createTime : 创建时间
     * modifyTime : 最后修改时间
     * id : 自增id
     * businessType 类型 display 展车停售
     * additionalInformation 评估信息
     */

    private String createTime;
    private String modifyTime;
    /**
     * `id`, `vehicleBaseInfoId` and `accountId` are boxed, so a key missing from the JSON leaves
     * them null instead of 0. Check for null before unboxing.
     */
    private Long id;
    private String businessType;
    private String additionalInformation;
    private Long vehicleBaseInfoId;
    private Long accountId;

    /**
     * Builds a new `Gson` on each call and maps JSON keys onto fields with the same names; keys
     * with no matching field are ignored. A null string gives null, and malformed JSON makes Gson
     * throw `JsonSyntaxException`.
     */
    public static InspectionReturnBean objectFromData(String str) {

        return new Gson().fromJson(str, InspectionReturnBean.class);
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

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public Long getVehicleBaseInfoId() {
        return vehicleBaseInfoId;
    }

    public void setVehicleBaseInfoId(Long vehicleBaseInfoId) {
        this.vehicleBaseInfoId = vehicleBaseInfoId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order the `Parcel` constructor reads them. Strings use
     * `writeString` and the `Long` fields use `writeValue`, so nulls survive either way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // `writeValue` tags the value's type, which lets a null `id` come back as null.
        dest.writeValue(this.id);
        dest.writeString(this.businessType);
        dest.writeString(this.additionalInformation);
        dest.writeValue(this.vehicleBaseInfoId);
        dest.writeValue(this.accountId);
    }

    /**
     * Needed by Gson, which can create the object through this constructor before filling its
     * fields.
     */
    public InspectionReturnBean() {
    }

    /**
     * Reads back in the exact order of `writeToParcel`. Each `Long` is cast from `readValue`,
     * which returns null when null was written.
     */
    protected InspectionReturnBean(Parcel in) {
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.businessType = in.readString();
        this.additionalInformation = in.readString();
        this.vehicleBaseInfoId = (Long) in.readValue(Long.class.getClassLoader());
        this.accountId = (Long) in.readValue(Long.class.getClassLoader());
    }
}
