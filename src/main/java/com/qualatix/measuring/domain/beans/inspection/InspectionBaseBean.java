/*
 * Inspection base item with a key, a name and a list of InspectiontConfig sub-items, passed as a
 * Parcelable. writeToParcel writes the key, the name and then the sub-item list. The protected
 * constructor reads them in that order and rebuilds the list through InspectiontConfig.CREATOR, so
 * the sub-items must themselves be Parcelable with a matching CREATOR.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 检测基础项（名称、key 与子项）。
 */
public class InspectionBaseBean implements Parcelable {

    private String inspectionBaseKey;
    private String inspectionBaseName;
    private List<InspectiontConfig> inspectionBaseInfoList;

    public InspectionBaseBean() {
    }

    public String getInspectionBaseKey() {
        return inspectionBaseKey;
    }

    public void setInspectionBaseKey(String inspectionBaseKey) {
        this.inspectionBaseKey = inspectionBaseKey;
    }

    public String getInspectionBaseName() {
        return inspectionBaseName;
    }

    public void setInspectionBaseName(String inspectionBaseName) {
        this.inspectionBaseName = inspectionBaseName;
    }

    public List<InspectiontConfig> getInspectionBaseInfoList() {
        return inspectionBaseInfoList;
    }

    public void setInspectionBaseInfoList(List<InspectiontConfig> inspectionBaseInfoList) {
        this.inspectionBaseInfoList = inspectionBaseInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inspectionBaseKey);
        dest.writeString(this.inspectionBaseName);
        // A null list is recorded as absent and read back as null, while an empty list comes back
        // empty, so readers of inspectionBaseInfoList must handle both.
        dest.writeTypedList(this.inspectionBaseInfoList);
    }

    protected InspectionBaseBean(Parcel in) {
        this.inspectionBaseKey = in.readString();
        this.inspectionBaseName = in.readString();
        this.inspectionBaseInfoList = in.createTypedArrayList(InspectiontConfig.CREATOR);
    }

    public static final Creator<InspectionBaseBean> CREATOR = new Creator<InspectionBaseBean>() {
        @Override
        public InspectionBaseBean createFromParcel(Parcel source) {
            return new InspectionBaseBean(source);
        }

        @Override
        public InspectionBaseBean[] newArray(int size) {
            return new InspectionBaseBean[size];
        }
    };
}
