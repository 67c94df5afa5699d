/*
 * Describes a market (id, name, telephone, logo) and makes it Parcelable. writeToParcel writes the
 * four fields, and the protected Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in the same sequence, so the two lists must change together.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 员工所属市场。
 */
public class Market implements Parcelable {

    private Long id;
    private String name;
    private String tel;
    private String logo;

    public Market() {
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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id is written and read back as null
        // instead of failing as an unboxed long would.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeString(this.logo);
    }

    protected Market(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.tel = in.readString();
        this.logo = in.readString();
    }

    public static final Creator<Market> CREATOR = new Creator<Market>() {
        @Override
        public Market createFromParcel(Parcel source) {
            return new Market(source);
        }

        @Override
        public Market[] newArray(int size) {
            return new Market[size];
        }
    };
}
