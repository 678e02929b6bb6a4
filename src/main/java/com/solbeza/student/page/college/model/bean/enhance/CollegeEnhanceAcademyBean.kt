package com.solbeza.student.page.college.model.bean.enhance

/**
 * 强基批-学校 list 实体Bean
 */
class CollegeEnhanceAcademyBean(
    var ceId: String? = null,
    var aliasName: String? = null,
    var labelNames: String? = null,
    var collegeLabelNames: List<CollegeLabelNameBean>? = null,
    var provinceId: String? = null,
    var provinceName: String? = null,
    var cityId: String? = null,
    var cityName: String? = null,
    var currentProvinceId: String? = null,
    var currentProvinceName: String? = null,
    var collegeTypeName: String? = null,
    var schoolType: Int? = null,
    var schoolTypeName: String? = null,
    var quotaSum: Int? = null,
    var majorSum: Int? = null,
    var bottomMsg: String? = null
)
