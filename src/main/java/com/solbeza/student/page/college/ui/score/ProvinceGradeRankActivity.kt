/*
 * Screen with two pages, rank query at position 0 and grade line at position 1. Both live in a
 * ViewPager2 with swiping turned off, and a clickable ViewAnimator header switches between them.
 * Background, title, navigation icon and title colour for each page are kept in parallel arrays
 * indexed by position. switchPage applies these values and keeps the header and the pager on the
 * same position. initView has to run before initData, because the listeners there use the lateinit
 * views.
 */
package com.solbeza.student.page.college.ui.score

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils.loadAnimation
import android.widget.ViewAnimator
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.ui.score.grade.ProvinceGradeLineFragment
import com.solbeza.student.page.college.ui.score.rank.ProvinceRankQueryFragment
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.widget.drawable.PaddingDrawable
import com.solbeza.student.util.drawStatusBar
import com.youth.banner.transformer.ScaleInTransformer

class ProvinceGradeRankActivity : AbstractActivity() {

    private lateinit var mTlBar: Toolbar
    private lateinit var mContentParent: ViewGroup

    /**
     * Its displayedChild follows the current page, and a click on it advances to the next child.
     */
    internal lateinit var mVAAction: ViewAnimator
    private lateinit var mVpContent: ViewPager2

    /**
     * Each per-page array holds index 0 for rank query and index 1 for grade line. They stay empty
     * until initData, so an earlier switchPage reads nulls through getOrNull.
     */
    private var mBgDrawable: Array<Drawable?> = arrayOf()
    private var mToolBarTitle: Array<String?> = arrayOf()
    private var mToolBarNavDrawable: Array<Drawable?> = arrayOf()
    private var mToolbarTitleColor: Array<Int?> = arrayOf()

    /**
     * Filled once, on the first switchPage call, with four animations: right-in and left-out for
     * even positions, and left-in and right-out for odd ones.
     */
    private var mAnimArray: Array<Animation?> = arrayOf()

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_province_grade_rank_query, this)

    override fun initView(savedInstanceState: Bundle?) {
        drawStatusBar()

        mTlBar = findViewById(R.id.tl_toolbar)
        mTlBar.initSampleFinish(this)

        mContentParent = findViewById(R.id.ll_parent)

        mVAAction = findViewById(R.id.vf_action)

        mVpContent = findViewById(R.id.vp_content)
        // With swiping disabled, the page only changes through the header click or switchPage.
        mVpContent.isUserInputEnabled = false
        mVpContent.setPageTransformer(ScaleInTransformer())
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Page 0 gets a PaddingDrawable over the light background colour, and page 1 gets the
        // plain light background colour.
        mBgDrawable = arrayOf(
            PaddingDrawable(
                R.drawable.bg_rank_query_page,
                ColorResourceId(R.color.color_light_background),
                resources,
                true
            ),
            DrawableResourceId(R.color.color_light_background).drawable(context = this)
        )

        mToolBarNavDrawable = arrayOf(
            DrawableResourceId(R.drawable.icon_back_videoplay).drawable(context = this),
            DrawableResourceId(R.drawable.ic_action_go_back).drawable(context = this)
        )
        mToolbarTitleColor = arrayOf(
            ColorResourceId(R.color.color_white).color(context = this),
            ColorResourceId(R.color.province_grade_line_primary_text).color(context = this)
        )
        // Both titles are formatted with the default province string.
        val province = getString(R.string.province_grade_rank_default_province)
        mToolBarTitle = arrayOf(
            getString(R.string.province_grade_rank_page_title_format, province),
            getString(R.string.province_grade_line_header_title_format, province)
        )

        // Only clicks that isSingleClick accepts with a 1000 ms argument take effect. showNext
        // moves the header first, and the resulting displayedChild then becomes the page position.
        mVAAction.setOnClickListener {
            if (mVAAction.isSingleClick(false, 1000L)) {
                mVAAction.showNext()
                switchPage(mVAAction.displayedChild)
            }
        }
        // This also fires for page changes that switchPage makes itself. The equality checks in
        // switchPage end that round trip.
        mVpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@ProvinceGradeRankActivity.switchPage(position)
            }
        })
        // The order of the classes fixes which page sits at positions 0 and 1, and the per-page
        // arrays depend on that order.
        val vpFragmentAdapter = ViewPage2FragmentAdapter<Any>(supportFragmentManager, lifecycle)
        vpFragmentAdapter.setItem(listOf(
            ProvinceRankQueryFragment::class.java,
            ProvinceGradeLineFragment::class.java
        ))
        mVpContent.adapter = vpFragmentAdapter
    }

    internal fun switchPage(position: Int) {

        if (mAnimArray.isEmpty()) {
            mAnimArray = arrayOf(
                loadAnimation(this, R.anim.anim_right_in),
                loadAnimation(this, R.anim.anim_left_out),
                loadAnimation(this, R.anim.anim_left_in),
                loadAnimation(this, R.anim.anim_right_out)
            )
        }
        // Example: position 0 uses anim_right_in and anim_left_out, and position 1 uses
        // anim_left_in and anim_right_out. On the click path showNext has already run by this
        // point, so these animations apply to the following change.
        if (position % 2 == 0) {
            mVAAction.inAnimation = mAnimArray[0]
            mVAAction.outAnimation = mAnimArray[1]
        } else {
            mVAAction.inAnimation = mAnimArray[2]
            mVAAction.outAnimation = mAnimArray[3]
        }

        // Setting currentItem triggers onPageSelected, which calls switchPage again. Both checks
        // then match, so the second call only reapplies the styling.
        if (mVAAction.displayedChild != position) {
            mVAAction.displayedChild = position
        }
        if (mVpContent.currentItem != position) {
            mVpContent.currentItem = position
        }
        // A position outside the arrays gives a null background, title and icon, and the title
        // colour falls back to white.
        mContentParent.background = mBgDrawable.getOrNull(position)
        mTlBar.title = mToolBarTitle.getOrNull(position)
        mTlBar.navigationIcon = mToolBarNavDrawable.getOrNull(position)

        mTlBar.setTitleTextColor(mToolbarTitleColor.getOrNull(position) ?: Color.WHITE)
    }
}
