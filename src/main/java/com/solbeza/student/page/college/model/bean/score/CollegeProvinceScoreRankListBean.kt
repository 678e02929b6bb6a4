/*
 * Wraps the score-rank rows in a single nullable list field.
 */
package com.solbeza.student.page.college.model.bean.score

class CollegeProvinceScoreRankListBean {
    var responseList: List<CollegeProvinceScoreRankBean>?=null
}
