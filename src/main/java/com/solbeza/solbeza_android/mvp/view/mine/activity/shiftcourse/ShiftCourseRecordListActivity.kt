/*
 * Shows the user's course-shift records as a paged list with pull-to-refresh and load-more. Both
 * gestures go through loadMoreData, which asks GetShiftCourseRecordPresenter for a page. The
 * presenter answers through handleShiftCourseRecordListResult or showErrorInfo. The result handler
 * edits courseRecordList in place, advances loadPageNumber, switches between the empty view and
 * the list, and refreshes the adapter. The presenter is attached in initComponent and detached in
 * onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.HuanXinUtil
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseRecordEntity
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse.ShiftCourseRecordListAdapter

import javax.inject.Inject

/**
 * description:  调课记录
 */
class ShiftCourseRecordListActivity : ParentBaseActivity(), View.OnClickListener,
    GetShiftCourseRecordPresenter.ShiftCourseRecordView {
    private val ll_title_bar by lazy { findViewById<View>(R.id.ll_title_bar) }
    private val tv_title_name by lazy { findViewById<android.widget.TextView>(R.id.tv_title_name) }
    private val tv_title_right by lazy { findViewById<android.widget.TextView>(R.id.tv_title_right) }
    private val iv_right by lazy { findViewById<android.widget.ImageView>(R.id.iv_right) }
    private val ll_title_right by lazy { findViewById<View>(R.id.ll_title_right) }
    private val ll_back by lazy { findViewById<View>(R.id.ll_back) }
    private val rv_shift_course_record by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_shift_course_record) }
    private val smart_refreshLayout by lazy { findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smart_refreshLayout) }

    @Inject
    lateinit var getShiftCourseRecordPresenter: GetShiftCourseRecordPresenter
    @Inject
    lateinit var toastUtils: ToastUtils
    private var shiftCourseRecordListAdapter: ShiftCourseRecordListAdapter? = null

    private var llNull: LinearLayout? = null
    /**
     * Page number sent on the next load-more. Refresh resets it to 1, and only
     * handleShiftCourseRecordListResult raises it, when the server reports more records than are
     * shown.
     */
    private var loadPageNumber: Int = 1
    /**
     * The adapter is built on this same instance in initView, so the list is only cleared and
     * appended to. Reassigning it would leave the adapter showing the old list.
     */
    private var courseRecordList = arrayListOf<ShiftCourseRecordEntity.RecordsBean>()
    private val pageSize: Int = 10

    override fun eventListener(eventObject: EventObject) {
        when (eventObject.type) {
            // Event types 1 and 2 close this screen. Type 1 is what ShiftCourseResultActivity
            // posts from its return-to-main button.
            1, 2 ->
                finish()
        }
    }

    override fun beforeSetContentView() {

    }

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun initComponent() {
        // Injection must come before attachView, since reading the lateinit presenter earlier
        // throws.
        activityComponent.appDataComponent().inject(this)
        getShiftCourseRecordPresenter.attachView(this)
    }

    override fun getContentView(): Int = R.layout.activity_shift_course_record_list

    override fun initView() {
        TranslucentStatusUtil.initState(this@ShiftCourseRecordListActivity, ll_title_bar)
        llNull = findViewById(R.id.ll_null)
        tv_title_name.text = "调课记录"
        tv_title_right.visibility = View.GONE
        iv_right.setImageResource(R.mipmap.icon_customerservice_transferoutrecords)
        iv_right.visibility = View.VISIBLE
        ll_title_right.visibility = View.VISIBLE
        smart_refreshLayout.setEnableLoadMore(true)
        smart_refreshLayout.setEnableRefresh(true)

        // Refresh always restarts at page 1, while load-more asks for loadPageNumber.
        smart_refreshLayout.setOnRefreshListener { loadMoreData(false) }
        smart_refreshLayout.setOnLoadMoreListener { loadMoreData(true) }

        shiftCourseRecordListAdapter = ShiftCourseRecordListAdapter(this@ShiftCourseRecordListActivity, courseRecordList)
        rv_shift_course_record.layoutManager =
            LinearLayoutManager(this@ShiftCourseRecordListActivity)
        rv_shift_course_record.adapter = shiftCourseRecordListAdapter
        initViewClickListeners()
    }

    override fun initData() {
        loadMoreData(false)
    }

    override fun onFinish() {
        getShiftCourseRecordPresenter.detachView()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View?) {
        when (v) {
            ll_back -> {
                finish()
            }

            ll_title_right -> {
                HuanXinUtil.startHuanXinChatActivity(this@ShiftCourseRecordListActivity)
            }
        }
    }


    private fun initViewClickListeners() {
        ll_back.setOnClickListener(this)
        ll_title_right.setOnClickListener(this)
    }

    /**
     * Both indicators are stopped so a failed request does not leave the spinner running. The list
     * and loadPageNumber stay unchanged, so the next load-more asks for the same page again.
     */
    override fun showErrorInfo(errorModel: ErrorModel) {
        if (!errorModel.message.isNullOrEmpty()) {
            toastUtils.showShort(errorModel.message)
        }
        smart_refreshLayout.finishLoadMore()
        smart_refreshLayout.finishRefresh()
    }

    override fun onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back)
    }

    /**
     * Worked example with pageSize 10 and total 23: page 1 clears the list, sets loadPageNumber to
     * 2 and holds 10 rows. Page 2 sees 23 > 10, sets 3 and holds 20. Page 3 sees 23 > 20, sets 4
     * and holds 23, which equals total, so no-more-data is turned on. With total 7, loadPageNumber
     * stays 1 and the 7 rows already match total.
     */
    override fun handleShiftCourseRecordListResult(baseResult: BaseResult<ShiftCourseRecordEntity>?) {
        smart_refreshLayout.finishLoadMore()
        smart_refreshLayout.finishRefresh()
        baseResult?.run {
            if (this.result) {
                if (this.resultData != null) {
                    if (!resultData.records.isNullOrEmpty()) {
                        when {
                            // current is the page number in the reply, so any reply for page 1
                            // replaces the list, whether it came from refresh or from the first
                            // load.
                            this.resultData.current == 1 -> {
                                this@ShiftCourseRecordListActivity.courseRecordList.clear()
                                if (this.resultData.total >= pageSize) {
                                    loadPageNumber = resultData.current + 1
                                }
                            }
                            this.resultData.current > 1 -> {
                                // This compares total with the row count before this page is
                                // appended.
                                if (this.resultData.total > this@ShiftCourseRecordListActivity.courseRecordList.size) {
                                    loadPageNumber = resultData.current + 1
                                }
                            }

                        }
                        this@ShiftCourseRecordListActivity.courseRecordList.addAll(this.resultData.records)
                    } else {
                        // An empty records array empties the whole list, whichever page was
                        // requested.
                        this@ShiftCourseRecordListActivity.courseRecordList.clear()
                    }
                }
            }

            // This check runs even when result is false, as long as resultData is present. Only an
            // exact match between total and the shown rows stops further load-more.
            if (this.resultData != null && this.resultData.total == this@ShiftCourseRecordListActivity.courseRecordList.size) {
                smart_refreshLayout.setNoMoreData(true)
            }
        }
        // This also runs when baseResult is null, so the empty view reflects whatever rows remain.
        if (this.courseRecordList.size > 0) {
            llNull?.visibility = View.GONE
            rv_shift_course_record.visibility = View.VISIBLE
        } else {
            llNull?.visibility = View.VISIBLE
            rv_shift_course_record.visibility = View.GONE
        }
        shiftCourseRecordListAdapter?.notifyDataSetChanged()

    }

    /**
     * Both branches send pageSize 10; only the page number differs.
     */
    private fun loadMoreData(isLoadMore: Boolean) {
        val map = HashMap<String, String>()
        if (isLoadMore) {
            map["pageSize"] = pageSize.toString()
            map["pageNumber"] = "" + 1 * loadPageNumber
        } else {
            map["pageSize"] = pageSize.toString()
            map["pageNumber"] = "1"
            loadPageNumber = 1
        }
        getShiftCourseRecordPresenter.getShiftCourseRecordList(map)
        // Clears any earlier no-more-data flag so the footer can load again after a refresh. The
        // result handler sets it again once total is reached.
        smart_refreshLayout.setNoMoreData(false)
    }
}
