/*
 * Wraps a feature type and a title for passing through a Parcel, storing the enum by its name.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable

data class CollegeFeatureParameter(
    val type: CollegeFeatureType,
    val title: String
) : Parcelable {
    /**
     * The read throws if the stored name is null or is not a current CollegeFeatureType constant.
     * Renaming a constant therefore breaks reading parcels written before the rename.
     */
    constructor(parcel: Parcel) : this(
        CollegeFeatureType.valueOf(parcel.readString()!!),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollegeFeatureParameter> {
        override fun createFromParcel(parcel: Parcel): CollegeFeatureParameter {
            return CollegeFeatureParameter(parcel)
        }

        override fun newArray(size: Int): Array<CollegeFeatureParameter?> {
            return arrayOfNulls(size)
        }
    }
}
