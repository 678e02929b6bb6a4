/*
 * Backs a specialty screen with two paged lists, one of specialties and one of academies, each
 * loaded through the repository and cached on first access. Each page response becomes a
 * RecodePageResponseBean, and its top message is pushed into the matching title LiveData, so the
 * titles update as a side effect of loading the lists.
 */
package com.solbeza.student.page.college.ui.comprehensive.specialty

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.page.college.source.CollegeComprehensiveRepository
import com.solbeza.student.page.college.ui.enhance.specialty.ICollegeSpecialtyViewModel
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject

class CollegeComprehensiveSpecialtyViewModel @Inject constructor(private val rep:CollegeComprehensiveRepository):BaseViewModel(),ICollegeSpecialtyViewModel {

    /**
     * Title text comes from each specialty list response. It is an empty string when the response
     * has no top message.
     */
    override val titleSpecialty: LiveData<String>
        get() = provideLiveData("title_specialty")

    override val titleAcademy: LiveData<String>
        get() = provideLiveData("title_academy")

    override val listSpecialty: ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceSpecialityBean>
        get() = getCache("list_specialty") ?: let {
            putCacheIfAbsent("list_specialty", requestList(viewModelScope) { form: PageDataRequestForm ->
                rep.getSpecialtyList(form).map {
                    titleSpecialty.forceMutable.postValue(it.topMsg ?: "")
                    RecodePageResponseBean<CollegeEnhanceSpecialityBean>().also { bean ->
                        bean.records = it.majorList
                        // Paging uses the requested page number and size together with the count
                        // actually returned. A null list counts as 0.
                        bean.initLocalData(form.pageNumber, form.pageSize,it.majorList?.size ?: 0)
                    }
                }
            })
            getCache("list_specialty")!!
        }

    override val listAcademy: ViewModelListRequestContainer<CollegeSpecialtyAcademyForm, CollegeEnhanceSpecialtyAcademyBean>
        get() = getCache("list_academy") ?: let {
            putCacheIfAbsent("list_academy", requestList(viewModelScope) { form: CollegeSpecialtyAcademyForm ->
                rep.getSpecialtyAcademyList(form).map {
                    val topMsg = it.topMsg ?: ""
                    // set directly on the main thread, otherwise post
                    if (Looper.getMainLooper() === Looper.myLooper()) {
                        titleAcademy.forceMutable.value = topMsg
                    } else {
                        titleAcademy.forceMutable.postValue(topMsg)
                    }
                    RecodePageResponseBean<CollegeEnhanceSpecialtyAcademyBean>().also { bean ->
                        bean.records = it.majorCollegeDetailList
                        bean.initLocalData(form.pageNumber, form.pageSize,it.majorCollegeDetailList?.size ?: 0)
                    }
                }
            })
            getCache("list_academy")!!
        }
}
