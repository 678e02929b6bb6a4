/*
 * Pairs image URLs with a position; Serializable lets instances go through Java serialization.
 */
package com.solbeza.solbeza_android.mvp.model.entity

import java.io.Serializable

class ArticleImageEntity(
    var urlList: List<String>,// 图片地址列表
    var position: Int // 图片在列表中的位置
) : Serializable {

    override fun toString(): String {
        // urlList prints through the list's own toString, bracketed and comma-separated.
        return "ArticleImageEntity{" +
                "urlList=" + urlList +
                ", position=" + position +
                '}'
    }
}
