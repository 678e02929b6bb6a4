/*
 * Binds the data attribute of ProvinceRankQueryView by passing the list, null included, straight
 * to its setData.
 */
package com.solbeza.student.page.college.util

import androidx.databinding.BindingAdapter
import com.solbeza.student.model.bean.com.IDict
import com.solbeza.student.page.college.widget.ProvinceRankQueryView

/**
 * 各省高考ranking查询数据绑定工具包
 */

@BindingAdapter("data")
fun setData(view: ProvinceRankQueryView, data: List<IDict<String?, Int>>?) {
    view.setData(data)
}
