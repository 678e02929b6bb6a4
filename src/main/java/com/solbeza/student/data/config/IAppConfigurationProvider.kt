/*
 * Contract for reading login state and system data, and for reading and writing user, area and
 * grade details.
 */
package com.solbeza.student.data.config

import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean

interface IAppConfigurationProvider {
    val preferences : UserPreferencesInfo
    val systemInformation : SystemInitializeBean
    var userPersonalInfo : UserPersonalInfo
    var areaInfo : UserAreaInfo
    var gradeInfo : UserGradeInfo
}
