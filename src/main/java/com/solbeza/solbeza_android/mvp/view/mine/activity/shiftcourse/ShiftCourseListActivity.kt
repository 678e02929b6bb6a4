/*
 * Shows a paged, pull-to-refresh list of shift courses and opens dialogs for a chosen course's
 * timetable and section choice. Three injected presenters send results back through the view
 * callbacks in this class. initView builds the adapter over courseList, the skeleton placeholder,
 * the refresh listeners and a single delayed reload. initData then asks for page 1 and for the
 * dictionary text behind the title dialog. loadMoreData and handleShiftCourseListResult share
 * loadPageNumber and courseList. Presenters are attached in initComponent and detached in
 * onFinish, where pending handler callbacks are also dropped.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse

import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.ActivityUtil
import com.lorlerex.util.StringUtils
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse.ShiftCourseListAdapter
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChooseCourseSectionFragment
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * @desc 可调班级列表
 **/
class ShiftCourseListActivity : ParentBaseActivity(), ShiftCourseListAdapter.OnClickListener,
    ChooseCourseSectionFragment.ChooseCourseListener,
    GetShiftCourseListPresenter.ShiftCourseView,
    GetTimetablePresenter.TimetableView,
    View.OnClickListener,
    DictPresenter.DictView{

    override fun getRootView(): View = findViewById(R.id.root_view)

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var getShiftCourseListPresenter: GetShiftCourseListPresenter

    @Inject
    lateinit var dictPresenter: DictPresenter

    @Inject
    lateinit var getTimetablePresenter: GetTimetablePresenter

    /**
     * Empty-state layout, always shown or hidden opposite to the RecyclerView.
     */
    private var llNull: LinearLayout? = null

    private var shiftCourseListAdapter: ShiftCourseListAdapter? = null
    private var chooseCourseSectionFragment: ChooseCourseSectionFragment? = null
    /**
     * Saved when a timetable request starts so the result handler can pass it to the section
     * fragment; a later tap overwrites it, so the last request wins.
     */
    private var selectedRecordBean: ShiftCourseListEntity.RecordsBean? = null
    /**
     * Stays null until a dictionary result with non-empty content arrives; while null, the isAdded
     * == false check in onClick fails and tapping the title does nothing.
     */
    private var shiftClassDF : OneButtonDialogFragment?= null

    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Next page for load-more. loadMoreData(false) resets it to 1 and only
     * handleShiftCourseListResult advances it, e.g. page 1 with total 25 sets it to 2.
     */
    private var loadPageNumber = 1
    private val pageSize = 10
    /**
     * The adapter gets this same list, so it is changed in place and notifyDataSetChanged redraws
     * it.
     */
    private val courseList = ArrayList<ShiftCourseListEntity.RecordsBean>()

    /**
     * Skips the reload on the first onResume because initData has already asked for page 1; every
     * later resume reloads from page 1.
     */
    private var isFirstRequest = true

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private val handler = Handler()


    /**
     * Event types 1, 2 and 17 close this screen; all other types are ignored.
     */
    override fun eventListener(eventObject: EventObject) {
        when (eventObject.type) {
            1,
            2,
            17 -> finish()
        }
    }


    override fun getContentView(): Int = R.layout.activity_shift_course_list

    override fun beforeSetContentView() {}

    override fun initComponent() {
        // Must run before attachView, because the presenters are lateinit and reading them earlier
        // throws.
        getActivityComponent().appDataComponent().inject(this)

        getShiftCourseListPresenter.attachView(this)
        getTimetablePresenter.attachView(this)
        dictPresenter.attachView(this)
    }

    override fun initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar))

        llNull = findViewById(R.id.ll_null)

        findViewById<TextView>(R.id.tv_title_name)?.text = "可调班级"
        findViewById<TextView>(R.id.tv_title_right)?.text = "调课记录"

        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout)?.setEnableLoadMore(true)

        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout)?.setEnableRefresh(true)

        findViewById<RecyclerView>(R.id.rv_shift_course_list)?.isNestedScrollingEnabled = false
        shiftCourseListAdapter =
            ShiftCourseListAdapter(this@ShiftCourseListActivity, courseList).also {
                it.setOnClickListener(this)
            }
        findViewById<RecyclerView>(R.id.rv_shift_course_list)?.layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_shift_course_list)?.adapter = shiftCourseListAdapter

        // Pull-to-refresh reloads from page 1, while load-more asks for the page held in
        // loadPageNumber.
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).setOnRefreshListener {
            loadMoreData(false)
        }

        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).setOnLoadMoreListener {
            loadMoreData(true)
        }

        // 23小时后重新刷新列表
        handler.postDelayed({
            // Runs once, not repeatedly; onFinish removes it if the screen closes first.
            loadMoreData(false)
        }, 23 * 60 * 60 * 1000L)

        initViewClickListeners()

        // Wraps the real adapter with ten placeholder rows until the first list result or error
        // calls hide.
        skeletonScreen = Skeleton.bind(findViewById<RecyclerView>(R.id.rv_shift_course_list))
            .adapter(shiftCourseListAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(true)
            .duration(1200)
            .count(10)
            .color(R.color.skeletonColor)
            .angle(20)
            .load(R.layout.item_shift_course_list_skeleton_screen)
            .show()
    }

    override fun initData() {
        loadMoreData(false)
        dictPresenter.getDict("CHANGE_UNIT_CLASS")
    }

    override fun onResume() {
        super.onResume()
        if (isFirstRequest) {
            isFirstRequest = false
        } else {
            loadMoreData(false)
        }
    }

    override fun onFinish() {
        handler.removeCallbacksAndMessages(null)
        getShiftCourseListPresenter.detachView()
        getTimetablePresenter.detachView()
        dictPresenter.detachView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Asks for the first 100 timetable rows of the given course id; the reply arrives in
     * handleTimetableResult.
     */
    override fun showTimeTableFragment(id: String, stage: Int) {
        val map = HashMap<String, String>()
        map["cosuId"] = id
        map["pageNumber"] = "1"
        map["pageSize"] = "100"
        getTimetablePresenter.getTimetable(map)
    }

    override fun showChooseCourseSectionFragment(recordsBean: ShiftCourseListEntity.RecordsBean) {
        // Nothing is requested and no loading dialog appears unless StringUtils.isNotEmpty accepts
        // the cosuId.
        if (StringUtils.isNotEmpty(recordsBean.cosuId, true)) {
            this.selectedRecordBean = recordsBean
            getShiftCourseListPresenter.getShiftCourseTimetable(recordsBean.cosuId)
            // Dismissed by handleGetShiftCourseTimetableResult or showErrorInfo.
            showLoadingDialog()
        }
    }

    /**
     * Shared error path for the presenter requests; it stops both refresh indicators and the
     * skeleton so the list is not left in a loading state.
     */
    override fun showErrorInfo(errorModel: ErrorModel) {
        hideLoadingDialog()
        if (!errorModel.message.isNullOrEmpty())
            toastUtils.showShort(errorModel.message)
        skeletonScreen?.hide()
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishRefresh()
        hideLoadingDialog()
    }

    override fun handleDictResult(baseResult: BaseResult<DictEntity>) {
        if(baseResult.result && baseResult.resultData != null && !baseResult.resultData.content.isNullOrEmpty()){
            shiftClassDF = OneButtonDialogFragment()
            shiftClassDF?.setContent(baseResult.resultData.content)
        }
    }

    /**
     * Merges one page of results into courseList, updates loadPageNumber and the no-more-data
     * flag, then picks empty or list view and a scroll position.
     */
    override fun handleShiftCourseListResult(baseResult: BaseResult<ShiftCourseListEntity>) {
        try {
            findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishRefresh()
            skeletonScreen?.hide()

            // Size before this page is merged, used below to keep the view near where the user
            // was.
            val currentListSize = courseList.size

            // Shows the empty state only when the call failed and carried no data; a failed result
            // that still has data is processed below.
            if (!baseResult.result && baseResult.resultData == null) {
                llNull?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_shift_course_list).visibility = View.GONE
                return
            }

            if (baseResult.resultData != null) {
                if (baseResult.resultData.records != null && baseResult.resultData.records?.isNotEmpty() == true) {
                    when {
                        // Page 1 replaces the list. Paging moves to 2 only when total >= 10, so
                        // with total 7 loadPageNumber stays 1.
                        baseResult.resultData.current == 1 -> {
                            courseList.clear()
                            if(baseResult.resultData.total >= pageSize){
                                loadPageNumber = baseResult.resultData.current + 1
                            }
                        }
                        // A later page moves paging forward when the total exceeds the pre-merge
                        // size, e.g. current 2, total 25, 10 held gives loadPageNumber 3.
                        baseResult.resultData.current > 1 && baseResult.resultData.total > courseList.size
                        -> loadPageNumber = baseResult.resultData.current + 1
                    }
                    courseList.addAll(baseResult.resultData.records)
                } else {
                    // An empty records page clears the whole list, even during load-more.
                    courseList.clear()
                }

                // Strict equality: if the merged size overshoots the total, the no-more-data flag
                // is not set.
                if (baseResult.resultData.total == courseList.size) { //加载更多完成
                    findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).setNoMoreData(true)
                }
            }
            if (courseList.size > 0) {
                llNull?.visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_shift_course_list).visibility = View.VISIBLE

                // Keeps the user near the previous end, e.g. 10 held before and 20 now scrolls to
                // position 8; lists of ten or fewer go to the top.
                if (courseList.size > pageSize) {
                    findViewById<RecyclerView>(R.id.rv_shift_course_list).scrollToPosition(
                        when {
                            currentListSize >= pageSize -> currentListSize - 2
                            currentListSize > 1 -> currentListSize - 1
                            else -> currentListSize
                        }
                    )
                } else {
                    findViewById<RecyclerView>(R.id.rv_shift_course_list).scrollToPosition(0)
                }
            } else {
                llNull?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_shift_course_list).visibility = View.GONE
            }
            shiftCourseListAdapter?.notifyDataSetChanged()
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * On success opens the section chooser with the timetable and the saved record; otherwise a
     * toast is shown.
     */
    override fun handleGetShiftCourseTimetableResult(baseResult: BaseResult<MutableList<ShiftCourseTimetableEntity>>) {
        hideLoadingDialog()
        if (baseResult.result
            && baseResult.resultData?.isNotEmpty() == true
        ) {
            this.chooseCourseSectionFragment = ChooseCourseSectionFragment()
            chooseCourseSectionFragment?.setChooseCourseListener(this)

            chooseCourseSectionFragment?.setData(baseResult.resultData, selectedRecordBean)
            chooseCourseSectionFragment?.show(
                supportFragmentManager,
                chooseCourseSectionFragment?.tag
            ) ?: return
            return
        }
        // Reached when the call failed or returned no timetable entries.
        toastUtils.showShort("暂无课程安排数据")
    }

    override fun handleAgreementVersionResult(baseResult: BaseResult<AgreementVersionEntity>) {
    }

    override fun handleTimetableResult(baseResult: BaseResult<TimetableLisEntity>) {
        // The dialog opens only if ActivityUtil.isForeground reports this activity's simple class
        // name as foreground.
        if (baseResult.result && baseResult.resultData?.rows?.isNotEmpty() == true &&  ActivityUtil.isForeground(this, this::class.java.simpleName)) {
            val classCourseArrangementRecordsFragment = ShiftClassCourseArrangementTimeFragment()
            classCourseArrangementRecordsFragment.initData(baseResult.resultData.rows, "班级排课记录")
            classCourseArrangementRecordsFragment.show(
                supportFragmentManager,
                classCourseArrangementRecordsFragment.tag
            )
        }
    }


    override fun onChooseTargetCourse(
        shiftCourseListEntity: ShiftCourseListEntity.RecordsBean,
        shiftCourseTimetableEntity: ShiftCourseTimetableEntity,
    ) {
    }

    /**
     * Replaces the screen content with the go-back layout.
     */
    override fun onServerBusy() {
        hideLoadingDialog()
        setOtherStateContentView(com.solbeza.solbeza_android.R.layout.layout_go_back)
    }


    /**
     * Forwards the chosen course and timetable entry to the target-course list screen.
     */
    override fun onChooseShiftCourse(
        shiftCourseListEntity: ShiftCourseListEntity.RecordsBean,
        shiftCourseTimetableEntity: ShiftCourseTimetableEntity,
    ) {
        StartActivityUtil.startShiftTargetCourseListActivity(
            this@ShiftCourseListActivity,
            shiftCourseListEntity,
            shiftCourseTimetableEntity
        )
    }

    /**
     * Matches the clicked view against each view found by id, since the same listener serves all
     * three title-bar views.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<LinearLayout>(R.id.ll_back))
            finish()
        else if(v == findViewById<LinearLayout>(R.id.ll_title_name)) {
            // The tag is empty. The dialog is shown only while it is not already added.
            if (shiftClassDF?.isAdded == false) shiftClassDF?.showNow(supportFragmentManager, "")
        }else if (v == findViewById<LinearLayout>(R.id.ll_title_right)) {
            StartActivityUtil.startShiftCourseRecordListActivity(this@ShiftCourseListActivity)
        }
    }
    private fun initViewClickListeners() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_title_name).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_title_right).setOnClickListener(this)
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData(isLoadMore: Boolean) {
        // Load-more sends the stored loadPageNumber. Refresh sends page 1 and resets the counter
        // before the reply arrives.
        val map = HashMap<String, String>()
        if (isLoadMore) {
            map["pageSize"] = this@ShiftCourseListActivity.pageSize.toString()
            map["pageNumber"] =
                this@ShiftCourseListActivity.loadPageNumber
                    .toString()

        } else {
            map["pageSize"] = this@ShiftCourseListActivity.pageSize.toString()
            map["pageNumber"] = "1"
            loadPageNumber = 1
        }

        this@ShiftCourseListActivity.getShiftCourseListPresenter.getShiftCourseList(map)
        // Re-enables load-more before each request; a reply that completes the list sets
        // no-more-data again.
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).setNoMoreData(false)
    }
}
