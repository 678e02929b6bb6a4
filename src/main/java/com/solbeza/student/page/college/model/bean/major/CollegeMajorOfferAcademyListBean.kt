/*
 * Pairs a nullable message string with a nullable list of offering entries.
 */
package com.solbeza.student.page.college.model.bean.major

class CollegeMajorOfferAcademyListBean {
    var topMsg: String? = null
    var establishMajorList: List<CollegeMajorOfferAcademyBean>? = null
}
