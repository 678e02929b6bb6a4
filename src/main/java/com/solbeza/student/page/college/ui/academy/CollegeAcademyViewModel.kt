/*
 * Supplies the academy screen with two paged lists and a data-description text. Each list is a
 * ViewModelListRequestContainer that requestList builds on viewModelScope the first time it is
 * read. The container is stored in the view model's cache under a fixed key and reused on later
 * reads. Its request lambda calls the repository, and on success it tidies numeric strings with
 * trimZero before passing the result on. dataDescription fetches college system info on the IO
 * dispatcher and reduces a success to its description text.
 */
package com.solbeza.student.page.college.ui.academy

import androidx.lifecycle.viewModelScope
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyMajorListBean
import com.solbeza.student.page.college.model.bean.major.CollegeMajorDataDeclarationBean
import com.solbeza.student.page.college.model.form.CollegeAcademyListForm
import com.solbeza.student.page.college.model.form.CollegeAcademyMajorListForm
import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.ui.source.SystemConfigurationRepository
import com.solbeza.student.util.trimZero
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer
import com.solbeza.student.util.helper.list.requestList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CollegeAcademyViewModel @Inject constructor(
    private val rep: CollegeMajorAcademyRepository,
    private val configRep: SystemConfigurationRepository
) : BaseViewModel() {

    /**
     * Every read goes through the cache, so the container is built once per key. The cast is
     * unchecked because the cache stores Any.
     */
    @Suppress("UNCHECKED_CAST")
    val academyList get() = (getCache<Any>("academy_list") ?: run {
        putCacheIfAbsent(
            "academy_list",
            requestList(viewModelScope) { form: CollegeAcademyListForm -> rep.getAcademyList(form).apply {
                // Only a successful result is changed, in place, before requestList receives it.
                // The records may be null.
                if (this is HandleResult.Success) {
                    data.records?.forEach { academy ->
                        academy.lowestScore = academy.lowestScore.trimZero()
                    }
                }
            } }
        )
        // Reads back whatever the cache now holds under the key rather than the freshly built
        // container.
        getCache<Any>("academy_list")!!
    }) as ViewModelListRequestContainer<CollegeAcademyListForm, CollegeAcademyListBean>

    @Suppress("UNCHECKED_CAST")
    val majorList get() = (getCache<Any>("major_list") ?: run {
        putCacheIfAbsent(
            "major_list",
            requestList(viewModelScope) { form: CollegeAcademyMajorListForm ->
                rep.getAcademyMajorList(form).apply {
                    if (this is HandleResult.Success) {
                        data.records?.forEach { major ->
                            major.score = major.score.trimZero()
                            // a tuition of "0" is treated as unknown
                            major.tuition = major.tuition.trimZero().takeIf { it != "0" }
                        }
                    }
                }
            }
        )
        getCache<Any>("major_list")!!
    }) as ViewModelListRequestContainer<CollegeAcademyMajorListForm, CollegeAcademyMajorListBean>

    val dataDescription: Flow<HandleResult<String>> = flow {
        CollegeMajorDataDeclarationBean::class.java.run { emit(configRep.getCollegeSystemInfo(this)) }
    }.flowOn(Dispatchers.IO)
        .map {
            // Loading and Error pass through unchanged, and a null description becomes an empty
            // string.
            when(it) {
                is HandleResult.Loading -> it
                is HandleResult.Error -> it
                is HandleResult.Success -> HandleResult.Success(it.data.dataDescription.orEmpty())
            }
        }

}
