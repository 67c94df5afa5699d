/*
 * Holds an account's identification record (id, name, identity text) and lets Android pass it
 * between components as a Parcel. writeToParcel flattens the three fields, and CREATOR hands the
 * Parcel to the protected constructor, which reads them back in the same order.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账号的认证信息。
 */
public class Identification implements Parcelable {

    private Long id;
    private String name;
    private String identity;

    public Identification() {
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

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes through writeValue rather than writeLong so that a null Long survives the
        // round trip. The name and identity writes must keep this order to match the reading
        // constructor.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.identity);
    }

    protected Identification(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.identity = in.readString();
    }

    public static final Creator<Identification> CREATOR = new Creator<Identification>() {
        @Override
        public Identification createFromParcel(Parcel source) {
            return new Identification(source);
        }

        @Override
        public Identification[] newArray(int size) {
            return new Identification[size];
        }
    };
}
