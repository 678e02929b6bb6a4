/*
 * Exposes the user's preferred video category as a readable and writable property.
 */
package com.solbeza.student.page.video.config

interface IVideoPageInfo {

    /**
     * 用户感兴趣的视频分类
     */
    var interestVideoCategory:String
}
