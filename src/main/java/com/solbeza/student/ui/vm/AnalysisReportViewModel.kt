/*
 * Collects page visit records from a local database and uploads them as analysis points. An upload
 * starts in three ways: when the app moves to the background, through a bus event, when the
 * database's pending count reaches 100, and through a direct call. Uploads run on the injected IO
 * scope. Records marked as reported are marked in the database after a successful upload, and the
 * next time the view model is created they are deleted. A volatile flag keeps a second upload from
 * starting while one is running.
 */
package com.solbeza.student.ui.vm

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.solbeza.solbeza_android.R
import com.solbeza.student.data.event.GlobalActivityStatusEvent
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.ResponseBean
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.exception.NotFoundException
import com.solbeza.student.ui.form.AnalysisPointForm
import com.solbeza.student.ui.source.AnalysisReportRepository
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.db.AnalysisDBHelper
import com.solbeza.student.util.db.bean.ChangePageReportState
import com.solbeza.student.util.db.views.WaitReportPageEvent
import com.solbeza.student.util.getDeviceIdentificationId

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

class AnalysisReportViewModel @Inject constructor(
    private val rep: AnalysisReportRepository,
    private val dbHelper: AnalysisDBHelper,
    @IoCoroutineScope
    private val scope: CoroutineScope,
) : BaseViewModel() {

    /**
     * Volatile so the early return in uploadPageEvent sees the reset made on the IO scope's
     * thread.
     */
    @Volatile
    private var isUploading = false

    init {
        // Clears rows reported in an earlier session before new counting and uploading start.
        deleteReportedEvent()
        viewModelScope.launch {
            // 由数据库控制数量达到上报限制
            dbHelper.queryAllWaitReportCount()
                .filter { it >= 100 }
                .collect {
                    // Every emitted count of 100 or more triggers an upload; while one is running,
                    // further triggers return at once.
                    uploadPageEvent()
                }
        }
        EventUtil.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventUtil.unregister(this)
    }

    @Subscribe
    fun onEvent(event: GlobalActivityStatusEvent) {
        // 从前台到后台切换上报
        if (!event.isForeground) {
            uploadPageEvent()
        }
    }

    fun uploadPageEvent() {
        if (isUploading) return
        synchronized(this) {
            isUploading = true
        }
        scope.launch {
            val eventList = dbHelper.queryWaitReportPage(2)
            val reverseHandleList: List<WaitReportPageEvent> =
                eventList.asSequence()
                    // 过滤掉显示时间未超过一秒或者没有parentPath的Fragment的数据(不适用于上报)
                    .filter {
                        // Example: a row with 800 ms visible is dropped, and a row with 1500 ms
                        // and a parentId but an empty parentPath is dropped too.
                        it.onVisibilityDuration > 1000L && (
                            it.parentId == null || !it.parentPath.isNullOrEmpty()
                            )
                    }
                    // 未销毁的Fragment以创建时间加可见时长作为销毁时间
                    .map {
                        // Example: created at 5000 and visible for 1500 with no destroy time gives
                        // an end time of 6500.
                        if (it.onDestroyTimestamp == 0L) {
                            it.copy(onDestroyTimestamp = it.onCreateTimestamp + it.onVisibilityDuration)
                        } else {
                            it
                        }
                    }
                    .toList()
            // When nothing is left after filtering, the result is not used and no rows are marked.
            if (reverseHandleList.isEmpty()) {
                HandleResult.Error(
                    NotFoundException(StringResourceId(R.string.common_state_no_data).string)
                )
            } else {
                val result = upload(reverseHandleList)
                if (result is HandleResult.Success) {
                    val info = result.data
                    // All queried rows are marked, including those dropped by the filter, not only
                    // the uploaded ones.
                    dbHelper.markReported(eventList.map { ChangePageReportState(it.id, 1) })
                }
            }
            // The flag is reset on every path that reaches the end of the coroutine, whether or
            // not anything was uploaded.
            synchronized(this@AnalysisReportViewModel) {
                isUploading = false
            }
        }
    }

    private fun deleteReportedEvent() {
        scope.launch {
            val eventList = dbHelper.queryReportedPage()
            // The delete call is made only when there are reported rows, and the count is used
            // only for the debug log.
            val del = if (eventList.isEmpty()) 0 else dbHelper.delete(eventList)
            if (LogUtil.IS_IN_DEBUG) Log.d(
                LogUtil.getLogTag(AnalysisReportViewModel::class),
                "reported size:${eventList.size}, del count:$del"
            )
        }

    }

    private suspend fun upload(data: List<WaitReportPageEvent>): HandleResult<ResponseBean> {
        // One device id is read per batch and shared by every form in it.
        val id = getDeviceIdentificationId()
        return rep.uploadPoint(
            data.map {
                AnalysisPointForm(
                    studentId = it.userId,
                    parentMenu = it.parentPath?.getSplitScope() ?: "",
                    menu = it.path.getSplitScope(),
                    deviceId = id,
                    beginDate = it.onCreateTimestamp,
                    endDate = it.onDestroyTimestamp,
                    duration = it.onVisibilityDuration
                )
            }
        )
    }


    // 保留最后两段路径, 如 a.b.c.d -> c.d
    private fun String.getSplitScope(): String {
        // Empty strings and strings without a dot are returned unchanged.
        if (this.isEmpty()) return this
        val sp = this.lastIndexOf(".")
        if (sp == -1) return this
        var spCount = 0
        for (i in sp - 1 downTo 0) {
            if (this[i] == '.' && ++spCount > 1) {
                return this.substring(i + 1)
            }
        }
        return this
    }
}
