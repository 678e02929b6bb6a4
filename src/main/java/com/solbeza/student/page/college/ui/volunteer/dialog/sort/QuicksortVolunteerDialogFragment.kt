/*
 * Shows a bottom-anchored dialog that lists volunteer entries filtered by a category tab and two
 * sort checkboxes. The fragment is injected in onAttach, sized in onStart, and wired in
 * onViewCreated. It then observes the category tabs from an activity-scoped view model and
 * rebuilds the TabLayout on each emission. Selecting a tab stores its filter type in mType, and
 * both tab changes and checkbox taps go through a delayed refresh. That refresh drives
 * pageRequestHelper, which calls doRequest with a page form. The helper is lazy and reads
 * mRvContent and mSrlRefresh, so it must not be touched before onViewCreated assigns them.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.sort

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.student.app.studentApplication
import com.solbeza.student.model.bean.IPageDataRequestForm
import com.solbeza.student.page.college.model.bean.volunteer.QuicksortVolunteerItemBean
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailViewModel
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tamsiree.rxkit.RxDeviceTool

import javax.inject.Inject

import kotlin.math.max

class QuicksortVolunteerDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Colors are indexed by tab position, so the category tabs at position four and beyond
         * have no entry and would fail the lookup in TabTextColorChanger. Index 0 is also the
         * fallback used by TabIndicatorDrawable when no tab is selected.
         */
        private val tabColors = arrayOf(
            ColorResourceId(R.color.college_volunteer_quicksort_tab_indicator_all).color,
            /*横冲*/
            ColorResourceId(R.color.college_volunteer_quicksort_tab_indicator_sprint).color,
            /*稳冲*/
            ColorResourceId(R.color.college_volunteer_quicksort_tab_indicator_safe).color,
            /*保底*/
            ColorResourceId(R.color.college_volunteer_quicksort_tab_indicator_guarantee).color,
        )

        /**
         * Debounce delay in milliseconds: two checkbox taps 300 ms apart cancel the first pending
         * refresh, so only one request runs, 400 ms after the second tap.
         */
        private const val REFRESH_LIST_DELAY = 400L
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mViewModel: VolunteerDetailViewModel? = null

    private lateinit var tlCategory: TabLayout

    private lateinit var mCbSortRanking: CheckBox

    private lateinit var mCbSortProbabilityAdmission: CheckBox

    private lateinit var mSrlRefresh: SmartRefreshLayout

    private lateinit var mRvContent: RecyclerView

    private var mRefreshRunnable: Runnable? = null

    /**
     * Built on first access, combining the adapter, a three-row skeleton, the refresh layout and
     * the empty-view helper; the builder's request callback forwards each page form to doRequest.
     */
    private val pageRequestHelper by lazy {
        ListRequestHelper.Builder<QuicksortVolunteerItemBean>(this) { doRequest(it) }
            .setAdapter(adapter)
            .setSkeletonScreen(mRvContent.createSkeletonScreen(
                R.layout.skeleton_college_volunteer_quicksort_list,
                adapter,
                3
            ))
            .setUseDiffNewData(true)
            .setRefreshLayout(mSrlRefresh)
            .setAdapterEmptyViewHelper(createAdapterEmptyHelper)
            .build()
    }

    /**
     * Scoped to the activity rather than this fragment, so the dialog shares the instance with
     * other screens of the same activity. It requires the fragment to be attached and
     * viewModelFactory to have been injected.
     */
    private val viewModel: VolunteerDetailViewModel
        get() {
            if (mViewModel == null) {
                mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                    .get(VolunteerDetailViewModel::class.java)
            }
            return mViewModel!!
        }

    /**
     * Stays ALL until a tab carrying a CollegeEntranceVolunteerType tag is selected.
     */
    private var mType = CollegeEntranceVolunteerType.ALL

    private var mAdapter: QuicksortVolunteerListAdapter? = null

    private val adapter: QuicksortVolunteerListAdapter
        get() {
            if (mAdapter == null) {
                mAdapter = QuicksortVolunteerListAdapter { _, _ ->

                }
            }
            return mAdapter!!
        }

    /**
     * A getter, so each access builds a new helper; pageRequestHelper reads it once while being
     * constructed. Tapping the empty view retries through refresh, and showing it replaces its
     * text with the list-empty hint.
     */
    private val createAdapterEmptyHelper: AdapterEmptyViewHelper
        get() = AdapterEmptyViewHelper.Builder(adapter)
            .setOnClickListener {
                pageRequestHelper.refresh()
            }
            .setOnShowListener { emptyView, isShow ->
                if (isShow) {
                    emptyView.findViewById<TextView>(com.lorlerex.R.id.tv_content).setText(R.string.college_volunteer_list_empty_hint)
                }
            }
            .setRecyclerView(mRvContent)
            .build()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before any view exists, so viewModelFactory is ready by the time
        // initData reads viewModel.
        studentApplication.appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its gravity and size are set here. The height
        // is 92 percent of the screen, for example 2000 px becomes 1840 px, with full width pinned
        // to the bottom.
        dialog?.run {
            setCanceledOnTouchOutside(true)
            window?.run {
                attributes.gravity = Gravity.BOTTOM
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (RxDeviceTool.getScreenHeight(requireContext()) * 0.92F).toInt()
                )
            }
        }
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.dialog_quicksort_volunteer, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tlCategory = view.findViewById<TabLayout>(R.id.tl_category).apply {
            // Setting the TabLayout as the drawable's callback lets TabIndicatorDrawable read
            // selectedTabPosition to choose its color.
            setSelectedTabIndicator(TabIndicatorDrawable()
                .also { it.callback = this })
            addOnTabSelectedListener(TabTextColorChanger())
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tabs whose tag is not a CollegeEntranceVolunteerType are ignored and leave mType
                // unchanged.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.tag as? CollegeEntranceVolunteerType)?.run {
                        mType = this
                        refreshData()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        mCbSortRanking = view.findViewById(R.id.cb_sort_ranking)
        mCbSortProbabilityAdmission = view.findViewById(R.id.cb_sort_probability_admission)
        mSrlRefresh = view.findViewById(R.id.srl_refresh)

        mRvContent = view.findViewById<RecyclerView>(R.id.rv_content).apply {
            clipChildren = false
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@QuicksortVolunteerDialogFragment.adapter
        }

        // Only the two checkboxes trigger a refresh; every other view using this listener, here
        // just the close button, dismisses the dialog without failing if state was already saved.
        val viewListener = ViewSingleClickListener { v ->
            when (v.id) {
                R.id.cb_sort_probability_admission, R.id.cb_sort_ranking -> {
                    refreshData()
                }
                else -> {
                    dismissAllowingStateLoss()
                }
            }
        }
        view.findViewById<View>(R.id.ib_close).setOnClickListener(viewListener)
        mCbSortRanking.setOnClickListener(viewListener)
        mCbSortProbabilityAdmission.setOnClickListener(viewListener)

        with(view.findViewById<TextView>(com.tamsiree.rxfeature.R.id.tv_title)) {
            initTitleText(this)
        }

        initData()
    }

    private fun initData() {
        // Bound to viewLifecycleOwner, so observation stops with the view, and every new tab list
        // rebuilds the tabs.
        viewModel.getCategoryTabs().observe(viewLifecycleOwner) { tabs -> initTabItem(tabs) }
    }

    private fun refreshData() {
        // The runnable is created once and reused so that removeCallbacks can find and cancel a
        // pending refresh. If the view is already gone, nothing is posted.
        val runnable = (mRefreshRunnable ?: Runnable {
            pageRequestHelper.refresh()
        }.also { mRefreshRunnable = it })
        view?.apply {
            removeCallbacks(runnable)
            postDelayed(runnable, REFRESH_LIST_DELAY)
        }
    }

    /**
     * Called by pageRequestHelper for each page it loads, using the current mType and the form
     * passed in.
     */
    private fun doRequest(form: IPageDataRequestForm) {
        val isSortRanking = mCbSortRanking.isChecked
        val isProbabilityAdmission = mCbSortProbabilityAdmission.isChecked
        viewModel.getContentList(mType, form)
        pageRequestHelper.onSuccess(
            arrayListOf(
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
                QuicksortVolunteerItemBean(),
            ), true, true
        )
    }

    private fun initTabItem(data: List<CollegeCategoryTab<CollegeEntranceVolunteerType>>) {
        tlCategory.apply {
            // After removeAllTabs the first tab added becomes selected, which fires onTabSelected
            // and triggers a refresh for that tab's type.
            removeAllTabs()
            data.forEach {
                newTab().apply {
                    tag = it.filterType
                    // A negative count means no count is shown. Otherwise the title is formatted
                    // together with the count through the format string resource.
                    text = if (it.count >= 0) {
                        StringResourceId(R.string.college_volunteer_detail_category_tab_format)
                            .string(it.title, it.count)
                    } else {
                        it.title
                    }
                }.apply { addTab(this) }
            }
        }
    }

    private fun initTitleText(textView: TextView) {
        getString(R.string.college_volunteer_quicksort_dialog_title).run {
            val spannable = SpannableString(this)
            val titleBoldColor = ColorResourceId(com.lorlerex.R.color.color_101010).color
            // The first four characters get the dark color, 1.4x size and bold style. A title
            // shorter than four characters would make setSpan throw.
            spannable.setSpan(ForegroundColorSpan(titleBoldColor), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(1.4F), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val matcher = this.indexOf("X")
            if (matcher >= 0) {
                val drawable = DrawableResourceId(R.drawable.ic_action_quicksort_draw).drawable.apply {
                    with(textView.paint) {
                        val fontHeight = descent() - ascent()
                        // Scales the icon to the font height while keeping its aspect ratio: a
                        // 48x24 icon with a 30 px font height gets 60x30 bounds.
                        setBounds(0, 0, (intrinsicWidth * 1.0F / intrinsicHeight * fontHeight).toInt(), fontHeight.toInt())
                    }
                }
                // Only the first "X" in the title is replaced by the icon.
                spannable.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher, matcher + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannable
        }
    }

    override fun getTheme(): Int {
        return R.style.QuicksortVolunteerDialogTheme
    }

    /**
     * Gives each tab a ColorStateList that uses the tab's own color when selected and the default
     * color otherwise. Once applied, deselection reverts the color through view state alone, so
     * the other callbacks stay empty.
     */
    private class TabTextColorChanger : TabLayout.OnTabSelectedListener {

        private val defaultTextColor = ColorResourceId(com.lorlerex.R.color.color_101010).color

        private val selectTextColor = SparseArray<ColorStateList>(4)

        /**
         * Returns the first child when it is a TextView, otherwise scans the remaining children
         * for the first TextView. Returns null when the tab view is not a ViewGroup or has no
         * TextView.
         */
        private fun getTabTextView(tab: TabLayout.Tab): TextView? {
            return (tab.view as? ViewGroup)?.run {
                when (val child = getChildAt(0)) {
                    is TextView -> {
                        child
                    }
                    else -> {
                        //未知的TabItemView，不过就是想找到ItemView里面的文本TextView
                        for (i in 1 until childCount) {
                            val itemChild = this[i]
                            if (itemChild is TextView) {
                                return itemChild
                            }
                        }
                        null
                    }
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = tab.position
            //根据position获取textColor颜色的StateList，这里避免重复创建ColorStateList
            //因此用一个SparseArray保存，以position为下标
            var textColor = selectTextColor[position]
            if (null == textColor) {
                textColor = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(tabColors[position], defaultTextColor)
                )
                selectTextColor.put(position, textColor)
            }
            val textView = getTabTextView(tab)
            if (null != textView && textView.textColors != textColor) {
                textView.setTextColor(textColor)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Draws the tab indicator as a rounded rectangle whose color follows the selected tab
     * position.
     */
    private class TabIndicatorDrawable : Drawable() {

        private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        private val round = DimenResourceId(R.dimen.my_dp_9).dimenF

        init {
            // Only the height is set here, to 4dp; the width is left at zero in these bounds.
            setBounds(0, 0, 0, DimenResourceId(R.dimen.my_dp_4).dimen)
        }

        private val currentColor: Int
            get() {
                val index = when (val cb = callback) {
                    is TabLayout -> {
                        cb.selectedTabPosition
                    }
                    else -> {
                        0
                    }
                }
                // selectedTabPosition is -1 when no tab is selected; max maps it to index 0, the
                // color for the all-items tab.
                return tabColors[max(0, index)]
            }

        override fun draw(canvas: Canvas) {
            mPaint.color = currentColor
            with(bounds) {
                canvas.drawRoundRect(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    round,
                    round,
                    mPaint
                )
            }
        }

        override fun setAlpha(alpha: Int) {
            mPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            mPaint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int {
            // Reported as opaque regardless of the alpha that setAlpha applies to the paint.
            return PixelFormat.OPAQUE
        }
    }
}
