/*
 * Orders batch cutoff score items from highest to lowest score for sorting.
 */
package com.solbeza.student.page.college.ui.home

import com.solbeza.student.page.college.model.bean.CollegeBatchCutoffScoreBean

/**
 * 按分数降序排列，分数为空时按 0 处理
 */
class CollegeVolunteerInfoViewModelScoreComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to CollegeBatchCutoffScoreBean.Item, so sorting any other element
     * type throws. Example: scores 5.0, null, 3.0 sort to 5.0, 3.0, null.
     */
    override fun compare(first: T?, second: T?): Int =
        ((second as CollegeBatchCutoffScoreBean.Item).score ?: 0.0).compareTo(
            (first as CollegeBatchCutoffScoreBean.Item).score ?: 0.0
        )
}
