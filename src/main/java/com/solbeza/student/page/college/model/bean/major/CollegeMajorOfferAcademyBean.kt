/*
 * Describes one college offering a given major, joining major ids and names with college location,
 * type, labels and subject requirements; every property is nullable and starts as null.
 */
package com.solbeza.student.page.college.model.bean.major

import com.solbeza.student.page.college.model.bean.enhance.CollegeLabelNameBean

class CollegeMajorOfferAcademyBean {
    var majorName: String? = null
    var majorId: String? = null
    var ceiId: String? = null
    var collegeId: String? = null
    var aliasName: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var schoolTypeName: String? = null
    var collegeTypeName: String? = null
    var collegeLabelNamesContent: String? = null
    var essentialSubject: String? = null
    var essentialSubjectRequiredContent: String? = null
    var majorLabelNameContent: String? = null
    /**
     * Unlike most fields here, these two are typed as nullable integers rather than strings.
     */
    var essentialSubjectType: Int? = null
    var schoolType: Int? = null
    var provinceId: String? = null
    var cityId: String? = null
    var ceId: String? = null
    var currentYearId: String? = null

    /**
     * Structured labels held alongside the text form in collegeLabelNamesContent, with no link
     * between them.
     */
    var collegeLabelNames: List<CollegeLabelNameBean>? = null
}
