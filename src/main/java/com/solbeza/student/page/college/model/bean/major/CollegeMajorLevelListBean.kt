/*
 * Wraps a nullable list of education-level entries held under the undergraduate property.
 */
package com.solbeza.student.page.college.model.bean.major

import com.solbeza.student.page.college.model.bean.CollegeEducationLevelBean

class CollegeMajorLevelListBean {
    var undergraduate: List<CollegeEducationLevelBean>? = null
}
