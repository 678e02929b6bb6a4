/*
 * The fields a course list row reads. Ids, names, price and teacher data may be null. The date and
 * time ranges, class number, remaining count and the three Boolean flags must always be supplied
 * by an implementer.
 */
package com.solbeza.student.model.bean.com

interface ICourseListResult {
    val id: String?
    val title: String?
    val classTypeName: String?
    val classesType: String?
    val experienceCourseName: String?
    val dateRange: String
    val timeRange: String
    val classNumber: String
    val remainCount: String
    val isActiveState: Boolean
    val teacherAvatar: String?
    val teacherName: String?
    val discounts: String?
    val price: Double?
    val campus: String?
    val isPromotionCourse: Boolean
    val isExperienceCourse: Boolean
    val recommendCourseExplain: String?
}
