/*
 * Carries a list position and an id between Android components as a Parcelable. The parcel
 * constructor reads the int and then the string, in the same order that writeToParcel writes them.
 */
package com.solbeza.student.page.attainment.model.data

import android.os.Parcel
import android.os.Parcelable

data class AttainmentMainPageParameter(
    val pos: Int,
    val id: String
) : Parcelable {

    /**
     * Reads the fields back in write order. A null string read from the parcel becomes an empty
     * id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(pos)
            writeString(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttainmentMainPageParameter> {
        override fun createFromParcel(parcel: Parcel): AttainmentMainPageParameter {
            return AttainmentMainPageParameter(parcel)
        }

        override fun newArray(size: Int): Array<AttainmentMainPageParameter?> {
            return arrayOfNulls(size)
        }
    }

}
