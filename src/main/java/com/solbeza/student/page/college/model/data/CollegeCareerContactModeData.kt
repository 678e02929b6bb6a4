/*
 * Pairs a title with a contact info bean and one of three Type values: INPUT, PHONE or QR_CODE.
 */
package com.solbeza.student.page.college.model.data

import com.solbeza.student.page.college.model.bean.career.CollegeCareerContactInfoBean

/**
 * college career contact type data
 */

class CollegeCareerContactModeData (
    val title: String, val data: CollegeCareerContactInfoBean.ContactInfoBean, val type:Type
        ){
    enum class Type{INPUT, PHONE, QR_CODE}
}
