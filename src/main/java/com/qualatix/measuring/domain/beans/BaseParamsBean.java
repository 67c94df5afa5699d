/*
 * Holds the common record fields (delete flag, sort order, id, creation and modification time
 * strings) and makes them Parcelable so they can travel in an Intent or Bundle. writeToParcel and
 * the protected Parcel constructor must handle the fields in the same order and with matching
 * calls, because a Parcel is read back positionally.
 */
package com.qualatix.measuring.domain.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseParamsBean implements Parcelable {
    /**
     * CREATOR is the hook Android uses to rebuild instances, and it routes to the Parcel
     * constructor below.
     */
    public static final Creator<BaseParamsBean> CREATOR = new Creator<BaseParamsBean>() {
        @Override
        public BaseParamsBean createFromParcel(Parcel source) {
            return new BaseParamsBean(source);
        }

        @Override
        public BaseParamsBean[] newArray(int size) {
            return new BaseParamsBean[size];
        }
    };
    /**
     * 是否删除
     */
    private Boolean del;
    /**
     * 排序
     */
    private Long sort;
    /**
     * id
     */
    private Long id;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String modifyTime;

    public Boolean getDel() {
        return del;
    }

    public void setDel(Boolean del) {
        this.del = del;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public BaseParamsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Boolean and Longs so that null survives the round trip;
        // the strings go through writeString.
        dest.writeValue(this.del);
        dest.writeValue(this.sort);
        dest.writeValue(this.id);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
    }

    /**
     * Reads in exactly the write order (del, sort, id, createTime, modifyTime); reordering either
     * side would put values into the wrong fields or fail the casts.
     */
    protected BaseParamsBean(Parcel in) {
        this.del = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sort = (Long) in.readValue(Long.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.createTime = in.readString();
        this.modifyTime = in.readString();
    }
}
