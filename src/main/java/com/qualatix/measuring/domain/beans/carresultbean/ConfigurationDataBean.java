/*
 * Holds one configuration key/value pair with a multi flag and a parent name, and writes them to
 * an Android Parcel so they can be handed between components. The Parcel constructor reads the
 * four fields in the same order writeToParcel writes them: key, value, multi, parent.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配置信息bean
 */
public class ConfigurationDataBean implements Parcelable {

    private String key;//key 动力总成
    private String value;//动力总成
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the value was never set;
     * callers that unbox getMulti() get a NullPointerException on null.
     */
    private Boolean multi;
    private String parent;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getMulti() {
        return multi;
    }

    public void setMulti(Boolean multi) {
        this.multi = multi;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public ConfigurationDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // writeValue tags the entry with its type, so a null multi is restored as null instead of
        // false.
        dest.writeValue(this.multi);
        dest.writeString(this.parent);
    }

    protected ConfigurationDataBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.multi = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.parent = in.readString();
    }

    public static final Parcelable.Creator<ConfigurationDataBean> CREATOR = new Parcelable.Creator<ConfigurationDataBean>() {
        @Override
        public ConfigurationDataBean createFromParcel(Parcel source) {
            return new ConfigurationDataBean(source);
        }

        @Override
        public ConfigurationDataBean[] newArray(int size) {
            return new ConfigurationDataBean[size];
        }
    };
}
