package com.solbeza.solbeza_android.mvp.model.entity

/**
 * @describe 启动页介绍实体类
 */
data class GuideBean(
    val bgResId: Int, val textResId1: Int,
    val textResId2: Int, val isLastPage: Boolean
)
