/*
 * Bundles a notice message, an edit count and an optional button text so they can travel in a
 * Parcel.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

data class CollegeGuideNoticeParameter(
    val msg: String,
    val editTimes: Int,
    val positiveText: String? = null
) : Parcelable {
    /**
     * positiveText is read without a fallback, so a null written by writeToParcel stays null. msg,
     * by contrast, falls back to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeInt(editTimes)
        parcel.writeString(positiveText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollegeGuideNoticeParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeGuideNoticeParameter {
            return CollegeGuideNoticeParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeGuideNoticeParameter?> {
            return arrayOfNulls(size)
        }
    }
}
