/*
 * Holds one tag record of two time strings, a numeric id, a name, a type and a numeric marketId,
 * each with a plain setter and getter. It implements Parcelable, with writeToParcel and the Parcel
 * constructor behind CREATOR walking the six fields in the same fixed order.
 */
package com.qualatix.measuring.domain.beans.marketbean;

import android.os.Parcel;
import android.os.Parcelable;

public class TagList implements Parcelable{

    private String createTime;
    private String modifyTime;
    private Long id;
    private String name;
    private String type;
    private Long marketId;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
    public String getModifyTime() {
        return modifyTime;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }
    public Long getMarketId() {
        return marketId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        // The Long fields go through writeValue rather than writeLong because writeValue stores a
        // type marker before the value and writes a null as just that marker, so a null id
        // survives the trip; writeLong would throw while unboxing a null Long.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeValue(this.marketId);
    }

    public TagList() {
    }

    protected TagList(Parcel in) {
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        // readValue gives back null when the null marker was written, so an unset id or marketId
        // stays null after the round trip; the cast to Long relies on the writer having stored a
        // Long at this position.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.type = in.readString();
        this.marketId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<TagList> CREATOR = new Parcelable.Creator<TagList>() {
        @Override
        public TagList createFromParcel(Parcel source) {
            return new TagList(source);
        }

        @Override
        public TagList[] newArray(int size) {
            return new TagList[size];
        }
    };
}
