/*
 * Holds home page text in ObservableField holders, so bound views refresh on set; the two flags
 * are plain, unobserved booleans.
 */
package com.solbeza.student.page.home.model.data

import androidx.databinding.ObservableField

data class HomePageParameter(
    val location: ObservableField<String> = ObservableField<String>(),
    val grade: ObservableField<String> = ObservableField<String>(),
    val searchTip: ObservableField<String> = ObservableField<String>()
) {
    var customCity: Boolean = false
    var enableCityStatusDialog: Boolean = false
}
