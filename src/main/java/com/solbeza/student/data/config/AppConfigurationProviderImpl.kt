/*
 * Implements the configuration provider on top of SPUtils and cached global values. Each getter
 * builds a new object from storage on every read and replaces missing strings with empty ones. The
 * results are therefore snapshots that do not follow later changes.
 */
package com.solbeza.student.data.config

import com.lorlerex.util.SPUtils
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.util.ifNullOrEmpty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppConfigurationProviderImpl @Inject constructor(
    private val spUtil: SPUtils,
    @IoCoroutineScope private val scope : CoroutineScope
) : IAppConfigurationProvider {
    override val preferences: UserPreferencesInfo
        get() = UserPreferencesInfo(spUtil.isLogin, true)

    override val systemInformation: SystemInitializeBean
        get() = SystemInitializePresenter.getCache() ?: SystemInitializeBean()

    override var userPersonalInfo: UserPersonalInfo
        get() = UserPersonalInfo(
            uid = spUtil.userId ?: "",
            name = spUtil.userName ?: "",
            phone = spUtil.phoneNumber ?: ""
        )
        set(value) {
            // Personal info is not written back
        }

    /**
     * On read provinceId is always empty, and the setter does not store it.
     */
    override var areaInfo: UserAreaInfo
        get() = UserAreaInfo(
            cityId = spUtil.cityId ?: "",
            cityName = spUtil.cityName ?: "",
            provinceId = "",
            provinceName = spUtil.proviceName ?: ""
        )
        set(area) {
            // The write runs later on the IO scope, so a read right after assignment may still
            // return the old area.
            scope.launch {
                spUtil.cityId = area.cityId
                spUtil.setCityName(area.cityName)
                spUtil.setProvinceName(area.provinceName)
            }
        }

    /**
     * Each grade field prefers the GlobalValue entry and uses the stored value from the lambda as
     * fallback; id is always empty.
     */
    override var gradeInfo: UserGradeInfo
        get() = UserGradeInfo(
            id = "",
            name = GlobalValue.GRADE_NAME.ifNullOrEmpty { GlobalValue.getGradeName(spUtil) ?: "" },
            gradeIndex = GlobalValue.GRADE.ifNullOrEmpty {  spUtil.classGradeIndex ?: "" },
            educationalType = GlobalValue.EDUCATIONTYPE.ifNullOrEmpty { spUtil.educationalType ?: "" }

        )
        set(value) {
            throw NotImplementedError()
        }
}
