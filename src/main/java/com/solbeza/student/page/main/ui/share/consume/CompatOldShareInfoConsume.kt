/*
 * Handles search-info shares outside educationMode 1, opening course detail when rootId is set and
 * otherwise the main screen with the share id. Separately, onReceived saves the share id and its
 * expiry to the preferences store. That write is launched in the injected IO scope, so it runs
 * asynchronously and does not hold up consume.
 */
package com.solbeza.student.page.main.ui.share.consume

import android.content.Context

import com.lorlerex.util.DateFormatUtils
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.page.main.model.data.ShareParamsResultData
import com.solbeza.student.util.store.IPreferencesStore
import com.solbeza.student.util.toIntEquals
import com.solbeza.student.util.toIntOrDef

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 兼容旧版分享信息:跳转课程详情或首页
 */
class CompatOldShareInfoConsume @Inject constructor(
    @IoCoroutineScope private val scope: CoroutineScope,
    private val store: IPreferencesStore
) : IShareInfoConsumer {
    /**
     * 处理一些负作用 (保存共享分享码的过期时间和分享码)
     */
    override fun onReceived(data: ShareParamsResultData) {
        val info = data.info
        val searchInfo = info?.searchInfo
        val id = data.params.id
        // Nothing is saved unless there is both a non-empty share id and search info to compute
        // the expiry from.
        if (!id.isNullOrEmpty() && searchInfo != null) {
            scope.launch {
                val editor = store.getEditor()
                editor.put("shareCode", id)
                // The expiry is durationTime days from now; a value toIntOrDef cannot convert uses
                // its default of 0.
                editor.put(
                    "shareCodeEffective",
                    DateFormatUtils.plusDayFromCurrent(searchInfo.durationTime.toIntOrDef(0))
                )
                editor.commit()
            }
        }
    }

    override fun consume(data: ShareParamsResultData, context: Context): Boolean {
        val searchInfo = data.info?.searchInfo ?: return false
        // Mode 1 belongs to AttainmentShareInfoConsumer.
        if (searchInfo.educationMode.toIntEquals(1)) return false
        val rootId = searchInfo.rootId
        when {
            !rootId.isNullOrEmpty() -> {
                StartActivityUtil.startCourseDetailActivity(context, searchInfo.rootId)
            }
            else -> {
                // Without rootId, the share id is what opens the main screen, so a null or empty
                // id leaves the share unhandled.
                if (data.params.id.isNullOrEmpty()) return false
                StartActivityUtil.startMainActivity(context, data.params.id)
            }
        }
        return true
    }
}
