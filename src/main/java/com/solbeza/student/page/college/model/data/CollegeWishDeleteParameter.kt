/*
 * Carries a detail id and a sort number as a Parcelable, writing the string and then the int, and
 * reading them back in that order.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 志愿添加时间冲突后删除志愿记录数据
 */
data class CollegeWishDeleteParameter(
    val detailId: String,
    val sortNum: Int
) : Parcelable {
    /**
     * A null detailId read back becomes an empty string, while sortNum passes through unchanged,
     * including zero or negative values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailId)
        parcel.writeInt(sortNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollegeWishDeleteParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeWishDeleteParameter {
            return CollegeWishDeleteParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeWishDeleteParameter?> {
            return arrayOfNulls(size)
        }
    }
}
