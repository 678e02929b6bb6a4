/*
 * Base banner data: id, type and image URL, all nullable.
 */
package com.solbeza.student.page.home.model.bean.main

open class HomeBannerBean {
    // banner_id
    var bannerId: String? = null

    // banner_type
    var bannerType: String? = null

    // img_url
    var imgUrl: String? = null
}
