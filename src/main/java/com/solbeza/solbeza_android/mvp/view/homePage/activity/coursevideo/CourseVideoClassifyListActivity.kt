/*
 * Shows a three-column grid of video subjects fetched through the injected presenter, and opens
 * the video list for a subject when its cell is tapped. The presenter is attached in initComponent
 * and detached in onFinish. initData asks for the subject list and relies on the adapter already
 * built in initView. The result arrives in handleFunVideoSubjectList, which replaces both
 * videoSubjectList and the adapter's data with the same list. The click handler looks up the
 * tapped subject in videoSubjectList by position, so the two must stay in step.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.model.entity.CourseVideoListEntity
import com.solbeza.solbeza_android.mvp.model.entity.VideoSubjectBean
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean
import com.solbeza.solbeza_android.mvp.presenter.FunVideoSubjectListPresenter
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.coursevideo.CourseVideoClassifyListAdapter
import javax.inject.Inject

/**
 * 趣味视频分类列表页
 */
class CourseVideoClassifyListActivity : ParentBaseActivity(), View.OnClickListener,
    FunVideoSubjectListPresenter.FunVideoListView{

    /**
     * Stays null until initView runs; the safe calls on it do nothing before then.
     */
    private var courseVideoClassifyListAdapter: CourseVideoClassifyListAdapter? = null
    private var subjectListBean: CourseVideoListEntity? = null
    /**
     * Backing list that the click handler indexes by adapter position; it starts empty and is
     * swapped whole when subjects arrive.
     */
    private var videoSubjectList = ArrayList<VideoSubjectBean>()


    @Inject
    lateinit var funVideoSubjectListPresenter: FunVideoSubjectListPresenter

    override fun beforeSetContentView() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_course_video_classify
    }

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun initComponent() {
        // Injection must happen before the presenter is read, because reading a lateinit property
        // that is still unset throws.
        activityComponent.appDataComponent().inject(this)
        // Registers this activity so the presenter's results come back through the handle methods
        // below.
        funVideoSubjectListPresenter.attachView(this)
    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar))
        findViewById<TextView>(R.id.tv_title_name).text = "趣味视频"


        // With three spans, seven subjects lay out as rows of 3, 3 and 1.
        findViewById<RecyclerView>(R.id.rv_course_video_classify)
            .layoutManager = GridLayoutManager(this,3)
        courseVideoClassifyListAdapter =
            CourseVideoClassifyListAdapter(R.layout.item_course_video_classify)
        findViewById<RecyclerView>(R.id.rv_course_video_classify)
            .adapter = courseVideoClassifyListAdapter



    }

    override fun initData() {


        // The response is delivered to handleFunVideoSubjectList.
        funVideoSubjectListPresenter.getFunVideoSubjectList()



        // The position indexes videoSubjectList, so the tapped subject's name and id are passed on
        // to the next screen.
        courseVideoClassifyListAdapter?.setOnItemClickListener { _, _, position ->

            StartActivityUtil.startCourseVideoListActivity(this,
                videoSubjectList.get(position).subName,
                videoSubjectList.get(position).subId)

        }

    }

    override fun onFinish() {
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

    /**
     * Event types 1, 2 and 17 close this screen; any other type is ignored.
     */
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

        // Only a non-null, successful result with data replaces the list; any other response
        // leaves the current grid as it was.
        if (baseResult != null && baseResult!!.result && baseResult!!.resultData != null) {
            // The same list object goes to the adapter, so a position in the grid matches the same
            // index here.
            videoSubjectList =
                baseResult!!.resultData as ArrayList<VideoSubjectBean>
            courseVideoClassifyListAdapter?.setNewData(videoSubjectList)
        }
    }

    /**
     * Left empty because this screen requests only the subject list.
     */
    override fun handleFunVideotList(baseResult: BaseResult<VideoThumbnailBean>?) {
    }


}
