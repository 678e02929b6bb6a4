/*
 * Request form for one page of a list, identified by an id.
 */
package com.solbeza.student.page.attainment.form

import com.solbeza.student.model.bean.PageDataRequestForm

class AttainmentMainListRequestForm(val id: String, page: Int) : PageDataRequestForm(page)
