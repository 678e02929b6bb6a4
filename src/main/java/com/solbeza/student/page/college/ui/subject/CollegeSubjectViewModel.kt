/*
 * Holds the data for the college subject pages: a one-shot disclaimer flow and four paged list
 * containers, each backed by one repository call. Each container is built on first read with
 * requestList bound to viewModelScope, stored in the BaseViewModel cache under its own string key,
 * and returned from that cache on later reads. Repeated reads therefore share one container and
 * its paging state.
 */
package com.solbeza.student.page.college.ui.subject

import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademyMajorBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademySearchResultBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectDisclaimerBean
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectMajorBean
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademyMajorForm
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademySearchForm
import com.solbeza.student.page.college.model.form.CollegeSubjectMajorDetailForm
import com.solbeza.student.page.college.source.CollegeSelectSubjectRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CollegeSubjectViewModel @Inject constructor(
    private val rep: CollegeSelectSubjectRepository,
    private val configRep: SystemConfigurationRepository
) : BaseViewModel() {

    /**
     * Cold flow: each new collector calls getCollegeSubjectSystemInfo again and receives exactly
     * one HandleResult. flowOn runs that call on IO, while the collector keeps its own dispatcher.
     */
    val statement: Flow<HandleResult<CollegeSubjectDisclaimerBean>> = flow {
        emit(configRep.getCollegeSubjectSystemInfo(CollegeSubjectDisclaimerBean::class.java))

    }.flowOn(Dispatchers.IO)


    /**
     * Computed getter, not a stored field, so every read looks up the cache under this key. The
     * container is created only when the lookup returns null.
     */
    val academySearchResult: ViewModelListRequestContainer<CollegeSubjectAcademySearchForm, CollegeSubjectAcademySearchResultBean> get() {
        val key = "academySearch"
        var searchContainer: Any? = getCache(key)
        if (null == searchContainer) {
            // The request lambda receives the form that the caller passes to the container each
            // time it loads a page.
            putCacheIfAbsent(key, requestList(viewModelScope) { form: CollegeSubjectAcademySearchForm ->
                rep.getAcademyList(form).apply {
                    // Only successful results are changed. Each record gets the searched name, so
                    // searching "Alpha" sets localKeyword to "Alpha" on every record of that page.
                    // A null records list is skipped.
                    if (this is HandleResult.Success) {
                        this.data.records?.forEach {
                            it.localKeyword = form.collegeName
                        }
                    }
                }
            })
            // Reads the cache again instead of keeping the local value, so the method returns
            // whatever instance the cache actually holds under the key.
            searchContainer = getCache(key)
        }
        // Unchecked cast: it holds only as long as nothing else stores a different type under this
        // key.
        return searchContainer!! as ViewModelListRequestContainer<CollegeSubjectAcademySearchForm, CollegeSubjectAcademySearchResultBean>
    }

    val academyDetailList: ViewModelListRequestContainer<CollegeSubjectAcademyMajorForm, CollegeSubjectAcademyMajorBean> get() {
        val key = "academy_detail_list"
        var academyDetailContainer: Any? = getCache(key)
        if (null == academyDetailContainer) {
            putCacheIfAbsent(key, requestList(viewModelScope) { form: CollegeSubjectAcademyMajorForm ->
                rep.getAcademyDetailList(form)
            })
            academyDetailContainer = getCache(key)
        }
        return academyDetailContainer!! as ViewModelListRequestContainer<CollegeSubjectAcademyMajorForm, CollegeSubjectAcademyMajorBean>
    }

    val majorDetailList: ViewModelListRequestContainer<CollegeSubjectMajorDetailForm, CollegeSubjectMajorBean> get() {
        val key = "major_detail_list"
        var majorDetailContainer: Any? = getCache(key)
        if (null == majorDetailContainer) {
            putCacheIfAbsent(key, requestList(viewModelScope) { form: CollegeSubjectMajorDetailForm ->
                rep.getMajorDetailList(form)
            })
            majorDetailContainer = getCache(key)
        }
        return majorDetailContainer!! as ViewModelListRequestContainer<CollegeSubjectMajorDetailForm, CollegeSubjectMajorBean>
    }

    /**
     * Same form and bean types as majorDetailList, but a separate key, so the two lists keep
     * independent containers and paging state.
     */
    val subjectDetailList: ViewModelListRequestContainer<CollegeSubjectMajorDetailForm, CollegeSubjectMajorBean> get() {
        val key = "sub_detail_list"
        var subDetailContainer: Any? = getCache(key)
        if (null == subDetailContainer) {
            putCacheIfAbsent(key, requestList(viewModelScope) { form: CollegeSubjectMajorDetailForm ->
                rep.getSubjectDetailList(form)
            })
            subDetailContainer = getCache(key)
        }
        return subDetailContainer!! as ViewModelListRequestContainer<CollegeSubjectMajorDetailForm, CollegeSubjectMajorBean>
    }
}
