/*
 * Carries a student's exam-result profile, such as province, year, chosen subjects, score, ranking
 * and batch, as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two must change together.
 */
package com.solbeza.student.page.college.model.data

import android.os.Parcel
import android.os.Parcelable
import com.solbeza.student.model.bean.com.DictStringData

data class ExaminationResultInformationData(
    val province: DictStringData,
    val year:DictStringData?,
    /*选课的科目列表*/
    val subjectList:List<DictStringData>,
    /*选课的整合内容*/
    val subjectContent: String?,
    val score: String,
    val ranking:String,
    val batch: DictStringData,
    val id:String? = null,
    val name:String? = null,
    val isVip: Boolean
):Parcelable{
    /**
     * Province and batch are forced non-null with !!, so a null in either slot throws. A missing
     * subject list becomes empty, and a missing score or ranking becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DictStringData::class.java.classLoader)!!,
        parcel.readParcelable(DictStringData::class.java.classLoader),
        parcel.createTypedArrayList(DictStringData.CREATOR) ?: emptyList(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString()?:"",
        parcel.readParcelable(DictStringData::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(province, flags)
        parcel.writeParcelable(year, flags)
        parcel.writeTypedList(subjectList)
        parcel.writeString(subjectContent)
        parcel.writeString(score)
        parcel.writeString(ranking)
        parcel.writeParcelable(batch, flags)
        parcel.writeString(id)
        parcel.writeString(name)
        // Stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExaminationResultInformationData> {
        override fun createFromParcel(parcel: Parcel): ExaminationResultInformationData {
            return ExaminationResultInformationData(parcel)
        }

        override fun newArray(size: Int): Array<ExaminationResultInformationData?> {
            return arrayOfNulls(size)
        }
    }


}
