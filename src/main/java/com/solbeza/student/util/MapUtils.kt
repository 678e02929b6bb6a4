/*
 * Converts three Baidu map SDK types (a bare coordinate, a reverse-geocode result and a location
 * fix) into the app's LocationInfo. Missing text fields become empty strings. Each converter
 * returns null for a null receiver. The location-fix converter also returns null unless
 * isValidLocation accepts its locType.
 */
package com.solbeza.student.util

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.solbeza.solbeza_android.mvp.model.data.LocationInfo

fun LatLng?.toLocationInfo(): LocationInfo? {
    // Only coordinates are known here, so every address field is left empty.
    this ?: return null
    return LocationInfo(
        latitude = latitude,
        longitude = longitude,
        country = "",
        countryCode = "",
        province = "",
        city = "",
        adCode = "",
        cityCode = "",
        district = "",
        street = "",
        streetNumber = "",
        town = "",
        address = "",
        addrDescription = "",
        coorType = ""
    )
}

fun ReverseGeoCodeResult?.toLocationInfo(): LocationInfo? {
    this ?: return null
    // When addressDetail is null, this falls back to a LocationInfo built from the result's
    // top-level adcode, cityCode and address. In both branches, missing coordinates become
    // Double.MIN_VALUE, the smallest positive double.
    return addressDetail?.let { addressDetail ->
        LocationInfo(
            latitude = location?.latitude ?: Double.MIN_VALUE,
            longitude = location?.longitude ?: Double.MIN_VALUE,
            country = addressDetail.countryName ?: "",
            countryCode = addressDetail.countryCode.toString(),
            province = addressDetail.province ?: "",
            city = addressDetail.city ?: "",
            adCode = addressDetail.adcode.toString(),
            cityCode = cityCode.toString(),
            district = addressDetail.district ?: "",
            street = addressDetail.street ?: "",
            streetNumber = addressDetail.streetNumber ?: "",
            town = addressDetail.town ?: "",
            address = address ?: "",
            addrDescription = address ?: "",
            coorType = ""
        )
    } ?: LocationInfo(
        latitude = location?.latitude ?: Double.MIN_VALUE,
        longitude = location?.longitude ?: Double.MIN_VALUE,
        country = "",
        countryCode = "",
        province = "",
        city = "",
        adCode = adcode.toString(),
        cityCode = cityCode.toString(),
        district = "",
        street = "",
        streetNumber = "",
        town = "",
        address = address ?: "",
        addrDescription = address ?: "",
        coorType = ""
    )
}

fun BDLocation.isValidLocation(): Boolean {
    // Only these four locType values count as valid; every other value makes toLocationInfo return
    // null.
    return locType == 61
            || locType == 161
            || locType == 65
            || locType == 66
    
}

fun BDLocation?.toLocationInfo(): LocationInfo? {
    this ?: return null
    return if (isValidLocation()) {
        // addrStr fills address and locationDescribe fills addrDescription, unlike the geocode
        // converter, which uses address for both.
        return LocationInfo(
            latitude = latitude,
            longitude = longitude,
            country = country ?: "",
            countryCode = countryCode ?: "",
            province = province ?: "",
            city = city ?: "",
            adCode = adCode ?: "",
            cityCode = cityCode ?: "",
            district = district ?: "",
            street = street ?: "",
            streetNumber = streetNumber ?: "",
            town = town ?: "",
            address = addrStr ?: "",
            addrDescription = locationDescribe ?: "",
            coorType = coorType ?: "",
        )
    } else {
        null
    }
}
