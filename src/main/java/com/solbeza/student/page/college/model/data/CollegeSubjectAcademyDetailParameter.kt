/*
 * Carries a college name and a province name between Android components as a Parcelable, writing
 * both strings and reading them back in the same order.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 高校筛选出的科目数据
 */
data class CollegeSubjectAcademyDetailParameter(
    val collegeName: String,
    val provinceName: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a null string read back becomes empty, so both
     * properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collegeName)
        parcel.writeString(provinceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this object, named CREATOR, to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<CollegeSubjectAcademyDetailParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeSubjectAcademyDetailParameter {
            return CollegeSubjectAcademyDetailParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeSubjectAcademyDetailParameter?> {
            return arrayOfNulls(size)
        }
    }
}
