/*
 * Passes a position, an id and a typeId between Android components as a Parcelable. Fields are
 * written as int, string, string and read back in that order by the parcel constructor. A null
 * string read back becomes an empty string, so both ids stay non-null.
 */
package com.solbeza.student.page.video.model.data

import android.os.Parcel
import android.os.Parcelable

data class InterestVideoPageParameter(
    val pos: Int,
    val id: String,
    val typeId: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pos)
        parcel.writeString(id)
        parcel.writeString(typeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestVideoPageParameter> {
        override fun createFromParcel(parcel: Parcel): InterestVideoPageParameter {
            return InterestVideoPageParameter(parcel)
        }

        override fun newArray(size: Int): Array<InterestVideoPageParameter?> {
            return arrayOfNulls(size)
        }
    }
}
