/*
 * Defines four category tabs, each with a fixed filter code and a localized title, plus a count.
 * Equality and hashing use only the filter code and title, so tabs that differ only in count
 * compare equal.
 */
package com.solbeza.student.page.college.model.data

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.StringResourceId

sealed class CollegeEntranceCategoryTab(
    val filterType: Int,
    val title: String,
    val count: Int
) {
    class All(count: Int) : CollegeEntranceCategoryTab(
        0,
        StringResourceId(R.string.common_range_all).string,
        count
    )

    class Sprint(count: Int) : CollegeEntranceCategoryTab(
        1,
        StringResourceId(R.string.college_entrance_grade_state_sprint).string,
        count
    )

    class Stable(count: Int) : CollegeEntranceCategoryTab(
        2,
        StringResourceId(R.string.college_entrance_grade_state_safe).string,
        count
    )

    class Guarantee(count: Int) : CollegeEntranceCategoryTab(
        3,
        StringResourceId(R.string.college_entrance_grade_state_guarantee).string,
        count
    )

    val formatTitle: String
        get() = if (count >= 0) {
            StringResourceId(R.string.college_practice_category_tab_format).string(
                title,
                count
            )
        } else {
            title
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeEntranceCategoryTab) return false
        if (filterType != other.filterType) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = filterType
        result = 31 * result + title.hashCode()
        return result
    }
}
