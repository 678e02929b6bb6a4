/*
 * Backs the enhanced-specialty screen with two paged lists, one for specialties and one for
 * academies, both loaded from CollegeEnhanceRepository. Each list container is built on first
 * access, stored in the view-model cache under a fixed key and reused afterwards, so repeated
 * getter calls share one request pipeline. When a page loads successfully, its topMsg is posted to
 * the matching title LiveData. The record list is rewrapped into a RecodePageResponseBean carrying
 * local paging data, while Loading and Error results pass through unchanged.
 */
package com.solbeza.student.page.college.ui.enhance.specialty

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.model.bean.RecodePageResponseBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.page.college.source.CollegeEnhanceRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject

class CollegeEnhanceSpecialtyViewModel @Inject constructor(
    private val rep: CollegeEnhanceRepository
) : BaseViewModel(),
    ICollegeSpecialtyViewModel {

    /**
     * Both titles are fetched by key through provideLiveData on each access; the list loaders post
     * to these same keys when a page succeeds.
     */
    override val titleSpecialty: LiveData<String> get() {
        return provideLiveData("title_specialty")
    }

    override val titleAcademy: LiveData<String> get() {
        return provideLiveData("title_academy")
    }

    override val listSpecialty: ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceSpecialityBean> get() {
        return getCache("list_specialty")
            ?: run {
                // The container is stored only if the key is still empty. Loading and Error
                // results from the repository are returned as they are, and only Success is
                // reshaped.
                putCacheIfAbsent(
                    "list_specialty",
                    requestList(viewModelScope) { form: PageDataRequestForm ->
                        when (val result = rep.getSpecialtyList(form)) {
                            is HandleResult.Loading,
                            is HandleResult.Error -> result
                            is HandleResult.Success -> {
                                // postValue is used so the title can be updated from the request
                                // coroutine; a null topMsg becomes an empty string, clearing the
                                // title.
                                val data = result.data
                                // topMsg
                                titleSpecialty.forceMutable.postValue(
                                    data.topMsg ?: ""
                                )
                                // 专业信息
                                HandleResult.Success(
                                    RecodePageResponseBean<CollegeEnhanceSpecialityBean>().apply {
                                        records = data.majorList
                                        // Receives the requested page number and size plus the
                                        // count actually returned; for example, page 2 of size 20
                                        // with 15 records gives (2, 20, 15), and a null majorList
                                        // counts as 0.
                                        this.initLocalData(form.pageNumber, form.pageSize, records?.size ?: 0)
                                    }
                                )
                            }
                        }
                    }
                )
                // Reads back from the cache instead of keeping the new container, so the stored
                // instance is the one every caller gets.
                getCache("list_specialty")!!
            }
    }

    /**
     * Same lazy-cache pattern as listSpecialty, but paged with CollegeSpecialtyAcademyForm and
     * feeding titleAcademy.
     */
    override val listAcademy: ViewModelListRequestContainer<CollegeSpecialtyAcademyForm, CollegeEnhanceSpecialtyAcademyBean> get() {
        return getCache("list_academy")
            ?: run {
                putCacheIfAbsent(
                    "list_academy",
                    requestList(viewModelScope) { form: CollegeSpecialtyAcademyForm ->
                        when (val result = rep.getSpecialtyAcademyList(form)) {
                            is HandleResult.Loading,
                            is HandleResult.Error -> result
                            is HandleResult.Success -> {
                                // As with specialties, a null topMsg is posted as an empty string.
                                val data = result.data
                                // topMsg
                                titleAcademy.forceMutable.postValue(
                                    data.topMsg ?: ""
                                )
                                // 学院信息
                                HandleResult.Success(
                                    RecodePageResponseBean<CollegeEnhanceSpecialtyAcademyBean>().apply {
                                        // Records come from strengthenCollegeMajorDetailList; when
                                        // it is null, records stays null and the count passed next
                                        // is 0.
                                        records = data.strengthenCollegeMajorDetailList
                                        this.initLocalData(form.pageNumber, form.pageSize, records?.size ?: 0)
                                    }
                                )
                            }
                        }
                    }
                )
                // Returns the cached instance, so later accesses reuse this pipeline rather than
                // building another.
                getCache("list_academy")!!
            }
    }

}
