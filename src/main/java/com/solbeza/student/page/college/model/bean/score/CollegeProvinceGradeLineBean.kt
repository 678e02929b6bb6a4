/*
 * Describes one row of a province grade-line list, which can also be flagged as a header row.
 */
package com.solbeza.student.page.college.model.bean.score

class CollegeProvinceGradeLineBean {
    var filterId: String? = null

    //高考年份
    var examYear: String? = null

    var phaseContent: String? = null

    var subject: String? = null

    var score: String? = null

    var localPosition = 0

    //是否有头部类型
    var isTitleType = false
}
