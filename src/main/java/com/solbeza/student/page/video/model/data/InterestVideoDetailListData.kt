/*
 * Groups video entries with a noMore flag and a selectIndex defaulting to -1.
 */
package com.solbeza.student.page.video.model.data

data class InterestVideoDetailListData(
    val data: List<IVideoListData>,
    val noMore: Boolean = false,
    val selectIndex: Int = -1
)
