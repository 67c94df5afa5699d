/*
 * Holds a transfer number on top of the BaseParamsBean state. It is Parcelable, with the
 * superclass data written first, and its string form is the bare transfer number.
 */
package com.qualatix.measuring.domain.beans.risk;

import android.os.Parcel;

import com.qualatix.measuring.domain.beans.BaseParamsBean;

public class TransferInfoEntity extends BaseParamsBean {
    /**
     * 过户编号
     */
    private String transferNumber;

    public String getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
    }

    @Override
    public String toString() {
        // A null number gives an empty string, so showing this object never prints the text null.
        if(transferNumber==null){
            return "";
        }
        return transferNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first because the Parcel constructor calls super(in) before
        // reading transferNumber. Swapping the order would misread both parts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.transferNumber);
    }

    public TransferInfoEntity() {
    }

    protected TransferInfoEntity(Parcel in) {
        super(in);
        this.transferNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferInfoEntity> CREATOR = new Creator<TransferInfoEntity>() {
        @Override
        public TransferInfoEntity createFromParcel(Parcel source) {
            return new TransferInfoEntity(source);
        }

        @Override
        public TransferInfoEntity[] newArray(int size) {
            return new TransferInfoEntity[size];
        }
    };
}
