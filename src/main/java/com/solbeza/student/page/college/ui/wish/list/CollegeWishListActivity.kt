/*
 * Shows the wish list for one volunteer record passed in the intent, and lets the user add,
 * reorder, delete and export the wishes. Pages are loaded through a ListRequestHelper that sends
 * CollegeWishViewModel.list requests and feeds the results back in. CollegeVolunteerInfoViewModel
 * supplies the current volunteer and the VIP statistics that gate sorting and export. The manage
 * menu item toggles edit mode, which shows a footer for multi-delete. Delete and order result
 * observers are registered on first use; a success refreshes silently and sets a flag that becomes
 * the activity result on back, while EventBus events mark the list stale so onStart refreshes it.
 */
package com.solbeza.student.page.college.ui.wish.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup.MarginLayoutParams

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.lorlerex.view.support.LoadingDialog
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ActCollegeWishListBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.isLoading
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData
import com.solbeza.student.page.college.model.event.CollegeVipExchangeEvent
import com.solbeza.student.page.college.model.event.CollegeWishCountChangeEvent
import com.solbeza.student.page.college.model.form.CollegeWishOrderForm
import com.solbeza.student.page.college.model.form.CollegeWishDetailListForm
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.wish.dialog.CollegeDeleteDialogFragment
import com.solbeza.student.page.college.ui.wish.dialog.WishSortListFragmentDialog
import com.solbeza.student.page.college.util.CollegePreferenceUtil
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.page.college.util.VOLUNTEER_WISH_LIST_MAX_COUNT
import com.solbeza.student.ui.dialog.CenterPictureNoticeDialog
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.resource.LayoutResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel
import com.solbeza.student.util.format
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.analytics.EventAnalytics
import com.solbeza.student.util.handle
import com.solbeza.student.util.helper.list.ListRequestHelper
import com.solbeza.student.util.helper.list.defaultInitialized
import com.solbeza.student.util.safeStartActivity
import com.solbeza.student.util.showCenterToast
import com.solbeza.student.util.startActivity

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 志愿愿望单
 */
@RequireLoggedIn
class CollegeWishListActivity : AbstractActivity() {

    companion object {
        /**
         * Template with two %s slots, filled in export() with the volunteer id and then the batch
         * key.
         */
        private const val EXPORT_PATH =
            "https://app.college-portal.example/collegeApplicationCareerPlan/exportSpecific/%s/%s"

        /**
         * Weak, so the companion never keeps a destroyed activity alive; it holds the most
         * recently injected instance.
         */
        private var weakAct: WeakReference<CollegeWishListActivity>? = null

        /**
         * Called from initInjectComponent: any earlier live instance is finished before the new
         * one is stored, so reopening the page replaces the old screen instead of stacking a
         * second copy.
         */
        private fun updateReference(act: CollegeWishListActivity) {
            weakAct?.get()?.finish()
            weakAct = WeakReference(act)
        }

        /**
         * Clears only when the stored instance is this one, so a newer instance that already
         * replaced it keeps its reference.
         */
        private fun clearReference(act: CollegeWishListActivity) {
            if (weakAct?.get() == act) {
                weakAct = null
            }
        }

        /**
         * Builds the ACTION_SEND intent for an exported file; the save observer wraps it in a
         * chooser.
         */
        private fun toOpenIntent(
            file: File,
            context: Context
        ): Intent {
            return Intent(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri: Uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    uri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileProvider",
                        file
                    )
                } else {
                    // Before N, a plain file URI can be shared directly.
                    uri = Uri.fromFile(file)
                }
                putExtra(Intent.EXTRA_STREAM, uri)
                //获取后缀
                val fileExtension = file.name.substring(file.name.lastIndexOf(".") + 1)
                setDataAndType(
                    uri,
                    when (fileExtension) {
                        "doc" -> "application/msword"
                        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        "xls" -> "application/vnd.ms-excel"
                        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        else -> "application/*"
                    }
                )
            }
        }
    }

    @Inject
    lateinit var eventAnalytics: EventAnalytics

    /**
     * Shared by both viewModels delegates and the lazily created save ViewModel, so it must be
     * injected before any of them is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val volunteerViewModel: CollegeVolunteerInfoViewModel by viewModels { viewModelFactory }
    internal val wishViewModel: CollegeWishViewModel by viewModels { viewModelFactory }

    /**
     * Set in isLackPagePrecondition from the intent extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVolunteerInfo: ExaminationResultInformationData
    private var mAdapter: CollegeWishListAdapter? = null
    /**
     * Assigned in createContentView and read by every later view step.
     */
    lateinit var mBinding: ActCollegeWishListBinding
    private var mMenu: Menu? = null
    /**
     * Non-null only while edit mode is on; the back callback and the add button use it to leave
     * edit mode first.
     */
    private var mManagerMenuItem: MenuItem? = null

    /**
     * Lazy because it needs mBinding and the adapter; it is first touched by refresh() in
     * initData, after the views exist. Each page request sends the volunteer id (an empty string
     * when null), the batch key and the page number, size and request index.
     */
    private val pageRequestHelper by lazy {
        ListRequestHelper
            .Builder<CollegeWishBean>(this) { page ->
                wishViewModel.list.request(
                    CollegeWishDetailListForm(
                        mVolunteerInfo.id ?: "",
                        mVolunteerInfo.batch.key,
                        page.pageNumber,
                        page.pageSize,
                        page.requestIndex
                    )
                )
            }
            .apply {
                // Hands the recycler view, adapter and refresh layout to the helper, with the
                // skeleton layout and empty-list message to show.
                defaultInitialized(
                    mBinding.rvContent,
                    this@CollegeWishListActivity.adapter,
                    mBinding.srlRefresh,
                    skeletonLayout = LayoutResourceId(R.layout.skeleton_college_owner_wish),
                    normalMessage = StringResourceId(R.string.college_owner_wish_list_empty_hint)
                )
            }
            .build()
            .also {
                // Here `it` is the built helper; each list result is passed to it together with
                // the value the observer receives as its second argument.
                wishViewModel.list.setObserver(this) { cr, f ->
                    cr.handle(it, f)
                }
            }
    }

    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Built on first access. It cannot be cancelled by touch or back, so it stays up until the
     * export result dismisses it.
     */
    private val loadingDialog: LoadingDialog
        get() {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog.Builder(this)
                    .setCancelOutside(false)
                    .setCancelable(false)
                    .setShowMessage(false)
                    .create()
            }
            return mLoadingDialog!!
        }

    private var mSaveFileViewModel: SaveFileToLocalViewModel? = null
    /**
     * The save ViewModel and its single observer are created together on the first export, so the
     * null check stops a second observer from being attached.
     */
    private val saveFileViewModel: SaveFileToLocalViewModel
        get() {
            if (mSaveFileViewModel == null) {
                mSaveFileViewModel =
                    ViewModelProvider(this, viewModelFactory)[SaveFileToLocalViewModel::class.java]
                mSaveFileViewModel!!.saveResult.observe(this) {
                    // Results are read through consume; a null from it skips all handling.
                    it.consume?.let {
                        if (it.isLoading()) {
                            loadingDialog.show()
                        }
                        if (it is HandleResult.Success) {
                            // On success, pair.second is the saved File; the dialog is dismissed
                            // and the chooser opened only when data is non-null.
                            it.data?.let { pair ->
                                loadingDialog.dismiss()
                                val intent = Intent.createChooser(
                                    toOpenIntent(pair.second, this),
                                    getString(R.string.college_volunteer_detail_export_success)
                                )
                                // When safeStartActivity reports false, the file is still saved,
                                // so the toast reports success without an app to open it.
                                if (!safeStartActivity(intent)) {
                                    showCenterToast(
                                        R.string.college_volunteer_detail_export_success_cant_open
                                    )
                                }
                            }
                        }
                        if (it is HandleResult.Error) {
                            loadingDialog.dismiss()
                            // Uses the throwable message when it is non-empty, otherwise the
                            // generic export failure text.
                            showCenterToast(
                                it.throwable.message.takeIf { msg ->
                                    !msg.isNullOrEmpty()
                                } ?: getString(R.string.college_volunteer_detail_export_fail)
                            )
                        }
                    }
                }
            }
            return mSaveFileViewModel!!
        }

    /**
     * Set by the EventBus handlers and cleared in onStart.
     */
    private var needRefreshListFlag = false

    /**
     * Built once; its callbacks route sort, delete and select-all actions from the rows back into
     * this activity.
     */
    internal val adapter: CollegeWishListAdapter
        get() {
            if (mAdapter == null) {
                mAdapter = CollegeWishListAdapter(object : CollegeWishListAdapter.IOnItemClickListener {
                    override fun onSortClick(item: CollegeWishBean, position: Int) {
                        // Opening the sort dialog first passes the VIP check and registers the
                        // order result observer.
                        presetSortChange {
                            WishSortListFragmentDialog.newInstance(
                                mVolunteerInfo.batch.key,
                                item.appDetailId ?: "",
                                position
                            ).show(supportFragmentManager, "order")
                        }
                    }

                    // A single-row delete sends a one-element list; a null id becomes "" and a
                    // null sort becomes 0.
                    override fun onDeleteClick(item: CollegeWishBean) {
                        showDeleteDialog(
                            arrayListOf(
                                CollegeWishDeleteParameter(
                                    item.appDetailId ?: "",
                                    item.sort ?: 0
                                )
                            )
                        )
                    }

                    // The target sort value is that of the item currently at toPosition, or the
                    // 1-based position when that item has none; e.g. index 2 with a null sort
                    // sends 3.
                    override fun onSortChange(item: CollegeWishBean, toPosition: Int) {
                        presetSortChange {
                            wishViewModel.ordering(
                                CollegeWishOrderForm(
                                    mVolunteerInfo.batch.key,
                                    item.appDetailId ?: "",
                                    adapter.getItem(toPosition).sort ?: (toPosition + 1)
                                )
                            )
                        }
                    }

                    // Keeps the footer's select-all checkbox in step with the adapter's selection.
                    override fun onSelectedAllChange(isSelectedAll: Boolean) {
                        mBinding.ctvSelectedAll.isChecked = isSelectedAll
                    }
                })
            }
            return mAdapter!!
        }


    /**
     * Stores the parcel in mVolunteerInfo when present and reports a missing precondition when the
     * extra is absent.
     */
    override fun isLackPagePrecondition(): Boolean {
        intent.getParcelableExtra<ExaminationResultInformationData>("extra_data_parcel")?.let {
            mVolunteerInfo = it
        }
        return intent.getParcelableExtra<ExaminationResultInformationData>("extra_data_parcel") == null
    }

    /**
     * Any change to the wish count marks the list stale; the reload waits for onStart instead of
     * running while the page is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollegeWishCountChangeEvent) {
        needRefreshListFlag = true
        if (LogUtil.IS_IN_DEBUG) Log.d(
            LogUtil.getLogTag(this@CollegeWishListActivity),
            "wish count change:${event.type}"
        )

    }

    /**
     * A VIP state change also marks the list stale for reload at the next onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CollegeVipExchangeEvent) {
        needRefreshListFlag = true
        if (LogUtil.IS_IN_DEBUG) Log.d(
            LogUtil.getLogTag(this@CollegeWishListActivity),
            "vip state change:$event"
        )
    }

    /**
     * Injection must finish before anything reads viewModelFactory or eventAnalytics; the older
     * instance is then replaced.
     */
    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
        updateReference(this)
    }

    /**
     * Keeps the binding so the rest of the lifecycle can reach the views.
     */
    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.BindingResult<ActCollegeWishListBinding>(R.layout.act_college_wish_list, this)
            .also {
                mBinding = it.binding
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // One debounced listener serves three views and dispatches on which view was clicked.
        val clickListener = ViewSingleClickListener {
            when (it) {
                mBinding.btnCheck -> {
                    CollegeUrlConstant.startVolunteerDiagnosePage(this)
                }
                // Leaves edit mode first when it is on, then opens the entrance page only while
                // the loaded item count is below VOLUNTEER_WISH_LIST_MAX_COUNT; the analytics
                // event is sent either way.
                mBinding.btnActionAddition -> {
                    mManagerMenuItem?.let { menuItem ->
                        changeEditStatus(menuItem)
                    }
                    if (adapter.data.size < VOLUNTEER_WISH_LIST_MAX_COUNT) {
                        startActivity(CollegeEntranceActivity::class)
                    } else {
                        showCenterToast(R.string.college_owner_wish_list_full_hint)
                    }
                    eventAnalytics.onEvent("AddVolunteer")
                }
                mBinding.slFooterAction -> {
                    onFooterActionClick()
                }
            }
        }
        mBinding.let {
            it.tlToolbar.initSampleFinish(this)
            it.btnCheck.setOnClickListener(clickListener)
            it.btnActionAddition.setOnClickListener(clickListener)
            it.slFooterAction.setOnClickListener(clickListener)

            it.rvContent.layoutManager = LinearLayoutManager(this)
            it.rvContent.adapter = adapter
        }
    }

    /**
     * Keeps the menu so initEditState can change the manage item later, since volunteer info may
     * arrive before or after the menu is created; its starting visibility follows
     * adapter.isEnableEdit.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        mMenu = menu
        menuInflater.inflate(R.menu.menu_college_wish_list_action_edit, menu)
        iniMenuState(menu, adapter.isEnableEdit)
        return true
    }

    /**
     * Manage uses a 300 ms click guard; export passes the VIP check before export(). Other item
     * ids are reported as not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_manage -> {
                if (item.isSingleClick(300L)) {
                    changeEditStatus(item)
                }
            }
            R.id.item_export -> {
                if (item.isSingleClick()) {
                    checkVipState {
                        export()
                    }
                }
            }
            else -> return false
        }
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // openEdit is true when the view model's volunteer id differs from the one passed in; then
        // the passed record is shown and initEditState(true) turns editing off, otherwise the
        // fresh data is shown with editing on.
        volunteerViewModel.volunteerInfo.observe(this) {
            if (it is HandleResult.Success && it.data != null) {
                it.data.also { newData ->
                    val openEdit = mVolunteerInfo.id != newData.id
                    mBinding.info = if (openEdit) {
                        mVolunteerInfo
                    } else newData
                    initEditState(openEdit)
                }
            }
        }
        volunteerViewModel.statisticInfo.observe(this) {
            // Success passes its data and Error passes null to the footer tip; loading and other
            // states leave the footer unchanged.
            val dataToAssembly = when (it) {
                is HandleResult.Success -> {
                    it.data
                }
                is HandleResult.Error -> {
                    null
                }
                else -> return@observe
            }
            with(CollegePreferenceUtil) { adapter.setVipTipFooter(this@CollegeWishListActivity, dataToAssembly) }
        }
        wishViewModel.header.observe(this) {
            // The header shows the batch label plus the used count and total, with "-" for either
            // value when it is null.
            mBinding.tvHeaderTitle.text = getString(
                R.string.college_owner_wish_list_page_header_title_format,
                mVolunteerInfo.batch.value,
                it.useCount ?: "-",
                it.total ?: "-"
            )
        }
        // The first read of pageRequestHelper builds it and attaches the list observer before the
        // first load starts.
        pageRequestHelper.refresh()
        EventUtil.register(this)
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before refreshing, so several events while hidden lead to one silent
        // refresh.
        if (needRefreshListFlag) {
            needRefreshListFlag = false
            pageRequestHelper.refreshSilent()
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed so no window leaks, and EventBus is unregistered; the static
        // reference is cleared last.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
        EventUtil.unregister(this)
        super.onDestroy()
        clearReference(this)
    }

    /**
     * The order observer is registered before doBlock runs, so it exists before any order request
     * is sent.
     */
    private fun presetSortChange(doBlock: () -> Unit) {
        checkVipState {
            checkOrderObserver()
            doBlock()
        }
    }

    /**
     * Does nothing while the statistics are still null. Without VIP it opens the exchange page,
     * with VIP from another year it shows the picture notice, and only a current-year VIP runs
     * doBlock.
     */
    private fun checkVipState(doBlock: () -> Unit) {
        volunteerViewModel.currentStatisticInfo?.let {
            when {
                !it.isVipAvailable -> {
                    CollegeUrlConstant.startVipEquityExchangePage(this)
                }
                !it.isCurrentYearVip -> {
                    CenterPictureNoticeDialog.create(
                        it.vipNonCurrentYearTipLargePic
                    ).show(supportFragmentManager, "tip_pic")
                }
                else -> {
                    doBlock()
                }
            }
        }
    }

    override fun onFirstShowing() {
        super.onFirstShowing()
        eventAnalytics.onEvent("ViewVolunteerList")
    }

    /**
     * Toggles edit mode and keeps the menu item only while editing, so the back button and the add
     * button can switch it off again.
     */
    private fun changeEditStatus(menuItem: MenuItem) {
        val newStatus = !adapter.inEditable
        menuItem.setTitle(
            if (newStatus) {
                mManagerMenuItem = menuItem
                R.string.dialog_action_complete
            } else {
                mManagerMenuItem = null
                R.string.dialog_action_manage
            }
        )
        adapter.inEditable = newStatus
        mBinding.ctvSelectedAll.isChecked = adapter.isSelectedAll
        mBinding.slFooter.isVisible = newStatus
        if (newStatus) {
            // The footer has only just been made visible and is not measured yet, so the margin is
            // set after layout at 95% of its height; e.g. 200 px gives 190.
            mBinding.srlRefresh.post {
                (mBinding.srlRefresh.layoutParams as MarginLayoutParams).also {
                    it.bottomMargin = (mBinding.slFooter.height * 0.95F).toInt()
                    mBinding.srlRefresh.layoutParams = it
                }
            }
        } else {
            (mBinding.srlRefresh.layoutParams as MarginLayoutParams).also {
                // Leaving edit mode resets the margin at once, since no measurement is needed.
                it.bottomMargin = 0
                mBinding.srlRefresh.layoutParams = it
            }
        }
    }


    private fun showDeleteDialog(item: ArrayList<CollegeWishDeleteParameter>) {
        // The delete result observer is attached only when isNotInitialize("delete") allows it,
        // not on every dialog.
        if (isNotInitialize("delete")) {
            wishViewModel.deleteResult.observe(this) {
                if (it is HandleResult.Success) {
                    it.data?.let { data ->
                        if (adapter.hasCheckedItem) {
                            adapter.removeSelectedData(data.data)
                            mBinding.ctvSelectedAll.isChecked = false
                        }
                        pageRequestHelper.refreshSilent()
                        isDataModifyFlag = true
                    }
                }
                if (it is HandleResult.Error) {
                    // Shows the server message when it is non-empty, otherwise the generic delete
                    // failure text.
                    showCenterToast(
                        it.throwable.message?.takeIf { it.isNotEmpty() }
                            ?: getString(R.string.college_owner_wish_list_action_del_fail)
                    )
                }
            }
        }
        // Deletion covers all volunteer types for the current batch; the observer above reacts to
        // the result.
        CollegeDeleteDialogFragment.newInstance(
            CollegeEntranceVolunteerType.ALL,
            mVolunteerInfo.batch.key,
            item
        ).show(supportFragmentManager, "del")
    }

    private fun onFooterActionClick() {
        // The footer acts only in edit mode; an empty selection shows a hint instead of the
        // dialog.
        if (adapter.inEditable) {
            adapter.allCheckList.let {
                if (it.isEmpty()) {
                    showCenterToast(R.string.college_owner_wish_list_action_del_hint)
                } else {
                    showDeleteDialog(
                        it.map {
                            CollegeWishDeleteParameter(
                                it.appDetailId ?: "",
                                it.sort ?: 0
                            )
                        } as ArrayList<CollegeWishDeleteParameter>
                    )
                }
            }
        }
    }

    /**
     * Becomes true after a successful delete or reorder; the back callback turns it into
     * RESULT_OK.
     */
    private var isDataModifyFlag = false

    private fun checkOrderObserver() {
        // isInitialized("order") decides whether this observer is attached; after a success the
        // list refreshes silently and the data is marked as changed.
        if (isInitialized("order")) return
        wishViewModel.orderResult.observe(this) {
            it.consume?.let {
                if (it is HandleResult.Success) {
                    it.data?.let { _ ->
                        pageRequestHelper.refreshSilent()
                        isDataModifyFlag = true
                    }
                }
                if (it is HandleResult.Error) {
                    // Shows the server message when it is non-empty, otherwise the sort failure
                    // hint.
                    showCenterToast(
                        it.throwable.message?.takeIf { it.isNotEmpty() }
                            ?: getString(R.string.college_owner_wish_list_action_sort_fail_hint)
                    )
                }
            }
        }
    }

    /**
     * The manage item is visible only when editing is allowed.
     */
    private fun iniMenuState(menu: Menu, isVis: Boolean) {
        menu.findItem(R.id.item_manage).isVisible = isVis
    }

    /**
     * A true `disable` hides the add button, turns off adapter editing and hides manage. The
     * select-all listener and back callback are added only when editing is allowed and
     * isInitialized("edit") is false.
     */
    private fun initEditState(disable: Boolean) {
        mBinding.btnActionAddition.isGone = disable
        adapter.isEnableEdit = !disable
        mMenu?.let {
            iniMenuState(it, !disable)
        }
        if (!disable && !isInitialized("edit")) {
            mBinding.ctvSelectedAll.setOnClickListener {
                adapter.apply {
                    // Flips the checkbox first, then passes its new state to the adapter.
                    setSelectedAll(mBinding.ctvSelectedAll.apply {
                        isChecked = !isChecked
                    }.isChecked)
                }
            }
            // In edit mode, back only leaves edit mode; otherwise it returns RESULT_OK or
            // RESULT_CANCELED from isDataModifyFlag and finishes.
            onBackPressedDispatcher.addCallback {
                mManagerMenuItem?.let {
                    changeEditStatus(it)
                } ?: run {
                    setResult(
                        if (isDataModifyFlag) {
                            Activity.RESULT_OK
                        } else Activity.RESULT_CANCELED
                    )
                    finish()
                }
            }
        }
    }

    private fun export() {
        // Uses the view model's current volunteer when its id matches the one passed in, so the
        // export gets the latest name; otherwise it uses the intent record.
        val info =
            volunteerViewModel.currentVolunteerInfo?.takeIf { it.id == mVolunteerInfo.id }
                ?: mVolunteerInfo
        // Runs the same VIP checks as checkVipState; nothing happens while the statistics are
        // null.
        volunteerViewModel.currentStatisticInfo?.let {
            when {
                !it.isVipAvailable -> {
                    CollegeUrlConstant.startVipEquityExchangePage(this)
                }
                !it.isCurrentYearVip -> {
                    CenterPictureNoticeDialog.create(
                        it.vipNonCurrentYearTipLargePic
                    ).show(supportFragmentManager, "tip_pic")
                }
                else -> {
                    // The file title is the volunteer name, or, when that is empty, a formatted
                    // title with a yyyyMMddHHmmss timestamp such as 20240102030405.
                    saveFileViewModel.saveDocument(
                        String.format(EXPORT_PATH, info.id, info.batch.key),
                        info.name.takeIf { name ->
                            !name.isNullOrEmpty()
                        } ?: getString(
                            R.string.college_volunteer_detail_page_export_title_format,
                            Date().format("yyyyMMddHHmmss")
                        )
                    )
                }
            }
        }
    }
}
