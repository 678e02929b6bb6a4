/*
 * Holds one attainment page: its ids, a header entry and a nullable list of title groups.
 */
package com.solbeza.student.model.bean.attainment.main

class AttainmentContentBean {
    var pageId: String? = null
    var typeId: String? = null
    var content: AttainmentMainHeaderBean? = null
    var child: MutableList<AttainmentMainTitleBean>? = null
}
