/*
 * Data class for one tab's page id, type id, name and sort order, with value equality.
 */
package com.solbeza.student.model.bean.attainment.main

data class AttainmentMainTabBean(
    var pageId: String?,
    var typeId: String?,
    var typeName: String?,
    var sortNum: Int?
)
