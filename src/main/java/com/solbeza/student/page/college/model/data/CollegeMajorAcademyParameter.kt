/*
 * Packs a major id with batch and batchName strings into a Parcelable for passing between Android
 * components.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

data class CollegeMajorAcademyParameter(
    val majorId: String,
    val batch: String,
    val batchName: String
) : Parcelable {
    /**
     * The three strings are read in the order writeToParcel writes them. Any null read back
     * becomes an empty string instead of failing the non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(majorId)
        parcel.writeString(batch)
        parcel.writeString(batchName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollegeMajorAcademyParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeMajorAcademyParameter {
            return CollegeMajorAcademyParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeMajorAcademyParameter?> {
            return arrayOfNulls(size)
        }
    }
}
