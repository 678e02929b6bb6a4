package com.solbeza.student.util.db.bean

/**
 * Records one page opening with its lifecycle timestamps; lastModifiedTime defaults to
 * construction time unless given.
 */
data class PageOpenEventInfo(
    val id: String,
    val path: String,
    /** 父界面的Id */
    val parentId: String,
    /** OnCreate的时间戳 */
    val onCreateTimestamp: Long,
    /** OnStarted的时间戳 */
    val onStartedTimestamp: Long,
    /** OnResume的时间戳 */
    val onResumeTimestamp: Long,
    val userId: String? = null,
    val extra: String? = null,
    val lastModifiedTime: Long = System.currentTimeMillis()
)
