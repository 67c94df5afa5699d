/*
 * Represents one row of a multi-type list. itemType chooses which of the ITEM_* row kinds the
 * adapter shows, and an ItemInput carries the row's data. The row can be written to a Parcel and
 * rebuilt from it. The nested ItemInput is written first and itemType second.
 */
package com.qualatix.measuring.domain.beans.adapterbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarItemBean implements MultiItemEntity,Parcelable {

    /**
     * 输入型
     */
    public static final int ITEM_INPUT = 1;
    /**
     * 时间型
     */
    public static final int ITEM_DATE = 2;
    /**
     * FIEXBOX弹框型
     */
    public static final int ITEM_FIEXBOX = 3;
    /**
     * 数字型
     */
    public static final int ITEM_NUMBER = 4;
    /**
     * 文字型
     */
    public static final int ITEM_TEXT = 5;
    /**
     * 地址型
     */
    public static final int ITEM_CITY = 6;

    /**
     * Meant to hold one of the ITEM_* constants (1 to 6). setItemType stores any int it is given
     * without checking it.
     */
    private int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    /* 数字，文字，输入，弹框公用参数 */
    ItemInput mItemInput;

    public ItemInput getItemInput() {
        return mItemInput;
    }

    public void setItemInput(ItemInput mItemInput) {
        this.mItemInput = mItemInput;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, the ItemInput and then itemType, must match the read order in the
        // Parcel constructor. Otherwise the int would be read from the wrong place in the stream.
        dest.writeParcelable(this.mItemInput, flags);
        dest.writeInt(this.itemType);
    }

    public CarItemBean() {
    }

    protected CarItemBean(Parcel in) {
        // ItemInput's class loader is passed so that readParcelable can find the nested object's
        // CREATOR.
        this.mItemInput = in.readParcelable(ItemInput.class.getClassLoader());
        this.itemType = in.readInt();
    }

    public static final Parcelable.Creator<CarItemBean> CREATOR = new Parcelable.Creator<CarItemBean>() {
        @Override
        public CarItemBean createFromParcel(Parcel source) {
            return new CarItemBean(source);
        }

        @Override
        public CarItemBean[] newArray(int size) {
            return new CarItemBean[size];
        }
    };
}
