package com.solbeza.student.page.home.form

/**
 * Des: 城市code
 */
data class CityCodeForm(val cityName: String)
