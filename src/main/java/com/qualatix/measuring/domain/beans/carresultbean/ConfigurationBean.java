/*
 * Carries a paged set of configuration entries (a total count, a current value and the entry list)
 * and flattens it into an Android Parcel so it can pass between components. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: total, current, then list.
 */
package com.qualatix.measuring.domain.beans.carresultbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 配置信息bean
 */
public class ConfigurationBean implements Parcelable {

    private int total;//配置数量

    private int current;//车源ID

    private List<ConfigurationListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<ConfigurationListBean> getList() {
        return list;
    }

    public void setList(List<ConfigurationListBean> list) {
        this.list = list;
    }

    public ConfigurationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.current);
        // writeTypedList writes -1 for a null list, and createTypedArrayList below turns that back
        // into null, so a missing list comes back as null rather than empty.
        dest.writeTypedList(this.list);
    }

    protected ConfigurationBean(Parcel in) {
        this.total = in.readInt();
        this.current = in.readInt();
        this.list = in.createTypedArrayList(ConfigurationListBean.CREATOR);
    }

    public static final Parcelable.Creator<ConfigurationBean> CREATOR = new Parcelable.Creator<ConfigurationBean>() {
        @Override
        public ConfigurationBean createFromParcel(Parcel source) {
            return new ConfigurationBean(source);
        }

        @Override
        public ConfigurationBean[] newArray(int size) {
            return new ConfigurationBean[size];
        }
    };
}
