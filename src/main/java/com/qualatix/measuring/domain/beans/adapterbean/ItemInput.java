/*
 * Holds the state of one form field: title, key, shown value, edited value (upValue) and an
 * optional list of CarConfig choices. Setting the value, the edited value or the choice list marks
 * as chosen each CarConfig whose value equals the current value. The key "liter" is handled
 * separately: setValue leaves upValue and the marks alone for it, and only setUpValue re-marks
 * choices for it. The Parcel write and read sequences list the fields in the same order and must
 * be kept in step.
 */
package com.qualatix.measuring.domain.beans.adapterbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.domain.beans.carresultbean.CarConfig;

import java.util.List;

public class ItemInput implements Parcelable {

    String title;
    String key;
    /**
     * Defaults to true. writeToParcel unboxes it, so it must be non-null whenever the object is
     * parceled.
     */
    Boolean editAble = true;
    String value;
    String valueHint;
    boolean necessary = false;
    String unit;
    /*0或为null则正常输入，1系统定义输入,5下一步选择*/
    Integer inputType;
    /*输入框是否需要设置分割线1是0否*/
    boolean isDivide = false;

    public Boolean getEditAble() {
        return editAble;
    }

    public void setEditAble(Boolean editAble) {
        this.editAble = editAble;
    }

    public Boolean getNecessary() {
        return necessary;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setNecessary(Boolean necessary) {
        this.necessary = necessary;
    }

    public Integer getInputType() {
        return inputType;
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    public boolean isDivide() {
        return isDivide;
    }

    public void setDivide(boolean divide) {
        isDivide = divide;
    }

    String upValue;     //保存修改过的值

    public String getUpValue() {
        // Returns "" instead of null or empty, so callers can compare the result without a null
        // check.
        return ObjectUtils.isNotEmpty(upValue) ? upValue : "";
    }

    public void setUpValue(String upValue) {
        // This runs only for key "liter" with a non-empty choice list. For example, with choices
        // "1.5" and "2.0" and upValue "2.0", the second is marked true and the first false. Each
        // CarConfig value must be non-null, because equals is called on it.
        if ("liter".equals(key) && ObjectUtils.isNotEmpty(mConfigBeans)) {
            mConfigBeans = Stream.of(mConfigBeans).map(carConfig -> {
                if (carConfig.getValue().equals(upValue)) {
                    carConfig.setChioce(true);
                } else {
                    carConfig.setChioce(false);
                }
                return carConfig;
            }).collect(Collectors.toList());
        }
        // For any other key, the edited value is stored without touching the choice marks.
        this.upValue = upValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return ObjectUtils.isNotEmpty(value) ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
        // For keys other than "liter", the new value also becomes upValue and the choices are
        // re-marked against it. For "liter", only value changes, and upValue and the marks keep
        // their earlier state.
        if (!"liter".equals(key)) {
            upValue = value;
            if (ObjectUtils.isNotEmpty(mConfigBeans)) {
                mConfigBeans = Stream.of(mConfigBeans).map(carConfig -> {
                    if (carConfig.getValue().equals(value)) {
                        carConfig.setChioce(true);
                    } else {
                        carConfig.setChioce(false);
                    }
                    return carConfig;
                }).collect(Collectors.toList());
            }
        }
    }

    public String getValueHint() {
        return valueHint;
    }

    public void setValueHint(String valueHint) {
        this.valueHint = valueHint;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<CarConfig> getConfigBeans() {
        return mConfigBeans;
    }

    public void setConfigBeans(List<CarConfig> configBeans) {
        // Marks the choices against the current value only when that value is non-empty and the
        // key is not "payableFee". Otherwise the list is stored with whatever chioce flags it
        // already carries. Calling setValue first lets a new list be marked right away.
        if (ObjectUtils.isNotEmpty(value) && !"payableFee".equals(key)) {
            mConfigBeans = Stream.of(configBeans).map(carConfig -> {
                if (carConfig.getValue().equals(value)) {
                    carConfig.setChioce(true);
                } else {
                    carConfig.setChioce(false);
                }
                return carConfig;
            }).collect(Collectors.toList());
        } else {
            mConfigBeans = configBeans;
        }
    }

    public static Parcelable.Creator<ItemInput> getCREATOR() {
        return CREATOR;
    }

    /**
     * May be null. The Parcel round trip keeps null, because writeTypedList records a null list
     * and createTypedArrayList returns null for it.
     */
    List<CarConfig> mConfigBeans;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.upValue);
        dest.writeString(this.valueHint);
        dest.writeString(this.unit);
        dest.writeTypedList(this.mConfigBeans);
        dest.writeByte(this.isDivide ? (byte) 1 : (byte) 0);
        // writeValue is used for the boxed inputType and necessary, so a null inputType survives
        // the round trip. readValue then hands back a boxed value that is cast to its type.
        dest.writeValue(this.inputType);
        dest.writeValue(this.necessary);
        dest.writeByte(this.editAble ? (byte) 1 : (byte) 0);
    }

    public ItemInput() {
    }

    protected ItemInput(Parcel in) {
        this.title = in.readString();
        this.key = in.readString();
        this.value = in.readString();
        this.upValue = in.readString();
        this.valueHint = in.readString();
        this.unit = in.readString();
        this.mConfigBeans = in.createTypedArrayList(CarConfig.CREATOR);
        this.isDivide = in.readByte() != 0;
        this.inputType = (Integer) in.readValue(Integer.class.getClassLoader());
        // The Boolean read back is unboxed into the primitive field.
        this.necessary = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.editAble = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ItemInput> CREATOR = new Parcelable.Creator<ItemInput>() {
        @Override
        public ItemInput createFromParcel(Parcel source) {
            return new ItemInput(source);
        }

        @Override
        public ItemInput[] newArray(int size) {
            return new ItemInput[size];
        }
    };
}
