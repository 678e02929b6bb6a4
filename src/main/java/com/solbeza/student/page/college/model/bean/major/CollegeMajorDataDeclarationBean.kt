/*
 * Holds a single nullable data description text, null until assigned.
 */
package com.solbeza.student.page.college.model.bean.major

class CollegeMajorDataDeclarationBean {
    var dataDescription: String? = null
}
