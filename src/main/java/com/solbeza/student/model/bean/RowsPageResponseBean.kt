/*
 * Adapts a rows-based page reply to IPageResponseResult, judging the end by how full the page is.
 */
package com.solbeza.student.model.bean

data class RowsPageResponseBean<T>(
    var pageNumber: Int? = 1,//分页页码
    var pageSize: Int? = null,//分页大小
    var startRow: Int? = null,//分页查询开始位置
    var endRow: Int? = null,//分页查询结束位置
    var total: Int? = null,//总记录数
    var pages: Int? = null,//总页数
    var rows: List<T>? = null//当前页数据
) : IPageResponseResult<T> {
    override val responseList get() =
        rows ?: emptyList()

    override val isFirstPage get() =
        (pageNumber ?: 0) <= 1

    /**
     * 现在是否是没有更多数据
     */
    override val isNoMore: Boolean get() {
        // A page shorter than pageSize ends the list; a null pageSize ends it for any real list
        // size.
        return (pageSize ?: Int.MAX_VALUE) > responseList.size
    }
}
