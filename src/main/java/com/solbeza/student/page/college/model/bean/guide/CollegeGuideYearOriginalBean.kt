/*
 * Holds the exam-year dictionary entries with no processing step applied.
 */
package com.solbeza.student.page.college.model.bean.guide

import com.solbeza.student.page.college.model.bean.CollegeDictBean

/**
 * 高考年份
 * 原始数据
 */
class CollegeGuideYearOriginalBean {

    var userInfoYears: List<CollegeDictBean>? = null
}
