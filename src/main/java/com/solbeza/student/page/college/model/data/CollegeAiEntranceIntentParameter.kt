package com.solbeza.student.page.college.model.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * College Ai Entrance Intent Parameter
 */
data class CollegeAiEntranceIntentParameter(
    val academy: ObservableField<String> = ObservableField<String>(), // 院校
    val major: ObservableField<String> = ObservableField<String>(), // 专业
    val fill: ObservableField<String> = ObservableField<String>(), // 填报
    val autoFill: ObservableBoolean = ObservableBoolean(true), // 自动填上次填报
)
