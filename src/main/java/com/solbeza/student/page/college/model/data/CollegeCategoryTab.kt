/*
 * A generic tab holding a filter value, a title and a count; two tabs are equal when their filter
 * and title match.
 */
package com.solbeza.student.page.college.model.data

/**
 * College Home Category Tab
 */
data class CollegeCategoryTab <T>(
    val filterType: T,
    val title: String,
    val count: Int,
) {
    // count is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeCategoryTab<*>) return false
        if (filterType != other.filterType) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes only filterType and title, consistent with equals; a null filterType counts as 0,
        // giving a hash of just title.hashCode().
        return (filterType?.hashCode() ?: 0) * 31 + title.hashCode()
    }
}
