package com.solbeza.student.page.college.model.bean.entrance

/**
 * Every field is nullable with a null default, so each value may be absent and callers must handle
 * null rather than assume zero.
 */
data class CollegeEntranceHeaderExtraBean(
        var sprintNum: Int? = null,//冲更数量
        var stableNum: Int? = null,//稳妥数量
        var guaranteeNum: Int? = null,//保底数量
        var totalNum: Int? = null,//总数量
        var scoreTop: Int? = null,//分差上限
        var scoreBottom: Int? = null,//分差下限
        var scoreMax: Int? = null,//预估分数上限
        var scoreMin: Int? = null,//预估分数下限
        var applicationDetailNum:Int? = null//试填报数量
)
