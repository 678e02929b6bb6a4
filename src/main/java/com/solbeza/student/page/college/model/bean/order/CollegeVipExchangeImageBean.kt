/*
 * Holds the image value sent from the web page for saving. It may be null.
 */
package com.solbeza.student.page.college.model.bean.order

/**
 * 网页传来的保存图片参数
 */
class CollegeVipExchangeImageBean {
    var image: String? = null
}
