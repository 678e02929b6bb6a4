/*
 * Groups grade-line rows under the exam year they belong to.
 */
package com.solbeza.student.page.college.model.bean.score

class CollegeProvinceGradeLineListBean {
    var examYear: String? = null
    var filterDetailList: List<CollegeProvinceGradeLineBean>? = null
}
