/*
 * Market record (a nullable Long id plus name, phone, contact name and logo strings) parceled
 * field by field, with the protected constructor reading the fields in the order writeToParcel
 * writes them.
 */
package com.qualatix.measuring.domain.beans.marketbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 市场信息。
 */
public class MarketBean implements Parcelable {

    private Long id;
    private String name;
    private String tel;
    private String contactName;
    private String logo;

    public MarketBean() {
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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
        // Uses writeValue rather than writeLong so that a null id survives; the constructor pairs
        // it with readValue and a cast to Long.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tel);
        dest.writeString(this.contactName);
        dest.writeString(this.logo);
    }

    protected MarketBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.tel = in.readString();
        this.contactName = in.readString();
        this.logo = in.readString();
    }

    /**
     * Rebuilds a market from a parcel, including when it arrives nested inside a MerchantBean
     * through readParcelable.
     */
    public static final Creator<MarketBean> CREATOR = new Creator<MarketBean>() {
        @Override
        public MarketBean createFromParcel(Parcel source) {
            return new MarketBean(source);
        }

        @Override
        public MarketBean[] newArray(int size) {
            return new MarketBean[size];
        }
    };
}
