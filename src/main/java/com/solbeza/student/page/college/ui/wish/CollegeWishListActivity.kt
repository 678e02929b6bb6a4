/*
 * Shows the logged-in student's college wish list, lets them reorder entries, delete one or
 * several, and sends them to diagnosis or entrance pages. Only one instance is kept: each new
 * activity finishes the one before it. The list flows from wishViewModel.getList through the
 * lazily built pageRequestHelper into the cached adapter. Delete and reorder results come back
 * through view-model observers that silently refresh the list and set isDataModifyFlag, which
 * becomes the activity result on back. The header title is built only when both the batch-type
 * config and the wish header have arrived.
 */
package com.solbeza.student.page.college.ui.wish

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper
import com.solbeza.solbeza_android.databinding.ActCollegeWishListBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.data.config.IAppConfigurationProvider
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.successData
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceBatchTypeBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.page.college.model.bean.wish.CollegeWishHeaderBean
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity
import com.solbeza.student.page.college.ui.guide.CollegeGuideViewModel
import com.solbeza.student.page.college.ui.wish.dialog.CollegeDeleteDialogFragment
import com.solbeza.student.page.college.ui.wish.dialog.WishSortListFragmentDialog
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.createSkeletonScreen
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.startActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

/**
 * ## 愿望清单详情
 */
@RequireLoggedIn
class CollegeWishListActivity : AbstractActivity() {

    //region 保持单个页面实例
    companion object {

        /**
         * Weak so that a finished activity held here can still be collected; holds at most the
         * newest instance.
         */
        private var weakAct: WeakReference<CollegeWishListActivity>? = null

        /**
         * Finishes the instance still held, if any, before storing the new one, so opening the
         * page again replaces the old screen.
         */
        private fun updateReference(act: CollegeWishListActivity) {
            weakAct?.get()?.let {
                it.finish()
            }
            weakAct = WeakReference(act)
        }

        /**
         * Clears only when the held activity is the one being destroyed. An older instance
         * destroyed after a newer one registered leaves the newer reference in place.
         */
        private fun clearReference(act: CollegeWishListActivity) {
            if (weakAct?.get() == act)
                weakAct = null
        }
    }
    //endregion

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurationProvider: IAppConfigurationProvider

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    /**
     * All three factory lambdas read viewModelFactory, so the injection in createContentView must
     * run before any of these view models is first read.
     */
    private val guideViewModel: CollegeGuideViewModel by viewModels { viewModelFactory }

    private val configViewModel: SystemConfigurationViewModel by viewModels { viewModelFactory }

    private val wishViewModel: CollegeWishViewModel by viewModels { viewModelFactory }

    private lateinit var mBinding: ActCollegeWishListBinding

    // 是否有数据修改
    private var isDataModifyFlag: Boolean = false

    // 适配器
    private var mAdapter: CollegeWishListAdapter? = null

    /**
     * Registers the single-instance reference before injection and binding.
     */
    override fun createContentView(): CreateViewResult {
        updateReference(this)
        // Injection has to come before the apply block below, which reads configurationProvider.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
        return CreateViewResult.BindingResult<ActCollegeWishListBinding>(
            R.layout.act_college_wish_list,
            activity = this
        ).apply {
            mBinding = binding
            // 用户姓名
            mBinding.name = configurationProvider.userPersonalInfo.name
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_college_wish_list_action_edit, menu)
        return true
    }

    // 管理按钮
    private var mManagerMenuItem: MenuItem? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // A tap rejected by isSingleClick(300L) is ignored but still counts as handled,
            // because the method returns true.
            R.id.item_manage -> if (item.isSingleClick(300L)) changeEditStatus(item)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun changeEditStatus(item: MenuItem) {
        // Toggles edit mode. The menu item is kept while editing so onBackPressed can leave edit
        // mode with the same item.
        val inEditable = !adapter.inEditable
        if (inEditable) {
            mManagerMenuItem = item
            item.setTitle(R.string.dialog_action_complete)
        } else {
            mManagerMenuItem = null
            item.setTitle(R.string.dialog_action_manage)
        }
        adapter.inEditable = inEditable
        mBinding.apply {
            // 全选
            ctvSelectedAll.isChecked = adapter.isSelectedAll
            // 底部删除
            slFooter.visibility = if (inEditable) View.VISIBLE else View.GONE
            // 修改刷新控件 margin
            if (inEditable) {
                // Posted so the footer, just made visible, has been laid out and has a real
                // height. For example, a 100 px footer gives a 95 px bottom margin on the refresh
                // layout.
                srlRefresh.post {
                    srlRefresh.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = (slFooter.height * 0.95F).toInt()
                    }
                }
            } else {
                // Leaving edit mode resets the margin at once, since the footer is hidden and its
                // height no longer matters.
                srlRefresh.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 0
                }
            }
        }
    }

    override fun initView() {

        val listener = ViewSingleClickListener {
            when (it) {
                mBinding.btnCheck -> {
                    StartActivityUtil.startH5Activity(
                        this,
                        "#/voluntary_diagnosis",
                        true,
                        "Wish"
                    )
                }

                mBinding.btnActionAddition -> {
                    startActivity(CollegeEntranceActivity::class)
                    // The analytics event is logged after the entrance page is started.
                    eventAnalytics.onEvent("AddVolunteer")
                }

                mBinding.slFooterAction -> {
                    onFooterActionClick()
                }
            }
        }

        //region init common view
        mBinding.tlToolbar.initSampleFinish(this)

        mBinding.btnCheck.setOnClickListener(listener)
        mBinding.btnActionAddition.setOnClickListener(listener)
        // 删除按钮
        mBinding.slFooterAction.setOnClickListener(listener)
        //endregion

        //region list
        mBinding.rvContent.apply {
            // 固定大小
            setHasFixedSize(true)
            // 设置 layoutManager
            layoutManager = LinearLayoutManager(this@CollegeWishListActivity)
            // 相关 adapter 初始化
            adapter = this@CollegeWishListActivity.adapter
        }
        //endregion

        // 全选
        mBinding.ctvSelectedAll.setOnClickListener {
            // Flips the checkbox and passes its new state to the adapter as select-all.
            adapter.isSelectedAll = mBinding.ctvSelectedAll.apply {
                isChecked = !isChecked
            }.isChecked
        }
    }

    override fun initData() {

        //region 志愿偏好
        guideViewModel.preferenceInfo.observe(this) {
            // Only a Success carrying non-null data updates the bound preference info; errors and
            // empty data are ignored.
            it.consume {
                if (it is HandleResult.Success) {
                    it.data?.let {
                        mBinding.info = it
                    }
                }
            }
        }
        // 更新信息
        guideViewModel.guideGradeInfoUpdate.observe(this) {
            it.consume {
                mBinding.info = it
            }
        }
        // Starts the preference request after the observers are attached, so the result reaches
        // them.
        guideViewModel.getPreferenceInfo()
        //endregion

        //region 志愿批次
        configViewModel.getObserver(CollegeEntranceBatchTypeBean::class.java).observe(this) {
            it.consume {
                if (it is HandleResult.Success) {
                    it.data?.let {
                        // Passes only phaseType; the header argument falls back to the current
                        // wishViewModel.header value.
                        initHeaderTitle(phaseType = it.phaseType)
                    }
                }
            }
        }
        configViewModel.getCollegeData(CollegeEntranceBatchTypeBean::class.java)
        wishViewModel.header.observe(this) {
            // Passes only the header; phaseType falls back to the batch-type observer's last
            // success data.
            initHeaderTitle(header = it)
        }
        //endregion

        //region 愿望清单列表
        wishViewModel.list.observe(this) {
            it.consume {
                // The list result is handed to pageRequestHelper, which updates the adapter,
                // skeleton, empty view and refresh layout.
                handle(it, pageRequestHelper)
            }
        }
        // This is the first read of the lazy pageRequestHelper, so the helper is built here, then
        // it loads the first page.
        pageRequestHelper.refresh()
        //endregion
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the single-instance slot is freed only for this
        // activity.
        clearReference(this)
    }

    override fun onFirstShowing() {
        super.onFirstShowing()
        eventAnalytics.onEvent("ViewVolunteerList")
    }

    /**
     * 编辑状态下先退出编辑, 否则返回是否有数据修改
     */
    override fun onBackPressed() {
        // A non-null menu item means the list is in edit mode, so back first switches edit mode
        // off instead of closing the page.
        if (mManagerMenuItem != null) {
            changeEditStatus(mManagerMenuItem!!)
        } else {
            // RESULT_OK tells the caller that a delete or reorder succeeded at least once while
            // the page was open.
            setResult(if (isDataModifyFlag) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }


    //region 创建 Adapter
    private val adapter: CollegeWishListAdapter
        get() {
            // Creates the adapter on first access and caches it in mAdapter. Later reads,
            // including those from inside its own callbacks, get the same instance.
            return mAdapter ?: CollegeWishListAdapter(object : CollegeWishListAdapter.IOnItemClickListener {
                override fun onSortClick(item: CollegeWishBean, position: Int) {
                    // Makes sure the reorder observer is attached before the sort dialog can start
                    // a reorder.
                    checkOrderObserver()
                    WishSortListFragmentDialog.newInstance(
                        item.appDetailId ?: "",
                        position
                    ).show(supportFragmentManager, "order")
                }

                override fun onDeleteClick(item: CollegeWishBean) {
                    showDeleteDialog(arrayListOf(item.appDetailId ?: ""))
                }

                override fun onSortChange(item: CollegeWishBean, toPosition: Int) {
                    checkOrderObserver()
                    // Takes the sort value of the entry that sits at the target position now. If
                    // it has none, the one-based position is used; for example, toPosition 2 sends
                    // 3.
                    val sort = adapter.getItem(toPosition).sort
                    wishViewModel.ordering(
                        item.appDetailId ?: "",
                        sort ?: (toPosition + 1)
                    )
                }

                override fun onSelectedAllChange(isSelectedAll: Boolean) {
                    // Keeps the select-all checkbox in step when single selections add up to all,
                    // or stop doing so.
                    mBinding.ctvSelectedAll.isChecked = isSelectedAll
                }
            }).also {
                mAdapter = it
            }
        }
    //endregion

    //region 创建 AdapterEmptyViewHelper
    private val createAdapterEmptyHelper: AdapterEmptyViewHelper
        get() = AdapterEmptyViewHelper.Builder(adapter)
            .setOnClickListener {
                // Tapping the empty or error view retries the first-page load.
                pageRequestHelper.refresh()
            }
            .setOnShowListener { view, isEmptyView ->
                if (isEmptyView) {
                    // Only the empty-state view gets the wish-list hint text; other states keep
                    // their default content.
                    view.findViewById<TextView>(com.lorlerex.R.id.tv_content).setText(R.string.college_owner_wish_list_empty_hint)
                }
            }.setRecyclerView(mBinding.rvContent)
            .build()
    //endregion

    /**
     * 志愿列表请求帮助
     */
    private val pageRequestHelper by lazy {
        // Each page request is passed to wishViewModel.getList, and the results come back through
        // the list observer in initData. Diffing is turned on, so silent refreshes update rows in
        // place.
        ListRequestHelper.Builder<CollegeWishBean>(this) { wishViewModel.getList(it) }
            .setAdapter(adapter)
            .setUseDiffNewData(true)
            .setSkeletonScreen(
                createSkeletonScreen(
                    view = mBinding.rvContent,
                    layoutResId = R.layout.skeleton_college_owner_wish,
                    adapter = adapter
                )
            )
            .setAdapterEmptyViewHelper(createAdapterEmptyHelper)
            .setRefreshLayout(mBinding.srlRefresh)
            .build()
    }

    private fun initHeaderTitle(
        phaseType: MutableList<CollegeDictBean>? = configViewModel.getObserver(
            CollegeEntranceBatchTypeBean::class.java
        ).value?.peek?.successData?.phaseType,
        header: CollegeWishHeaderBean? = wishViewModel.header.value
    ) {
        // Both sources are needed. If either is still null the title is cleared. A missing
        // useCount or total shows as "-", and an empty phase list gives an empty first argument.
        mBinding.tvHeaderTitle.text = if (phaseType != null && header != null) {
            getString(
                R.string.college_owner_wish_list_page_header_title_format,
                phaseType.firstOrNull()?.value ?: "", header.useCount ?: "-", header.total ?: "-"
            )
        } else {
            ""
        }
    }

    /**
     * ## 显示删除志愿弹窗
     *
     * @param item 指定志愿主键
     */
    private fun showDeleteDialog(item: ArrayList<String>) {
        // The delete observer is attached only when isNotInitialize returns true for this key. The
        // dialog below is shown in every case.
        if (isNotInitialize(-1335458389)) {
            wishViewModel.getDeleteObserver("wl").observe(this) {
                it.consume {
                    if (it is HandleResult.Success) {
                        it.data?.let {
                            // The success data is passed to the adapter to drop those entries at
                            // once; the silent refresh then reloads the list from the server.
                            adapter.removeSelectedData(it)
                            pageRequestHelper.refreshSilent()
                            isDataModifyFlag = true
                        }
                    }
                    // A failure shows the throwable's message, or a default delete-failed text
                    // when the message is null or empty.
                    if (it is HandleResult.Error) {
                        val message = it.throwable.message
                        showCenterToast(
                            if (message.isNullOrEmpty()) getString(R.string.college_owner_wish_list_action_del_fail)
                            else message
                        )
                    }
                }
            }
        }
        // Uses the same "wl" key that getDeleteObserver was given above.
        CollegeDeleteDialogFragment.newInstance("wl", item).show(supportFragmentManager, "del")
    }

    /**
     * 底部删除按钮操作
     */
    private fun onFooterActionClick() {
        // The footer action does nothing outside edit mode.
        if (adapter.inEditable) {
            adapter.allCheckList.apply {
                // With nothing checked, only a hint toast is shown and no dialog opens.
                if (isEmpty())
                    showCenterToast(R.string.college_owner_wish_list_action_del_hint)
                else
                    showDeleteDialog(map { it.appDetailId ?: "" } as ArrayList<String>)
            }
        }
    }

    /**
     * ## 志愿排序监听
     */
    private fun checkOrderObserver() {
        // Returns early when isInitialized reports this key as already set; otherwise the observer
        // below is attached.
        if (isInitialized(106006350)) return

        wishViewModel.orderResult.observe(this) {
            it.consume {
                if (it is HandleResult.Success) {
                    it.data?.let {
                        // A successful reorder reloads the list silently so the new order and sort
                        // values show, and marks the data as changed.
                        pageRequestHelper.refreshSilent()
                        isDataModifyFlag = true
                    }
                }
                if (it is HandleResult.Error) {
                    val message = it.throwable.message
                    showCenterToast(
                        if (message.isNullOrEmpty()) getString(R.string.college_owner_wish_list_action_sort_fail_hint)
                        else message
                    )
                }
            }

        }
    }

}
