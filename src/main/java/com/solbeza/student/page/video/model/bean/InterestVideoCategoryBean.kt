package com.solbeza.student.page.video.model.bean

/**
 * 趣味视频分类; [available] is set locally from the hidden categories the user stored, which are
 * kept by hashCode, so equals/hashCode use the category id only.
 */
class InterestVideoCategoryBean {
    var subId: String? = null
    var subName: String? = null
    var vedioTypeId: String? = null

    /**
     * Transient, and ignored by equals and hashCode, so changing it never changes a category's
     * identity.
     */
    @Transient
    var available: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterestVideoCategoryBean) return false
        return subId == other.subId
    }

    /**
     * Categories with a null subId are equal to each other and hash to 0.
     */
    override fun hashCode(): Int = subId?.hashCode() ?: 0
}
