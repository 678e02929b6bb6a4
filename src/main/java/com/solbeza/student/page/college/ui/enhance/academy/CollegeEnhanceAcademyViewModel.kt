/*
 * Serves two paged lists from the repository, academies and their specialties, each paired with a
 * title LiveData. Each list container is built on first access and stored in the view-model cache
 * under a string key, so later reads reuse the same container and its state. The container's
 * request lambda calls the repository. On success it posts the response's topMsg to the matching
 * title and rewraps the records in a RecodePageResponseBean with paging data taken from the form.
 * Loading and Error results pass through unchanged.
 */
package com.solbeza.student.page.college.ui.enhance.academy

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean
import com.solbeza.student.page.college.model.form.CollegeAcademySpecialtyListForm
import com.solbeza.student.page.college.source.CollegeEnhanceRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject

class CollegeEnhanceAcademyViewModel @Inject constructor(private val rep: CollegeEnhanceRepository) :
    BaseViewModel(), ICollegeAcademyViewModel {
    /**
     * These titles are only written from the list requests via forceMutable, so they change as a
     * side effect of a successful page load.
     */
    override val titleAcademy: LiveData<String> get() = provideLiveData("title_academy")
    override val titleSpecialty: LiveData<String> get() = provideLiveData("title_specialty")

    override val listAcademy:
            ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceAcademyBean> get() {
        // On a cache miss, the container is stored with putCacheIfAbsent and then read back. The
        // caller therefore gets whatever instance the cache holds under the key, and the non-null
        // assertion relies on that store having happened.
        return getCache("list_academy") ?: run {
            putCacheIfAbsent("list_academy", requestList<PageDataRequestForm, CollegeEnhanceAcademyBean>(viewModelScope) { form ->
                rep.getAcademyList(form).let { result ->
                    when (result) {
                        is HandleResult.Success -> {
                            result.data.let {
                                // postValue lets the title update from whatever thread the request
                                // runs on; a null topMsg clears the title.
                                titleAcademy.forceMutable.postValue(it.topMsg ?: "")

                                return@let HandleResult.Success(
                                    RecodePageResponseBean<CollegeEnhanceAcademyBean>()
                                        .apply {
                                            records = it.collegeList
                                            // Paging data comes from the request form plus the
                                            // returned record count. For example, page 2 with size
                                            // 20 and 7 records passes (2, 20, 7), and a null
                                            // collegeList counts as 0.
                                            initLocalData(
                                                form.pageNumber, form.pageSize, records?.size ?: 0
                                            )
                                        }
                                )

                            }
                        }
                        is HandleResult.Loading, is HandleResult.Error -> result
                    }
                }
            })
            getCache("list_academy")!!
        }
    }

    /**
     * Mirrors listAcademy under its own cache key, but takes a CollegeAcademySpecialtyListForm,
     * reads strengthenCollegeMajorDetailList and writes titleSpecialty.
     */
    override val listSpecialty:
            ViewModelListRequestContainer<CollegeAcademySpecialtyListForm, CollegeEnhanceAcademySpecialtyBean> get() {
        return getCache("list_specialty") ?: run {
            putCacheIfAbsent("list_specialty", requestList<CollegeAcademySpecialtyListForm, CollegeEnhanceAcademySpecialtyBean>(viewModelScope) { form ->
                rep.getAcademySpecialtyList(form).let { result ->
                    when (result) {
                        is HandleResult.Success -> {
                            result.data.let {
                                titleSpecialty.forceMutable.postValue(it.topMsg ?: "")

                                return@let HandleResult.Success(
                                    RecodePageResponseBean<CollegeEnhanceAcademySpecialtyBean>()
                                        .apply {
                                            records = it.strengthenCollegeMajorDetailList
                                            // A null strengthenCollegeMajorDetailList is passed as
                                            // a count of 0 records.
                                            initLocalData(
                                                form.pageNumber, form.pageSize, records?.size ?: 0
                                            )
                                        }
                                )

                            }
                        }
                        is HandleResult.Loading, is HandleResult.Error -> result
                    }
                }
            })
            getCache("list_specialty")!!
        }
    }
}
