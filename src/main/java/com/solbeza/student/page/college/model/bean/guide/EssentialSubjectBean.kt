/*
 * Holds the first-choice subject dictionary entries; the list stays null until assigned.
 */
package com.solbeza.student.page.college.model.bean.guide

import com.solbeza.student.page.college.model.bean.CollegeDictBean

/**
 * 首选科目
 */
class EssentialSubjectBean {

    var essentialSubjects: List<CollegeDictBean>? = null
}
