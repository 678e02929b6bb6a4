/*
 * Holds the calendar poster's QR image URL, nested one level inside the reply.
 */
package com.solbeza.student.page.college.model.bean.home

/**
 * 高考日历-二维码海报配置
 */
class CollegeCalendarQrBean {
    var cedsCalendarData: InnerData? = null

    class InnerData {
        /**
         * 二维码图片地址
         */
        var url: String? = null
    }
}
