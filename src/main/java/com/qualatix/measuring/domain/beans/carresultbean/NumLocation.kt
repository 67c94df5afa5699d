/*
 * Holds a number string and its X/Y position in an image, made Parcelable so it can travel between
 * Android components.
 */
package com.qualatix.measuring.domain.beans.carresultbean

import android.os.Parcel
import android.os.Parcelable

/**
 *@desc 图片中数字的位置
 */
data class NumLocation(
    var locationX: Float,
    var locationY: Float,
    var num: String
) : Parcelable {

    /**
     * Write order, X then Y then num, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(locationX)
        parcel.writeFloat(locationY)
        parcel.writeString(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NumLocation> {
            override fun createFromParcel(parcel: Parcel): NumLocation {
                // A null string read here throws NullPointerException.
                return NumLocation(parcel.readFloat(), parcel.readFloat(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NumLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
