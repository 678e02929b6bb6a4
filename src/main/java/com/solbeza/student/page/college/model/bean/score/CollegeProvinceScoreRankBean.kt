/*
 * Holds one row of a province score-rank table, with every figure kept as a nullable string rather
 * than a number.
 */
package com.solbeza.student.page.college.model.bean.score

class CollegeProvinceScoreRankBean {
    /**
     * 分数段
     */
    var scoreScope: String? = null

    /**
     * 本段人数
     */
    var currentNum: String? = null

    /**
     * 累计人数
     */
    var totalNum: String? = null

    /**
     * 定位排名
     */
    var locateRank: String? = null
}
