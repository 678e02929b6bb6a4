/*
 * Carries an Int position and two strings, id and typeId, between Android components as a
 * Parcelable, always writing and reading them in one fixed order.
 */
package com.solbeza.student.page.video.parameter

import android.os.Parcel
import android.os.Parcelable

data class InterestVideoPageParameter(
    val pos: Int,
    val id: String,
    val typeId: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null string comes back as an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pos)
        parcel.writeString(id)
        parcel.writeString(typeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InterestVideoPageParameter> {
        override fun createFromParcel(parcel: Parcel): InterestVideoPageParameter {
            return InterestVideoPageParameter(parcel)
        }

        override fun newArray(size: Int): Array<InterestVideoPageParameter?> {
            return arrayOfNulls(size)
        }
    }
}
