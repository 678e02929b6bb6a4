/*
 * Holds the required subjects, each as a dictionary entry.
 */
package com.solbeza.student.page.college.model.bean

/**
 *  must subject bean
 */
class EssentialSubjectBean {
    var essentialSubjects: List<CollegeDictBean>? = null
}
