/*
 * Pairs a subId with the pageNumber and pageSize that IPageDataRequestForm requires.
 */
package com.solbeza.student.page.video.model.form

import com.solbeza.student.model.bean.IPageDataRequestForm

data class InterestVideoListRequestForm(
    val subId: String,
    override val pageNumber: Int,
    override val pageSize: Int,
) : IPageDataRequestForm
