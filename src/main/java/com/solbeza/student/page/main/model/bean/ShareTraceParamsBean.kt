package com.solbeza.student.page.main.model.bean

/**
 * Share trace parameters parsed from the install/wake-up parameter data; [source] is the raw
 * parameter string the bean came from.
 */
class ShareTraceParamsBean {
    var id: String? = null
    var timestamp: Long? = null
    /**
     * Nullable, so a missing flag stays distinct from false.
     */
    var openCEDS: Boolean? = null
    var source: String? = null
}
