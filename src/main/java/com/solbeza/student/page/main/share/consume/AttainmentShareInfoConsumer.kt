/*
 * Routes a shared search payload to an attainment screen. It acts only when the payload has search
 * info and its education mode matches 1 through toIntEquals. typeNode picks the target. Node 2
 * opens MainActivity with argument 1 and the type id in a bundle. Node 3 opens the attainment
 * second-level list with the filters copied from the search info. Any other node opens
 * MainActivity with argument 1 and no extras. Payloads that do not qualify are dropped without any
 * navigation.
 */
package com.solbeza.student.page.main.share.consume

import android.content.Context
import android.os.Bundle
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.student.model.bean.com.AttachShareInfoBean
import com.solbeza.student.page.attainment.list.AttainmentSecondListActivity
import com.solbeza.student.page.attainment.model.data.AttainmentSecondPageParameter
import com.solbeza.student.util.toIntEquals
import javax.inject.Inject

class AttainmentShareInfoConsumer @Inject constructor(
) : IShareInfoConsumer {
    override fun consume(data: AttachShareInfoBean, context: Context) {
        // With no search info there is nothing to route, so no screen is started.
        val info = data.searchInfo ?: return
        // Mode 1 is handled here. CompatOldShareInfoConsume starts the main screen only for modes
        // other than 1.
        if (!info.educationMode.toIntEquals(1))
            return

        when (info.typeNode) {
            2 -> {
                val bundle =
                    Bundle().apply { putString("extra_data_id", info.typeId) }
                MainActivity.startActivity(context, 1, bundle)
            }
            3 -> {
                // gradeType is required. If it is null, the `?: return` exits consume, so no
                // screen opens. Missing typeId or typeName becomes an empty string instead, so a
                // payload with only gradeType still opens the list.
                AttainmentSecondListActivity.startActivity(
                    context,
                    AttainmentSecondPageParameter(
                        typeId = info.typeId ?: "",
                        gradeType = info.gradeType ?: return,
                        gradeName = info.typeName ?: "",
                        courseEducationalType = info.courseEducationalType,
                        gradeIndex = info.gradeIndex,
                        provinceId = info.provinceId,
                        provinceName = info.provinceName,
                        cityId = info.cityId,
                        cityName = info.cityName,
                        districtId = info.disId,
                        districtName = info.districtName,
                        courseId = info.courseId,
                        couseUrl = info.courseName,
                        classType = info.classType,
                        classTypeContent = info.classTypeContent,
                        startTime = info.beginDate,
                        endTime = info.endDate,
                        campusId = info.camId,
                        campusName = info.campusName,
                        classFilterId = info.showClassName,
                        priceRangOne = info.minPresentPrice,
                        priceRangTwo = info.maxPresentPrice
                    )
                )
            }
            else -> {
                // Unknown or null typeNode falls back to the plain main screen, without the type
                // id bundle that node 2 adds.
                MainActivity.startActivity(context, 1)
            }
        }
    }
}
