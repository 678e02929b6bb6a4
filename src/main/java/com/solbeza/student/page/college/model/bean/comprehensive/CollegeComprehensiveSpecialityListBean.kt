package com.solbeza.student.page.college.model.bean.comprehensive

import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean

/**
 * 综合批c - 专业bean
 */
class CollegeComprehensiveSpecialityListBean(
    var topMsg: String? = null,
    var currentYear: String? = null,
    var majorNum: Int? = null,
    var majorCollegeDetailList: List<CollegeEnhanceSpecialtyAcademyBean>? = null
)
