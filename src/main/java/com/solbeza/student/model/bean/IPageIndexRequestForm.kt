/*
 * Adds a requestIndex integer alongside the inherited page number and size.
 */
package com.solbeza.student.model.bean

/**
 * @description 请求分页数据表单提交统一需要提供的参数，带请求序号
 */
interface IPageIndexRequestForm : IPageDataRequestForm {
    val requestIndex: Int
}
