/*
 * Records page visibility events in a local analytics store and hands them back for reporting. An
 * open event refreshes the extra data of an existing record, or inserts a new record when none
 * matched. A close event writes pause data into the existing record and adds the visible time to a
 * separate duration record, so it has an effect only after the matching open was stored. Callers
 * then read waiting or reported records within a time window, mark sent rows as reported, and
 * delete old ones. All database work goes through the page-event DAO of the injected database, and
 * logging happens only when IS_IN_DEBUG is set.
 */
package com.solbeza.student.util.db

import android.util.Log

import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.LogUtil.IS_IN_DEBUG
import com.solbeza.student.util.db.bean.ChangePageReportState
import com.solbeza.student.util.db.bean.PageCloseEventInfo
import com.solbeza.student.util.db.bean.PageDurationInfo
import com.solbeza.student.util.db.bean.PageOpenEventInfo
import com.solbeza.student.util.db.bean.PageOpenExtraInfo
import com.solbeza.student.util.db.entities.PageEventEntity
import com.solbeza.student.util.db.internal.AnalyticsDatabase
import com.solbeza.student.util.db.views.WaitReportPageEvent

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@Singleton
class AnalysisDBHelper @Inject constructor(
    private val db: AnalyticsDatabase,
) {

    /**
     * 增加页面打开信息
     */
    suspend fun add(pageOpenEventInfo: PageOpenEventInfo) {
        // 确认该页面是否已经有ON_RESUME记录
        val dao = db.pageEvent()
        // Update comes before insert so a repeated open for the same id and user keeps one row; -1
        // in the log means nothing was inserted.
        val updatedRow = dao.update(
            PageOpenExtraInfo(pageOpenEventInfo.id, pageOpenEventInfo.userId, pageOpenEventInfo.extra)
        )
        // 如果没有更新成功，则插入新纪录
        val row = if (updatedRow > 0) -1L else dao.insert(pageOpenEventInfo)
        if (IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "add page update count:$updatedRow, row:$row, data:$pageOpenEventInfo")
        }
    }

    /**
     * 更新页面ON_PAUSE信息
     */
    suspend fun add(pageCloseEventInfo: PageCloseEventInfo) {
        // 如果之前已经有ON_RESUME记录，则在其中添加ON_PAUSE相关数据
        val dao = db.pageEvent()
        // When no open record matches, nothing is updated and no duration is added.
        val updatedRow = dao.update(pageCloseEventInfo)
        // 计算可见时长，添加到可见时长关联表中
        if (updatedRow > 0) {
            // For example, a pause at 12000 and a resume at 10000 give 2000 ms, and a stored total
            // of 3000 becomes 5000.
            val visibilityDuration = pageCloseEventInfo.onPauseTimestamp - pageCloseEventInfo.onResumeTimestamp
            // A missing duration row counts as 0, so the first close stores just this span.
            val currentVisibilityDuration = dao.queryPageDuration(pageCloseEventInfo.id)?.onVisibilityDuration ?: 0L
            dao.update(
                PageDurationInfo(pageCloseEventInfo.id, visibilityDuration + currentVisibilityDuration)
            )
        }
        if (IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "update page count:$updatedRow, data:$pageCloseEventInfo")
        }
    }

    /**
     * 查询最近[ago]个[unit]内的数据
     */
    suspend fun queryPage(ago: Long = 5L, unit: TimeUnit = TimeUnit.MINUTES): List<PageEventEntity> {
        val dao = db.pageEvent()
        // The cutoff is the current time minus the window; the default of 5 minutes subtracts
        // 300000 ms.
        val result = dao.queryPageEvent(System.currentTimeMillis() - unit.toMillis(ago))
        if (IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "query reported, age:${ago}, unit:${unit.name}, size:${result.size}")
        }
        return result
    }

    /**
     * 提供获取等待上报的数据量信息的Flow
     */
    fun queryAllWaitReportCount(): Flow<Int> = db.pageEvent().queryAllWaitReportCount().let {
        // The log step is attached only in debug, so it runs once per emitted count and the
        // release Flow is returned unchanged.
        if (IS_IN_DEBUG) it.onEach {
            Log.d(LogUtil.getLogTag(AnalysisDBHelper::class), "query all wait report count:$it")
        }
        else it
    }

    /**
     * 查询最近[ago]个[unit]内已经上报过的页面数据
     */
    suspend fun queryReportedPage(ago: Long = 6L, unit: TimeUnit = TimeUnit.HOURS): List<PageEventEntity> {
        val dao = db.pageEvent()
        // The default window of 6 hours reaches back 21600000 ms.
        val result = dao.queryReportedPageEvent(System.currentTimeMillis() - unit.toMillis(ago))
        if (IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "query reported, age:${ago}, unit:${unit.name}, size:${result.size}")
        }
        return result
    }

    /**
     * 查询最近[ago]个[unit]内等待上报的数据
     */
    suspend fun queryWaitReportPage(ago: Long = 5L, unit: TimeUnit = TimeUnit.MINUTES): List<WaitReportPageEvent> {
        val dao = db.pageEvent()
        val result = dao.queryWaitReportPageEvent(System.currentTimeMillis() - unit.toMillis(ago))
        if (IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "query wait report, age:${ago}, unit:${unit.name}, size:${result.size}")
        }
        return result
    }

    /**
     * 删除[entityList]内的数据
     */
    suspend fun delete(entityList: List<PageEventEntity>): Int {
        // An empty list returns 0 without touching the database.
        if (entityList.isEmpty()) return 0
        val result = db.pageEvent().delete(entityList)
        if (IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "delete page count:$result, entity size:${entityList.size}")
        }
        return result
    }

    /**
     * 更新[data]数据的上报状态为已上报
     */
    suspend fun markReported(data: List<ChangePageReportState>): Int {
        // An empty list returns 0 without an update call.
        if (data.isEmpty()) return 0
        val result = db.pageEvent().update(data)
        if (IS_IN_DEBUG) {
            Log.d(LogUtil.getLogTag(this::class), "update page report:$result, size:${data.size}")
        }
        return result
    }
}
