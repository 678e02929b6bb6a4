/*
 * A search screen for academies by name, which shows previously opened results as a grid and live
 * matches as a paged list. When the search field gains focus, a MotionLayout transition hides the
 * history grid. Text changes are debounced and then refresh a ListRequestHelper, which builds a
 * search form from the stored keyword and receives results through an observer on the view model.
 * Tapping a result or a history entry records it and opens the detail screen. The back callback is
 * enabled only while the layout rests at its end state, so back first returns to the history view
 * before it leaves the screen.
 */
package com.solbeza.student.page.college.ui.subject.academy

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.StudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.subject.CollegeSubjectAcademySearchResultBean
import com.solbeza.student.page.college.model.data.CollegeSubjectAcademyDetailParameter
import com.solbeza.student.page.college.model.form.CollegeSubjectAcademySearchForm
import com.solbeza.student.page.college.ui.subject.CollegeSubjectSearchViewModel
import com.solbeza.student.page.college.ui.subject.CollegeSubjectViewModel
import com.solbeza.student.page.college.ui.subject.academy.detail.CollegeSubjectAcademyDetailActivity
import com.solbeza.student.page.college.ui.subject.adapter.CollegeSubjectSearchRecodeAdapter
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.getAdapterEmptyViewHelper
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.adapter.IQuickAdapterEmptyViewHelper.Companion.gone
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.google.android.material.internal.TextWatcherAdapter
import com.google.android.material.textfield.TextInputEditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

@RequireLoggedIn
class CollegeSubjectAcademyActivity : AbstractActivity() {

    /**
     * Injection must finish before either view model is first touched, because both delegates read
     * the lateinit viewModelFactory.
     */
    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)

        (application as StudentApplication).appComponent
            .collegePageComponentFactory().create(this).inject(this)

        // The callback is registered disabled (constructed with false), so back finishes the
        // activity until the transition listener enables it.
        onBackPressedDispatcher.addCallback(pressedCallback)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CollegeSubjectViewModel by viewModels { viewModelFactory }

    private val recodeViewModel: CollegeSubjectSearchViewModel by viewModels { viewModelFactory }

    private lateinit var mlParent: MotionLayout

    lateinit var srlSearch: SmartRefreshLayout

    lateinit var rvSearch: RecyclerView

    private lateinit var gpHistory: Group

    private lateinit var rvHistory: RecyclerView

    private lateinit var etSearch: TextInputEditText

    private var mHistoryAdapter: CollegeSubjectSearchRecodeAdapter<CollegeSubjectAcademySearchResultBean>? =
        null
    private var mSearchAdapter: CollegeSubjectAcademyAdapter? = null

    /**
     * Restores the history group, drops focus and runs the MotionLayout back to its start. Once
     * the start state completes, the transition listener disables this callback again.
     */
    private val pressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            gpHistory.visibility = View.VISIBLE
            etSearch.clearFocus()
            mlParent.transitionToStart()
        }
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_college_subject_academy, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)

        // findViewById returns null when the layout has no such icon, so the safe call skips the
        // width change in that case.
        findViewById<View>(com.tamsiree.rxui.R.id.text_input_start_icon)?.minimumWidth =
            DimenResourceId(R.dimen.my_dp_40).dimen(this)

        autoHideIme = true

        mlParent = findViewById(R.id.ml_parent)
        etSearch = findViewById(R.id.et_academy_name)
        srlSearch = findViewById(R.id.srl_refresh)
        rvHistory = findViewById(R.id.rv_content)
        rvSearch = findViewById(R.id.rv_search_list)
        gpHistory = findViewById(R.id.group_history)

        val clickListener = ViewSingleClickListener {
            when (it.id) {
                R.id.ib_clean -> {
                    recodeViewModel.clearAcademySearchRecode()
                }
                R.id.rt_search -> {
                    // The rt_search button leaves search mode through the same steps as back.
                    pressedCallback.handleOnBackPressed()
                }
            }
        }
        findViewById<View>(R.id.ib_clean).setOnClickListener(clickListener)
        findViewById<View>(R.id.rt_search).setOnClickListener(clickListener)

        // Only gaining focus switches to search mode. Losing focus does nothing, so returning to
        // history happens only through pressedCallback.
        etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                gpHistory.visibility = View.GONE
                mlParent.transitionToEnd()
            }
        }
        // search is triggered 300ms after the last text change
        etSearch.addTextChangedListener(object : TextWatcherAdapter(), Runnable {
            override fun afterTextChanged(s: Editable) {
                // The watcher object itself is the posted Runnable, so removeCallbacks(this)
                // cancels exactly the pending search. Typing "a", "b", "c" quickly gives a single
                // onSearch after the last change.
                etSearch.removeCallbacks(this)
                etSearch.postDelayed(this, 300)
            }

            override fun run() {
                onSearch()
            }
        })
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reassigning the same text fires afterTextChanged, which queues a debounced
                // search. Returning true consumes the IME search action.
                v.text = v.text
                true
            }
            else
                false
        }
        mlParent.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // True only at the end constraint set, so back is intercepted only while the
                // search list is showing.
                pressedCallback.isEnabled = currentId == R.id.end
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // The history fades as the transition runs, for example progress 0.25 gives alpha
                // 0.75. This call is not animated because progress already drives the fade.
                changeHistoryGroupAlpha(1f - progress, false)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        recodeViewModel.getAcademySearchRecord().observe(this, {
            initSearchHistoryData(it)
        })
    }

    /**
     * For an empty list the safe call never builds the adapter. Only a non-empty list goes through
     * the historyAdapter getter, which creates and wires it on first use.
     */
    private fun initSearchHistoryData(data: List<CollegeSubjectAcademySearchResultBean>) {
        if (data.isEmpty()) {
            mHistoryAdapter?.setList(data)
            changeHistoryGroupAlpha(0f, true)
        }
        else {
            changeHistoryGroupAlpha(1f, true)
            historyAdapter.setList(data)
        }
    }

    /**
     * A positive alpha is ignored while the adapter is absent or holds no items, so an empty
     * history stays invisible even when the transition returns to start. A zero alpha is always
     * applied.
     */
    private fun changeHistoryGroupAlpha(ap: Float, anim: Boolean) {
        if (ap > 0 && (mHistoryAdapter?.itemCount ?: 0) == 0) {
            return
        }
        // the group's referenced views are cached in its tag
        val views = gpHistory.tag as? Array<View> ?: gpHistory.referencedIds.let { ids ->
            Array(ids.size) {
                // Views are looked up inside mlParent by the ids the Group references. The
                // resulting array is cached on the first call, so later calls skip the lookup.
                mlParent.findViewById<View>(ids[it])
            }.also {
                gpHistory.tag = it
            }
        }
        // Animates only when the Group view's own alpha is above zero. Otherwise each view's alpha
        // is set at once.
        if (anim && gpHistory.alpha > 0) {
            views.forEach {
                it.animate().alpha(ap).start()
            }
        }
        else {
            views.forEach {
                it.alpha = ap
            }
        }
    }

    /**
     * Read by the request lambda in academyRequestHelper, so onSearch must assign it before
     * refreshing.
     */
    var mCurrentSearchKeyword = ""

    /**
     * A blank keyword clears the list and hides the empty view instead of sending a request, so
     * blank input never shows the "no results" message.
     */
    private fun onSearch() {
        mCurrentSearchKeyword = etSearch.text.toString()
        if (mCurrentSearchKeyword.isEmpty()) {
            val adapter = searchAdapter
            adapter.getAdapterEmptyViewHelper()?.gone()
            adapter.setList(null)
        }
        else {
            // The first non-empty search creates academyRequestHelper lazily, which also builds
            // and wires the search adapter.
            academyRequestHelper.refreshSilent()
        }
    }

    /**
     * The request lambda turns the keyword plus the page number, page size and request index into
     * a CollegeSubjectAcademySearchForm and sends it through academySearchResult. The observer
     * registered in also passes every result and its flag to handle together with this helper.
     */
    private val academyRequestHelper: ListRequestHelper<CollegeSubjectAcademySearchResultBean> by lazy {
        viewModel.academySearchResult.run {
            ListRequestHelper.Builder<CollegeSubjectAcademySearchResultBean>(this@CollegeSubjectAcademyActivity) { request ->
                val form = mCurrentSearchKeyword.takeUnless { it.isEmpty() }?.let {
                    CollegeSubjectAcademySearchForm(
                        it,
                        request.pageNumber,
                        request.pageSize,
                        request.requestIndex
                    )
                }
                // The form is null only if the keyword is empty when the page is requested. In
                // that case onFail is called instead of sending a request.
                if (form == null) onFail() else this@run.request(form)
            }.apply { defaultInitialized(
                rvSearch,
                searchAdapter,
                srlSearch,
                normalMessage = StringResourceId(R.string.college_subject_academy_search_empty)
            ) }.build().also { helper ->
                setObserver(this@CollegeSubjectAcademyActivity) { r, f ->
                    r.handle(helper, f)
                }
            }
        }
    }

    /**
     * Creates the adapter once and caches it in mHistoryAdapter. It sets up rvHistory as a 10-span
     * grid with my_dp_10 spacing at the top and left of items.
     */
    private val historyAdapter: CollegeSubjectSearchRecodeAdapter<CollegeSubjectAcademySearchResultBean>
        get() = mHistoryAdapter ?: CollegeSubjectSearchRecodeAdapter<CollegeSubjectAcademySearchResultBean>().also { adapter ->
            mHistoryAdapter = adapter
            rvHistory.layoutManager = GridLayoutManager(rvHistory.context, 10)
            rvHistory.addItemDecoration(
                RecyclerSpaceItemDecoration(
                    top = DimenResourceId(R.dimen.my_dp_10),
                    left = DimenResourceId(R.dimen.my_dp_10)
                )
            )
            rvHistory.adapter = adapter
            adapter.setOnItemClickListener { _, view, position ->
                (adapter.getItemOrNull(position) as? CollegeSubjectAcademySearchResultBean)?.run {
                    // Taps pass through isSingleClick with a 1000L interval before a detail screen
                    // opens. The cast skips positions with no item of the expected type.
                    if (view.isSingleClick(false, 1000L)) {
                        openList(this)
                    }
                }
            }
        }

    /**
     * Built once on first access from onSearch or academyRequestHelper. It sets up rvSearch as a
     * vertical list separated by one-dp divider lines.
     */
    private val searchAdapter: CollegeSubjectAcademyAdapter
        get() {
            return mSearchAdapter ?: CollegeSubjectAcademyAdapter().also { adapter ->
                mSearchAdapter = adapter
                rvSearch.layoutManager = LinearLayoutManager(rvSearch.context)
                rvSearch.addItemDecoration(
                    LinearLayoutDividerItemDecoration(
                        DividerDrawable(
                            ColorResourceId(R.color.color_college_subject_divider),
                            height = DimenResourceId(R.dimen.my_dp_1)
                        )
                    )
                )
                rvSearch.adapter = adapter
                adapter.setOnItemClickListener { _, view, position ->
                    (adapter.getItemOrNull(position) as? CollegeSubjectAcademySearchResultBean)?.run {
                        if (view.isSingleClick(false, 1000L)) {
                            openList(this)
                        }
                    }
                }
            }
        }

    /**
     * Records the entry first, so the observed search record gives the history grid its updated
     * list. The detail screen receives the college name and the province, or an empty string when
     * province is null, under "extra_data_parcel".
     */
    internal fun openList(data: CollegeSubjectAcademySearchResultBean) {
        recodeViewModel.addAcademySearchRecode(data)
        createIntent(CollegeSubjectAcademyDetailActivity::class).apply {
            putExtra(
                "extra_data_parcel",
                CollegeSubjectAcademyDetailParameter(data.collegeName, data.province ?: "")
            )
        }.run(::startActivity)
    }
}
