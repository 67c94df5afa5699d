/*
 * Holds a vehicle tag with its id, name and selection flag as a Parcelable. writeToParcel and the
 * secondary constructor handle the fields in the same order: id, name, selected. selected travels
 * as one byte, 1 or 0, and reads back as true for any nonzero byte. The id goes through writeValue
 * and comes back through a safe cast, so a null id stays null.
 */
package com.qualatix.measuring.domain.beans.customer

import android.os.Parcel
import android.os.Parcelable

/**
 * 车辆标签，selected 表示在标签选择框中已选。
 */
class VehicleTagEntity() : Parcelable {
    var id: Long? = null
    var name: String? = null
    var selected: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleTagEntity> = object : Parcelable.Creator<VehicleTagEntity> {
            override fun createFromParcel(parcel: Parcel): VehicleTagEntity = VehicleTagEntity(parcel)

            override fun newArray(size: Int): Array<VehicleTagEntity?> = arrayOfNulls(size)
        }
    }
}
