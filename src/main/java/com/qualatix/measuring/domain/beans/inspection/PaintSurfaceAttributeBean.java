/*
 * Holds one paint surface measurement record as five strings: surface type, its inspection status,
 * the area name, the measured value and a description, matching the JSON shape in the class
 * comment. Values are kept as strings with no parsing or checks, so any numeric meaning of value
 * is left to callers. writeToParcel and the Parcel constructor handle the fields in one fixed
 * order, and CREATOR rebuilds instances from that stream.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

public class PaintSurfaceAttributeBean implements Parcelable {

    /**
     * {
     * "surfaceType":"surfaceType",   //基材类型
     * "status":"status",        //基材检测状态
     * "position":"position",      //区域名称
     * "value":"value",         //值
     * "description":"description"    //描述
     * }
     */

    private String surfaceType;

    private String status;

    private String position;

    private String value;

    private String description;

    public String getSurfaceType() {
        return surfaceType;
    }

    public void setSurfaceType(String surfaceType) {
        this.surfaceType = surfaceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order surfaceType, status, position, value, description must match the Parcel
        // constructor. All five fields are strings, so swapping two would still read without error
        // but would put values into the wrong fields.
        dest.writeString(this.surfaceType);
        dest.writeString(this.status);
        dest.writeString(this.position);
        dest.writeString(this.value);
        dest.writeString(this.description);
    }

    public PaintSurfaceAttributeBean() {
    }

    protected PaintSurfaceAttributeBean(Parcel in) {
        this.surfaceType = in.readString();
        this.status = in.readString();
        this.position = in.readString();
        this.value = in.readString();
        this.description = in.readString();
    }

    public static final Creator<PaintSurfaceAttributeBean> CREATOR = new Creator<PaintSurfaceAttributeBean>() {
        @Override
        public PaintSurfaceAttributeBean createFromParcel(Parcel source) {
            return new PaintSurfaceAttributeBean(source);
        }

        @Override
        public PaintSurfaceAttributeBean[] newArray(int size) {
            return new PaintSurfaceAttributeBean[size];
        }
    };
}
