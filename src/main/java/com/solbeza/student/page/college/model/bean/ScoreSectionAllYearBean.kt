package com.solbeza.student.page.college.model.bean

/**
 * 高校-一分一段-所有年份实体
 */
class ScoreSectionAllYearBean {

    /**
     * 年份列表
     */
    var scoreSectionAllYear: List<CollegeDictBean>? = null
}
