/*
 * Adapts the nullable fields inherited from InterestVideoItemBean to the non-null IVideoListData
 * contract, turning each missing value into an empty string; description comes from secondName. It
 * also adds three audit fields not exposed by the interface.
 */
package com.solbeza.student.page.video.model.bean

import com.solbeza.student.page.video.model.data.IVideoListData

class InterestVideoDetailBean : InterestVideoItemBean(), IVideoListData {
    var createdBy: String? = null
    var modifiedBy: String? = null
    var modifiedDate: String? = null

    override val id: String
        get() = vedioId ?: ""
    override val title: String
        get() = vedioName ?: ""
    override val description: String
        get() = secondName ?: ""
    override val date: String
        get() = createdDate ?: ""
    override val avatarUrl: String
        get() = vedioIconUrl ?: ""
    override val videoUrl: String
        get() = vedioUrl ?: ""
}
