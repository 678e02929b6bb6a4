/*
 * Data-binding adapter that lets a layout bind a nullable statistics bean through a data
 * attribute, converting it into the header view's own Data model before handing it to the view.
 */
@file:JvmName("CollegeEntranceHeaderViewBindingKt")

package com.solbeza.student.page.college.util

import androidx.databinding.BindingAdapter
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean
import com.solbeza.student.page.college.widget.CollegeEntranceHeaderView

@BindingAdapter(value = ["data"])
fun CollegeEntranceHeaderView.setData(data: CollegeEntranceHomeStatisticBean?) {
    // A null bean gives null Data. Missing counts become -1, and a missing probability becomes 0f.
    // The upload flag is true only when studentDataComplete equals 1, so null or any other value
    // reads as not uploaded.
    val newData = data?.run {
        CollegeEntranceHeaderView.Data(
            isSuccessUploadStudentData = studentDataComplete == 1,
            waitingVolunteerTotalCount = totalNum?:-1,
            averageProbability = probability?:0f,
            sprintCount = sprintNum?: -1,
            stableCount = stableNum?: -1,
            bottomCount =  guaranteeNum?:-1
        )
    }
    setData(newData)
}
