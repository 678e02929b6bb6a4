package com.solbeza.student.page.college.model.bean.entrance

/**
 * desc : 历年录取情况
 * ------------------------------------------
 */
class CollegeEnrolmentHistoryBean {
    /**
     * 招生计划id
     * */
    var ceiId: String? = null

    /**
     * 院校id
     * */
    var ceId: String? = null

    /**
     * 院校专业label
     * */
    var majorLabelNames: MutableList<String>? = null

    /**
     * 年份
     * */
    var year: String? = null

    /**
     * 位次-最低位次
     * */
    var rankNum: String? = null

    /**
     * 录取人数
     * */
    var accepted: String? = null

    /**
     * 分数
     * */
    var score: String? = null

    /**
     * 专业招生人数
     * */
    var quota: String? = null

    /**
     * 专业别名需要自己拼
     * */
    var majorAlias: String? = null
}
