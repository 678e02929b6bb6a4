/*
 * Holds one video entry as mutable nullable properties that all start as null, so any value never
 * assigned stays null.
 */
package com.solbeza.student.page.video.model.bean

open class InterestVideoItemBean {
    var vedioUrl: String? = null
    var vedioId: String? = null
    var vedioName: String? = null
    var vedioIconUrl: String? = null
    var available: Boolean? = null
    var width: Double? = null
    var height: Double? = null
    var subId: String? = null
    var subName: String? = null
    var secondName: String? = null
    var createdDate: String? = null
}
