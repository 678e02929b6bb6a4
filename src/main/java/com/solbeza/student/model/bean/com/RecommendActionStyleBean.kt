/*
 * Image URLs and font colours for an item's active and default states. All four are optional and
 * default to null.
 */
package com.solbeza.student.model.bean.com

data class RecommendActionStyleBean(
    var activeUrl: String? = null,
    var defaultUrl: String? = null,
    var activeFontColor: String? = null,
    var defaultFontColor: String? = null
)
