/*
 * Holds the file section of a risk order: a free-text remark and a list of file-picture entries.
 * It is Parcelable, and its two parcel methods must handle the remark first and then the list.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RiskOrderFileEntity implements Parcelable {
    /**
     * 备注
     */
    private String remark;

    /**
     * 文件图片
     */
    private List<RiskFilePicsEntity> files;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<RiskFilePicsEntity> getFiles() {
        return files;
    }

    public void setFiles(List<RiskFilePicsEntity> files) {
        this.files = files;
    }

    public RiskOrderFileEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remark);
        // writeTypedList writes the size and then each element's own parcel data. A null list is
        // written as size -1.
        dest.writeTypedList(this.files);
    }

    protected RiskOrderFileEntity(Parcel in) {
        this.remark = in.readString();
        // createTypedArrayList rebuilds each element with RiskFilePicsEntity.CREATOR. A list
        // written as size -1 comes back as null, not as an empty list.
        this.files = in.createTypedArrayList(RiskFilePicsEntity.CREATOR);
    }

    public static final Creator<RiskOrderFileEntity> CREATOR = new Creator<RiskOrderFileEntity>() {
        @Override
        public RiskOrderFileEntity createFromParcel(Parcel source) {
            return new RiskOrderFileEntity(source);
        }

        @Override
        public RiskOrderFileEntity[] newArray(int size) {
            return new RiskOrderFileEntity[size];
        }
    };
}
