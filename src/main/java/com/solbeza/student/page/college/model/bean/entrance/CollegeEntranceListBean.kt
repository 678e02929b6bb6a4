/*
 * A page of admission records plus the header statistics returned with it. Every field is
 * optional.
 */
package com.solbeza.student.page.college.model.bean.entrance

/**
 * 院校招生信息列表bean  包含头部统计数据
 */
class CollegeEntranceListBean {
    var current: Int? = null
    var extra: CollegeEntranceHeaderExtraBean? = null
    var records: List<CollegeEntranceContentBean>? = null
    var size: Int? = null
    var total: Int? = null
}
