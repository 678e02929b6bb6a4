/*
 * Holds a preference page's inputs as observable data-binding fields, so bound views and the code
 * that reads them share one mutable state object.
 */
package com.solbeza.student.page.college.model.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean
import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.page.college.model.bean.guide.CollegeGuidePrevNoticeBean

/**
 * Every field defaults to a fresh empty observable, so a no-argument instance starts with null
 * values and vipAvailable false.
 */
data class CollegePreferencePageParameter(
    val province: ObservableField<CollegeProvinceBean> = ObservableField(),
    val year: ObservableField<CollegeDictBean> = ObservableField(),
    val subject: ObservableField<String> = ObservableField(),
    val score: ObservableField<String> = ObservableField(),
    val ranking: ObservableField<String> = ObservableField(),
    val rankingYear: ObservableField<String> = ObservableField(),
    val batch: ObservableField<CollegeEducationLevelBean> = ObservableField(),
    val vipAvailable: ObservableBoolean = ObservableBoolean(),
    val prevNotice: ObservableField<CollegeGuidePrevNoticeBean> = ObservableField(),

    ) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * with id null.
     */
    var id: String? = null
}
