/*
 * Holds the career planning teacher's introduction data, and derives a display name from
 * consultantName.
 */
package com.solbeza.student.page.college.model.bean.career

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.StringResourceId

/**
 * 职业规划模块  老师介绍 bean
 */
class CollegeCareerInfoBean(
    var consultantId: String? = null,
    var consultantName: String? = null,
    var signature: String? = null,
    var leveContent: String? = null,
    var headImg: String? = null,
    var introduce: String?=null,
    var introduceList: List<String>? = null
) {
    /**
     * A null or empty consultantName is returned unchanged. Otherwise the name is put into the
     * college_career_planning_detail_page_title_format string resource.
     */
    val teacherName: String?
        get() = if (consultantName.isNullOrEmpty()) consultantName
        else StringResourceId(R.string.college_career_planning_detail_page_title_format).string(consultantName.orEmpty())
}
