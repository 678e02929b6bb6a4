/*
 * Builds five equal-width text cells in one horizontal row and fills them from a single Data
 * snapshot through setData. The init block calls setData with null, so the row starts out showing
 * only dashes.
 */
package com.solbeza.student.page.college.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.StringResourceId

/**
 * 志愿首页头部统计：待填志愿总数、平均录取概率以及冲/稳/保数量各占一格。
 * 学生资料未上传或数量缺失（-1）时显示 "-"。
 */
class CollegeEntranceHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class Data(
        val isSuccessUploadStudentData: Boolean,
        val waitingVolunteerTotalCount: Int,
        val averageProbability: Float,
        val sprintCount: Int,
        val stableCount: Int,
        val bottomCount: Int
    )

    /**
     * Cells 0 and 1 hold the total and the average probability at 16sp, and cells 2 to 4 hold the
     * labelled sprint, stable and bottom counts at 14sp. Each cell is added with width 0 and
     * weight 1, so the five cells split the width evenly.
     */
    private val cells = List(5) { index ->
        TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (index < 2) 16f else 14f)
            setTextColor(ColorResourceId(R.color.color_333333).color)
            addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    var data: Data? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setData(null)
    }

    fun setData(data: Data?) {
        this.data = data
        val valid = data?.isSuccessUploadStudentData == true
        // A count becomes "-" when the upload flag is false or the count is negative, not only
        // when it is -1. For example, sprintCount 3 shows "3" and -1 shows "-".
        fun count(value: Int?) = value?.takeIf { valid && it >= 0 }?.toString() ?: "-"
        cells[0].text = count(data?.waitingVolunteerTotalCount)
        // The probability is printed with Float.toString, so 65 shows as "65.0%". It has no
        // negative check. The !! holds because valid is true only when data is non-null.
        cells[1].text = if (valid) "${data!!.averageProbability}%" else "-"
        cells[2].text = "${StringResourceId(R.string.college_entrance_grade_state_sprint).string} ${count(data?.sprintCount)}"
        cells[3].text = "${StringResourceId(R.string.college_entrance_grade_state_safe).string} ${count(data?.stableCount)}"
        cells[4].text = "${StringResourceId(R.string.college_entrance_grade_state_guarantee).string} ${count(data?.bottomCount)}"
    }
}
