/*
 * Holds a college-guide screen's current choices of subjects, province, batch and year, along with
 * the option lists those choices come from. Each choice is written through its setter and read
 * through its getter, and both go through the same key. Each option list is fetched once from
 * SystemConfigurationRepository by passing a bean class to getCollegeSystemInfo. The result is
 * turned into LiveData, and either the matching field or an empty list is emitted. The subject and
 * year lists both hold CollegeDictBean, while the province list holds CollegeProvinceBean.
 */
package com.solbeza.student.page.college.ui.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeCurrentProvinceCityBean
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuideYearBean
import com.solbeza.student.page.college.model.bean.guide.EssentialSubjectBean
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class CollegeGuideViewModel @Inject constructor(
    private val configRep: SystemConfigurationRepository,
) : BaseViewModel() {

    /**
     * These getters call provideLiveData on every access, so the setters below and the observers
     * reach the same LiveData only through the shared key.
     */
    val selectedSubject get() = provideLiveData<List<CollegeDictBean>>(KEY_SEL_SUBJECT)
    val selectedProvince get() = provideLiveData<CollegeProvinceBean>(KEY_SEL_PROVINCE)
    val selectedBatch get() = provideLiveData<CollegeEducationLevelBean>(KEY_SEL_BATCH)
    val selectedYear get() = provideLiveData<CollegeDictBean>(KEY_SEL_YEAR)

    fun setSelectedProvince(data: CollegeProvinceBean) {
        // postValue hands the value to the main thread later, so reading selectedProvince.value
        // right after this call can still return the previous value.
        selectedProvince.forceMutable.postValue(data)
    }

    fun setSelectedSubject(data: List<CollegeDictBean>) {
        selectedSubject.forceMutable.postValue(data)
    }

    fun setSelectedBatch(data: CollegeEducationLevelBean) {
        selectedBatch.forceMutable.postValue(data)
    }

    fun setSelectedYear(data: CollegeDictBean) {
        selectedYear.forceMutable.postValue(data)
    }

    // Each list is loaded once and then served from the cached LiveData under its key.
    val subjectList: LiveData<List<CollegeDictBean>>
        get() = getLiveData<List<CollegeDictBean>>(CACHE_KEY_SUBJECT_LIST) ?: run {
            // The LiveData is stored first and then read back by key, so the getter returns
            // whatever instance is held under that key.
            putLiveDataIfAbsent(
                CACHE_KEY_SUBJECT_LIST,
                flow<List<CollegeDictBean>> {
                    // asLiveData runs this block only once the LiveData has an active observer, so
                    // the repository is not called until the list is observed.
                    val result = configRep.getCollegeSystemInfo(EssentialSubjectBean::class.java)
                    // If the call succeeds with null data, an empty list is emitted, and an Error
                    // also emits an empty list. Any other HandleResult case emits nothing, and
                    // observers then never get a value.
                    if (result is HandleResult.Success) {
                        val data = result.data
                        emit(data?.essentialSubjects ?: emptyList())
                    } else if (result is HandleResult.Error) {
                        emit(emptyList())
                    }
                }.asLiveData())
            getLiveData<List<CollegeDictBean>>(CACHE_KEY_SUBJECT_LIST)!!
        }

    val yearList: LiveData<List<CollegeDictBean>>
        get() = getLiveData<List<CollegeDictBean>>(CACHE_KEY_YEAR_LIST) ?: run {
            putLiveDataIfAbsent(
                CACHE_KEY_YEAR_LIST,
                flow<List<CollegeDictBean>> {
                    val result =
                        configRep.getCollegeSystemInfo(CollegeGuideYearBean::class.java)
                    if (result is HandleResult.Success) {
                        val data = result.data
                        // Only the userInfoYears field of the year bean is used. Success with no
                        // data gives an empty list, just as an Error does.
                        emit(data?.userInfoYears ?: emptyList())
                    } else if (result is HandleResult.Error) {
                        emit(emptyList())
                    }
                }.asLiveData())
            getLiveData<List<CollegeDictBean>>(CACHE_KEY_YEAR_LIST)!!
        }

    val provinceList: LiveData<List<CollegeProvinceBean>>
        get() = getLiveData<List<CollegeProvinceBean>>(CACHE_KEY_PROVINCE_LIST) ?: run {
            putLiveDataIfAbsent(
                CACHE_KEY_PROVINCE_LIST,
                flow<List<CollegeProvinceBean>> {
                    val result =
                        configRep.getCollegeSystemInfo(CollegeCurrentProvinceCityBean::class.java)
                    if (result is HandleResult.Success) {
                        // The province list comes from the currentProvinceCity field and falls
                        // back to an empty list when that field or the data is null.
                        emit(result.data?.currentProvinceCity
                            ?: emptyList())
                    } else if (result is HandleResult.Error) {
                        emit(emptyList())
                    }
                }.asLiveData())
            getLiveData<List<CollegeProvinceBean>>(CACHE_KEY_PROVINCE_LIST)!!
        }

    /**
     * Each key string is distinct, so every list and every selection has its own LiveData entry.
     */
    companion object {
        private const val CACHE_KEY_SUBJECT_LIST = "subject_list"
        private const val CACHE_KEY_YEAR_LIST = "year_list"
        private const val CACHE_KEY_PROVINCE_LIST = "province_list"
        private const val KEY_SEL_PROVINCE = "sel_province"
        private const val KEY_SEL_BATCH = "sel_batch"
        private const val KEY_SEL_SUBJECT = "sel_subject"
        private const val KEY_SEL_YEAR = "sel_year"
    }
}
