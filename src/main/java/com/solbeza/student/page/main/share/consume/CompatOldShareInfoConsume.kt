/*
 * Stores the share id and its expiry date so they can be used later. Both writes run in a
 * coroutine on the injected IO scope, so they are launched first and may finish after the main
 * screen start below.
 */
package com.solbeza.student.page.main.share.consume

import android.content.Context
import com.lorlerex.util.DateFormatUtils
import com.lorlerex.util.SPUtils
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.model.bean.com.AttachShareInfoBean
import com.solbeza.student.util.toIntEquals
import com.solbeza.student.util.toIntOrDef
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  兼容旧版分享补充消费者
 *  - 保存 shareId 与有效期截止时间利用 [StartActivityUtil.startMainActivity] 来消费
 */
class CompatOldShareInfoConsume @Inject constructor(
    @IoCoroutineScope private val scope: CoroutineScope,
    private val spUtil: SPUtils
) : IShareInfoConsumer {
    override fun consume(data: AttachShareInfoBean, context: Context) {
        val info = data.searchInfo ?: return
        val shareId = data.shareId
        // A null or empty share id ends the call before anything is saved or started.
        if (shareId.isNullOrEmpty()) return
        scope.launch {
            spUtil.setShareCode(shareId)
            // The expiry is the current date plus durationTime days, with 0 used as the default.
            // For example, "7" gives a date seven days from now.
            spUtil.setShareCodeEffectiveData(DateFormatUtils.plusDayFromCurrent(info.durationTime.toIntOrDef(0)))
        }
        // Mode 1 payloads are routed by AttainmentShareInfoConsumer. All other modes open the main
        // screen with the share id.
        if (!info.educationMode.toIntEquals(1)) {
            StartActivityUtil.startMainActivity(context, shareId)
        }
    }
}
