/*
 * Holds one inspection configuration entry: a name, a key, a list of payable fee strings, a list
 * of InspectionBaseBean entries and a list of TitleValue items, where each TitleValue pairs an
 * ItemKey with an ItemValue. Plain getters and setters share these fields. writeToParcel and the
 * Parcel constructor move the object between Android components, and CREATOR is what the framework
 * calls to rebuild it, so the write and read sequences must match field for field.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 检测配置的类型
 *
 * */
public class InspectiontConfigValue implements Parcelable {

    private String name;
    private String key;
    private List<String> payableFee;//应付费用
    private List<InspectionBaseBean> inspectionBase;
    private List<TitleValue> value;

    public String getName() {
        return name;
    }

    public List<InspectionBaseBean> getInspectionBase() {
        return inspectionBase;
    }

    public void setInspectionBase(List<InspectionBaseBean> inspectionBase) {
        this.inspectionBase = inspectionBase;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(List<TitleValue> value) {
        this.value = value;
    }

    public List<TitleValue> getValue() {
        return value;
    }

    public InspectiontConfigValue() {}

    public List<String> getPayableFee() {
        return payableFee;
    }

    public void setPayableFee(List<String> payableFee) {
        this.payableFee = payableFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: name, key, payableFee, inspectionBase, value.
        // The Parcel constructor reads in exactly this order, so adding or reordering a field
        // means changing both places.
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeStringList(this.payableFee);
        dest.writeTypedList(this.inspectionBase);
        dest.writeTypedList(this.value);
    }

    protected InspectiontConfigValue(Parcel in) {
        this.name = in.readString();
        this.key = in.readString();
        this.payableFee = in.createStringArrayList();
        // createTypedArrayList rebuilds each element through that element type's CREATOR, and a
        // list written as null by writeTypedList comes back as null rather than as an empty list.
        this.inspectionBase = in.createTypedArrayList(InspectionBaseBean.CREATOR);
        this.value = in.createTypedArrayList(TitleValue.CREATOR);
    }

    public static final Creator<InspectiontConfigValue> CREATOR = new Creator<InspectiontConfigValue>() {
        @Override
        public InspectiontConfigValue createFromParcel(Parcel source) {
            return new InspectiontConfigValue(source);
        }

        @Override
        public InspectiontConfigValue[] newArray(int size) {
            return new InspectiontConfigValue[size];
        }
    };
}
