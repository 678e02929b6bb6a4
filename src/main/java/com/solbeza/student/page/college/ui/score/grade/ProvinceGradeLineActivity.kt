/*
 * Shows the province grade-line screen by inflating a fixed layout, wiring the toolbar through
 * initSampleFinish, and setting the window title from a format string.
 */
package com.solbeza.student.page.college.ui.score.grade

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.ui.util.initSampleFinish

@RequireLoggedIn
class ProvinceGradeLineActivity : AbstractActivity() {
    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_province_grade_line, this)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title is filled with the default-province string resource; no intent extras or saved
        // state are read.
        title = getString(
            R.string.province_grade_line_header_title_format,
            getString(R.string.province_grade_rank_default_province)
        )
    }
}
