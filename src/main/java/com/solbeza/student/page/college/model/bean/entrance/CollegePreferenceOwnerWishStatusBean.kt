/*
 * Carries the current year and two nullable switches. Each check method treats a null switch as
 * off.
 */
package com.solbeza.student.page.college.model.bean.entrance

import com.solbeza.student.page.college.model.bean.CollegeDictBean

class CollegePreferenceOwnerWishStatusBean {
    var currentYear: CollegeDictBean? = null

    // 志愿开关
    var applicationSwitch: Boolean? = null

    // 筛选按钮
    var submitSwitch: Boolean? = null


    fun isOwnerOpen() = applicationSwitch == true

    fun isFilterShow() = submitSwitch == true
}
