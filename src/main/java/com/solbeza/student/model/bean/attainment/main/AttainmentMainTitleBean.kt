/*
 * Groups list entries under a grade heading and always reports TYPE_TITLE. Its pages field holds
 * that group's AttainmentMainListBean entries.
 */
package com.solbeza.student.model.bean.attainment.main

import com.solbeza.student.page.attainment.ui.main.content.AttainmentType

class AttainmentMainTitleBean : IAttainmentMainListType{
    var gradeType: Int? = null
    var gradeRemark: String? = null
    var pages: MutableList<AttainmentMainListBean>? = null
    override val type: AttainmentType
        get() = AttainmentType.TYPE_TITLE
}
