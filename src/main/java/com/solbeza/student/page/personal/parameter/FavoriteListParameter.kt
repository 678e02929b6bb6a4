/*
 * Parcelable argument holding a name, an education mode and a live flag, written to and read from
 * a Parcel in one fixed order.
 */
package com.solbeza.student.page.personal.parameter

import android.os.Parcel
import android.os.Parcelable

data class FavoriteListParameter(
        val name:String,
        val educationMode:Int,
        val isLive: Boolean = false
) : Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them; a null name becomes empty and any
     * nonzero byte means live.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(educationMode)
        // Stored as byte 1 or 0.
        parcel.writeByte(if (isLive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteListParameter> {
        override fun createFromParcel(parcel: Parcel): FavoriteListParameter {
            return FavoriteListParameter(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteListParameter?> {
            return arrayOfNulls(size)
        }
    }
}
