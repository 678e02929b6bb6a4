/*
 * Paged request body for the favorite course list, with the live flag sent as an Int.
 */
package com.solbeza.student.page.personal.model.form

import com.solbeza.student.model.bean.IPageDataRequestForm

data class FavoriteListRequestForm(
        val educationMode:Int,
        val isLive:Int,
        override val pageNumber: Int,
        override val pageSize: Int) : IPageDataRequestForm
