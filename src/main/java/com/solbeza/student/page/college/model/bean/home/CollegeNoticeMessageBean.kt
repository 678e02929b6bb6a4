/*
 * Holds one notice's title and body text.
 */
package com.solbeza.student.page.college.model.bean.home

class CollegeNoticeMessageBean {
    var noticeName: String? = null
    var noticeContent: String? = null

    /**
     * Falls back to an empty string when noticeName is null.
     */
    override fun toString(): String {
        return noticeName ?: ""
    }
}
