/*
 * Lets a component report and switch whether volunteer wishes are editable.
 */
package com.solbeza.student.page.college.ui.entrance

interface IVolunteerWishEditable {

    fun isEditable(): Boolean

    fun setEditable(editable: Boolean)
}
