/*
 * Shows a paged list of volunteer entries for logged-in users, with pull-to-refresh and a skeleton
 * while loading; tapping an entry opens its detail screen. The steps run in order:
 * initInjectComponent supplies the view-model factory, initView binds the views and adapter, and
 * initData first touches the lazy pageRequestHelper. The helper's page requests go to
 * viewModel.list.request, and the observed results are routed back to the helper through handle.
 */
package com.solbeza.student.page.college.ui.volunteer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.page.college.model.bean.volunteer.VipVolunteerListBean
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailActivity
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * @description 志愿列表
 */
@RequireLoggedIn
class VolunteerListActivity : AbstractActivity() {

    /**
     * The viewModels delegate reads this factory on first access, so injection must happen before
     * anything touches viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * These are set in initView; building pageRequestHelper earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var rvContent: RecyclerView
    lateinit var srlRefresh: SmartRefreshLayout

    private val viewModel: VolunteerListViewModel by viewModels { viewModelFactory }

    private var mAdapter: VolunteerListAdapter? = null

    /**
     * The adapter is memoized, so the RecyclerView in initView and the helper in
     * defaultInitialized share one instance and one click listener.
     */
    internal fun getAdapter(): VolunteerListAdapter {
        return mAdapter ?: VolunteerListAdapter().apply {
            // A position with no VipVolunteerListBean returns early, and taps rejected by
            // isSingleClick within 1000 ms are dropped. A null id or title is sent as "".
            setOnItemClickListener { adapter, view, position ->
                (adapter.getItemOrNull(position) as? VipVolunteerListBean
                    ?: return@setOnItemClickListener)
                    .takeIf { view.isSingleClick(false, 1000L) }
                    ?.let { reportBean ->
                        startActivity(
                            createIntent(VolunteerDetailActivity::class).apply {
                                putExtra("extra_data_id", reportBean.id ?: "")
                                putExtra("extra_data_title", reportBean.title ?: "")
                            }
                        )
                    }
            }
            mAdapter = this
        }
    }

    /**
     * This is built lazily on the first refresh, after initView has set rvContent and srlRefresh.
     * The builder lambda forwards each request argument to viewModel.list.request.
     */
    private val pageRequestHelper: ListRequestHelper<VipVolunteerListBean> by lazy {
        ListRequestHelper.Builder<VipVolunteerListBean>(this) {
            viewModel.list.request(it)
        }.apply {
            defaultInitialized(
                recyclerView = rvContent,
                adapter = getAdapter(),
                refreshLayout = srlRefresh,
                skeletonLayout = LayoutResourceId(R.layout.skeleton_college_volunteer_list),
                normalMessage = StringResourceId(R.string.college_volunteer_list_empty_hint),
            )
        }.build().apply {
            // The observer is tied to this activity's lifecycle, and each result r is handed to
            // handle together with this helper and f.
            viewModel.list.setObserver(this@VolunteerListActivity) { r, f ->
                r.handle(this, f)
            }
        }
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_college_volunteer_list, this)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        rvContent = findViewById(R.id.rv_content)
        srlRefresh = findViewById(R.id.srl_refresh)
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = getAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The first load goes through the helper, which creates it and registers the observer
        // before the request is made.
        pageRequestHelper.refresh()
    }
}
