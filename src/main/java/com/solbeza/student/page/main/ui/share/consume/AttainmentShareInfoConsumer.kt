/*
 * Turns share data whose search info has educationMode 1 into a screen launch, as one
 * IShareInfoConsumer implementation. It reads data.info.searchInfo, chooses a destination by
 * typeNode, starts it with the given context and returns true. Missing search info, another mode
 * or a missing gradeType returns false without launching, leaving the share to other consumers.
 */
package com.solbeza.student.page.main.ui.share.consume

import android.content.Context
import android.os.Bundle

import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity
import com.solbeza.student.page.main.model.data.ShareParamsResultData
import com.solbeza.student.util.toIntEquals

import javax.inject.Inject

class AttainmentShareInfoConsumer @Inject constructor() : IShareInfoConsumer {
    override fun consume(data: ShareParamsResultData, context: Context): Boolean {
        val searchInfo = data.info?.searchInfo ?: return false
        // CompatOldShareInfoConsume declines exactly this mode, so the two consumers divide
        // search-info shares between them.
        if (!searchInfo.educationMode.toIntEquals(1)) return false
        when (searchInfo.typeNode) {
            3 -> {
                // A null gradeType makes the elvis inside the argument list return false before
                // the activity starts, while null typeId or typeName become empty strings.
                AttainmentSecondListActivity.startActivity(
                    context, AttainmentSecondPageParameter(
                        searchInfo.typeId ?: "",
                        searchInfo.gradeType ?: return false,
                        searchInfo.typeName ?: "",
                        searchInfo.courseEducationalType,
                        searchInfo.gradeIndex,
                        provinceId = searchInfo.provinceId,
                        provinceName = searchInfo.provinceName,
                        cityId = searchInfo.cityId,
                        cityName = searchInfo.cityName,
                        districtId = searchInfo.disId,
                        districtName = searchInfo.districtName,
                        semesterId = searchInfo.courseId,
                        semesterName = searchInfo.courseName,
                        classTypeId = searchInfo.classType,
                        classTypeName = searchInfo.classTypeContent,
                        beginDate = searchInfo.beginDate,
                        endDate = searchInfo.endDate,
                        camId = searchInfo.camId,
                        campusName = searchInfo.campusName,
                        showClassName = searchInfo.showClassName,
                        minPresentPrice = searchInfo.minPresentPrice,
                        maxPresentPrice = searchInfo.maxPresentPrice
                    )
                )
            }
            // Passes typeId to MainActivity in the bundle under "extra_data_id".
            2 -> {
                MainActivity.startActivity(context, 3, Bundle().apply { putString("extra_data_id", searchInfo.typeId) })
            }
            else -> {
                // Every other typeNode, null included, opens MainActivity with 3 and no extras.
                MainActivity.startActivity(context, 3)
            }
        }
        return true
    }
}
