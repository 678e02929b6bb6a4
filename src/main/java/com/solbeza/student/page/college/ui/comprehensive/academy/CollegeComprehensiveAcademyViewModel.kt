/*
 * Supplies two paged lists, academies and their specialties, each with a header text, to a screen
 * that reads them through ICollegeAcademyViewModel. Each list container is built the first time it
 * is read and then kept in the view model cache under a fixed key, so later reads return that same
 * container. Its request lambda calls the repository and posts the response's topMsg to the
 * matching title LiveData. It then wraps the returned records in a RecodePageResponseBean with
 * local paging data, while loading and error results pass through untouched.
 */
package com.solbeza.student.page.college.ui.comprehensive.academy

import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean
import com.solbeza.student.page.college.model.form.CollegeAcademySpecialtyListForm
import com.solbeza.student.page.college.source.CollegeComprehensiveRepository
import com.solbeza.student.page.college.ui.enhance.academy.ICollegeAcademyViewModel
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject

class CollegeComprehensiveAcademyViewModel @Inject constructor(private val rep: CollegeComprehensiveRepository) :
    BaseViewModel(), ICollegeAcademyViewModel {

    /**
     * Written only by successful academy requests below, so it holds nothing until the first page
     * arrives.
     */
    override val titleAcademy get() = provideLiveData<String>("title_academy")

    override val titleSpecialty get() = provideLiveData<String>("title_specialty")

    override val listAcademy: ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceAcademyBean> get() =
        getCache<ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceAcademyBean>>("list_academy")
            ?: run {
                // putCacheIfAbsent keeps any container already stored under this key, so only one
                // container is used even if two first reads overlap.
                putCacheIfAbsent("list_academy", requestList<PageDataRequestForm, CollegeEnhanceAcademyBean>(viewModelScope) {
                    when (val result = rep.getAcademyList(it)) {
                        is HandleResult.Loading, is HandleResult.Error -> result
                        is HandleResult.Success -> {
                            val data = result.data
                            // postValue delivers on the main thread whatever thread the request
                            // runs on, and a null topMsg becomes an empty string.
                            titleAcademy.forceMutable.postValue(data.topMsg ?: "")
                            HandleResult.Success(
                                RecodePageResponseBean<CollegeEnhanceAcademyBean>().apply {
                                    records = data.collegeList
                                    // Page number and size come from the request form, and the
                                    // count comes from the records actually returned; a null
                                    // collegeList counts as 0 while records stays null.
                                    initLocalData(it.pageNumber, it.pageSize, data.collegeList?.size ?: 0)
                                })
                        }
                    }
                })
                // The non-null assertion depends on the put above having stored a container under
                // the identical key string.
                getCache<ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceAcademyBean>>("list_academy")!!
            }

    override val listSpecialty: ViewModelListRequestContainer<CollegeAcademySpecialtyListForm, CollegeEnhanceAcademySpecialtyBean> get() =
        getCache<ViewModelListRequestContainer<CollegeAcademySpecialtyListForm, CollegeEnhanceAcademySpecialtyBean>>(
            "list_specialty"
        ) ?: run {
            // Built the same way as listAcademy, with its own cache key and its own request form
            // type.
            putCacheIfAbsent("list_specialty", requestList<CollegeAcademySpecialtyListForm, CollegeEnhanceAcademySpecialtyBean>(viewModelScope) {
                when (val result = rep.getAcademySpecialtyList(it)) {
                    is HandleResult.Loading, is HandleResult.Error -> result
                    is HandleResult.Success -> {
                        val data = result.data
                        // Only successful specialty requests update this title, so it keeps the
                        // previous header across loading and error results.
                        titleSpecialty.forceMutable.postValue(data.topMsg ?: "")
                        HandleResult.Success(RecodePageResponseBean<CollegeEnhanceAcademySpecialtyBean>().apply {
                            records = data.collegeMajorDetailList
                            // With a null collegeMajorDetailList, the page is recorded with a
                            // count of 0.
                            initLocalData(it.pageNumber, it.pageSize, data.collegeMajorDetailList?.size ?: 0)
                        })
                    }
                }
            })
            getCache<ViewModelListRequestContainer<CollegeAcademySpecialtyListForm, CollegeEnhanceAcademySpecialtyBean>>(
                "list_specialty"
            )!!
        }
}
