/*
 * Lets data binding layouts pass a HomeRecommendEntranceBean, or null, to a
 * HomeRecommendEntranceView through the "data" attribute.
 */
package com.solbeza.student.page.home.util

import androidx.databinding.BindingAdapter

import com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean
import com.solbeza.student.page.home.widget.HomeRecommendEntranceView

@BindingAdapter("data")
fun setData(view: HomeRecommendEntranceView, data: HomeRecommendEntranceBean?) {
    view.setData(data)
}
