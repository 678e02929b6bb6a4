package com.solbeza.student.ui.form

/**
 * des:数据埋点
 */
data class AnalysisPointForm(
    val studentId: String,
    val parentMenu: String,
    val menu: String,
    val deviceId: String,
    val beginDate: Long,
    val endDate: Long,
    val duration: Long,
    val platformName: String = "android"
)
