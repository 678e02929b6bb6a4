/*
 * Shows the logged-in user's VIP orders as a paged list, filtered by category tabs. Injection
 * supplies the view model factory, initView binds the views and the adapter, and initData observes
 * the category list, which becomes the tabs. Selecting a tab refreshes the lazily built
 * ListRequestHelper. For each page, the helper reads the selected tab's tag as the filter type and
 * asks the view model's list to load it, and the list's observer hands the results back to the
 * helper. Item buttons open the modify dialog or the instructions page, and refresh events from
 * the view model reload the current tab.
 */
package com.solbeza.student.page.college.ui.order.vip

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.bumptech.glide.request.target.FixedSizeDrawable
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.order.CollegeVipOrderItemBean
import com.solbeza.student.page.college.model.data.CollegeCategoryTab
import com.solbeza.student.page.college.model.form.CollegeVipOrderListFrom
import com.solbeza.student.page.college.ui.order.vip.modify.CollegeVipOrderModifyDialogFragment
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

@RequireLoggedIn
class CollegeVipOrderActivity : AbstractActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is a lateinit set in initInjectComponent, so this delegate must not be read
     * before injection or the lateinit access throws.
     */
    private val viewModel by viewModels<CollegeVipOrderViewModel> { viewModelFactory }

    private lateinit var srlRefreshLayout: SmartRefreshLayout
    private lateinit var tlTab: TabLayout
    private lateinit var rvContent: RecyclerView
    /**
     * Cached so that initView and the helper's defaultInitialized both receive the same adapter
     * instance.
     */
    private var mAdapter: CollegeVipOrderAdapter? = null
    /**
     * Lazy so it is built on first use, which happens on a tab selection or a refresh event, after
     * initView has assigned the lateinit views it reads. The builder lambda runs once per page
     * request.
     */
    private val pageRequestHelper: ListRequestHelper<CollegeVipOrderItemBean> by lazy {
        val list = viewModel.getList()

        ListRequestHelper.Builder<CollegeVipOrderItemBean>(this) {
            // the selected tab's tag holds its filter type
            val itemCategoryId = tlTab.getTabAt(tlTab.selectedTabPosition)?.tag
            // With no selected tab, selectedTabPosition is -1, getTabAt returns null and the
            // request stays null, so the page fails instead of loading. This happens, for example,
            // before any categories have arrived.
            val request = if (itemCategoryId is Int) {
                CollegeVipOrderListFrom(
                    itemCategoryId,
                    it.pageNumber,
                    it.pageSize,
                    it.requestIndex
                )
            } else null
            if (null != request)
                list.request(request)
            else onFail()
        }.apply {
            defaultInitialized(
                recyclerView = rvContent,
                adapter = getOrderAdapter(),
                refreshLayout = srlRefreshLayout,
                skeletonLayout = LayoutResourceId(R.layout.skeleton_college_vip_order),
                onNormalShowing = { v ->
                    v.message = getString(R.string.college_vip_order_list_empty)
                    v.image = (
                        FixedSizeDrawable(
                            DrawableResourceId(R.mipmap.img_default_orderlist).drawable,
                            DimenResourceId(R.dimen.my_dp_132).dimen,
                            DimenResourceId(R.dimen.my_dp_96).dimen
                        )
                    )
                }
            )
        }.build().also { helper ->
            list.setObserver(this) { r, f -> r.handle(helper, f) }
        }
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult = CreateViewResult.IdResult(
        R.layout.act_college_vip_order,
        this
    )

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Fills viewModelFactory from the college page component, which must happen before the
        // viewModel delegate is first read.
        getStudentApplication().appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        srlRefreshLayout = findViewById(R.id.srl_refresh)
        tlTab = findViewById(R.id.tl_category)
        val rv = findViewById<RecyclerView>(R.id.rv_content)
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        rvContent = rv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CollegeVipOrderActivity)
            addItemDecoration(
                RecyclerSpaceItemDecoration(
                    DimenResourceId(R.dimen.my_dp_10),
                    DimenResourceId(R.dimen.my_dp_5)
                )
            )
            adapter = getOrderAdapter()
        }
        // Only a new selection reloads; reselecting the current tab or leaving a tab does nothing.
        tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Also runs when initCategory adds the first tab to an empty TabLayout, since that
                // tab becomes selected, so this is where the first page load starts.
                pageRequestHelper.refresh()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getCategoryList().observe(this) {
            initCategory(it)
        }
        viewModel.getRefreshList().observe(this) {
            // The silent refresh runs only when consume yields a non-null value, and it reloads
            // the list for whichever tab is selected.
            it.consume?.apply {
                pageRequestHelper.refreshSilent()
            }
        }
    }

    private fun initCategory(category: List<CollegeCategoryTab<Int>>) {
        // Clearing first keeps tabs from piling up when the category list is emitted again.
        // Re-adding into the empty layout selects the first tab once more, which triggers a fresh
        // load.
        tlTab.removeAllTabs()
        category.forEach {
            tlTab.newTab().apply {
                text = it.title
                // The page request reads this value back and uses it only if it is an Int.
                tag = it.filterType
                tlTab.addTab(this)
            }
        }
    }

    /**
     * Creates the adapter and its click handling on the first call and returns the cached instance
     * on every later call.
     */
    private fun getOrderAdapter(): CollegeVipOrderAdapter {
        var orderAdapter = mAdapter
        if (null == orderAdapter) {
            orderAdapter = CollegeVipOrderAdapter()
            mAdapter = orderAdapter
            orderAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    val data = adapter.getItemOrNull(i) as? CollegeVipOrderItemBean
                    // Clicks whose position has no item are ignored, and the isSingleClick check
                    // with 1000L filters repeated taps on the same view.
                    if (null != data && view.isSingleClick(false, 1000L)) {
                        when (view.id) {
                            R.id.btn_modify -> {
                                val payId = data.payId
                                // A null editTimes counts as 0, so the dialog opens only when
                                // payId is non-empty and editTimes is at least 1. For example,
                                // editTimes 2 opens it, while 0 or null makes the tap do nothing.
                                if (!payId.isNullOrEmpty() && (data.editTimes ?: 0) > 0) {
                                    CollegeVipOrderModifyDialogFragment.show(
                                        supportFragmentManager,
                                        payId
                                    )
                                }
                            }
                            R.id.btn_instruction -> {
                                CollegeUrlConstant.startVipInstructionsPage(this@CollegeVipOrderActivity)
                            }
                        }
                    }
                }
            })
        }
        return orderAdapter
    }
}
