/*
 * Room data access for the stu_page_event table. A row is inserted from a partial
 * PageOpenEventInfo and later rewritten in place by the partial update types, which Room matches
 * on the primary key id. An update for an id that has no row changes nothing and returns 0. Rows
 * with is_upload = 0 are pending and rows with 1 are already reported. In each limited query, the
 * before argument caps the row count rather than filtering by time.
 */
package com.solbeza.student.util.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solbeza.student.util.db.bean.ChangePageReportState
import com.solbeza.student.util.db.bean.PageCloseEventInfo
import com.solbeza.student.util.db.bean.PageDurationInfo
import com.solbeza.student.util.db.bean.PageOpenEventInfo
import com.solbeza.student.util.db.bean.PageOpenExtraInfo
import com.solbeza.student.util.db.entities.PageEventEntity
import com.solbeza.student.util.db.views.WaitReportPageEvent
import kotlinx.coroutines.flow.Flow

/**
 * Every write uses ABORT, so a duplicate id on insert or a constraint conflict on update throws
 * instead of replacing the row. Each update returns the number of rows it matched, and
 * queryAllWaitReportCount re-emits whenever the table changes.
 */
@Dao
interface PageEventDao {
    /**
     * 向表中插入一个新的open page事件
     */
    @Insert(entity = PageEventEntity::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(row: PageOpenEventInfo): Long

    /**
     * 更新需要更新的open page事件
     */
    @Update(entity = PageEventEntity::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun update(row: PageOpenExtraInfo): Int

    /**
     * 更新需要更新的close page事件
     */
    @Update(entity = PageEventEntity::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun update(row: PageCloseEventInfo): Int

    /**
     * 更新可见时长
     */
    @Update(entity = PageEventEntity::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun update(row: PageDurationInfo): Int

    /**
     * 更新上传状态
     */
    @Update(entity = PageEventEntity::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun update(row: List<ChangePageReportState>): Int

    /**
     * 查询可见时长
     */
    @Query("select id,on_visibility_duration from stu_page_event where id=:id")
    suspend fun queryPageDuration(id: String): PageDurationInfo

    /**
     * 查询一批已经上传过的数据
     */
    @Query("select * from stu_page_event where is_upload = 1 limit :before")
    suspend fun queryReportedPageEvent(before: Long): List<PageEventEntity>

    /**
     * Deletes each passed entity by its id and returns how many rows were removed; an empty list
     * removes nothing.
     */
    @Delete(entity = PageEventEntity::class)
    suspend fun delete(entityList: List<PageEventEntity>): Int

    /**
     * 查询上传的数据
     */
    @Query("select * from stu_page_event where is_upload = 0 limit :before")
    suspend fun queryPageEvent(before: Long): List<PageEventEntity>

    /**
     * 获取等待上传的page事件
     */
    @Query("select * from wait_report_page_event limit :before")
    suspend fun queryWaitReportPageEvent(before: Long): List<WaitReportPageEvent>

    /**
     * 查询所有等待上传的数量
     */
    @Query("select count(id) from stu_page_event where is_upload = 0")
    fun queryAllWaitReportCount(): Flow<Int>


}
