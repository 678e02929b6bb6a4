package com.solbeza.student.data.event

import android.content.Intent

/**
 * 分享webView时，由于页面解析需要一定的时间，所有分享参数先暂存于此，等分享的时候再初始化
 */
data class AttachBrowserShareInfoEvent(val data: Intent)
