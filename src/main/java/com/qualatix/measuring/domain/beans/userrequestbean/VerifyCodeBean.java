/*
 * Wraps a single verification code string so it can be nested inside LoginBean's parcel; it writes
 * and reads just that one string, which may be null.
 */
package com.qualatix.measuring.domain.beans.userrequestbean;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyCodeBean implements Parcelable
{
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
    }

    /**
     * Used by CREATOR; reads back the one string writeToParcel wrote.
     */
    protected VerifyCodeBean(Parcel in) {
        this.code = in.readString();
    }

    /**
     * There is no no-argument constructor, so callers supply the code up front.
     */
    public VerifyCodeBean(String code) {
        this.code = code;
    }

    public static final Creator<VerifyCodeBean> CREATOR = new Creator<VerifyCodeBean>() {
        @Override
        public VerifyCodeBean createFromParcel(Parcel source) {
            return new VerifyCodeBean(source);
        }

        @Override
        public VerifyCodeBean[] newArray(int size) {
            return new VerifyCodeBean[size];
        }
    };
}
