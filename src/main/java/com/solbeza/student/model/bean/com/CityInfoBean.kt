/*
 * A city as an id and name pair. Both may be null, and the defaults give a no-argument
 * constructor.
 */
package com.solbeza.student.model.bean.com

data class CityInfoBean(
    var cityId: String? = null,
    var cityName: String? = null
)
