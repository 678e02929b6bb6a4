/*
 * Mutable holder for one college's entry, with location, type, label and lowest rank and score
 * fields; every property is nullable and starts as null until assigned.
 */
package com.solbeza.student.page.college.model.bean.major

class CollegeAcademyListBean {
    var ceId: String? = null
    var collegeId: String? = null
    var collegeLabelNames: String? = null
    var collegeTypeName: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var currentYear: String? = null
    var currentYearId: String? = null
    /**
     * Rank and score are strings, so callers must parse them and handle null or non-numeric text
     * before comparing.
     */
    var lowestRankNum: String? = null
    var lowestScore: String? = null
    var phaseType: String? = null
    var phaseTypeContent: String? = null
    var provinceId: String? = null
    var provinceName: String? = null
    var schoolType: String? = null
    var schoolTypeName: String? = null

    var aliasName: String? = null

    /**
     * Kept separately from collegeLabelNames; nothing here keeps the two in sync.
     */
    var collegeLabelNameList: List<String>? = null
}
