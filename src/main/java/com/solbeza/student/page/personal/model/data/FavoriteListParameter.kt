/*
 * Parcelable screen argument holding a name, an education mode and a live flag, so it can travel
 * inside Intents or Bundles.
 */
package com.solbeza.student.page.personal.model.data

import android.os.Parcel
import android.os.Parcelable

data class FavoriteListParameter(
    val name:String,
    val educationMode:Int,
    val isLive:Boolean = false
):Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. A null name becomes an empty
     * string, and any nonzero byte means live.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(educationMode)
        // The Boolean is stored as a single byte, 1 or 0, which the reading constructor compares
        // against zero.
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
