package com.solbeza.student.page.college.model.bean.enhance

/**
 * 强基批-专业 list 实体Bean
 */
class CollegeEnhanceSpecialityBean(
    var majorId: String? = null,
    var majorName: String? = null,
    var majorNo: String? = null,
    var collegeNum: Int? = null,
    var currentProvinceId: String? = null,
    var currentProvinceName: String? = null,
    var classificationName: String? = null,
    var classificationSecondName: String? = null,
    var undergraduateType: String? = null,
    var undergraduateTypeContent: String? = null,
    var bottomMsg: String? = null
)
