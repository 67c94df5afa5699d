/*
 * Holds one account identity record and flattens it to a Parcel so it can be nested in UserBean.
 * The record is an int account id, a server module name, an identity string and an optional data
 * id. writeToParcel and the Parcel constructor handle these four fields in the same fixed order,
 * and CREATOR rebuilds instances from that sequence.
 */
package com.qualatix.measuring.domain.beans.userresultbean;

import android.os.Parcel;
import android.os.Parcelable;

public  class  AccountIdentity implements Parcelable {

    private int accountId;
    private String serverModule;
    private String identity;
    /**
     * Boxed so it can be null; unlike the int accountId it goes through writeValue and readValue,
     * which keep a type tag.
     */
    private Long dataId;
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
    public int getAccountId() {
        return accountId;
    }

    public void setServerModule(String serverModule) {
        this.serverModule = serverModule;
    }
    public String getServerModule() {
        return serverModule;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
    public String getIdentity() {
        return identity;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }
    public Long getDataId() {
        return dataId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // accountId is primitive, so writeInt is enough and an unset value travels as 0.
        dest.writeInt(this.accountId);
        dest.writeString(this.serverModule);
        dest.writeString(this.identity);
        dest.writeValue(this.dataId);
    }

    public AccountIdentity() {
    }

    /**
     * Reads int, string, string, then value, the exact order written above; reordering either side
     * shifts every later field.
     */
    protected AccountIdentity(Parcel in) {
        this.accountId = in.readInt();
        this.serverModule = in.readString();
        this.identity = in.readString();
        this.dataId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccountIdentity> CREATOR = new Parcelable.Creator<AccountIdentity>() {
        @Override
        public AccountIdentity createFromParcel(Parcel source) {
            return new AccountIdentity(source);
        }

        @Override
        public AccountIdentity[] newArray(int size) {
            return new AccountIdentity[size];
        }
    };
}
