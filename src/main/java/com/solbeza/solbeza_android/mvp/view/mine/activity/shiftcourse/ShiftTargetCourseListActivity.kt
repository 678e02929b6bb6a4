/*
 * Shows a paged, pull-to-refresh list of target classes that the original course passed in the
 * intent can be moved to, and lets the user pick a class and a time slot. loadMoreData builds a
 * query from the original course ids, the page number and the filter in requestEntity, and sends
 * it through the list presenter. handleShiftTargetCourseListResult then fills courseList, which is
 * the same list the adapter draws. Tapping an item requests that class's timetable; the result
 * opens ChooseCourseSectionFragment, whose onChooseTargetCourse callback starts the confirm screen
 * with the original and target data. Both presenters are attached in initComponent and detached in
 * onFinish, where the pending delayed finish is also cancelled.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.ActivityUtil
import com.lorlerex.util.LogUtils
import com.lorlerex.util.StringUtils
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRequestEntity
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse.ShiftTargetCourseListAdapter
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChooseCourseSectionFragment
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment

import javax.inject.Inject


/**
 * @Desc: 调课选择对应需求课程列表
 */
@Suppress("UNCHECKED_CAST")
class ShiftTargetCourseListActivity : ParentBaseActivity(), ShiftTargetCourseListAdapter.OnClickListener
    , ChooseCourseSectionFragment.ChooseCourseListener, GetShiftTargetCourseListPresenter.ShiftTargetCourseListView, View.OnClickListener, GetTimetablePresenter.TimetableView {
    private val ll_back by lazy { findViewById<View>(R.id.ll_back) }
    private val ll_shift_target_list_null by lazy { findViewById<View>(R.id.ll_shift_target_list_null) }
    private val ll_title_right by lazy { findViewById<View>(R.id.ll_title_right) }
    private val rv_shift_target_course_list by lazy { findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_shift_target_course_list) }
    private val smart_refreshLayout by lazy { findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smart_refreshLayout) }
    private val tv_title_right by lazy { findViewById<TextView>(R.id.tv_title_right) }

    @Inject
    lateinit var getShiftTargetCourseListPresenter: GetShiftTargetCourseListPresenter
    // 查询班级上课时段
    @Inject
    lateinit var getTimetablePresenter:GetTimetablePresenter
    @Inject
    lateinit var toastUtils: ToastUtils

    // Filter conditions for the target class; onActivityResult replaces them, loadMoreData reads
    // them, and the filter screen receives them to show the current choice.
    private var requestEntity:ShiftClassRequestEntity = ShiftClassRequestEntity()
    private var cityId:String? = null
    private var disId:String? = null
    // Row whose timetable was last requested; it is stored before the request so
    // handleGetTargetCourseTimetableResult can pass it to the fragment with the timetable.
    private var selectedRecordBean: ShiftCourseListEntity.RecordsBean? = null

    // Next page to request on load-more; a refresh resets it to 1 and
    // handleShiftTargetCourseListResult moves it forward.
    private var loadPageNumber:Int = 1
    // The adapter is built with this same list instance, so every change here needs
    // notifyDataSetChanged to show on screen.
    private val courseList:ArrayList<ShiftCourseListEntity.RecordsBean> = ArrayList()

    private var llNull:LinearLayout? = null
    private lateinit var shiftTargetCourseListAdapter: ShiftTargetCourseListAdapter
    private var originalRecordsBean: ShiftCourseListEntity.RecordsBean? = null
    private var originalTimetableEntity:ShiftCourseTimetableEntity? = null

    private var skeletonScreen: SkeletonScreen? = null

    private val handler = Handler()

    private val pageSize = 10

    // Lets an empty result hide the filter button only when it is the first response after opening
    // the page; later empty results keep the button.
    private var isFirstEntryToThePage:Boolean = true

    private var chooseCourseSectionFragment: ChooseCourseSectionFragment? = null


    override fun getRootView(): View = findViewById(R.id.root_view)

    // The presenters must be attached here, before initData sends the first request, so their
    // results have a view to reach.
    override fun initComponent() {
        activityComponent.appDataComponent().inject(this)
        getShiftTargetCourseListPresenter.attachView(this)
        getTimetablePresenter.attachView(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar))

        llNull = findViewById(R.id.ll_null)
        findViewById<TextView>(R.id.tv_title_name).text = "请选择目标班级"
        findViewById<TextView>(R.id.tv_title_right).text = "筛选"

        // Both extras are needed later to query by the original ids and to start the confirm
        // screen, so the page closes at once when either is missing or has the wrong type.
        originalRecordsBean = intent.getSerializableExtra("originalCourseData") as? ShiftCourseListEntity.RecordsBean
        originalTimetableEntity = intent.getSerializableExtra("originalTimetableData") as? ShiftCourseTimetableEntity
        if (originalRecordsBean == null || originalTimetableEntity == null){
            finish()
            return
        }

        cityId = originalRecordsBean?.cityId
        disId = originalRecordsBean?.disId

        smart_refreshLayout?.setEnableLoadMore(true)
        smart_refreshLayout?.setEnableRefresh(true)

        // A refresh reloads from page 1, while load-more asks for loadPageNumber.
        smart_refreshLayout.setOnRefreshListener {
            loadMoreData(false)
        }

        smart_refreshLayout.setOnLoadMoreListener {
            loadMoreData(true)
        }

        rv_shift_target_course_list?.isNestedScrollingEnabled = false
        shiftTargetCourseListAdapter = ShiftTargetCourseListAdapter(this, courseList)
        shiftTargetCourseListAdapter.setOnClickListener(this)
        rv_shift_target_course_list?.layoutManager = LinearLayoutManager(this)
        rv_shift_target_course_list?.adapter = shiftTargetCourseListAdapter
        // One fragment instance is reused for each tap; each timetable result calls setData on it
        // before showing it.
        chooseCourseSectionFragment = ChooseCourseSectionFragment()
        chooseCourseSectionFragment?.setChooseCourseListener(this)
        // 声明该 fragment 属于选择目标课程
        chooseCourseSectionFragment?.setChooseTargetMode(true)
        //筛选条件可见
        ll_title_right?.visibility = View.VISIBLE
        //倒计时计算，断点处理
        handler.postDelayed({
            // Closes the page if it is still open after 3600000 * 23 milliseconds (23 hours);
            // onFinish removes this callback.
            finish()
        },3600000 * 23L)
        initViewClickListeners()

        // The skeleton covers the list until the first result arrives; a new filter shows it again
        // and handleShiftTargetCourseListResult hides it.
        skeletonScreen = Skeleton.bind(rv_shift_target_course_list)
            .adapter(shiftTargetCourseListAdapter)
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
    }

    override fun onFinish() {
        handler.removeCallbacksAndMessages(null)
        getShiftTargetCourseListPresenter.detachView()
        getTimetablePresenter.detachView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // Rows without a cosuId do nothing; otherwise the loading dialog stays up until
    // handleGetTargetCourseTimetableResult or showErrorInfo hides it.
    override fun showChooseCourseSectionFragment(recordsBean: ShiftCourseListEntity.RecordsBean) {
        if (StringUtils.isNotEmpty(recordsBean.cosuId, true)){
            selectedRecordBean = recordsBean
            // 查询班级可上课时段
            getShiftTargetCourseListPresenter.getTargetCourseTimetable(recordsBean.cosuId)
            showLoadingDialog()
        }
    }

    // Both refresh indicators are stopped first so that neither stays spinning, whatever branch
    // follows.
    override fun handleShiftTargetCourseListResult(baseResult: BaseResult<ShiftCourseListEntity>) {
        smart_refreshLayout.finishLoadMore()
        smart_refreshLayout.finishRefresh()
        skeletonScreen?.hide()
        try {
            // Size before this page is merged, used below to keep the scroll position after
            // load-more.
            val oldLength = courseList.size
            if (!baseResult.result || baseResult.resultData == null) {
                ll_shift_target_list_null.visibility = View.VISIBLE
                rv_shift_target_course_list.visibility = View.GONE
                return
            }

            // Page 1 replaces the list. A later page advances loadPageNumber only while total is
            // above the count before merging. For example, with total 25: page 1 gives 10 and sets
            // the next page to 2, page 2 makes 20 and sets 3, and page 3 makes 25, which equals
            // total and turns off load-more.
            if (!baseResult.resultData.records.isNullOrEmpty()){
                //当参数当前页等于1的时候，数据源清空
                if (baseResult.resultData.current == 1){
                    courseList.clear()
                    if (baseResult.resultData.total >= pageSize){
                        loadPageNumber = baseResult.resultData.current+1
                    }
                }else{
                    if (baseResult.resultData.current>1 && baseResult.resultData.total > courseList.size) {//当参数当前页大于1时，判断接口返回总值和数据源大小
                        loadPageNumber = baseResult.resultData.current + 1
                    }
                }

                this.courseList.addAll(baseResult.resultData.records)
                if (baseResult.resultData.total == courseList.size){
                    smart_refreshLayout.setNoMoreData(true)
                }
            }else{
                // An empty page clears everything, so an empty later page also empties rows
                // already shown.
                courseList.clear()
            }

            if (courseList.size > 0) {
                llNull?.visibility = View.GONE
                rv_shift_target_course_list.visibility = View.VISIBLE
                //这样处理断点是因为上拉加载数据后重新定位到原先能看到的位置
                val result = if (oldLength >= 10){
                    oldLength - 2
                }else{
                    if (oldLength > 1){
                        oldLength - 1
                    }else{
                        //当该值不大于1时保持原位置
                        oldLength
                    }
                }
                if (courseList.size>10){
                    rv_shift_target_course_list?.scrollToPosition(result)
                }else{
                    rv_shift_target_course_list?.scrollToPosition(0)
                }
            } else {
                // When the very first response is empty, the filter button is hidden, since there
                // is nothing to filter.
                if (isFirstEntryToThePage){
                    tv_title_right.visibility = View.GONE
                }
                llNull?.visibility = View.VISIBLE
                rv_shift_target_course_list.visibility = View.GONE
            }

            shiftTargetCourseListAdapter.notifyDataSetChanged()
            isFirstEntryToThePage = false
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // A non-empty timetable fills and shows the shared fragment with the row saved in
    // selectedRecordBean; an empty or failed result only shows a toast.
    override fun handleGetTargetCourseTimetableResult(baseResult: BaseResult<List<ShiftCourseTimetableEntity>>) {
        hideLoadingDialog()

        if (baseResult.result && !baseResult.resultData.isNullOrEmpty()) {
            chooseCourseSectionFragment?.setData(baseResult.resultData,selectedRecordBean)
            chooseCourseSectionFragment?.show(supportFragmentManager,"")
        }else{
            toastUtils.showShort("暂无课程安排数据")
        }

    }

    // Ends every pending state left by either request: the loading dialog and both refresh
    // indicators.
    override fun showErrorInfo(errorModel: ErrorModel) {
        hideLoadingDialog()
        if(!errorModel.message.isNullOrEmpty())toastUtils.showShort(errorModel.message)
        smart_refreshLayout.finishLoadMore()
        smart_refreshLayout.finishRefresh()
        hideLoadingDialog()
    }

    override fun onServerBusy() {
        hideLoadingDialog()
        setOtherStateContentView(R.layout.layout_go_back)
    }

    /**
     * @param isLoadMore true 加载更多 false 刷新数据
     */
    private fun loadMoreData(isLoadMore: Boolean){
        // The original ids and paging keys are added only when the original row has both camId and
        // cosuId; otherwise the request carries only filter keys.
        val map = HashMap<String, String>()

        if (originalRecordsBean!=null && !originalRecordsBean!!.camId.isNullOrEmpty() && !originalRecordsBean!!.cosuId.isNullOrEmpty()){
            map["originalCosuId"] = originalRecordsBean!!.cosuId
            map["originalCamId"] = originalRecordsBean!!.camId

            if (isLoadMore){
                map["pageSize"] = pageSize.toString()
                map["pageNumber"] = "$loadPageNumber"
            }else{
                map["pageSize"] = pageSize.toString()
                map["pageNumber"] = "1"
                loadPageNumber = 1
            }

        }

        if (requestEntity!=null){
            if (!requestEntity!!.camId.isNullOrEmpty()){
                map["targetCamId"] = requestEntity!!.camId
            }

            if (!requestEntity!!.beginDate.isNullOrEmpty() ){
                // Dates are widened to whole days, for example a beginDate of D becomes "D
                // 00:00:00" and an endDate of D becomes "D 23:59:59".
                map["targetBeginDate"] = "${requestEntity!!.beginDate} 00:00:00"
            }

            if (!requestEntity!!.endDate.isNullOrEmpty() ){
                map["targetEndDate"] = "${requestEntity!!.endDate} 23:59:59"
            }
            if (!requestEntity!!.showClassName.isNullOrEmpty()){
                map["targetClassNameLike"] = requestEntity!!.showClassName
            }
        }

        LogUtils.d("shiftClassRequestEntity", map.toString())

        getShiftTargetCourseListPresenter.getShiftTargetCourseList(map)
        // Load-more is turned back on before each request; handleShiftTargetCourseListResult turns
        // it off again once courseList reaches total.
        smart_refreshLayout.setNoMoreData(false)
    }

    override fun onChooseTargetCourse(
        shiftTargetCourseListEntity: ShiftCourseListEntity.RecordsBean,
        shiftTargetCourseTimetableEntity: ShiftCourseTimetableEntity
    ) {
        // Both originals were checked in initView; this repeats the check so the non-null
        // assertions below cannot fail.
        if (originalRecordsBean == null || originalTimetableEntity == null){
            return
        }
        StartActivityUtil.startShiftCourseConfirmActivity(this,
            originalRecordsBean!!,
            originalTimetableEntity!!,
            shiftTargetCourseListEntity,
            shiftTargetCourseTimetableEntity
        )
    }

    override fun onClick(v: View?) {
        when (v){
            ll_back -> {
                finish()
            }

            ll_title_right -> {
               // The city and district ids from the original course, plus the current filter, are
               // passed so the condition screen can start from them; it answers through
               // onActivityResult.
               StartActivityUtil.startShiftCourseSetClassConditionActivity(this, cityId, disId, requestEntity)
            }

            else -> {}
        }
    }

    /**
     * 点击事件监听
     */
    private fun initViewClickListeners() {
        ll_back.setOnClickListener(this)
        ll_title_right.setOnClickListener(this)
    }

    override fun beforeSetContentView() {
    }

    override fun getContentView(): Int = R.layout.activity_shift_target_course_list

    override fun eventListener(eventObject: EventObject) {
        val type = eventObject.type
        // Event types 1, 2 and 30 close this page; every other type is ignored.
        if(type == 1 || type == 2 || type == 30){
            finish()
        }
    }

    override fun handleTimetableResult(baseResult: BaseResult<TimetableLisEntity>) {
        try {
            // The timetable dialog opens only when rows exist and ActivityUtil.isForeground
            // reports this class, so a late result does not show a dialog over another screen.
            if (baseResult.result && baseResult.resultData!=null &&
                baseResult.resultData.rows != null && baseResult.resultData.rows.size>0 && ActivityUtil.isForeground(this@ShiftTargetCourseListActivity, javaClass.simpleName)
            ){
                val fragment = ShiftClassCourseArrangementTimeFragment()
                fragment.initData(baseResult.resultData.rows)
                fragment.show(supportFragmentManager, fragment.tag)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun showTimeTableFragment(id: String, stage: Int) {
        // Asks for the first page of up to 100 timetable rows for the given cosuId; the answer
        // arrives in handleTimetableResult.
        val map: MutableMap<String, String> = HashMap()
        map["cosuId"] = id
        map["pageNumber"] = "1"
        map["pageSize"] = "100"

        getTimetablePresenter.getTimetable(map)
    }

    override fun onChooseShiftCourse(
        selectedRecordBean: ShiftCourseListEntity.RecordsBean, shiftCourseTimetableEntity: ShiftCourseTimetableEntity) {

    }

    /**
     * 回调事件
     * 匹配结果码走不同逻辑
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by resultCode, not requestCode. Code 1 applies a filter and marks
        // the filter button with the selected color; code 2 applies a reset and restores the plain
        // color. Both reload from page 1 behind the skeleton.
        when(resultCode){
            //选择课程回调
            1 -> {
                requestEntity = data?.getSerializableExtra("data") as ShiftClassRequestEntity
                tv_title_right.setTextColor(resources.getColor(R.color.gradeTextSelectColor))
                skeletonScreen?.show()
                loadMoreData(false)
                hideLoadingDialog()
            }

            //重置条件回调
            2 -> {
                requestEntity = data?.getSerializableExtra("data") as ShiftClassRequestEntity
                tv_title_right.setTextColor(resources.getColor(R.color.color_0B2831))
                skeletonScreen?.show()
                loadMoreData(false)
                hideLoadingDialog()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Each return to this page reloads page 1, so rows added by load-more are replaced by the
        // first page.
        loadMoreData(false)
    }
}
