/*
 * Holds one named, typed group of configuration entries as a Parcelable, so the group can be
 * passed between Android components. The four fields are written and read in the same order: id,
 * name, type, data. Reordering only one side shifts every later value into the wrong field.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 一组配置（名称 + 配置项列表）。
 */
public class ConfigurationListBean implements Parcelable {

    private Long id;
    private String name;
    private String type;
    private List<ConfigurationDataBean> data;

    public ConfigurationListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ConfigurationDataBean> getData() {
        return data;
    }

    public void setData(List<ConfigurationDataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed id with its type, so a null id is written and read back as
        // null. readValue needs Long's class loader to rebuild it.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
        // Requires ConfigurationDataBean to be Parcelable; the Parcel constructor rebuilds the
        // list through that class's CREATOR.
        dest.writeTypedList(this.data);
    }

    protected ConfigurationListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = in.readString();
        this.data = in.createTypedArrayList(ConfigurationDataBean.CREATOR);
    }

    public static final Creator<ConfigurationListBean> CREATOR = new Creator<ConfigurationListBean>() {
        @Override
        public ConfigurationListBean createFromParcel(Parcel source) {
            return new ConfigurationListBean(source);
        }

        @Override
        public ConfigurationListBean[] newArray(int size) {
            return new ConfigurationListBean[size];
        }
    };
}
