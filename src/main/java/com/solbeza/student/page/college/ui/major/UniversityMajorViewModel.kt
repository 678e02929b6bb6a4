/*
 * Drives a screen for choosing a university education level and browsing or searching its majors.
 * On creation it loads the level list and auto-selects the first level. Selecting a level fetches
 * the major tree, which is cached after the first successful load, publishes its top categories
 * and refills the flat major list. Picking categories or typing a search then narrows that list.
 * Every public state is exposed as LiveData looked up by string key through provideLiveData.
 */
package com.solbeza.student.page.college.ui.major

import com.solbeza.student.model.doOnSuccess
import com.solbeza.student.model.onError
import com.solbeza.student.model.onSuccess
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.bean.major.CollegeMajorLevelListBean
import com.solbeza.student.page.college.model.bean.major.CollegeThreeLevelUndergradMajorBean
import com.solbeza.student.page.college.model.bean.major.CollegeUndergradMajorBean
import com.solbeza.student.page.college.model.form.CollegeThreeLevelMajorForm
import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class UniversityMajorViewModel @Inject constructor(
    private val rep: SystemConfigurationRepository,
    private val majorRep: CollegeMajorAcademyRepository
) : BaseViewModel() {
    //当前选择大学等级
    val selectedLevel: LiveData<CollegeEducationLevelBean>
        get() = provideLiveData("select_level")

    //当前选择大学专业
    val selectedMajorList: LiveData<List<CollegeUndergradMajorBean>>
        get() = provideLiveData("select_major")

    //大学等级列表
    val levelList: LiveData<List<CollegeEducationLevelBean>>
        get() = provideLiveData("level_list")

    //搜索结果专业列表
    val majorList: LiveData<List<CollegeUndergradMajorBean>>
        get() = provideLiveData("major_list")

    //搜索分类列表
    val categoryMajor: LiveData<List<CollegeUndergradMajorBean>>
        get() = provideLiveData("category_major")

    fun searchMajorList(majorName: String?) {
        // Selected categories are cleared first; if no level has been chosen yet the launch
        // returns early and majorList keeps its old contents.
        selectedMajorList.forceMutable.postValue(emptyList())
        viewModelScope.launch {
            filterMajorList(majorName, selectedLevel.value ?: return@launch)
        }
    }

    fun setSelectedMajor(data: List<CollegeUndergradMajorBean>) {
        selectedMajorList.forceMutable.postValue(data)
        // No selection lists every third-level major of the level, one category shows its children
        // directly, and several are merged.
        when (data.size) {
            0 -> {
                viewModelScope.launch {
                    filterMajorList(null, selectedLevel.value ?: return@launch)
                }
            }
            1 -> {
                // This branch writes on the caller's thread with setValue, while the other two
                // update later.
                majorList.forceMutable.setValue((data.first().majorList ?: emptyList()))
            }
            else -> {
                // Merging runs off the main thread, e.g. two categories holding 3 and 2 children
                // post a list of 5 in selection order.
                viewModelScope.launch(Dispatchers.Default) {
                    val list = ArrayList<CollegeUndergradMajorBean>()
                    data.forEach { bean ->
                        list.addAll(bean.majorList ?: emptyList())
                    }
                    majorList.forceMutable.postValue(list)
                }
            }

        }
    }

    fun setSelectedLevel(data: CollegeEducationLevelBean) {
        viewModelScope.launch {
            // The level is stored before filtering, so later searchMajorList or empty-selection
            // calls read this level.
            selectedLevel.forceMutable.setValue(data)
            selectedMajorList.forceMutable.setValue(emptyList())
            val list = majorThirdList(data) ?: emptyList()
            // Compared by reference; since the cached bean returns the same list instance,
            // re-selecting a level of the same kind does not re-emit categories.
            if (categoryMajor.value !== list) {
                categoryMajor.forceMutable.setValue(list)
            }
            filterMajorList(null, data)
        }
    }

    /**
     * Cache filled only on a successful, non-null response; a failure leaves it null, so the next
     * call fetches again and this call returns null.
     */
    private var mCollegeMajorThreeLevelBean: CollegeThreeLevelUndergradMajorBean? = null
    private suspend fun majorThirdList(curLevel: CollegeEducationLevelBean): List<CollegeUndergradMajorBean>? {
        if (mCollegeMajorThreeLevelBean == null) {
            val result = majorRep.getMajorList(CollegeThreeLevelMajorForm(null))
            if (result is HandleResult.Success) {
                result.data?.let { d ->
                    mCollegeMajorThreeLevelBean = d
                }
            }
        }
        // Undergraduate levels read majorThirdList, all others majorThirdListSpecialist.
        return with(mCollegeMajorThreeLevelBean) {
            if(curLevel.isUndergraduate) {
                this?.majorThirdList
            }else{
                this?.majorThirdListSpecialist
            }
        }
    }

    /**
     * Walks category, second and third tiers, keeping third-tier entries whose hierarchyName is
     * non-empty and, when majorName is given, contains it as a substring; a null or empty
     * majorName keeps all of them.
     */
    private suspend fun filterMajorList(majorName: String?, level: CollegeEducationLevelBean) {
        val list = majorThirdList(level)
        // No tree for this level (fetch failed or empty) clears the list at once.
        if (list.isNullOrEmpty()) {
            majorList.forceMutable.setValue(emptyList())
            return
        }
        withContext(Dispatchers.Default) {
            val resultList = ArrayList<CollegeUndergradMajorBean>()
            list.forEach {
                it.majorList?.forEach { second ->
                    second.majorList?.forEach { third ->
                        if (!third.hierarchyName.isNullOrEmpty()
                            && (majorName.isNullOrEmpty()
                                    || (third.hierarchyName?.contains(majorName.orEmpty()) == true))
                        ) {
                            resultList.add(third)
                        }
                    }
                }
            }
            majorList.forceMutable.postValue(resultList)
        }
    }

    init {
        viewModelScope.launch {
            // System info is fetched on the IO dispatcher; an error emits an empty list instead of
            // failing the flow.
            flow {
                rep.getCollegeSystemInfo(
                    CollegeMajorLevelListBean::class.java
                ).doOnSuccess {
                    emit(it?.undergraduate ?: emptyList())
                }.onError {
                    emit(emptyList())
                }
            }.flowOn(Dispatchers.IO).onEach {
                // onEach runs before collect, so the first level is selected before levelList is
                // published, and only when nothing is selected yet.
                if (selectedLevel.value == null && it.isNotEmpty()) {
                    setSelectedLevel(it.first())
                }
            }.collect {
                levelList.forceMutable.setValue(it)
            }
        }
    }
}
