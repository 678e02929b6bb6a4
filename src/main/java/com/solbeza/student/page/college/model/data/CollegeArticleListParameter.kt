/*
 * Holds an article list query made of a classic code or an article type code, plus a refresh flag.
 * In debug builds only one of the two codes may be set. The object round-trips through a Parcel in
 * the order the fields are written.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

import com.solbeza.student.util.LogUtil

/**
 * College Article List Parameter
 */
data class CollegeArticleListParameter(
    var classicCode: String? = null,
    var articleTypeCode: String? = null,
    var canRefresh: Boolean = false
) :
    Parcelable {
    /**
     * Runs for every constructor, including the Parcel one. Setting both codes throws
     * IllegalArgumentException only in debug builds; one code or none passes.
     */
    init {
        val valid = classicCode != null && articleTypeCode != null
        if (LogUtil.IS_IN_DEBUG && valid) {
            throw IllegalArgumentException("only set one")
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classicCode)
        parcel.writeString(articleTypeCode)
        // canRefresh is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (canRefresh) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollegeArticleListParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeArticleListParameter {
            return CollegeArticleListParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeArticleListParameter?> {
            return arrayOfNulls(size)
        }
    }
}
