/*
 * Shows a volunteer's details as category tabs, and each tab page is a content fragment built from
 * that category's filter type. The page needs a non-empty id extra to open. After injection,
 * initView wires the toolbar and the refresh and sort buttons and links a ViewPager2 to a
 * TabLayout. Then initData observes the view model's category tabs, passes each list to the shared
 * adapter and asks the view model to load them. Tab labels are read from that same adapter, so
 * they follow the list it currently holds.
 */
package com.solbeza.student.page.college.ui.volunteer.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.ui.volunteer.dialog.sort.QuicksortVolunteerDialogFragment
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.StringResourceId
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class VolunteerDetailActivity : AbstractActivity() {

    /**
     * Builds each page's fragment from its tab's filter type alone, so tabs with equal filter
     * types get equivalent fragments.
     */
    private class ContentFragmentFactory :
        Function2<Int, CollegeCategoryTab<CollegeEntranceVolunteerType>, Fragment> {
        override fun invoke(
            index: Int,
            category: CollegeCategoryTab<CollegeEntranceVolunteerType>,
        ): Fragment {
            return VolunteerDetailContentFragment.newInstance(category.filterType)
        }

    }

    private lateinit var tvGradeInfo: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Filled from the id extra in isLackPagePrecondition and stays empty until that runs.
     */
    private var mId: String = ""

    /**
     * Resolved lazily on first use, which is in initData, so viewModelFactory must already be
     * injected by then or the lateinit read throws.
     */
    private val viewModel: VolunteerDetailViewModel by viewModels { viewModelFactory }

    private var mCategoryAdapter: ViewPage2FragmentAdapter<CollegeCategoryTab<CollegeEntranceVolunteerType>>? =
        null

    /**
     * Created on first read and kept in mCategoryAdapter, so the pager and the tab label callback
     * share one adapter; the fragment factory is attached before it is first returned.
     */
    private val categoryAdapter: ViewPage2FragmentAdapter<CollegeCategoryTab<CollegeEntranceVolunteerType>>
        get() = mCategoryAdapter ?: ViewPage2FragmentAdapter<CollegeCategoryTab<CollegeEntranceVolunteerType>>(
            this
        ).also { adapter ->
            mCategoryAdapter = adapter
            adapter.setOnFragmentFactory(ContentFragmentFactory())
        }

    override fun isLackPagePrecondition(): Boolean {
        val id = intent.getStringExtra("extra_data_id")
        // A missing or empty id reports the precondition as lacking; otherwise the id is stored
        // and false is returned.
        return if (id.isNullOrEmpty()) true
        else {
            mId = id
            false
        }
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.act_volunteer_detail, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.tl_toolbar)
        toolbar.initSampleFinish(this)
        tvGradeInfo = findViewById(R.id.tv_grade_info)
        // One listener serves both buttons and dispatches on the clicked view's id; the sort
        // button opens the quick sort dialog under the tag "sort".
        val listener: View.OnClickListener =
            ViewSingleClickListener { v: View ->
                when (v.id) {
                    R.id.btn_action_sort -> {
                        QuicksortVolunteerDialogFragment().show(supportFragmentManager, "sort")
                    }
                }
            }
        findViewById<View>(R.id.ib_refresh).setOnClickListener(listener)
        findViewById<View>(R.id.btn_action_sort).setOnClickListener(listener)
        val vpContent = findViewById<ViewPager2>(R.id.vp_content)
        vpContent.adapter = categoryAdapter
        TabLayoutMediator(
            findViewById(R.id.tl_category),
            vpContent
        ) { tab: TabLayout.Tab, position: Int ->
            val category = categoryAdapter.getItem(position)
            // Positions the adapter has no item for get a null label.
            tab.text = if (category != null) {
                // A count of zero or more is formatted together with the title, so a count of 3
                // passes the title and 3 to the format string; a count of -1 shows just the title.
                if (category.count >= 0) {
                    StringResourceId(R.string.college_volunteer_detail_category_tab_format).string(
                        category.title,
                        category.count
                    )
                } else {
                    category.title
                }
            } else null
        }.attach()
    }


    override fun initData(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("extra_data_title")
        // Keeps the default title when the extra is missing or empty.
        if (!title.isNullOrEmpty()) {
            setTitle(title)
        }
        // Observation is tied to this activity's lifecycle, and each emitted list goes to setItem
        // on the shared adapter, which also drives the tab labels.
        viewModel.getCategoryTabs().observe(this) {
            categoryAdapter.setItem(it)
        }
        viewModel.getCategory()
    }
}
