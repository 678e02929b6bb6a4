/*
 * Mutable holder for one major's per-year record at a college; every property is nullable and
 * starts as null.
 */
package com.solbeza.student.page.college.model.bean.major

class CollegeAcademyMajorListBean {
    var ceiId: String? = null
    var currentYearId: String? = null
    var currentYear: String? = null
    var educationalSystem: String? = null
    var essentialSubject: String? = null
    var essentialSubjectType: String? = null
    var essentialSubjectContent: String? = null
    var majorAlias: String? = null
    var majorLabelNameContent: String? = null
    /**
     * Independent of majorLabelNameContent; setting one does not update the other.
     */
    var majorLabelList: List<String>? = null
    var phaseType: String? = null
    var phaseTypeContent: String? = null
    var quota: String? = null
    /**
     * Quota, rank, score and tuition are all strings, so arithmetic needs parsing first.
     */
    var rankNum: String? = null
    var score: String? = null
    var tuition: String? = null
    var yearDate: String? = null
}
