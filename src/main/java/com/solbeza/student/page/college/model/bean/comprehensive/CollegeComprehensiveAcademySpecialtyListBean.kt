package com.solbeza.student.page.college.model.bean.comprehensive

import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean

/**
 * 综合批c - 学校专业bean
 */
class CollegeComprehensiveAcademySpecialtyListBean(
    var topMsg: String? = null,
    var currentYear: String? = null,
    var collegeName: String? = null,
    var collegeMajorDetailList: List<CollegeEnhanceAcademySpecialtyBean>? = null
)
