/*
 * Carries a titled subject or major detail request as a Parcelable that must hold a subject sum
 * value, a major name, or both.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 高校筛选出的科目数据
 */
data class CollegeSubjectMajorDetailParameter(
    val title: String,
    val subjectSumValue: Int? = null,
    val majorName: String? = null
) : Parcelable {
    /**
     * Int.MIN_VALUE marks null in the parcel, so a real subjectSumValue of Int.MIN_VALUE comes
     * back as null; for example, ("t", null, "x") writes MIN_VALUE and reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt().let { if (it == Int.MIN_VALUE) null else it },
        parcel.readString()
    ) {

    }

    /**
     * Runs for both constructors, so building with both values null, or reading a parcel that
     * holds neither, throws IllegalArgumentException.
     */
    init {
        require(subjectSumValue != null || majorName != null)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(subjectSumValue ?: Int.MIN_VALUE)
        parcel.writeString(majorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollegeSubjectMajorDetailParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeSubjectMajorDetailParameter {
            return CollegeSubjectMajorDetailParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeSubjectMajorDetailParameter?> {
            return arrayOfNulls(size)
        }
    }
}
