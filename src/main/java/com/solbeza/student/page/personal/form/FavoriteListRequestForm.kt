/*
 * Paged favorite-list request carrying the education mode and a live flag as integers.
 */
package com.solbeza.student.page.personal.form

import com.solbeza.student.model.bean.PageDataRequestForm

class FavoriteListRequestForm(
        val educationMode: Int,
        val isLive: Int,
        page: Int
) : PageDataRequestForm(page)
