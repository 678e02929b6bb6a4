/*
 * Hosts the province score-rank query page and only sets up its appearance. The base class's
 * createContentView hook supplies the layout. initView draws the status bar, gives the root view a
 * padded background, and wires the toolbar. initData sets the title from a format string, using
 * the default province name.
 */
package com.solbeza.student.page.college.ui.score.rank

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.widget.drawable.PaddingDrawable
import com.solbeza.student.util.drawStatusBar
import com.solbeza.student.util.setStatusBarLightStatus

@RequireLoggedIn
class ProvinceRankQueryActivity : AbstractActivity() {

    override fun createContentView(savedInstanceState: Bundle?) =
        CreateViewResult.IdResult(R.layout.act_province_rank_query, this)

    override fun initView(savedInstanceState: Bundle?) {
        this.drawStatusBar()
        setStatusBarLightStatus(false)

        // The root background is a PaddingDrawable built from the page artwork and the light
        // background colour resource.
        findViewById<View>(R.id.cl_parent).background = PaddingDrawable(
            R.drawable.bg_rank_query_page,
            ColorResourceId(R.color.color_light_background),
            this.resources,
            true
        )

        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The province slot is always filled with the default province string, so every launch
        // shows the same title.
        setTitle(
            getString(
                R.string.province_grade_rank_page_title_format,
                getString(R.string.province_grade_rank_default_province)
            )
        )
    }
}
