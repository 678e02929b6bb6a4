/*
 * Describes one attainment list entry with its page and type ids, sort order, optional title group
 * and nested content. Its row type is derived on each read from the content's video fields.
 */
package com.solbeza.student.model.bean.attainment.main

import com.solbeza.student.page.attainment.ui.main.content.AttainmentType

class AttainmentMainListBean : IAttainmentMainListType{
    var pageId: String? = null
    var typeId: String? = null
    var typeName: String? = null
    var sortNum: Int? = null
    var titleBean : AttainmentMainTitleBean? = null
    var content: InnerData? = null

    // Video item only when both thumbnail and video url are present, label item otherwise
    override val type: AttainmentType
        get() {
            // Copying the mutable property into a local val lets the compiler smart-cast it to
            // non-null below.
            val data = content
            // When content is null there are no video fields to check, so the entry falls back to
            // a label row.
            data ?: return AttainmentType.TYPE_CONTENT_LABEL
            return when {
                !data.videoThumbnailUrl.isNullOrEmpty() && !data.videoUrl.isNullOrEmpty() -> AttainmentType.TYPE_CONTENT_VIDEO
                // A thumbnail "a.jpg" with videoUrl "" counts as empty under isNullOrEmpty, so
                // this branch returns a label row.
                !data.videoThumbnailUrl.isNullOrEmpty() && data.videoUrl.isNullOrEmpty()-> AttainmentType.TYPE_CONTENT_LABEL
                else -> AttainmentType.TYPE_CONTENT_LABEL
            }
        }

    /**
     * Nested content payload; only videoUrl and videoThumbnailUrl affect the row type.
     */
    class InnerData{
        var videoUrl: String? = null
        var videoThumbnailUrl: String? = null
        var imgUrl: String? = null
        var title: String? = null
        var intro: String? = null
        var duration: String? = null
        var gradeType: Int? = null
        var gradeRemark: String? = null
    }
}
