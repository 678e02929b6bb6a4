/*
 * Carries seven wish-query fields between Android components as a Parcelable. writeToParcel writes
 * them in declared order, and the parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

data class CollegeEntranceWishParameter(
    val ceId: String,
    val collegeId: String,
    val applicationId: String,
    val batch: String,
    val scoreTop: Int,
    val scoreBottom: Int,
    val year: String
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field, because a Parcel stores no field names. A
     * null string comes back as an empty string rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ceId)
        parcel.writeString(collegeId)
        parcel.writeString(applicationId)
        parcel.writeString(batch)
        // The two scores sit between the fourth and the last string, so the reader must take them
        // at the same position.
        parcel.writeInt(scoreTop)
        parcel.writeInt(scoreBottom)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollegeEntranceWishParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeEntranceWishParameter {
            return CollegeEntranceWishParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeEntranceWishParameter?> {
            return arrayOfNulls(size)
        }
    }
}
