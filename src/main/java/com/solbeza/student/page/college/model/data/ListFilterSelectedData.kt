/*
 * Holds selected filter items plus a flag for selecting all.
 */
package com.solbeza.student.page.college.model.data

data class ListFilterSelectedData<T>(
    val data: List<T>,
    val isAll: Boolean = false
)
