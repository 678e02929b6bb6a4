package com.solbeza.student.page.college.model.bean.enhance

/**
 * 强基批-学校专业 list 实体Bean
 */
class CollegeEnhanceAcademySpecialtyListBean(
    var topMsg: String? = null,
    var currentYear: String? = null,
    var collegeName: String? = null,


    var strengthenCollegeMajorDetailList: List<CollegeEnhanceAcademySpecialtyBean>? = null

)
