/*
 * Pairs the student's located score-rank header with a string-to-integer score distribution map,
 * and adds a chart list field that is not part of the serialized payload.
 */
package com.solbeza.student.page.college.model.bean.score

import com.solbeza.student.model.bean.com.IDict

class CollegeProvinceScoreRankHeaderBean {
    var personalScoreResponse: HeaderInfo?=null
    var examScoreDrawResponse: Map<String, Int>?=null

    /**
     * 抬头
     */
    class HeaderInfo {
        /**
         * 分数段
         */
        var scoreScope: String?=null

        /**
         * 本段人数
         */
        var currentNum: String?=null

        /**
         * 累计人数
         */
        var totalNum: String?=null

        /**
         * 定位排名
         */
        var locateRank: String?=null

        /**
         * 年份
         */
        var locateYear: String? = null

        /**
         * 孩子考试成绩信息 的年份 属于那一届
         * 注意： 这是id而他 年份在下面的 locateYear 字段里
         */
        var locateYearId: String?=null

        /**
         * 孩子当前所在省份
         */
        var locateProvince: String?=null

        /**
         * 定位的分数
         */
        var locateScore: String?=null

        /**
         * 定位省份排名
         */
        var locateSource: String? = null
    }

    @Transient
    var  chartData: List<IDict<String, Int>>? = null
}
