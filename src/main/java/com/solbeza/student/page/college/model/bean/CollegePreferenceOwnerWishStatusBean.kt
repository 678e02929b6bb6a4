/*
 * Carries the volunteer-application switches and turns the nullable raw values into plain boolean
 * flags.
 */
package com.solbeza.student.page.college.model.bean

data class CollegePreferenceOwnerWishStatusBean(
    val applicationSwitch: Boolean? = null, //志愿填报专属通道开关
    val submitSwitch: Boolean? = null, //志愿填报提交志愿状态 志愿是否开放 筛选显示不显示
    val currentYear: CollegeDictBean? = null,
    val showYear: String? = null,//现在年份
    val AIAvailable: String? = null, //是否可以进入智能填报
) {
    /**
     * A null switch counts as closed, and only an explicit true opens it.
     */
    val isOwnerOpen: Boolean
        get() = applicationSwitch == true

    val isFilterShow: Boolean
        get() = submitSwitch == true

    /**
     * Only the exact string "1" enables entering smart filling. Null or any other value gives
     * false.
     */
    val isAiAvailable: Boolean
        get() = AIAvailable == "1"
}
