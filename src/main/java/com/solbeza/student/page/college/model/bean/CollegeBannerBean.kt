package com.solbeza.student.page.college.model.bean

/**
 * 高校首页-banner; [content] is the raw JSON that parseContent turns into [contentData].
 */
class CollegeBannerBean {
    var bannerId: String? = null
    var imgUrl: String? = null

    /**
     * 0 group QR code, 1 article, 2 navigation feature, 3 H5 link
     */
    var bannerType: Int? = null
    var content: String? = null
    /**
     * Derived from content, so it stays null until that parse has run.
     */
    var contentData: Content? = null

    class Content {
        var url: String? = null
        var applyGroupRqcodeImg: String? = null
        var iconType: String? = null
        var cArtId: String? = null
    }
}
