/*
 * A string key-value pair that can be passed through an Android Parcel. writeToParcel writes the
 * key and then the value. The Parcel constructor reads them back in the same order and turns a
 * null read into an empty string.
 */
package com.solbeza.student.model.bean.com

import android.os.Parcel
import android.os.Parcelable

data class DictStringData(
    override val key: String,
    override val value: String
): IDict<String, String>, Parcelable {
    /**
     * The read order must match writeToParcel; otherwise key and value would swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DictStringData> {
        override fun createFromParcel(parcel: Parcel): DictStringData {
            return DictStringData(parcel)
        }

        override fun newArray(size: Int): Array<DictStringData?> {
            return arrayOfNulls(size)
        }
    }

}
