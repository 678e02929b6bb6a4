/*
 * Packs the arguments for a list page into a Parcelable: a required type id, grade type and title,
 * then optional region, semester, class type, date, campus, price range and header settings.
 * writeToParcel and the parcel constructor handle the same 23 values in the same order. Any field
 * that is added, removed or moved must be changed in both places together, or every later value is
 * read into the wrong property.
 */
package com.solbeza.student.page.attainment.model.data

import android.os.Parcel
import android.os.Parcelable

class AttainmentSecondPageParameter(
    val typeId: String,
    val gradeType: Int,
    val title: String,
    val educationalType: String? = null,
    val classGradeIndex: String? = null,
    val provinceId: String? = null,
    val provinceName: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val districtId: String? = null,
    val districtName: String? = null,
    val semesterId: String? = null,
    val semesterName: String? = null,
    val classTypeId: String? = null,
    val classTypeName: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val camId: String? = null,
    val campusName: String? = null,
    val showClassName: String? = null,
    val minPresentPrice: Double? = null,
    val maxPresentPrice: Double? = null,
    val showHeader: Boolean = false
) : Parcelable {

    /**
     * Rebuilds the object from a parcel in write order. typeId and title fall back to an empty
     * string if a null is read, while the other strings stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readByte() != 0.toByte()
    )

    /**
     * Strings are written with writeString, which accepts null, so the optional text fields need
     * no separate presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeId)
        parcel.writeInt(gradeType)
        parcel.writeString(title)
        parcel.writeString(educationalType)
        parcel.writeString(classGradeIndex)
        parcel.writeString(provinceId)
        parcel.writeString(provinceName)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(districtId)
        parcel.writeString(districtName)
        parcel.writeString(semesterId)
        parcel.writeString(semesterName)
        parcel.writeString(classTypeId)
        parcel.writeString(classTypeName)
        parcel.writeString(beginDate)
        parcel.writeString(endDate)
        parcel.writeString(camId)
        parcel.writeString(campusName)
        parcel.writeString(showClassName)
        // writeValue records the value's type along with it, so a null price survives the round
        // trip and reads back as null through as? Double.
        parcel.writeValue(minPresentPrice)
        parcel.writeValue(maxPresentPrice)
        // The Boolean is stored as one byte: true writes 1 and false writes 0, and the reader
        // treats any nonzero byte as true.
        parcel.writeByte(if (showHeader) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttainmentSecondPageParameter> {
        override fun createFromParcel(parcel: Parcel): AttainmentSecondPageParameter {
            return AttainmentSecondPageParameter(parcel)
        }

        override fun newArray(size: Int): Array<AttainmentSecondPageParameter?> {
            return arrayOfNulls(size)
        }
    }

}
