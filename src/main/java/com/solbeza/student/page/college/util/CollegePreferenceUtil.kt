/*
 * Gathers helpers for the college-preference screens: shortening subject names into one joined
 * label, labelling an entry year by grade, gating actions on VIP state, keeping a VIP tip footer
 * on a list adapter, and building a confirm dialog. The VIP helpers share one flow. The statistic
 * bean's availability and current-year flags decide between three outcomes: running the caller's
 * action, showing a tip picture, or opening the equity exchange page through CollegeUrlConstant.
 */
package com.solbeza.student.page.college.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.com.IDict
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean
import com.solbeza.student.ui.dialog.CenterPictureNoticeDialog
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.setSingleClickListener
import com.solbeza.student.ui.util.resource.ArrayResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.loadUrlOfSource
import com.tamsiree.rxkit.RxDeviceTool
import java.util.Calendar
import kotlin.jvm.JvmStatic

const val VOLUNTEER_WISH_LIST_MAX_COUNT = 96

/**
 * 填报志愿大数据模块　工具包
 */
object CollegePreferenceUtil {

    /**
     * 将科目名称按 [limit] 截短（优先使用替换表中的简称）后以 [separator] 拼接
     */
    @JvmStatic
    @JvmOverloads
    fun createSubjectSeparateNames(
        data: List<IDict<String?, String>>?,
        limit: Int = 1,
        separator: String = "/"
    ): String? {
        // Null and empty input both give null rather than an empty string, so callers can tell
        // there is nothing to show.
        if (data.isNullOrEmpty()) {
            return null
        }
        val replacedCommonNames = ArrayResourceId(
            R.array.array_college_subject_replace_kv
        ).stringArray
        // The table is read as pairs, a full name followed by its short form at the next index,
        // which is why its size is expected to be even.
        debugRequire(replacedCommonNames.size % 2 == 0)
        // Example with limit 1 and subjects not in the table: values Physics and Chemistry give
        // P/C. A value no longer than limit is kept whole.
        return data.joinToString(separator = separator) {
            val subject = it.value
            if (subject.length <= limit) {
                subject
            } else {
                replacedCommonNames.indexOf(subject).let { index ->
                    if (index < 0) {
                        subject.substring(0, limit)
                    } else {
                        // A matched name uses the entry after it, itself cut to limit. If the
                        // match is the last entry there is no partner, and the subject itself is
                        // cut instead.
                        replacedCommonNames.getOrNull(index + 1)?.let { replaced ->
                            if (replaced.length > limit) {
                                replaced.substring(0, limit)
                            } else {
                                replaced
                            }
                        } ?: subject.substring(0, limit)
                    }
                }
            }
        }
    }

    /**
     * Matches exactly four digits and nothing else; any other input is returned unchanged by
     * createUserYearDescription.
     */
    private val yearFormatPattern = "^\\d{4}$".toPattern()

    /**
     * Turns a four-digit year into a labelled string, choosing the format by how far the year lies
     * from the current year. From September onward, the next calendar year counts as current.
     */
    fun createUserYearDescription(year: String): String {
        if (year.isEmpty() || !yearFormatPattern.matcher(year).matches()) {
            return year
        }
        val y = year.toInt()
        val c = Calendar.getInstance()
        val currentYear = c[Calendar.YEAR].let {
            // Months are zero-based but compared against the SEPTEMBER constant, so September
            // through December add one. Example: in October of year N the current year is N+1, so
            // an input of N+2 gives difference 1 and the senior_two format.
            if (c[Calendar.MONTH] >= Calendar.SEPTEMBER) {
                it + 1
            } else {
                it
            }
        }
        // Differences 0, 1 and 2 pick the senior three, two and one formats; negative or larger
        // differences fall back to the plain year format. Every format receives the year as an
        // Int.
        val resId = when (y - currentYear) {
            0 -> R.string.college_preference_year_senior_three_format
            1 -> R.string.college_preference_year_senior_two_format
            2 -> R.string.college_preference_year_senior_one_format
            else -> R.string.college_preference_year_format
        }
        return StringResourceId(resId).string(y)
    }

    /**
     * description: vip弹窗定制
     */
    inline fun CollegeEntranceHomeStatisticBean?.checkVipState(
        activity: FragmentActivity,
        denied: () -> Unit = {},
        granted: () -> Unit = {}
    ) {
        // A missing bean is treated like unavailable VIP: denied runs first, then the equity
        // exchange page opens.
        if (this == null || !isVipAvailable) {
            denied()
            CollegeUrlConstant.startVipEquityExchangePage(activity)
        } else {
            // VIP that is available but not for the current year still counts as denied, and its
            // large tip picture is shown in a dialog tagged tip_pic.
            if (isCurrentYearVip) {
                granted()
            } else {
                denied()
                val dialog = CenterPictureNoticeDialog.create(vipNonCurrentYearTipLargePic)
                dialog.show(activity.supportFragmentManager, "tip_pic")
            }
        }
    }

    /**
     * Runs the footer update immediately when the adapter has no RecyclerView yet. Otherwise it
     * posts the update to the RecyclerView's queue, so it runs after the work already in progress
     * on that thread.
     */
    fun BaseQuickAdapter<*, *>.setVipTipFooter(
        context: Context,
        data: CollegeEntranceHomeStatisticBean?
    ) {
        val rv = recyclerViewOrNull
        if (rv == null) {
            setVipTipFooterInner(context, data)
            return
        }
        rv.post {
            setVipTipFooterInner(context, data)
        }
    }

    /**
     * Keeps at most one VIP tip in the footer, remembering which vipStatus it was built for in a
     * tag on the footer layout.
     */
    private fun BaseQuickAdapter<*, *>.setVipTipFooterInner(
        context: Context,
        data: CollegeEntranceHomeStatisticBean?
    ) {
        // No data or current-year VIP removes every footer view, not only the tip, and clears the
        // tag so a later call builds the tip again.
        if (data == null || data.isCurrentYearVip) {
            footerLayout?.setTag(R.id.id_adapter_college_vip_footer, null)
            removeAllFooterView()
            return
        }
        val layout = footerLayout
        // A stored tag equal to vipStatus means the tip is already shown, so nothing is rebuilt; a
        // changed status falls through and replaces it.
        if (layout != null && layout.getTag(R.id.id_adapter_college_vip_footer) == data.vipStatus) {
            //已经加了tip
            return
        }
        val image = AppCompatImageView(context).apply {
            adjustViewBounds = true
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // An existing footer layout with children is emptied and reused. Otherwise addFooterView
        // creates the footer, which is why footerLayout is asserted non-null right after.
        if (layout != null && layout.childCount > 0) {
            layout.removeAllViewsInLayout()
            layout.addView(image)
        } else {
            addFooterView(image)
        }
        footerLayout!!.setTag(R.id.id_adapter_college_vip_footer, data.vipStatus)
        // Available but non-current VIP shows the remote tip picture with no click action.
        // Unavailable VIP shows a local banner that opens the exchange page on click.
        if (data.isVipAvailable) {
            //显示提示图片
            image.loadUrlOfSource(data.vipNonCurrentYearTipPic)
        } else {
            image.setImageResource(R.drawable.img_forvip)
            image.setSingleClickListener {
                CollegeUrlConstant.startVipEquityExchangePage(it.context)
            }
        }
    }

    /**
     * description: 创建志愿推测弹窗
     */
    fun createVolunteerInquiryDialog(
        context: Context,
        title: CharSequence,
        parent: ViewGroup? = null,
        onConfirmClickListener: () -> Unit
    ): Dialog {
        // Inflating against parent without attaching lets parent supply layout params while the
        // view stays free for the dialog.
        val v = LayoutInflater.from(context).inflate(
            R.layout.dialog_college_owner_volunteer_inquiry, parent, false
        )
        val dialog = AlertDialog.Builder(context).setView(v).create()
        // The window gets a transparent background, a light dim and a width of 63% of the screen;
        // for example, 1080 px gives 680 px. Height follows content.
        dialog.window?.let {
            it.setBackgroundDrawable(DrawableResourceId(R.color.color_transparent).drawable)
            it.decorView.setBackgroundColor(Color.TRANSPARENT)
            it.setDimAmount(0.3f)
            it.setLayout((RxDeviceTool.getScreenWidth(context) * 0.63f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // One listener serves both buttons: confirm runs the callback before dismissing, and
        // cancel only dismisses.
        val click = ViewSingleClickListener {
            when (it.id) {
                R.id.btn_confirm -> {
                    onConfirmClickListener()
                }
            }
            dialog.dismiss()
        }
        v.findViewById<TextView>(R.id.tv_message).text = title
        v.findViewById<View>(R.id.btn_cancel).setOnClickListener(click)
        v.findViewById<View>(R.id.btn_confirm).setOnClickListener(click)
        return dialog
    }
}
