/*
 * Serves paged enrolment-plan and enrolment-history lists, each as a list request container kept
 * in the view model's cache so later calls reuse the same instance. Plan pages pass through a
 * mapping step that sends the response's extra to a header LiveData and copies the requesting
 * form's batch and year onto every record.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.IPageResponseResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentHistoryBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanHeaderBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanListBean
import com.solbeza.student.page.college.model.form.CollegeEnrolmentHistoryListForm
import com.solbeza.student.page.college.model.form.CollegeEnrolmentPlanListForm
import com.solbeza.student.page.college.source.CollegeEntranceRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject

class CollegeWishInfoViewModel @Inject constructor(
    private val rep: CollegeEntranceRepository
) : BaseViewModel() {
    /**
     * In this class the header is written only from the plan list's success mapping, so it stays
     * empty until a page arrives with a non-null extra.
     */
    fun getPlanHeader(): LiveData<CollegeEnrolmentPlanHeaderBean> = provideLiveData<CollegeEnrolmentPlanHeaderBean>("plan_header")
    fun getPlanList(): ViewModelListRequestContainer<CollegeEnrolmentPlanListForm, CollegeEnrolmentPlanBean> =
        getCache("plan_list") ?: run {
            putCacheIfAbsent("plan_list", requestList<CollegeEnrolmentPlanListForm, CollegeEnrolmentPlanBean>(
                scope = viewModelScope,
                parameter = {
                    rep.getEnrollmentPlanList(it).let { result ->
                        when (result) {
                            is HandleResult.Loading -> result
                            is HandleResult.Error -> result
                            is HandleResult.Success -> HandleResult.Success(result.data.run {
                                // Posts only when the extra is present and differs from the
                                // current value, so a page with an unchanged header adds no
                                // emission.
                                if (extra != null && extra != getPlanHeader().value) {
                                    getPlanHeader().forceMutable.postValue(extra)
                                }
                                // Copying the form's values onto each bean lets items keep the
                                // batch and year they were loaded under; a null records list skips
                                // this.
                                val localBatch = it.batch
                                val localYear = it.localYear
                                records?.forEach { bean ->
                                    bean.year = localYear
                                    bean.localBatch = localBatch
                                }
                                // Keeps total, size, current and records but drops the extra,
                                // which has already gone to the header.
                                RecodePageResponseBean(
                                    total, size, current, records
                                )
                            })
                        }
                    }
                }
            ))
            // The container was stored under this key just above, so the lookup is expected to
            // find it.
            getCache("plan_list")!!
        }

    /**
     * Each year gets its own container, e.g. year "X" is cached under "history_X"; inside the
     * parameter lambda `it` is the form, not this key.
     */
    fun historyList(year: String): ViewModelListRequestContainer<CollegeEnrolmentHistoryListForm, CollegeEnrolmentHistoryBean> =
        "history_${year}".let {
            getCache(it) ?: run {
                putCacheIfAbsent(it, requestList<CollegeEnrolmentHistoryListForm, CollegeEnrolmentHistoryBean>(
                    scope = viewModelScope,
                    parameter = {
                        rep.getEnrollmentHistoryList(it)
                    }
                ))
                getCache(it)!!
            }
        }
}
