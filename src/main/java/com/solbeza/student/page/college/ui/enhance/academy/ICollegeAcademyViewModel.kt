/*
 * Declares what an academy screen and its specialty screen read from a view model: each gets a
 * paged list request container and a title as LiveData.
 */
package com.solbeza.student.page.college.ui.enhance.academy

import androidx.lifecycle.LiveData
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean
import com.solbeza.student.page.college.model.form.CollegeAcademySpecialtyListForm
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer

/**
 * 学院VM接口类。
 */
interface ICollegeAcademyViewModel {
    val listAcademy: ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceAcademyBean>
    val titleAcademy: LiveData<String>
    /**
     * Specialty lists are requested with their own form type rather than PageDataRequestForm.
     */
    val listSpecialty: ViewModelListRequestContainer<CollegeAcademySpecialtyListForm, CollegeEnhanceAcademySpecialtyBean>
    val titleSpecialty: LiveData<String>
}
