/*
 * Carries entranceFilters, a nullable list of Item rows; each row pairs a year and phase with a
 * subject and a nullable Double score.
 */
package com.solbeza.student.page.college.model.bean

/**当前 年 批次 分数*/
class CollegeBatchCutoffScoreBean {

    var entranceFilters: List<Item>? = null

    /**
     * As a data class, Item compares and hashes on all seven fields.
     */
    data class  Item(
        var filterId: String? = null,
        var yearId: String? = null,
        var year: String? = null,
        var phaseType: String? = null,
        var phaseContent: String? = null,
        var subject: String? = null,
        var score: Double? = null,
    )

}
