/*
 * Holds one college label; toString yields its name, or an empty string when the name is null.
 */
package com.solbeza.student.page.college.model.bean.enhance

/**
 * desc : 强专招生院校专业列表  label标签
 * ------------------------------------------
 */
class CollegeLabelNameBean {
    var ceId: String? = null
    var collegeLabelName: String? = null
    override fun toString(): String {
        return this.collegeLabelName ?: ""
    }
}
