/*
 * A named group of `InspectiontConfigValue` items that can travel as a Parcelable. The name and
 * the list are written and read back in that order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InspectiontConfigBean implements Parcelable {

    /**
     * Android uses `CREATOR` to rebuild instances through the protected constructor.
     */
    public static final Creator<InspectiontConfigBean> CREATOR = new Creator<InspectiontConfigBean>() {
        @Override
        public InspectiontConfigBean createFromParcel(Parcel source) {
            return new InspectiontConfigBean(source);
        }

        @Override
        public InspectiontConfigBean[] newArray(int size) {
            return new InspectiontConfigBean[size];
        }
    };
    private String name;
    private List<InspectiontConfigValue> value;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(List<InspectiontConfigValue> value) {
        this.value = value;
    }

    public List<InspectiontConfigValue> getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // `writeList` writes each element through `writeValue`, with a type tag, and writes only
        // -1 when the list is null.
        dest.writeList(this.value);
    }

    public InspectiontConfigBean() {
    }

    protected InspectiontConfigBean(Parcel in) {
        this.name = in.readString();
        // The constructor allocates the list before `readList` fills it. A null list that was
        // written comes back as an empty list, not null.
        this.value = new ArrayList<InspectiontConfigValue>();
        in.readList(this.value, InspectiontConfigValue.class.getClassLoader());
    }
}
