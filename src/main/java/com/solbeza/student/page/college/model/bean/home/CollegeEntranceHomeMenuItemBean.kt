/*
 * Immutable menu item pairing an id and a title with an Int icon value.
 */
package com.solbeza.student.page.college.model.bean.home

data class CollegeEntranceHomeMenuItemBean(
    val id: String,
    val icon: Int,
    val title: String
)
