/*
 * Holds a remark, an id and an applying account's id and name, and moves them through an Android
 * Parcel with the usual Creator.
 */
package com.qualatix.measuring.domain.beans.orderbean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyOrderPayTypeBean implements Parcelable {

    private String remark;
    private Long id;
    private Long applyAccountId;//申领账户编号
    private String applyAccountName;//申领账户

    public ApplyOrderPayTypeBean() {
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getApplyAccountId() {
        return applyAccountId;
    }

    public void setApplyAccountId(Long applyAccountId) {
        this.applyAccountId = applyAccountId;
    }

    public String getApplyAccountName() {
        return applyAccountName;
    }

    public void setApplyAccountName(String applyAccountName) {
        this.applyAccountName = applyAccountName;
    }

    /**
     * Must keep the name CREATOR, because the Parcel machinery looks the field up by name.
     */
    public static final Parcelable.Creator<ApplyOrderPayTypeBean> CREATOR = new Parcelable.Creator<ApplyOrderPayTypeBean>() {
        @Override
        public ApplyOrderPayTypeBean createFromParcel(Parcel source) {
            return new ApplyOrderPayTypeBean(source);
        }

        @Override
        public ApplyOrderPayTypeBean[] newArray(int size) {
            return new ApplyOrderPayTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes remark, id, account id and account name in that sequence, and the constructor below
     * reads them back in the same sequence; writeValue keeps null ids null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark);
        dest.writeValue(this.id);
        dest.writeValue(this.applyAccountId);
        dest.writeString(this.applyAccountName);
    }

    /**
     * Reordering any of these reads breaks its position match with writeToParcel.
     */
    protected ApplyOrderPayTypeBean(Parcel in) {
        this.remark = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.applyAccountId = (Long) in.readValue(Long.class.getClassLoader());
        this.applyAccountName = in.readString();
    }
}
