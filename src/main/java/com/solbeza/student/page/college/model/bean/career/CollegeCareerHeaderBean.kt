package com.solbeza.student.page.college.model.bean.career

import com.solbeza.student.page.college.model.bean.CollegeDictBean

/**
 * 职业规划模块 顶部banner bean
 */
class CollegeCareerHeaderBean(
    var cedsConsultantTopImage: CollegeDictBean? = null
)
