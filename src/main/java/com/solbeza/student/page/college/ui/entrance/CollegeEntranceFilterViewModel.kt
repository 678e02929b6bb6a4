/*
 * Holds the college entrance filter selections as LiveData getters, each fetched from
 * provideLiveData under its own key in the companion object, and the setters that write them. Most
 * setters assign synchronously when called on the main looper and post otherwise, so main-thread
 * callers can read the new value at once. setPropertyData also splits its list by parent id into
 * the type, property and label lists, or clears all three when the list is empty.
 * setStatementStatus and setSelectedSubject always post.
 */
package com.solbeza.student.page.college.ui.entrance

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.data.CollegeEntranceFillIntentData
import com.solbeza.student.page.college.model.data.CollegeEntranceSearchData
import com.solbeza.student.page.college.model.data.ListFilterSelectedData
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.debugRequire
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * No constructor dependencies; each field below calls provideLiveData with a fixed key on every
 * access, so each key stays bound to one value type.
 */
class CollegeEntranceFilterViewModel @Inject constructor() : BaseViewModel() {

    //批次
    val selectedBatchData: LiveData<CollegeEducationLevelBean>
        get() = provideLiveData(BATCH_KEY)

    //位置
    val selectedLocationData: LiveData<ListFilterSelectedData<IHierarchyDictData>>
        get() = provideLiveData(LOCATION_KEY)

    //填报意向
    val selectedFillIntentData: LiveData<CollegeEntranceFillIntentData>
        get() = provideLiveData(FILL_INTENT_KEY)

    //分数范围
    val selectedScoreRange: LiveData<IntRange>
        get() = provideLiveData(SCORE_RANGE_KEY)

    // 院校类型
    val selectedCollegeType: LiveData<List<IHierarchyDictData>>
        get() = provideLiveData(COLLEGE_TYPE_KEY)

    // 院校性质
    val selectedCollegeProperty: LiveData<List<IHierarchyDictData>>
        get() = provideLiveData(COLLEGE_PROPERTY_KEY)

    // 院校特色
    val selectedCollegeLabel: LiveData<List<IHierarchyDictData>>
        get() = provideLiveData(COLLEGE_LABEL_KEY)

    //院校属性
    val selectedPropertyData: LiveData<List<IHierarchyDictData>>
        get() = provideLiveData(PROPERTY_KEY)

    /**
     * Selected specialty items, written only by setSpecialtyData.
     */
    val selectedSpecialtyData: LiveData<List<IHierarchyDictData>>
        get() = provideLiveData(SPECIALTY_KEY)

    //声明同意状态
    val statementStatus: LiveData<Boolean>
        get() = provideLiveData(STATEMENT_KEY)

    /**
     * Search criteria for the filter, written only by setSearchInfo.
     */
    val filterSearchInfo: LiveData<CollegeEntranceSearchData>
        get() = provideLiveData(SEARCH_INFO_KEY)

    /**
     * Selected subjects, written only by setSelectedSubject, which always posts.
     */
    val selectedSubject: LiveData<List<CollegeDictBean>>
        get() = provideLiveData(SELECTED_SUBJECT_KEY)


    /**
     * Always posts, even on the main thread, so reading statementStatus right after this call can
     * still return the previous value.
     */
    fun setStatementStatus(isAgree: Boolean) {
        statementStatus.forceMutable.postValue(isAgree)
    }

    fun setBatchData(data: CollegeEducationLevelBean) {
        // Assigning value directly is only allowed on the main thread; other threads must post,
        // which delivers later on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            selectedBatchData.forceMutable.value = data
        } else {
            selectedBatchData.forceMutable.postValue(data)
        }
    }

    fun setLocationData(data: ListFilterSelectedData<IHierarchyDictData>) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            selectedLocationData.forceMutable.value = data
        } else {
            selectedLocationData.forceMutable.postValue(data)
        }
    }

    fun setFillIntentData(data: CollegeEntranceFillIntentData) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            selectedFillIntentData.forceMutable.value = data
        } else {
            selectedFillIntentData.forceMutable.postValue(data)
        }
    }

    fun setPropertyData(data: List<IHierarchyDictData>) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            selectedPropertyData.forceMutable.value = data
        } else {
            selectedPropertyData.forceMutable.postValue(data)
        }
        // An empty list means no restriction, so the same empty list is written to all three
        // derived lists synchronously where possible.
        if (data.isEmpty()) {
            //选全部
            if (Looper.getMainLooper() == Looper.myLooper()) {
                selectedCollegeType.forceMutable.value = data
            } else {
                selectedCollegeType.forceMutable.postValue(data)
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                selectedCollegeProperty.forceMutable.value = data
            } else {
                selectedCollegeProperty.forceMutable.postValue(data)
            }
            if (Looper.getMainLooper() == Looper.myLooper()) {
                selectedCollegeLabel.forceMutable.value = data
            } else {
                selectedCollegeLabel.forceMutable.postValue(data)
            }
        } else {
            // Grouping runs on the Default dispatcher, so the three derived lists always arrive by
            // post, after selectedPropertyData has already changed. Items whose hierarchyParentId
            // is "typeList", "schoolType" or "labelList" go to type, property and label; items
            // with any other parent id appear in none of them.
            viewModelScope.launch(Dispatchers.Default) {
                // 按父级分组，拆分为类型、性质、特色
                val grouped = data
                    .groupBy {
                        it.hierarchyParentId
                    }

                // A missing group yields an empty list, e.g. input holding only "labelList" items
                // gives empty type and property lists.
                selectedCollegeType.forceMutable.postValue(grouped["typeList"] ?: emptyList())

                selectedCollegeProperty.forceMutable.postValue(grouped["schoolType"] ?: emptyList())

                selectedCollegeLabel.forceMutable.postValue(grouped["labelList"] ?: emptyList())
            }

        }

    }

    fun setSpecialtyData(data: List<IHierarchyDictData>) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            selectedSpecialtyData.forceMutable.value = data
        } else {
            selectedSpecialtyData.forceMutable.postValue(data)
        }
    }

    fun setSearchInfo(data: CollegeEntranceSearchData) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            filterSearchInfo.forceMutable.value = data
        } else {
            filterSearchInfo.forceMutable.postValue(data)
        }
    }

    fun setScoreRange(ceiling: Int, floor: Int) {
        debugRequire(ceiling >= floor)
        // The arguments are swapped into ascending order: setScoreRange(600, 500) stores 500..600.
        // If ceiling is below floor and execution continues, the IntRange is empty.
        val range = IntRange(floor, ceiling)
        if (Looper.getMainLooper() == Looper.myLooper()) {
            selectedScoreRange.forceMutable.value = range
        } else {
            selectedScoreRange.forceMutable.postValue(range)
        }
    }

    fun setSelectedSubject(data: List<CollegeDictBean>) {
        // Unlike most setters here, this one has no main-thread branch and always posts.
        selectedSubject.forceMutable.postValue(data)
    }

    /**
     * Keys passed to provideLiveData; each must be distinct, or two fields would share one
     * LiveData.
     */
    companion object {
        private const val STATEMENT_KEY = "statement"
        private const val SEARCH_INFO_KEY = "search_info"
        private const val PROPERTY_KEY = "property"
        private const val SPECIALTY_KEY = "spec"

        private const val BATCH_KEY = "batch"
        private const val LOCATION_KEY = "local"
        private const val FILL_INTENT_KEY = "fill_intent"
        private const val SCORE_RANGE_KEY = "score_range"
        private const val COLLEGE_TYPE_KEY = "col_type_list"
        private const val COLLEGE_PROPERTY_KEY = "col_property_list"
        private const val COLLEGE_LABEL_KEY = "col_label_list"

        private const val SELECTED_SUBJECT_KEY = "sel_subject"
    }
}
