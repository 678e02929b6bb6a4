/*
 * Wraps the consultant's name and description. The outer object or either field may be null.
 */
package com.solbeza.student.page.college.model.bean.home

/**
 * 高校首页-生涯规划顾问配置
 */
class CollegeEntranceHomeConsultant {
    var homeConsultant: HomeConsultant? = null

    class HomeConsultant {
        var name: String? = null
        var description: String? = null
    }
}
