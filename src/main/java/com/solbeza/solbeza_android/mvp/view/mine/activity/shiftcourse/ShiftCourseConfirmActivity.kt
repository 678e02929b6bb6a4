/*
 * Shows a confirmation screen that compares an original course session with a target session, both
 * passed in through the intent, and on commit hands the original cstId and the target ttId to the
 * shift result screen. initData reads four serializable extras into fields, and setCourseView then
 * fills a top block and a bottom block from whichever of them are non-null. Each block's "more"
 * icon opens a bubble dialog. From there the user can open the course detail page, or ask
 * GetTimetablePresenter for that course's records; the answer comes back through
 * handleTimetableResult and is shown in a bottom fragment. The presenter is injected and attached
 * in initComponent and detached in onFinish, and a Handler closes the page after 23 hours unless
 * onDestroy clears it first.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse

import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.NumberFormatUtil
import com.lorlerex.util.TranslucentStatusUtil
import com.lorlerex.view.ShadowDrawable
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.showToast
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter
import com.solbeza.solbeza_android.mvp.view.commonWidget.CourseMoreTipDialog
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment
import com.xujiaji.happybubble.BubbleDialog
import javax.inject.Inject

/**
 * description: 调课确认页面
 */
class ShiftCourseConfirmActivity : ParentBaseActivity(), View.OnClickListener,
    GetTimetablePresenter.TimetableView {


    /**
     * These stay null until initData runs. Each is read with as?, so a missing or wrongly typed
     * extra leaves the field null, and its block is left unfilled rather than crashing.
     */
    private var originalRecordsBean: ShiftCourseListEntity.RecordsBean? = null
    private var originalTimetableEntity: ShiftCourseTimetableEntity? = null
    private var targetRecordsBean: ShiftCourseListEntity.RecordsBean? = null
    private var targetTimetableEntity: ShiftCourseTimetableEntity? = null

    @Inject
    lateinit var getTimetablePresenter: GetTimetablePresenter

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. It
     * carries only the auto-close timer, which onDestroy cancels.
     */
    private val handler = Handler()

    override fun beforeSetContentView() {

    }

    override fun getContentView(): Int {
        return R.layout.activity_shift_course_confirm
    }

    /**
     * Event types 1, 2 and 30 all close the page, and any other type is ignored.
     */
    override fun eventListener(eventObject: EventObject) {
        when (eventObject.type) {
            1 -> {
                finish()
            }

            2 -> {
                finish()
            }

            30 -> {
                finish()
            }
        }
    }

    override fun getRootView(): View {
        return findViewById(R.id.root_view)
    }

    override fun initComponent() {
        // Injection must come before attachView. Reading the lateinit presenter before injection
        // throws UninitializedPropertyAccessException.
        activityComponent.appDataComponent().inject(this)
        // 引入 presenter
        getTimetablePresenter.attachView(this)
    }


    override fun initView() {
        TranslucentStatusUtil.initState(
            this,
            findViewById<LinearLayout>(R.id.ll_title_bar)
        )

        findViewById<TextView>(R.id.tv_title_name).text = "请确认调课信息"
        setDefaultStateContentView(R.id.ll_content)
        initViewClickListeners()
        // The top and bottom cards get identical drawable arguments. Change both calls together,
        // or the two blocks will stop matching.
        ShadowDrawable.setShadowDrawable(
            findViewById<LinearLayout>(R.id.ll_top), Color.parseColor("#ffffff"),
            ShadowDrawable.dpToPx(4),
            Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0
        )
        ShadowDrawable.setShadowDrawable(
            findViewById<LinearLayout>(R.id.ll_bottom), Color.parseColor("#ffffff"),
            ShadowDrawable.dpToPx(4),
            Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0
        )
    }

    override fun initData() {
        // These key strings must match the ones the launching screen puts into the intent. A
        // mismatch shows up only as an empty block.
        intent.apply {
            originalRecordsBean =
                this.getSerializableExtra("originalCourseData") as? ShiftCourseListEntity.RecordsBean
            originalTimetableEntity =
                this.getSerializableExtra("originalTimetableData") as? ShiftCourseTimetableEntity
            targetRecordsBean =
                this.getSerializableExtra("shiftTargetCourseData") as? ShiftCourseListEntity.RecordsBean
            targetTimetableEntity =
                this.getSerializableExtra("shiftTargetTimetableData") as? ShiftCourseTimetableEntity
        }
        // Runs only after all four fields are assigned, because it reads each of them.
        setCourseView()
        // 23 小时后自动关闭此页面
        handler.postDelayed({
            // The delay is 23 × 60 × 60 × 1000 = 82,800,000 ms. Handler delays are measured in
            // uptime, so time the device spends in deep sleep does not count toward it.
            finish()
        }, 23 * 60 * 60 * 1000L)
    }


    private fun setCourseView() {

        //上面老的展示内容
        originalRecordsBean?.let {
            findViewById<TextView>(R.id.tv_shift_class_name).text = it.showClassName

            // With stageSum 0 or 1 the issue label is hidden. From 2 upward the label stays
            // visible and the name is given a prefix.
            if (it.stageSum < 2) {
                findViewById<TextView>(R.id.tv_shift_number_of_issue).visibility = View.GONE
            } else {
                // 用透明的前缀给期数标签留出位置
                val orignCourseName = SpannableStringBuilder("缩缩-" + findViewById<TextView>(R.id.tv_shift_class_name).text)
                // The span covers indices 0 to 3, which are exactly the three prefix characters
                // "缩缩-". For a name "Math A" the text becomes "缩缩-Math A", but only "Math A" is
                // visible, pushed right by the width of the invisible prefix.
                orignCourseName.setSpan(
                    ForegroundColorSpan(
                        Color.TRANSPARENT
                    ), 0, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_shift_class_name).text = orignCourseName
            }
            // The issue text is set even when the label is hidden, so its visibility alone decides
            // whether it is seen.
            findViewById<TextView>(R.id.tv_shift_number_of_issue).text =
                NumberFormatUtil.formatInteger(it.stage) + "期"
            findViewById<TextView>(R.id.tv_shift_school_name).text = it.campusName

            // A name that is empty or only whitespace falls back to the jinshi_teacher string
            // resource.
            if (it.showTeacherName.toString().trim().isEmpty()) {
                findViewById<TextView>(R.id.tv_shift_teacher_name).text = getString(R.string.jinshi_teacher)
            } else {
                findViewById<TextView>(R.id.tv_shift_teacher_name).text = it.showTeacherName
            }

            //年级、班级类型、科目、课程类型、共n节
            val gradeName =
                GradeAndClassValue.getGradeNameByCode(it.classGradeIndex.toString())
            val classTypeName = it.classTypeName
            val subjectName = it.subName
            val courseType = it.typeName
            val sections = "共" + it.sections + "节"

            // Joins five parts with " · ". For example, 12 sections end the line with "· 共12节",
            // with grade, class type, subject and course type before it.
            findViewById<TextView>(R.id.tv_shift_class_type).text =
                "$gradeName · $classTypeName · $subjectName · $courseType · $sections"

            //班级类型classType 是1v1的就不展示 学校
            if (it.classType != 4) {  //这个是原本的班型  是的类型ID 值为4 才说明是1v1
                findViewById<LinearLayout>(R.id.ll_original_school_info).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_original_school_info).visibility = View.GONE
            }
        }

        //原始的课程时间
        originalTimetableEntity?.let {
            // With timetableDesc "3", realBeginTime "09:00" and realEndTime "10:30", the finished
            // line reads "第3讲：20" followed by timetableDate, then " 09:00-10:30".
            val courseIndexStr = "第" + it.timetableDesc + "讲："

            //20+上课日期
            val courseDate = "20" + it.timetableDate + " " +
                    it.realBeginTime + "-" + it.realEndTime
            //课次  上课日期 上课时间
            findViewById<TextView>(R.id.tv_shift_class_section_date).text =
                courseIndexStr + courseDate
        }

        //目标的内容
        targetRecordsBean?.let {
            // Mirrors the original block with the target-side view ids. Keep the two in step when
            // changing either one.
            findViewById<TextView>(R.id.tv_target_class_name).text = it.showClassName

            if (it.stageSum < 2) {
                findViewById<TextView>(R.id.tv_target_number_of_issue).visibility = View.GONE
            } else {
                // 用透明的前缀给期数标签留出位置
                val orignCourseName = SpannableStringBuilder("缩缩-" + findViewById<TextView>(R.id.tv_target_class_name).text)
                orignCourseName.setSpan(
                    ForegroundColorSpan(
                        Color.TRANSPARENT
                    ), 0, 3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_target_class_name).text = orignCourseName
            }


            findViewById<TextView>(R.id.tv_target_number_of_issue).text =
                NumberFormatUtil.formatInteger(it.stage) + "期"


            //班级类型classType 是1v1的就不展示 学校
            if (it.classType != 4) {  //这个是原本的班型  是的类型ID 值为4 才说明是1v1
                findViewById<LinearLayout>(R.id.ll_target_school_info).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ll_target_school_info).visibility = View.GONE
            }

            findViewById<TextView>(R.id.tv_target_school_name).text = it.campusName
            if (it.showTeacherName.toString().trim().isEmpty()) {
                findViewById<TextView>(R.id.tv_target_teacher_name).text = getString(R.string.jinshi_teacher)
            } else {
                findViewById<TextView>(R.id.tv_target_teacher_name).text = it.showTeacherName
            }

            //年级、班级类型、科目、课程类型、共n节
            val gradeName =
                GradeAndClassValue.getGradeNameByCode(it.classGradeIndex.toString())
            val classType = it.classTypeName
            val subjectName = it.subName
            val courseType = it.typeName

            val sections = "共" + it.sections + "节"
            findViewById<TextView>(R.id.tv_target_class_type).text =
                "$gradeName · $classType · $subjectName · $courseType · $sections"
        }

        //目标课的时间变化
        targetTimetableEntity?.let {
            // Built the same way as the original session line. The "20" prefix is plain string
            // concatenation, with no date parsing.
            val courseIndexStr = "第" + it.timetableDesc + "讲："

            //20+上课日期
            val courseDate = "20" + it.timetableDate + " " +
                    it.realBeginTime + "-" + it.realEndTime
            findViewById<TextView>(R.id.tv_target_class_section_date)?.text = courseIndexStr + courseDate
        }
    }


    private fun initViewClickListeners() {
        // The activity itself is the listener for all five views, and onClick tells them apart.
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_more).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_target_more).setOnClickListener(this)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.btn_commit).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Each branch looks up its view again and compares it with the clicked view by equality. A
        // view that is not registered here matches no branch.
        when (v) {
            findViewById<ImageView>(R.id.iv_more) -> {
                originalRecordsBean?.let {
                    // The icon is passed in as the dialog's anchor, and the record's ids feed the
                    // dialog's two actions.
                    showCustomOperateDialog(findViewById(R.id.iv_more), it.rootId, it.cosuId, it.stage)
                }
            }

            findViewById<ImageView>(R.id.iv_target_more) -> {
                targetRecordsBean?.let {
                    showCustomOperateDialog(findViewById(R.id.iv_target_more), it.rootId, it.cosuId, it.stage)
                }
            }

            // Cancel and the title-bar back area both just close the page, with no confirmation.
            findViewById<Button>(R.id.btn_cancel), findViewById<LinearLayout>(R.id.ll_back) -> {
                finish()
            }

            findViewById<Button>(R.id.btn_commit) -> {
                //上课时间的ID 要用原课程的 cstId
                if (originalTimetableEntity == null || targetTimetableEntity == null) {
                    return
                }
                if (originalTimetableEntity?.cstId.isNullOrEmpty() || targetTimetableEntity?.ttId.isNullOrEmpty()) {
                    return
                }
                // The pair sent is the original session's cstId and the target session's ttId. The
                // !! are needed because mutable properties cannot be smart-cast, and the checks
                // above have just ruled out null.
                StartActivityUtil.startShiftCourseResultActivity(this,
                    originalTimetableEntity!!.cstId,
                    targetTimetableEntity!!.ttId)
            }
        }
    }

    //查询上课记录
    override fun handleTimetableResult(baseResult: BaseResult<TimetableLisEntity>?) {
        // The fragment appears only when result is true, resultData is non-null, and rows is
        // non-null and non-empty. Every other case shows nothing and no toast.
        baseResult?.let {
            if (it.result) {
                baseResult.resultData?.let { timetableListEntity ->
                    timetableListEntity.rows?.let {
                        if (it.isNotEmpty()) {
                            // A new fragment is created for each successful response and is given
                            // the rows before show is called.
                            val classCourseArrangementTimeFragment =
                                ShiftClassCourseArrangementTimeFragment()
                            classCourseArrangementTimeFragment.initData(timetableListEntity.rows)
                            classCourseArrangementTimeFragment.show(
                                supportFragmentManager,
                                classCourseArrangementTimeFragment.tag
                            )
                        }
                    }
                }
            }
        }
    }

    override fun showErrorInfo(errorModel: ErrorModel?) {
        // A null model or a null message produces no feedback at all.
        errorModel?.let {
            it.message?.let { message -> showToast(message) }
        }
    }

    override fun onServerBusy() {
        // Replaces the content area with the go-back layout instead of showing a toast.
        setOtherStateContentView(R.layout.layout_go_back)
    }


    override fun onFinish() {
        // Detaching here stops presenter callbacks from reaching a finishing activity.
        getTimetablePresenter.detachView()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message, including the 23-hour finish,
        // so it cannot fire after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun showCustomOperateDialog(
        ivClickView: ImageView,
        rootId: String,
        courseId: String,
        stage: Int,
    ) {
        val dialog = CourseMoreTipDialog(this)
        dialog.setPosition(BubbleDialog.Position.BOTTOM)
        dialog.setThroughEvent(false, true)
        dialog.calBar(true)
            .setTransParentBackground()
            .setThroughEvent(false, true)
        // The record action sends cosuId as the course id and asks for page 1 with a page size of
        // 100, so a single request asks for at most 100 records. The detail action uses rootId
        // instead.
        dialog.setClickListener { id ->
                when (id) {
                    R.id.tv_view_course_detail -> {

                        StartActivityUtil.startCourseDetailActivity(
                            this,
                            rootId
                        )
                    }
                    R.id.tv_view_course_record -> {
                        val params = HashMap<String, String>()
                        params["cosuId"] = courseId
                        params["pageNumber"] = "1"
                        params["pageSize"] = "100"
                        getTimetablePresenter.getTimetable(params)
                    }
                    else -> {

                    }
                }
                // The dialog is dismissed after any click, including ids that match neither
                // action.
                dialog.dismiss()
            }

        // 获取目标控件在屏幕坐标
        val location = IntArray(2)
        ivClickView.getLocationOnScreen(location)
        // 将目标控件设置为 弹出框依赖控件
        dialog.setClickedView(ivClickView)
        dialog.setOffsetY(-10)
        dialog.show()
    }
}
