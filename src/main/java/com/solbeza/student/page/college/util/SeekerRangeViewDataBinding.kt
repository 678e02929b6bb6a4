/*
 * Binds the data attribute of SeekerRangeView: null resets the view; otherwise the limit range is
 * set first and then the selected range.
 */
package com.solbeza.student.page.college.util

import androidx.databinding.BindingAdapter
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceHeaderExtraBean
import com.solbeza.student.page.college.widget.SeekerRangeView

/**
 * 分数区间选择控件数据绑定工具包
 */
@BindingAdapter("data")
fun setData(view: SeekerRangeView, data: CollegeEntranceHeaderExtraBean?) {
    data ?: kotlin.run {
        view.reset()
        return
    }
    // Each missing bound becomes 0, so a bean with no scores yields a 0 to 0 range.
    val scoreMin = data.scoreMin ?: 0
    val scoreMax = data.scoreMax ?: 0
    view.changeLimitValue(scoreMin, scoreMax)

    val scoreBottom = data.scoreBottom ?: 0
    val scoreTop = data.scoreTop ?: 0
    view.changeValue(scoreBottom, scoreTop)
}
