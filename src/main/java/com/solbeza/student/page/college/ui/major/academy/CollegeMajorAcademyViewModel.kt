/*
 * Backs the college-major offering-academy screen with a data-declaration text flow and a paged
 * list request. The description flow fetches system configuration on the IO dispatcher and reduces
 * a successful result to its description text. The list container comes from provideCache under
 * the key "list_specialty" and calls the repository for each page form. The response for page 1 is
 * also published to the title LiveData. The academy list from every page is wrapped in a page
 * response bean for the list helper.
 */
package com.solbeza.student.page.college.ui.major.academy

import com.solbeza.student.model.mapSuccess
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.page.college.model.bean.major.CollegeMajorDataDeclarationBean
import com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyBean
import com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyListBean
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CollegeMajorAcademyViewModel @Inject constructor(
    private val rep: CollegeMajorAcademyRepository,
    private val configRep: SystemConfigurationRepository
) : BaseViewModel() {

    /**
     * This is a cold flow, so the configuration lookup runs again each time the flow is collected.
     */
    val dataDescription: Flow<HandleResult<String>> = flow {
        emit(configRep.getCollegeSystemInfo(CollegeMajorDataDeclarationBean::class.java))
    }.flowOn(Dispatchers.IO).map {
        when (it) {
            is HandleResult.Loading,
            is HandleResult.Error -> it
            is HandleResult.Success -> {
                // A missing description becomes an empty string, so a success always carries a
                // non-null String.
                HandleResult.Success(it.data.dataDescription ?: "")
            }
        }
    }

    /**
     * This is exposed read-only. The list mapper below writes to it through forceMutable.
     */
    val title: LiveData<ConsumeResult<CollegeMajorOfferAcademyListBean>>
        get() {
            return provideLiveData("title")
        }

    fun getList(): ViewModelListRequestContainer<CollegeSpecialtyAcademyForm, CollegeMajorOfferAcademyBean> =
        provideCache("list_specialty") {
            requestList<CollegeSpecialtyAcademyForm, CollegeMajorOfferAcademyBean>(viewModelScope) { form ->
                (rep.getSpecialtyOfferAcademyList(form)).mapSuccess { data: CollegeMajorOfferAcademyListBean ->
                    if (form.pageNumber == 1) {
                        val result = ConsumeResult(data)
                        // setValue on the main thread, postValue otherwise
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            title.forceMutable.value = result
                        } else {
                            title.forceMutable.postValue(result)
                        }
                    }

                    // The paged list helper expects a page response, so the academy list is moved
                    // into a fresh RecodePageResponseBean.
                    val bean = RecodePageResponseBean<CollegeMajorOfferAcademyBean>()
                    bean.records = data.establishMajorList
                    // A null establishMajorList gives initLocalData a record count of 0 together
                    // with the form's page number and size.
                    bean.initLocalData(form.pageNumber, form.pageSize, bean.records?.size ?: 0)
                    bean
                }
            }
        }
}
