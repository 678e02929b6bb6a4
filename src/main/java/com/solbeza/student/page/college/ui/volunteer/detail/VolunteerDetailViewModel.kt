/*
 * Holds the data behind the volunteer detail screen: a category tab list and one paged content
 * stream per volunteer type. Each is exposed as LiveData obtained from provideLiveData by key.
 * Writers post through forceMutable into the same keyed LiveData that readers observe, so posting
 * and observing must use the same key.
 */
package com.solbeza.student.page.college.ui.volunteer.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IPageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceHeaderExtraBean
import com.solbeza.student.page.college.model.bean.volunteer.VolunteerDetailContentItemBean
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.util.resource.StringResourceId

import javax.inject.Inject

import kotlinx.coroutines.launch

class VolunteerDetailViewModel @Inject constructor() : BaseViewModel() {

    fun getCategoryTabs(): LiveData<List<CollegeCategoryTab<CollegeEntranceVolunteerType>>> {
        return provideLiveData("category_tab")
    }

    /**
     * Builds the four tabs in fixed order ALL, SPRINT, RELIABLE, SAFETY, taking their counts from
     * totalNum, sprintNum, stableNum and guaranteeNum. A null count becomes 0, so a header with no
     * counts yields four tabs each showing 0.
     */
    private fun getCreateCategoryTabs(header: CollegeEntranceHeaderExtraBean): List<CollegeCategoryTab<CollegeEntranceVolunteerType>> {
        return mutableListOf<CollegeCategoryTab<CollegeEntranceVolunteerType>>().apply {
            add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.ALL,
                    StringResourceId(com.solbeza.solbeza_android.R.string.common_range_all).string,
                    header.totalNum ?: 0
                )
            )
            add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.SPRINT,
                    StringResourceId(com.solbeza.solbeza_android.R.string.college_volunteer_detail_state_sprint).string,
                    header.sprintNum ?: 0
                )
            )
            add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.RELIABLE,
                    StringResourceId(com.solbeza.solbeza_android.R.string.college_volunteer_detail_state_safe).string,
                    header.stableNum ?: 0
                )
            )
            add(
                CollegeCategoryTab(
                    CollegeEntranceVolunteerType.SAFETY,
                    StringResourceId(com.solbeza.solbeza_android.R.string.college_volunteer_detail_state_guarantee).string,
                    header.guaranteeNum ?: 0
                )
            )
        }
    }

    fun getCategory() {
        // Uses a default-constructed header, so the tab counts are whatever that bean holds by
        // default, with nulls shown as 0; postValue lets this be called off the main thread.
        getCategoryTabs().forceMutable.postValue(getCreateCategoryTabs(CollegeEntranceHeaderExtraBean()))

    }

    /**
     * Keyed by the type itself, so each category keeps a separate stream while the fragments share
     * this view model.
     */
    fun getContentListObserver(type: CollegeEntranceVolunteerType): LiveData<ConsumeResult<HandleResult<RecodePageResponseBean<VolunteerDetailContentItemBean>>>> {
        return provideLiveData(type)
    }

    fun getContentList(type: CollegeEntranceVolunteerType, form: IPageDataRequestForm) {
        // Launched in viewModelScope, so it is cancelled once the view model is cleared. The page
        // is wrapped in HandleResult.Success and then ConsumeResult before being posted to the
        // stream for the given type.
        viewModelScope.launch {
            getContentListObserver(type).forceMutable.postValue(ConsumeResult(HandleResult.Success(
                RecodePageResponseBean(
                    10,
                    10,
                    1,
                    arrayListOf(
                        VolunteerDetailContentItemBean(),
                        VolunteerDetailContentItemBean(),
                        VolunteerDetailContentItemBean()
                    )
                )
            )))
        }
    }
}
