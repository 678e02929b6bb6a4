/*
 * Holds the home page's observable location, grade and search hint text, plus two plain flags
 * about city handling.
 */
package com.solbeza.student.page.home.parameter

import androidx.databinding.ObservableField

data class HomePageParameter(
    val location: ObservableField<String> = ObservableField(),
    val grade: ObservableField<String> = ObservableField(),
    val searchTip: ObservableField<String> = ObservableField()
) {
    var customCity: Boolean = false
    var enableCityStatusDialog: Boolean = false //是否允许开启城市定位状态弹窗
}
