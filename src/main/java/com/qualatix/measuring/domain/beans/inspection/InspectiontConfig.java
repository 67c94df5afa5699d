/*
 * One row of a multi-layout list. As a `MultiItemEntity`, it tells the adapter which layout to use
 * through `getItemType`, which maps the `type` string to one of four layout constants. It also
 * carries a key, a value, an `upValue` and a click flag. The four strings travel through a
 * `Parcel` together with the flag, in a fixed order.
 */
package com.qualatix.measuring.domain.beans.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InspectiontConfig  implements MultiItemEntity, Parcelable {

    private String key;
    private String value;
    private String upValue;
    private String type;
    /**
     * The strings `getItemType` compares `type` against. They are `final` instance fields with
     * constant values, so they are not parcelled.
     */
    public final String typeDate = "typeDate";
    public final String typeInput = "typeInput";
    public final String typeChioce = "typeChioce";
    public final String idIdentification = "idIdentification";
    /**
     * Layout ids handed to the adapter: 1 input, 2 date, 3 choice, 4 identity recognition.
     */
    public static final int ITEM_INPUT = 1;//布局 可输入框和普通显示
    public static final int ITEM_DATE = 2;//布局 时间
    public static final int ITEM_CHIOCE = 3;//布局 选择
    public static final int ITEM_IDIDENTIFICATION = 4;//布局 身份识别
    boolean chioce;//上层item点击事件
    public static final Creator<InspectiontConfig> CREATOR = new Creator<InspectiontConfig>() {
        @Override
        public InspectiontConfig createFromParcel(Parcel source) {
            return new InspectiontConfig(source);
        }

        @Override
        public InspectiontConfig[] newArray(int size) {
            return new InspectiontConfig[size];
        }
    };

    public boolean isChioce() {
        return chioce;
    }

    public void setChioce(boolean chioce) {
        this.chioce = chioce;
    }

    public String getUpValue() {
        return upValue;
    }

    public void setUpValue(String upValue) {
        this.upValue = upValue;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Compares `type` with each string in turn. For example, `"typeDate"` returns `ITEM_DATE`
        // (2), `"idIdentification"` returns 4, and any unmatched string falls through to
        // `ITEM_INPUT` (1).
        if (type.equals(typeInput)) {
            return ITEM_INPUT;
        } else if (type.equals(typeDate)) {
            return ITEM_DATE;
        } else if (type.equals(typeChioce)) {
            return ITEM_CHIOCE;
        } else if (type.equals(idIdentification)) {
            return ITEM_IDIDENTIFICATION;

        }
        return ITEM_INPUT;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes `key`, `value`, `upValue`, `type`, then the flag. The `Parcel` constructor reads them
     * in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.upValue);
        dest.writeString(this.type);
        // Stores the click flag as a byte, 1 or 0, and the reader treats non-zero as true.
        dest.writeByte(this.chioce ? (byte) 1 : (byte) 0);
    }

    public InspectiontConfig() {
    }

    protected InspectiontConfig(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.upValue = in.readString();
        this.type = in.readString();
        this.chioce = in.readByte() != 0;
    }



}
