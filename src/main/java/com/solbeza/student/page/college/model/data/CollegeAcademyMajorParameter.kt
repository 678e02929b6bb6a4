/*
 * Carries the batch, college, year, province, type names and label list for the academy and major
 * page inside a Parcel. writeToParcel writes nine strings and then a string list, and the Parcel
 * constructor reads them back in that same order, so both sides must change together. A null
 * string read back becomes an empty string, and a missing list becomes an empty list.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * College Academy Major Page Parameter
 */
data class CollegeAcademyMajorParameter(
    val batch: String,
    val batchName: String,
    val collegeId: String,
    val collegeName: String,
    val yearId: String,
    val provinceId: String,
    val cityName: String,
    val schoolTypeName: String,
    val collegeTypeName: String,
    val collegeLabels: List<String>,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: emptyList(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batch)
        parcel.writeString(batchName)
        parcel.writeString(collegeId)
        parcel.writeString(collegeName)
        parcel.writeString(yearId)
        parcel.writeString(provinceId)
        parcel.writeString(cityName)
        parcel.writeString(schoolTypeName)
        parcel.writeString(collegeTypeName)
        // Written last so it matches createStringArrayList, which is the final read in the Parcel
        // constructor.
        parcel.writeStringList(collegeLabels)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up an object named CREATOR to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CollegeAcademyMajorParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeAcademyMajorParameter {
            return CollegeAcademyMajorParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeAcademyMajorParameter?> {
            return arrayOfNulls(size)
        }
    }
}
