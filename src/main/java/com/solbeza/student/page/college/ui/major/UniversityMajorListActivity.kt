/*
 * Shows a list of undergraduate majors. Two pull-down tabs open level and category filter popups,
 * and there is a search box. Tapping a row opens MajorAcademyListActivity with a
 * CollegeMajorAcademyParameter. The injected view model's LiveData drives the adapter and the tab
 * labels. Checking a tab shows its popup fragment and fades in a dim mask. isShowingPopupWindow
 * blocks touches on the search field while a popup is open, and it is reset 500 ms after a
 * dismissal. Injection in initInjectComponent must happen before viewModel is first read.
 */
package com.solbeza.student.page.college.ui.major

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.student.app.studentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.major.CollegeUndergradMajorBean
import com.solbeza.student.page.college.model.data.CollegeMajorAcademyParameter
import com.solbeza.student.page.college.ui.major.academy.MajorAcademyListActivity
import com.solbeza.student.page.college.ui.major.popup.CollegeFilterLevelFragment
import com.solbeza.student.page.college.ui.major.popup.CollegeFilterMajorFragment
import com.solbeza.student.ui.popup.BasePopupWindowFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.clearText
import com.solbeza.student.ui.util.hideIme
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showError
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.showNormal
import com.solbeza.student.util.helper.adapter.createDefaultEmptyViewHelper
import com.solbeza.student.util.showToast

import javax.inject.Inject

/**
 * @Describe 大学专业列表页
 */
@RequireLoggedIn
class UniversityMajorListActivity : AbstractActivity() {

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    /**
     * The factory lambda reads the lateinit viewModelFactory. Touching viewModel before inject()
     * has run throws UninitializedPropertyAccessException.
     */
    private val viewModel: UniversityMajorViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var mRvContent: RecyclerView? = null

    /**
     * Created on the first check of the level tab. getPopupWindow may return a cached fragment or
     * one restored in the fragment manager, and the dismiss listener is attached to whichever
     * instance comes back. On dismiss, the tab is unchecked, the delayed flag reset is scheduled
     * and the mask fades out.
     */
    private val levelPopupWindow: CollegeFilterLevelFragment by lazy {
        val simpleName = CollegeFilterLevelFragment::class.java.simpleName
        getPopupWindow(simpleName) {
            CollegeFilterLevelFragment()
        }.apply {
            setDismissListener {
                mPdtLevel?.isChecked = false
                onPopupWindowDismiss()
                changePopupMaskAnim(false)
            }
        }
    }

    /**
     * Built the same way as levelPopupWindow, but for the category tab and its own fragment tag.
     */
    private val majorPopupWindow: CollegeFilterMajorFragment by lazy {
        val simpleName = CollegeFilterMajorFragment::class.java.simpleName
        val value = getPopupWindow(simpleName) { CollegeFilterMajorFragment() }
        value.setDismissListener {
            mPdtCategory?.isChecked = false
            onPopupWindowDismiss()
            changePopupMaskAnim(false)
        }
        value
    }

    /**
     * 用于延迟改变展示dropdown弹窗的状态
     */
    private var mDelayChangeShowingRunnable: Runnable? = null

    /**
     * 判断是否已经触发过搜索事件（该事件会改变搜索条件但页面标签没变）
     */
    private var hasSearchKeyword = false

    /**
     * 标记是否正展示弹窗中
     */
    private var isShowingPopupWindow: Boolean = false
        set(value) {
            field = value
            // Only the true branch acts. Setting false never schedules anything;
            // onPopupWindowDismiss does that.
            if (value) {
                //开始展示弹窗，需要去除尝试的延迟更新标识
                val runnable = mDelayChangeShowingRunnable
                // Cancels a reset still pending from an earlier dismissal. Example: close the
                // level popup and open the category popup within 500 ms; without this the old
                // runnable would set the flag to false while the new popup is open.
                if (runnable != null) {
                    mEtSearch?.removeCallbacks(runnable)
                }
            }
        }

    private var mAdapter: UniversityMajorAdapter? = null

    /**
     * Builds the adapter once and caches it in mAdapter. The item click listener is therefore
     * registered only on that first build.
     */
    private val adapter: UniversityMajorAdapter
        get() {
            var value = mAdapter
            if (value != null) {
                return value
            }
            value = UniversityMajorAdapter()
            mAdapter = value
            value.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItemOrNull(position)
                // Skips items that are not CollegeUndergradMajorBean, and clicks rejected by
                // isSingleClick with a 1000 ms window.
                if (item !is CollegeUndergradMajorBean || !view.isSingleClick(false, 1000L)) {
                    return@setOnItemClickListener
                }
                val expectType = item.phaseType
                // A null or empty phaseType means no parameter can be built. The click is dropped,
                // with a toast only in debug builds.
                if (null == expectType || expectType.isEmpty()) {
                    if (LogUtil.IS_IN_DEBUG) {
                        showToast("not found type, item:$item", true)
                    }
                    return@setOnItemClickListener
                }
                startActivity(
                    createIntent(MajorAcademyListActivity::class).apply {
                        // A null majorId or phaseTypeContent becomes an empty string. expectType
                        // is non-empty at this point.
                        putExtra(
                            "extra_data_parcel",
                            CollegeMajorAcademyParameter(
                                item.majorId ?: "",
                                expectType,
                                item.phaseTypeContent ?: ""
                            )
                        )
                    }
                )
            }
            return value
        }

    /**
     * 依次从缓存、FragmentManager中查找弹窗，都没有时创建并添加
     */
    private inline fun <reified T : BasePopupWindowFragment> getPopupWindow(
        simpleName: String,
        create: () -> T
    ): T {
        val manager = supportFragmentManager
        // Lookup order: this activity's cache, then the fragment manager by tag, then create(). A
        // fragment found only through the manager is returned without being put in the cache.
        var fra = getCache(simpleName) as? T
        if (fra == null) {
            fra = manager.findFragmentByTag(simpleName) as? T
            if (fra == null) {
                fra = create()
                if (LogUtil.IS_IN_DEBUG) {
                    Log.d(
                        LogUtil.getLogTag(this),
                        "new instance, container=${this::class.java.simpleName}, fra:${fra::class.simpleName}, tag:${simpleName}"
                    )
                }
                // Only newly created fragments are cached and added, using the class simple name
                // as both cache key and fragment tag.
                putCache(simpleName, fra)
                // commitNow attaches the fragment synchronously, so show() can be called right
                // after this returns. The AllowingStateLoss variant does not throw if state has
                // already been saved.
                manager.beginTransaction().add(fra, simpleName).commitNowAllowingStateLoss()
            }
        } else {
            if (LogUtil.IS_IN_DEBUG) {
                Log.d(
                    LogUtil.getLogTag(this),
                    "use cache, container=${this::class.java.simpleName}, fra:${fra::class.simpleName}, tag:${simpleName}"
                )
            }
        }
        return fra
    }

    /**
     * Each read builds a new helper from the adapter, instead of keeping one. Its click listener
     * reruns search() with the current box text.
     */
    private val adapterEmptyHelper: IQuickAdapterEmptyViewHelper
        get() = adapter.createDefaultEmptyViewHelper(
            context = this@UniversityMajorListActivity,
            onNormalShowing = { it.message = getString(R.string.university_major_list_empty_hint) },
            onClickListener = { _, _, _ -> search() }
        )

    private var mPdtLevel: PullDownTabView? = null
    private var mPdtCategory: PullDownTabView? = null
    private var mEtSearch: EditText? = null
    private var mViewPopupMask: View? = null

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        studentApplication.appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_university_major_list, this)

    override fun initView(savedInstanceState: Bundle?) {
        isShowingPopupWindow = false
        // The tab fields must be set before initListener, which dereferences them with !!.
        autoHideIme = true
        mPdtLevel = findViewById(R.id.pdt_level)
        mPdtCategory = findViewById(R.id.pdt_category)
        mEtSearch = findViewById(R.id.et_search_name)
        mViewPopupMask = findViewById(R.id.view_popup_mask)

        mRvContent = findViewById(R.id.rv_content)
        mRvContent?.apply {
            layoutManager = LinearLayoutManager(this@UniversityMajorListActivity)
            addItemDecoration(
                LinearLayoutDividerItemDecoration(
                    DividerDrawable(
                        color = ColorResourceId(R.color.university_major_divider),
                        height = DimenResourceId(R.dimen.my_dp_10)
                    )
                )
            )
            // Qualified with the activity so it assigns the activity's adapter property, not
            // RecyclerView.adapter.
            adapter = this@UniversityMajorListActivity.adapter
        }
        initListener()
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.apply {
            levelList.observe(this@UniversityMajorListActivity) {
                // An empty level list shows the error state, whose click retries search().
                if (it.isEmpty()) {
                    adapterEmptyHelper.showError()
                }
            }
            majorList.observe(this@UniversityMajorListActivity) {
                // The list is replaced first. Then an empty result switches to the normal empty
                // hint.
                adapter.setList(it)
                if (it.isEmpty()) {
                    adapterEmptyHelper.showNormal()
                }
            }
            selectedLevel.observe(this@UniversityMajorListActivity) {
                mPdtLevel?.setText(it.hierarchyName)
                // Any level selection clears the box and hasSearchKeyword, because filters and
                // keyword are not combined by this screen.
                clearKeyword()
            }
            selectedMajorList.observe(this@UniversityMajorListActivity) {
                mPdtCategory?.setText(it.firstOrNull()?.hierarchyName)
                // An empty selection leaves the keyword. A non-empty one clears it, as a level
                // change does.
                if(!it.isNullOrEmpty()){
                    clearKeyword()
                }
            }
        }
    }

    override fun onFirstShowing() {
        super.onFirstShowing()
        eventAnalytics.onEvent("ProfessionalQuery")
    }

    private fun initListener() {
        // One listener for both tabs picks the popup by view identity. Checking marks the popup as
        // showing before show(), so the search field blocks touches at once. Unchecking dismisses,
        // which leads to the dismiss listener.
        val tabSelectedListener =
            PullDownTabView.IOnCheckedChangeListener { view, isChecked ->
                val popup = when (view) {
                    mPdtLevel -> levelPopupWindow
                    mPdtCategory -> majorPopupWindow
                    else -> null
                }
                if (isChecked) {
                    isShowingPopupWindow = true
                    popup?.show(view)
                    changePopupMaskAnim(true)
                } else {
                    popup?.dismiss()
                }
            }
        // Both tabs share this one helper instance.
        val singleSelectedHelper = PullDownTabView.SingleSelectedHelper()
        arrayOf(
            mPdtLevel!!,
            mPdtCategory!!,
        ).forEach {
            it.apply {
                setOnCheckedChangeListener(tabSelectedListener)
                setSingleSelectedHelper(singleSelectedHelper)
            }
        }

        //拦截触摸消除事件
        mViewPopupMask?.setOnTouchListener { _, _ ->
            true
        }
        mEtSearch?.apply {
            // Returning true consumes the touch, so the field cannot be focused while a popup is
            // open or during the 500 ms after it closes.
            setOnTouchListener { v, event ->
                isShowingPopupWindow
            }
            // Always returns true, consuming every editor action. Only IME_ACTION_SEARCH that
            // passes isSingleClick starts a search.
            setOnEditorActionListener { v, actionId, event ->
                if (v.isSingleClick() && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                true
            }
            addTextChangedListener(object : TextWatcher {
                private var isDelAction: Boolean = false
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // count > 0 means existing characters are being removed or replaced.
                    isDelAction = count > 0
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Reloads the unfiltered list only when the user deletes text down to empty
                    // after a search. clearKeyword resets hasSearchKeyword before clearing the
                    // text, so clearing from code does not trigger this reload.
                    if (isDelAction && s.isNullOrEmpty() && hasSearchKeyword) {
                        hasSearchKeyword = false
                        viewModel.searchMajorList(null)
                    }
                }

            })
        }

        val singleClickListener = ViewSingleClickListener { v ->
            when (v.id) {
                R.id.ib_close -> {
                    onBackPressed()
                }
                R.id.ib_search -> {
                    search()
                }
            }
        }
        findViewById<View>(R.id.ib_close).setOnClickListener(singleClickListener)
        findViewById<View>(R.id.ib_search).setOnClickListener(singleClickListener)
    }

    /**
     * 尝试使用搜索框的值搜索以及收起软键盘
     */
    private fun search() {
        // With no search field there is no text to search. The view model is not called.
        if (null == mEtSearch) {
            return
        }
        mEtSearch?.hideIme()
        // Set before the request, so deleting the text later resets the list.
        hasSearchKeyword = true
        viewModel.searchMajorList(mEtSearch?.text?.toString())
    }

    /**
     * 尝试清除搜索关键字
     */
    private fun clearKeyword() {
        hasSearchKeyword = false
        mEtSearch?.clearText()
    }


    /**
     * 关闭popup window时调用，注意延迟更新isShowingPopupWindow值
     */
    private fun onPopupWindowDismiss() {
        // One runnable is created and reused until it runs. Running it nulls the field, so the
        // next dismissal creates a fresh one.
        if (null == mDelayChangeShowingRunnable) {
            mDelayChangeShowingRunnable = Runnable {
                mDelayChangeShowingRunnable = null
                isShowingPopupWindow = false
            }
        }
        mEtSearch
            ?.apply {
                // Removing before posting restarts the 500 ms delay on every dismissal. If the
                // search field is null, the flag is cleared at once instead.
                removeCallbacks(mDelayChangeShowingRunnable!!)
                postDelayed(mDelayChangeShowingRunnable!!, 500L)
            }
            ?: run { isShowingPopupWindow = false }
    }

    private fun changePopupMaskAnim(show: Boolean) {
        // Fades alpha to 0.15 or 0 over 200 ms. setListener replaces the listener from any
        // previous call on this view's animator.
        mViewPopupMask!!.animate()
            .alpha(if (show) 0.15f else 0f)
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Made visible at start, so a fade-in from GONE can be seen.
                    mViewPopupMask?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Set GONE after a fade-out, so the transparent mask stops consuming touches.
                    mViewPopupMask?.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
            .start()
    }

}
