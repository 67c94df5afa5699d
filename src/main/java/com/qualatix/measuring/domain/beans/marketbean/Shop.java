/*
 * Shop that a vehicle belongs to (a nullable Long id, a name and a list of TagList entries),
 * parceled in that order by writeToParcel and restored in the same order by the protected
 * constructor.
 */
package com.qualatix.measuring.domain.beans.marketbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 车辆所属店铺。
 */
public class Shop implements Parcelable {

    private Long id;
    private String name;
    private List<TagList> tagList;

    public Shop() {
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

    public List<TagList> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagList> tagList) {
        this.tagList = tagList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // Each tag is written by its own writeToParcel and rebuilt through TagList.CREATOR, and a
        // null list stays null after the round trip.
        dest.writeTypedList(this.tagList);
    }

    protected Shop(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.tagList = in.createTypedArrayList(TagList.CREATOR);
    }

    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel source) {
            return new Shop(source);
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };
}
