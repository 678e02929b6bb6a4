/*
 * Holds one course entry as received, mostly as nullable strings, and maps these fields onto the
 * ICourseListResult view properties. Ids, title, price, campus and teacher come straight from
 * single fields. Dates, times and section count are formatted with "?" in place of missing parts.
 * Status and flag properties are true only when their field equals 1.
 */
package com.solbeza.student.model.bean.com

import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.toIntEquals

/**
 * 课程列表
 * **/
open class CourseListBean :ICourseListResult{

    var educationMode: String? = null

    var onLineCosuId: String? = null

    var lastClassEndDateTime: String? = null

    var endDate: String? = null

    var beginDate: String? = null

    var culturalRecommendIntro: String? = null

    var cosuId: String? = null

    var camId: String? = null

    var campusName: String? = null

    var videoUrl: String? = null

    var introduceImgUrl: String? = null

    var latitude: String? = null

    var rootId: String? = null

    var isLive: String? = null

    var classGradeIndex: String? = null

    var isNeedExam: String? = null

    var firstClassBeginDateTime: String? = null

    var showClassName: String? = null

    var originalPrice: Double? = null

    var endTime: String? = null

    var isRecommend: Int? = null

    var lastClassBeginDateTime: String? = null

    var gradeId: String? = null

    var courseId: String? = null

    var classBeginTime: String? = null

    var reduceDiscountStateResult: ReduceDiscountBean? = null

    var displayTeacherName: String? = null

    var subName: String? = null

    var typeId: String? = null

    var classNewStatus: String? = null

    var longitude: String? = null

    var recommendIntro: String? = null

    var isSetTop: String? = null

    var subId: String? = null

    var gradeName: String? = null

    var headImage: String? = null

    var remainNum: String? = null

    var presentPrice: Double? = null

    var beginTime: String? = null

    var firstClassEndDateTime: String? = null

    override var classTypeName: String? = null

    var isPromotion: Int? = null

    var sections: String? = null

    var courseName: String? = null

    var stage: String? = null

    var educationalType: String? = null

    var classNewStatusShowContent: String? = null

    var classType: String? = null

    override val classesType: String?
        get() = classType

    /**
     * Set once when the object is built, unlike the getter-backed properties around it, which read
     * the current field on each call.
     */
    override val experienceCourseName: String =
        StringResourceId(R.string.common_description_recommend).string

    /**
     * The list id is rootId, not cosuId or courseId.
     */
    override val id: String?
        get() = rootId

    override val title: String?
        get() = showClassName

    /**
     * Dashes inside each date become slashes, and a missing date shows "?": beginDate "A-B" with a
     * null endDate gives "A/B-?".
     */
    override val dateRange: String
        get() = "${beginDate?.replace("-", "/") ?: "?"}-${endDate?.replace("-", "/") ?: "?"}"

    /**
     * Times are joined without reformatting, so a null beginTime with endTime "T" gives "?-T".
     */
    override val timeRange: String
        get() = "${beginTime ?: "?"}-${endTime ?: "?"}"

    override val classNumber: String
        get() = sections ?: "?"

    /**
     * Falls back to an empty string, not "?", when the status text is absent.
     */
    override val remainCount: String
        get() = classNewStatusShowContent ?: ""

    /**
     * True only when classNewStatus parses to the integer 1, so "01" counts but null or
     * non-numeric text does not.
     */
    override val isActiveState: Boolean
        get() = classNewStatus?.toIntOrNull() == 1

    override val teacherAvatar: String?
        get() = headImage

    /**
     * Null when there is no discount object, as well as when it carries no message.
     */
    override val discounts: String?
        get() =  reduceDiscountStateResult?.reduceMsg

    override val price: Double?
        get() = presentPrice

    override val campus: String?
        get() = campusName

    override val teacherName: String?
        get() = displayTeacherName

    /**
     * Null or any value other than 1 counts as false, here and in isExperienceCourse.
     */
    override val isPromotionCourse: Boolean
        get() = isPromotion == 1

    override val isExperienceCourse: Boolean
        get() = isRecommend == 1

    /**
     * A recommended (experience) course is checked first, so it shows recommendIntro even when
     * educationMode also matches 1.
     */
    override val recommendCourseExplain: String?
        get() = when {
            isExperienceCourse -> recommendIntro
            educationMode.toIntEquals(1) -> culturalRecommendIntro
            else -> null
        }
}
