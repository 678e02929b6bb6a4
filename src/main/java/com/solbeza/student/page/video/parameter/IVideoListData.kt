/*
 * Declares the read-only fields a video list entry exposes, with its date as text.
 */
package com.solbeza.student.page.video.parameter

/**
 * 视频信息
 */
interface IVideoListData {
    val id: String
    val title: String
    val videoUrl: String
    val avatarUrl: String
    val description: String
    // 时间
    val date: String
}
