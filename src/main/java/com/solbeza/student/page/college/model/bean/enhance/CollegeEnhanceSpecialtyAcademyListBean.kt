/*
 * Holds the header data for a strong-major enrolment list: top message, year, college count and
 * per-major entries.
 */
package com.solbeza.student.page.college.model.bean.enhance

/**
 * desc : 强专招生院校专业列表
 * ------------------------------------------
 */
class CollegeEnhanceSpecialtyAcademyListBean {
    var topMsg: String? = null
    var currentYear: String? = null
    var collegeNum: Int? = null
    var strengthenCollegeMajorDetailList: MutableList<CollegeEnhanceSpecialtyAcademyBean>? = null
}
