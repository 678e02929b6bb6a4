/*
 * Shows the details of one class-transfer record passed in through the launching intent and asks a
 * presenter for extra transfer counts. initView reads the record and sets up the title bar, and
 * initData fills the original and target class panels from it. initData also fires the presenter
 * request, whose result comes back through handleGetClassTransferInfoResult and fills the tips
 * line. The presenter is attached in initComponent and detached in onFinish. Certain app events,
 * the back row and the back key all close the screen.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.NumberFormatUtil
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.lorlerex.view.ShadowDrawable
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.HuanXinUtil
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.model.entity.ClassTransferInfoEntity
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseRecordEntity
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter

import javax.inject.Inject

/**
 * Acts as its own click listener and as the view the transfer-info presenter reports to.
 */
class ShiftCourseRecordDetailActivity : ParentBaseActivity(), View.OnClickListener
    , GetClassTransferInfoPresenter.GetClassTransferInfoView {
    @Inject
    lateinit var getClassTransferInfoPresenter: GetClassTransferInfoPresenter
    @Inject
    lateinit var toastUtils: ToastUtils

    // Starts as an empty bean and is replaced by the intent extra in initView, so initData must
    // run after that assignment to see real data.
    private var recordsBean = ShiftCourseRecordEntity.RecordsBean()

    // Closes the screen when an app-wide event of type 1, 2 or 17 arrives, and ignores all other
    // types.
    override fun eventListener(eventObject: EventObject) {
        when (eventObject.type) {
            1,
            2,
            17 -> finish()
        }
    }

    override fun beforeSetContentView() {
    }

    override fun getContentView(): Int = R.layout.activity_shift_course_details

    override fun getRootView() = findViewById<View>(R.id.root_view)


    // Injection must come before attachView, because the lateinit presenter is unset until inject
    // runs and reading it earlier throws.
    override fun initComponent() {
        activityComponent.appDataComponent().inject(this)
        getClassTransferInfoPresenter.attachView(this)
    }

    override fun initView() {
        // Draws a white background with a soft shadow behind the content card, using dp values
        // converted to pixels.
        ShadowDrawable.setShadowDrawable(findViewById<LinearLayout>(R.id.ll_context),
            Color.parseColor("#ffffff"),
            ShadowDrawable.dpToPx(4),
            Color.parseColor("#13000000"),
            ShadowDrawable.dpToPx(4),
            0,
            0)
        TranslucentStatusUtil.initState(this, findViewById<LinearLayout>(R.id.ll_title_bar))
        // The cast throws if the "data" extra is missing or is not a RecordsBean.
        recordsBean = intent.getSerializableExtra("data") as ShiftCourseRecordEntity.RecordsBean
        findViewById<TextView>(R.id.tv_title_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title_name).text = "\u8c03\u8bfe\u8bb0\u5f55\u8be6\u60c5"
        // This call, made after the earlier VISIBLE one, leaves the text action hidden and the
        // image action in its row shown instead.
        findViewById<TextView>(R.id.tv_title_right).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_title_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.mipmap.icon_customerservice_transferoutrecords)
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE

        initDetailView()
        initViewClickListeners()
    }

    override fun initData() {
        // recordsBean is declared non-null, so this block always runs.
        recordsBean?.let {
            // Only non-empty IDs go into the request, so with both IDs empty the presenter
            // receives an empty map.
            val map = HashMap<String, String>()
            if (!it.originalCosuId.isNullOrEmpty()) {
                map["originalCosuId"] = it.originalCosuId
            }
            if (!it.originalCstId.isNullOrEmpty()) {
                map["originalCstId"] = it.originalCstId
            }
            getClassTransferInfoPresenter.getClassTransferInfo(map)

            if (!it.transferDate.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_date).text = it.transferDate
            }

            if (!it.originalShowClassName.isNullOrEmpty()) {
                val builder = StringBuilder()
                // The stage prefix is only added when there is more than one stage, and both
                // fields must parse as integers. For example, a stage sum of "3" and a stage of
                // "2" give the formatted 2, a fixed suffix, then the class name, while a sum of
                // "1" gives the class name alone.
                if (!it.originalStageSum.isNullOrEmpty() &&
                    !it.originalStage.isNullOrEmpty() &&
                    Integer.parseInt(it.originalStageSum) > 1) {
                    builder.append(NumberFormatUtil.formatInteger(Integer.parseInt(it.originalStage)) + "\u671f-")
                }
                builder.append(it.originalShowClassName)
                findViewById<TextView>(R.id.tv_original_class_name).text = builder.toString()
            }

            // Joins grade, product type, subject and class type, skipping empty parts. Each part
            // except class type carries its own trailing separator, so with only product type "A"
            // and subject "B" present the text ends as "A · B · ".
            val builder = StringBuilder()
            if (!it.originalClassGradeIndex.isNullOrEmpty()) {
                // The grade index is turned into a display name through GradeAndClassValue before
                // being appended.
                builder.append(GradeAndClassValue.getGradeNameByCode(it.originalClassGradeIndex.toString() + "") + " \u00b7 ")
            }
            if (!it.originalProductTypeName.isNullOrEmpty()) {
                builder.append(it.originalProductTypeName + " \u00b7 ")
            }
            if (!it.originalSubName.isNullOrEmpty()) {
                builder.append(it.originalSubName + " \u00b7 ")
            }
            if (!it.originalClassTypeName.isNullOrEmpty()) {
                builder.append(it.originalClassTypeName)
            }
            findViewById<TextView>(R.id.tv_original_info).text = builder.toString()

            if (!it.originalCampusName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_original_campus).text = it.originalCampusName
            }

            // Falls back to a fixed string resource when no teacher name is set, so this row is
            // never left blank.
            if (!it.originalShowTeacherName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_original_teacher).text = it.originalShowTeacherName
            } else {
                findViewById<TextView>(R.id.tv_original_teacher).text = resources.getString(R.string.jinshi_teacher)
            }

            if (!it.originalTimetableDesc.isNullOrEmpty() && !it.originalClassDate.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_original_class_section).text = "\u7b2c" + it.originalTimetableDesc + "\u8bb2 " + it.originalClassDate
            }

            // Builds the target class name the same way as the original one above.
            if (!it.targetShowClassName.isNullOrEmpty()) {
                val builder = StringBuilder()
                if (!it.targetStageSum.isNullOrEmpty() &&
                    !it.targetStage.isNullOrEmpty() &&
                    Integer.parseInt(it.targetStageSum) > 1) {
                    builder.append(NumberFormatUtil.formatInteger(Integer.parseInt(it.targetStage)) + "\u671f-")
                }
                builder.append(it.targetShowClassName)
                findViewById<TextView>(R.id.tv_now_class_name).text = builder.toString()
            }

            // Builds the target summary line the same way, so it has the same trailing-separator
            // behaviour.
            val builder1 = StringBuilder()
            if (!it.targetClassGradeIndex.isNullOrEmpty()) {
                builder1.append(GradeAndClassValue.getGradeNameByCode(it.targetClassGradeIndex.toString() + "") + " \u00b7 ")
            }
            if (!it.targetProductTypeName.isNullOrEmpty()) {
                builder1.append(it.targetProductTypeName + " \u00b7 ")
            }
            if (!it.targetSubName.isNullOrEmpty()) {
                builder1.append(it.targetSubName + " \u00b7 ")
            }
            if (!it.targetClassTypeName.isNullOrEmpty()) {
                builder1.append(it.targetClassTypeName)
            }
            findViewById<TextView>(R.id.tv_now_info).text = builder1.toString()

            if (!it.targetCampusName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_now_campus).text = it.targetCampusName
            }

            if (!it.targetShowTeacherName.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_now_teacher).text = it.targetShowTeacherName
            } else {
                findViewById<TextView>(R.id.tv_now_teacher).text = resources.getString(R.string.jinshi_teacher)
            }

            if (!it.targetTimetableDesc.isNullOrEmpty() && !it.transferDate.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_now_class_section).text = "\u7b2c" + it.targetTimetableDesc + "\u8bb2 " + it.targetClassDate
            }

            // Online and live courses have no campus info
            recordsBean.originalProductTypeName?.let {
                if (it.isNotEmpty()) {
                    if (recordsBean.originalProductTypeName.contains("\u5728\u7ebf") ||
                        recordsBean.originalProductTypeName.contains("\u76f4\u64ad")) {
                        findViewById<LinearLayout>(R.id.ll_original_school_info).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_original_school_info).visibility = View.VISIBLE
                    }
                }
            }

            recordsBean.targetProductTypeName?.let {
                if (it.isNotEmpty()) {
                    if (recordsBean.targetProductTypeName.contains("\u5728\u7ebf") ||
                        recordsBean.targetProductTypeName.contains("\u76f4\u64ad")) {
                        findViewById<LinearLayout>(R.id.ll_now_school_info).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_now_school_info).visibility = View.VISIBLE
                    }
                }
            }


            // This check runs after the product-type check and always sets visibility, so class
            // type 4 alone decides the final state of the original campus row.
            if (recordsBean.originalClassType == Integer.valueOf("4")) {

                findViewById<LinearLayout>(R.id.ll_original_school_info).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_original_school_info).visibility = View.VISIBLE
            }

            // Likewise, class type 4 alone decides the final state of the target campus row.
            if (recordsBean.targetClassType == Integer.valueOf("4")) {

                findViewById<LinearLayout>(R.id.ll_now_school_info).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ll_now_school_info).visibility = View.VISIBLE
            }
        }
    }

    // Closes the screen directly instead of running the default back handling.
    override fun onBackPressed() {
        finish()
    }

    // Detaches the presenter so it stops reporting to this screen once it finishes.
    override fun onFinish() {
        getClassTransferInfoPresenter.detachView()
    }

    // Matches the clicked view by comparing it with each row looked up again by ID. Only the rows
    // registered in initViewClickListeners ever reach here.
    override fun onClick(v: View?) {
        when (v) {

            findViewById<LinearLayout>(R.id.ll_back) -> {
                finish()
            }


            // Opens the course arrangement screen.
            findViewById<LinearLayout>(R.id.ll_course_schedule) -> {
                StartActivityUtil.startCourseArrangementActivity(this)
            }

            // The right title row opens a chat screen through HuanXinUtil.
            findViewById<LinearLayout>(R.id.ll_title_right) -> {
                HuanXinUtil.startHuanXinChatActivity(this)
            }
        }
    }

    // Shows a short toast only when the error carries a non-empty message, and otherwise does
    // nothing.
    override fun showErrorInfo(errorModel: ErrorModel?) {
        if (errorModel?.message.isNullOrEmpty().not()) {
            toastUtils.showShort(errorModel?.message)
        }
    }

    // Replaces the normal content with a go-back layout.
    override fun onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back)
    }

    // Fills the tips line only for a non-null, successful result that has data. Any exception
    // along the way, including from the toInt conversion, is caught and printed, leaving the tips
    // text as it was.
    override fun handleGetClassTransferInfoResult(baseResult: BaseResult<ClassTransferInfoEntity>?) {
        try {
            if (baseResult != null &&
                baseResult.result &&
                baseResult.resultData != null) {
                // count is this transfer's index within the class and leftCount is the number of
                // transfers remaining, and both are placed into a fixed sentence.
                val count = baseResult.resultData.transferIndex.toInt()
                val leftCount = baseResult.resultData.transferNum
                findViewById<TextView>(R.id.tv_tips).text = "\u8fd9\u662f\u60a8\u5728\u672c\u73ed\u7ea7\u4e2d\u7684\u7b2c" + count + "\u6b21\u8c03\u8bfe\uff0c\u5269\u4f59" + leftCount + "\u6b21\u53ef\u8c03\u673a\u4f1a\u3002"
                // Transparent prefix used as an indent
                val ssb = SpannableStringBuilder("\u7f29-" + findViewById<TextView>(R.id.tv_tips).text)
                // Span 0 to 2 covers exactly the two prefix characters, so they take up space as
                // an indent but stay invisible while the sentence keeps its normal color.
                ssb.setSpan(ForegroundColorSpan(Color.TRANSPARENT),
                    0,
                    2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_tips).text = ssb
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initDetailView() {

    }


    // Registers this activity for the three clickable rows that onClick handles.
    private fun initViewClickListeners() {

        findViewById<LinearLayout>(R.id.ll_course_schedule).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_title_right).setOnClickListener(this)
    }
}
