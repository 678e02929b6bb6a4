/*
 * Request form that carries only a city name.
 */
package com.solbeza.student.page.home.model.form

data class CityCodeForm(
    val cityName: String
)
