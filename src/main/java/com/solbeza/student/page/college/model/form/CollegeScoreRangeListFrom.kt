/*
 * Holds a year ID and score, both strings, plus the three paging values IPageIndexRequestForm
 * requires.
 */
package com.solbeza.student.page.college.model.form

import com.solbeza.student.model.bean.IPageIndexRequestForm

data class CollegeScoreRangeListFrom(
    val yearId:String,
    val score:String,
    override val pageNumber: Int,
    override val pageSize: Int,
    override val requestIndex: Int
):IPageIndexRequestForm
