package com.solbeza.student.page.video.form

import com.solbeza.student.model.bean.PageDataRequestForm

/**
 * 精选视频列表请求参数
 * @property subId String 请求的精选视频标签ID
 */
data class InterestVideoListRequestForm(
    val subId: String,
    val page: Int
) : PageDataRequestForm(page)
