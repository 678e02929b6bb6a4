/*
 * Exposes a video entry as six non-null string properties.
 */
package com.solbeza.student.page.video.model.data

interface IVideoListData {
    val id: String
    val title: String
    val description: String
    val date: String
    val avatarUrl: String
    val videoUrl: String
}
