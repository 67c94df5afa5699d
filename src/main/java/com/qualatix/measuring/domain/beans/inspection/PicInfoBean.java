/*
 * Holds a named, labeled list of string values that can serve either as a multi-value list through
 * appendValue or as a single value through setValue and getOneValue. Both mutators create the list
 * on demand and drop empty strings and the literal text "null", so such input never enters the
 * list. Parcel support writes name, label and the list in that order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class PicInfoBean implements Parcelable {

    private String name;
    private String label;

    private List<String> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public String getOneValue() {
        // Returns the first element, or null when the list is null or empty;
        // ObjectUtils.isNotEmpty covers both cases.
        return ObjectUtils.isNotEmpty(values) ? values.get(0) : null;
    }


    public void appendValue(String value) {
        // The list is created before the input check, so even a rejected value leaves values
        // non-null. For example, appendValue("null") on a fresh bean turns values from null into
        // an empty list.
        if (this.values == null) {
            values = new ArrayList<>();
        }
        if (ObjectUtils.isEmpty(value) || "null".equals(value)) {
            return;
        }
        values.add(value);
    }

    public void setValue(String oneValue) {
        if (this.values == null) {
            values = new ArrayList<>();
        }
        // Clearing comes before the check, so setValue(null) or setValue("") empties the list
        // rather than keeping the old value. For example, setValue("a") on ["x","y"] gives ["a"].
        values.clear();
        if (ObjectUtils.isEmpty(oneValue) || "null".equals(oneValue)) {
            return;
        }
        values.add(oneValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeStringList(this.values);
    }

    public PicInfoBean() {
    }

    protected PicInfoBean(Parcel in) {
        this.name = in.readString();
        this.label = in.readString();
        this.values = in.createStringArrayList();
    }

    public static final Creator<PicInfoBean> CREATOR = new Creator<PicInfoBean>() {
        @Override
        public PicInfoBean createFromParcel(Parcel source) {
            return new PicInfoBean(source);
        }

        @Override
        public PicInfoBean[] newArray(int size) {
            return new PicInfoBean[size];
        }
    };
}
