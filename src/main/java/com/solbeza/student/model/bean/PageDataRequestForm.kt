/*
 * Page request with pageSize defaulting to 10; the other fields must be given.
 */
package com.solbeza.student.model.bean

data class PageDataRequestForm(
    override val pageNumber: Int,
    override val pageSize: Int = 10,
    override val requestIndex: Int
) : IPageIndexRequestForm
