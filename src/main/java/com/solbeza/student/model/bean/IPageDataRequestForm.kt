package com.solbeza.student.model.bean

/**
 * @description 请求分页数据表单提交统一需要提供的参数
 */
interface IPageDataRequestForm {
    /**
     * Page number, named pn by its own comment; compared against first-page checks.
     */
    val pageNumber: Int//pageNumber 分页页码,pn
    val pageSize: Int//分页大小
}
