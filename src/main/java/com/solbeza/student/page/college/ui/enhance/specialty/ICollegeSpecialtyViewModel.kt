/*
 * Defines the contract that the enhance and comprehensive specialty view models share. It exposes
 * a title and a request container for the specialty list and for the academy list.
 */
package com.solbeza.student.page.college.ui.enhance.specialty

import androidx.lifecycle.LiveData
import com.solbeza.student.model.bean.PageDataRequestForm
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean
import com.solbeza.student.page.college.model.form.CollegeSpecialtyAcademyForm
import com.solbeza.student.util.helper.list.ViewModelListRequestContainer

interface ICollegeSpecialtyViewModel {

    val titleSpecialty: LiveData<String>
    /**
     * Specialty pages are requested with a plain PageDataRequestForm.
     */
    val listSpecialty: ViewModelListRequestContainer<PageDataRequestForm, CollegeEnhanceSpecialityBean>
    val titleAcademy: LiveData<String>
    /**
     * Academy pages take a CollegeSpecialtyAcademyForm instead, so they can carry more than
     * paging.
     */
    val listAcademy: ViewModelListRequestContainer<CollegeSpecialtyAcademyForm, CollegeEnhanceSpecialtyAcademyBean>
}
