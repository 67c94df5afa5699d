/*
 * Pairs one file-item name with its list of picture addresses and makes the pair Parcelable so it
 * can pass between Android components. The two-argument constructor and setPics both keep the
 * caller's list by reference, so later changes to that list show through here.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 归档文件：name 为文件项名称，pics 为图片地址。
 */
public class RiskFilePicsEntity implements Parcelable {

    private String name;
    private List<String> pics;

    public RiskFilePicsEntity() {
    }

    public RiskFilePicsEntity(String name, List<String> pics) {
        this.name = name;
        this.pics = pics;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeStringList records a null list differently from an empty one. The Parcel
        // constructor's createStringArrayList then returns null or a new ArrayList to match, so
        // its read order must match this write order.
        dest.writeStringList(this.pics);
    }

    protected RiskFilePicsEntity(Parcel in) {
        this.name = in.readString();
        this.pics = in.createStringArrayList();
    }

    public static final Creator<RiskFilePicsEntity> CREATOR = new Creator<RiskFilePicsEntity>() {
        @Override
        public RiskFilePicsEntity createFromParcel(Parcel source) {
            return new RiskFilePicsEntity(source);
        }

        @Override
        public RiskFilePicsEntity[] newArray(int size) {
            return new RiskFilePicsEntity[size];
        }
    };
}
