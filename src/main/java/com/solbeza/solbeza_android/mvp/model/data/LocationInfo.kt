package com.solbeza.solbeza_android.mvp.model.data

/**
 * @describe 定位信息
 */
data class LocationInfo(
                        val
                        latitude: Double, val
                        longitude: Double, val
                         country: String, val
                       countryCode: String, val
                        province: String, val
                        city: String, val
                        adCode: String, val
                       cityCode: String, val
                        district: String, val
                        street: String, val
                        streetNumber: String, val
                       town: String, val
                        address: String, val
                        addrDescription: String, val
                        coorType: String
                        )
