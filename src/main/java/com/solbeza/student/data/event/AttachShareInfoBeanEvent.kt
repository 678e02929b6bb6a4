package com.solbeza.student.data.event

import com.solbeza.student.page.main.model.bean.AttachShareInfoBean

/**
 * 分享webView时，由于页面解析需要一定的时间，所有分享参数先暂存于此，等分享的时候再初始化
 * name AttachShareInfoBeanEvent
 */
data class AttachShareInfoBeanEvent(val data: AttachShareInfoBean)
