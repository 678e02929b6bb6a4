/*
 * A dictionary entry that nests entries of the same type under `childen`, forming a tree. Every
 * property is nullable with a default, including the child list.
 */
package com.solbeza.student.model.bean.com

data class DictCodeBean(
    var id: String? = null,
    var dictCode: String? = null,
    var dictName: String? = null,
    var content: String? = null,
    var delFlag: Boolean? = null,
    var childen: List<DictCodeBean>? = null
)
