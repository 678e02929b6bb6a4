package com.solbeza.student.page.college.model.bean.enhance

/**
 * 强基批-专业 list 实体Bean
 */
class CollegeEnhanceSpecialityListBean(
    var topMsg: String? = null,
    var currentYear: String? = null,
    var majorNum: Int? = null,
    var majorList: List<CollegeEnhanceSpecialityBean>? = null
)
