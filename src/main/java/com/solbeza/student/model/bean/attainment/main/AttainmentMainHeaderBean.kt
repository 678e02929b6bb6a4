/*
 * Carries header colour, banner and h5 link fields and always reports TYPE_HEADER, so a multi-type
 * list adapter treats it as the header row.
 */
package com.solbeza.student.model.bean.attainment.main

import com.solbeza.student.page.attainment.ui.main.content.AttainmentType

class AttainmentMainHeaderBean : IAttainmentMainListType {
    var bgColor: String? = null
    var bannerUrl: String? = null
    var h5Url: String? = null
    override val type: AttainmentType
        get() = AttainmentType.TYPE_HEADER
}
