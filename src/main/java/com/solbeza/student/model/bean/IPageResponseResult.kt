package com.solbeza.student.model.bean

/**
 * @description 通用的分页回复结果格式
 */
interface IPageResponseResult<T> {
    /**
     * 当前页数据
     */
    val responseList: List<T>

    /**
     * 是否是第一页
     */
    val isFirstPage: Boolean

    /**
     * 现在是否是没有更多数据
     */
    val isNoMore: Boolean
}
