/*
 * Adapts a total/size/current/records page reply to IPageResponseResult; initLocalData fills those
 * counts for local lists.
 */
package com.solbeza.student.model.bean

data class RecodePageResponseBean<T>(
    var total: Int? = null,//总记录数
    var size: Int? = null,//每页显示条数
    var current: Int? = 1,//当前页
    var records: List<T>? = null
) : IPageResponseResult<T> {
    override val responseList get() =
        records ?: emptyList()

    override val isFirstPage get() =
        (current ?: 0) <= 1

    /**
     * 现在是否是没有更多数据
     */
    override val isNoMore: Boolean get() {
        // Any missing count means no more; current 2, size 10, total 25 gives 20 < 25, so more
        // remain.
        return if (total == null || size == null || current == null) true else current!! * size!! >= total!!
    }

    /**
     * 通过本地数据构建分页信息
     */
    fun initLocalData(currentPage: Int, pageSize: Int, dataSize: Int) {
        current = currentPage
        size = pageSize
        // A full page sets total one past it: page 3, size 10, 10 items gives 31, keeping more
        // possible.
        total = if (pageSize == dataSize) currentPage * pageSize + 1 else (currentPage - 1) * pageSize + dataSize
    }
}
