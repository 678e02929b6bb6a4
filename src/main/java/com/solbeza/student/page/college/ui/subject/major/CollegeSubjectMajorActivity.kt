/*
 * Lets a logged-in student find a college major by name, either by typing it into a search field
 * or by tapping a saved history entry, and opens that major's detail screen. Injection through the
 * college page component has to run before the view model is first used, because the view model's
 * factory comes from injection. The history list from the view model fills a grid adapter that is
 * built on its first emission. A name joins the history only when the detail screen returns
 * RESULT_OK with its parcel.
 */
package com.solbeza.student.page.college.ui.subject.major

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.StudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.data.CollegeSubjectMajorDetailParameter
import com.solbeza.student.page.college.ui.subject.CollegeSubjectSearchViewModel
import com.solbeza.student.page.college.ui.subject.adapter.CollegeSubjectSearchRecodeAdapter
import com.solbeza.student.page.college.ui.subject.major.detail.CollegeSubjectMajorDetailActivity
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.showCenterToast
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

@RequireLoggedIn
class CollegeSubjectMajorActivity : AbstractActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access with the injected factory, so it must not be read before
     * initInjectComponent has run.
     */
    private val recodeViewModel by viewModels<CollegeSubjectSearchViewModel>(factoryProducer = ::viewModelFactory)

    private lateinit var rvHistory: RecyclerView
    private lateinit var gpHistory: Group
    private lateinit var etSearch: TextInputEditText

    /**
     * Backing field for historyAdapter. It stays null until the first history list is observed.
     */
    private var mHistoryAdapter: CollegeSubjectSearchRecodeAdapter<String>? = null

    /**
     * The first read builds the adapter and sets up rvHistory with a 10-span grid, 10dp spacing
     * and the item click handler. Later reads return the same instance, so this setup runs only
     * once. It reads rvHistory, so it is only valid after initView has assigned it.
     */
    private inline val historyAdapter: CollegeSubjectSearchRecodeAdapter<String>
        get() {
            var adapter = mHistoryAdapter
            if (adapter == null) {
                val context = rvHistory.context
                adapter = CollegeSubjectSearchRecodeAdapter()
                mHistoryAdapter = adapter
                rvHistory.layoutManager = GridLayoutManager(context, 10)
                RecyclerSpaceItemDecoration(
                    DimenResourceId(R.dimen.my_dp_10),
                    DimenResourceId(R.dimen.my_dp_10)
                ).let {
                    rvHistory.addItemDecoration(it)
                }

                rvHistory.adapter = adapter

                // Items that are not Strings are ignored. A second tap on the same view within
                // 1000 ms is dropped, so one tap opens only one detail page.
                adapter.setOnItemClickListener { adapter1, view, position ->
                    (adapter1.getItemOrNull(position) as? String)?.let {
                        if (view.isSingleClick(false, 1000L)) {
                            openDetailPage(it)
                        }
                    }
                }
            }
            return adapter
        }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        (application as StudentApplication).appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(
            R.layout.act_college_subject_major,
            this
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        autoHideIme = true
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        rvHistory = findViewById(R.id.rv_content)

        gpHistory = findViewById(R.id.group_history)
        etSearch = findViewById(R.id.et_major_name)

        // Only the keyboard's search action is consumed. Returning false for any other action
        // leaves it to the default editor handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch()
                true
            } else {
                false
            }
        }

        // One listener serves both the clear button and the search action, chosen by view id. Any
        // other id does nothing.
        ViewSingleClickListener {
            when (it.id) {
                R.id.ib_clean -> {
                    recodeViewModel.clearMajorSearchRecode()
                }
                R.id.sl_action -> {
                    this@CollegeSubjectMajorActivity.onSearch()
                }
            }
        }.apply {
            findViewById<View>(R.id.ib_clean).setOnClickListener(this)
            findViewById<View>(R.id.sl_action).setOnClickListener(this)
        }

    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it starts. A cancelled result, or one without the parcel under the same
     * key, leaves the history unchanged.
     */
    private val openDetailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data
                    ?.getParcelableExtra<CollegeSubjectMajorDetailParameter>("extra_data_parcel")
                    ?.let {
                        //add success
                        recodeViewModel.addMajorSearchRecode(it.title)
                    }
            }
        }

    /**
     * The typed or tapped name is sent as both majorName and title. The title that comes back in
     * the result becomes the history entry.
     */
    fun openDetailPage(majorName: String) {
        openDetailResult.launch(
            this.createIntent(CollegeSubjectMajorDetailActivity::class.java).apply {
                putExtra(
                    "extra_data_parcel",
                    CollegeSubjectMajorDetailParameter(
                        majorName = majorName,
                        title = majorName
                    )
                )
            }
        )


    }


    override fun initData(savedInstanceState: Bundle?) {
        // Each emission replaces the whole adapter list. The history group is hidden when the list
        // is empty, for example after clearMajorSearchRecode.
        recodeViewModel.majorSearchRecord.observe(this) {
            historyAdapter.setList(it)
            gpHistory.isVisible = it.isNotEmpty()
        }
    }

    private fun onSearch() {
        // Empty text shows the hint toast and opens nothing. The text is not trimmed, so input
        // made only of spaces still opens a detail page.
        etSearch.text.toString().let {
            if (it.isEmpty()) {
                showCenterToast(R.string.college_subject_search_major_hint)
                return
            }
            openDetailPage(it)
        }
    }


}
