/*
 * Holds a page of enrolment plan records, plus header data in extra and paging counts.
 */
package com.solbeza.student.page.college.model.bean.entrance

/**
 * Describe：
 * 招生计划列表bean  包含表格头部数据
 */
class CollegeEnrolmentPlanListBean {
    var current: Int? = null
    var extra: CollegeEnrolmentPlanHeaderBean? = null
    var records: List<CollegeEnrolmentPlanBean>? = null
    var size: Int? = null
    var total: Int? = null
}
