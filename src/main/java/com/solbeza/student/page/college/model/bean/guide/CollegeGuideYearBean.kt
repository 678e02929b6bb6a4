/*
 * Holds the exam-year dictionary entries; doProcess rewrites each entry's content in place with
 * the year-description helper.
 */
package com.solbeza.student.page.college.model.bean.guide

import com.solbeza.student.model.bean.IDataProcessor
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.util.CollegePreferenceUtil

/**
 * 高考年份
 * 分组数据
 */
class CollegeGuideYearBean : IDataProcessor {

    var userInfoYears: List<CollegeDictBean>? = null

    override fun doProcess() {
        // A null list is skipped, and a null content is passed to the helper as an empty string.
        userInfoYears?.forEach { bean ->
            bean.content =
                CollegePreferenceUtil.createUserYearDescription(bean.content ?: "")
        }
    }
}
