/*
 * Shows a paged, refreshable list of videos for one subject, whose id and title are read from the
 * "subjectId" and "subjectName" intent extras. Pull-to-refresh calls loadData(false), which resets
 * to page 1. Load-more calls loadData(true), which reuses loadPageNumber. Each response reaches
 * handleFunVideotList, which updates the adapter and advances loadPageNumber. It also compares the
 * items held in videoList with the server's total to add the end-of-list footer, and switches
 * between the list and the empty layout. The presenter is attached in initComponent and detached
 * in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.LogUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.model.entity.CourseVideoListEntity
import com.solbeza.solbeza_android.mvp.model.entity.VideoSubjectBean
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.coursevideo.CourseVideoListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import javax.inject.Inject

class CourseVideoListActivity : ParentBaseActivity(), View.OnClickListener,
    FunVideoSubjectListPresenter.FunVideoListView {

    private val pageSize = 10
    private lateinit var footView: View
    private lateinit var llNull: LinearLayout


    private var courseVideoListAdapter: CourseVideoListAdapter? = null
    /**
     * Next page to request; it is 0 until the first loadData(false) sets it to 1, and only
     * handleFunVideotList advances it.
     */
    private var loadPageNumber = 0
    private var subjectListBean: CourseVideoListEntity.SubjectListBean? = null
    /**
     * Holds every record loaded so far; its size is checked against the server's total to detect
     * the last page.
     */
    private var videoList = ArrayList<VideoThumbnailBean.RecordsBean>()
    /**
     * Stays empty when the intent carries no subject id, and is sent as it is.
     */
    private var subId = ""


    @Inject
    lateinit var funVideoSubjectListPresenter: FunVideoSubjectListPresenter

    override fun beforeSetContentView() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_course_video_list
    }

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun initComponent() {
        activityComponent.appDataComponent().inject(this)
        funVideoSubjectListPresenter.attachView(this)
    }

    override fun initView() {

        llNull = findViewById(R.id.ll_null)

        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar))
        findViewById<RecyclerView>(R.id.rv_course_video)
            .layoutManager = LinearLayoutManager(this)
        courseVideoListAdapter = CourseVideoListAdapter(R.layout.item_course_video,this)
        findViewById<RecyclerView>(R.id.rv_course_video)
            .adapter = courseVideoListAdapter

        // Inflated once with attachToRoot false, so the same footer view can be added and removed
        // repeatedly.
        footView =
            layoutInflater.inflate(R.layout.item_teacher_footer_no_more_course, findViewById<RecyclerView>(
                R.id.rv_course_video), false)


    }

    //数据加载
    private fun loadData(isLoadMore: Boolean) {
        // A load-more keeps whatever page the last response set, so if no response advanced it,
        // the same page number is requested again.
        if (!isLoadMore) {
            loadPageNumber = 1
        }

        val jsonObject = JSONObject()

        // pageSize is sent as a string and pageNumber as a number.
        jsonObject.put("pageSize", "10")
        jsonObject.put("pageNumber", loadPageNumber)
        jsonObject.put("subId", subId)
        LogUtils.e("请求参数", jsonObject.toString())
        // The response comes back through handleFunVideotList.
        funVideoSubjectListPresenter.getVideoList(jsonObject)
    }

    override fun initData() {
        //设置下拉刷新和加载更多
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).setOnRefreshListener { loadData(false) }
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).setOnLoadMoreListener { loadData(true) }


        intent.apply {
            // The title is only overwritten when the extra is non-empty.
            if (!getStringExtra("subjectName").isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_title_name).text = getStringExtra("subjectName")
            }
            if (!getStringExtra("subjectId").isNullOrEmpty()) {
                // The !! cannot fail here because the check just above rules out null.
                subId = getStringExtra("subjectId")!!
            }

        }

        // The subject name is read again from the intent here, so it is passed on even when it is
        // null.
        courseVideoListAdapter?.setOnItemClickListener { _, _, position ->
                if (courseVideoListAdapter!!.getItem(position) != null) {
                    StartActivityUtil.startCourseVideoPlayActivity(this@CourseVideoListActivity,
                        this@CourseVideoListActivity.intent.getStringExtra("subjectName"),
                        courseVideoListAdapter!!.getItem(position))
                }


            }
        // Runs after the listeners and subId are set, so the first request carries the subject id.
        loadData(false)


    }

    /**
     * Calls finish before detaching the presenter.
     */
    override fun onFinish() {
        finish()
        funVideoSubjectListPresenter.detachView()
    }

    override fun onServerBusy() {

    }

    override fun showErrorInfo(errorModel: ErrorModel?) {

    }

    override fun onBackPressed() {

        super.onBackPressed()
        finish()
    }

    override fun eventListener(eventObject: EventObject) {
        when (eventObject.type) {
            1,
            2,
            17 -> finish()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<LinearLayout>(R.id.ll_back) -> onBackPressed()
        }
    }

    override fun handleFunVideoSubjectList(baseResult: BaseResult<MutableList<VideoSubjectBean>>?) {

        // This screen does not request subjects, so the returned data is not used.
        if (baseResult!!.result) {
            baseResult.resultData
        }

    }

    override fun handleFunVideotList(baseResult: BaseResult<VideoThumbnailBean>?) {
        // The refresh and load-more indicators are stopped before the result is checked, so a null
        // or failed response still stops them.
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishRefresh()
        if (baseResult != null && baseResult!!.result && baseResult!!.resultData != null) {
            findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).finishRefresh()
            //空布局显示
            if (!baseResult!!.result && baseResult!!.resultData == null) {
                llNull.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_course_video).visibility = View.GONE
                return
            } else {
                val resultBean = baseResult!!.resultData
                resultBean?.let { recordsBean ->
                    if (recordsBean.records.isNullOrEmpty()) {
                        videoList.clear()
                    } else {
                        // For the first page, the adapter data is replaced; the page advances only
                        // when total >= pageSize. For example, total 25 gives next page 2, while
                        // total 4 leaves it at 1.
                        if (recordsBean.current == 1) {
                            videoList.clear()
                            if (recordsBean.total >= pageSize) {
                                loadPageNumber = recordsBean.current + 1
                            }
                            courseVideoListAdapter?.setList(recordsBean.records)
                        } else if (recordsBean.current > 1) {
                            // Later pages are appended only while total exceeds what is already
                            // held. For example, total 25, 20 held and current 3 appends 5 records
                            // and sets the next page to 4.
                            if (recordsBean.total > videoList.size) {
                                loadPageNumber = recordsBean.current + 1
                                courseVideoListAdapter?.addData(recordsBean.records)
                            }
                        }
                        videoList.addAll(recordsBean.records)
                    }
                    // After pages of 10, 10 and 5 with total 25, the sizes match: load-more is
                    // disabled and the footer is shown; otherwise the footer is removed.
                    if (recordsBean.total == videoList.size) {
                        findViewById<SmartRefreshLayout>(R.id.smart_refreshLayout).setNoMoreData(
                            true
                        )
                        // A footer with no parent is not attached yet; this check keeps it from
                        // being added twice.
                        if (footView.parent == null) {
                            courseVideoListAdapter?.addFooterView(footView)
                        }
                    } else {
                        courseVideoListAdapter?.removeFooterView(footView)
                    }
                }
            }
            // The list or the empty layout is chosen only by how many records are held.
            if (videoList.size > 0) {
                llNull.visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_course_video).visibility = View.VISIBLE
            } else {
                llNull.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_course_video).visibility = View.GONE
            }

            // Rebinds every row after setList or addData.
            courseVideoListAdapter?.notifyDataSetChanged()

        }
    }


}
