/*
 * Pages navigation categories in a banner, where each page holds one list of categories and shows
 * it as a grid in its own RecyclerView. onCreateHolder builds that RecyclerView in code, with a
 * grid layout, spacing and a content adapter that passes clicks to clickListener. onBindView then
 * hands each page's list to that content adapter, which it finds by casting itemView.
 */
package com.solbeza.student.page.college.ui.home.header

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.RecyclerDividerSpaceDecoration
import com.youth.banner.adapter.BannerAdapter

/**
 * spanCount sets the number of grid columns on every page. The banner starts with an empty list of
 * pages.
 */
class CollegeEntranceCategoryAdapter(
    private val spanCount: Int,
    val clickListener: (CollegeNavCategoryBean) -> Unit
) : BannerAdapter<List<CollegeNavCategoryBean>, BaseViewHolder>(listOf()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = RecyclerView(parent.context)
        // MATCH_PARENT for both width and height, so the grid fills the whole banner page.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.layoutManager = GridLayoutManager(view.context, spanCount)
        view.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, DimenResourceId(R.dimen.my_dp_10).dimen)
            addItemDecoration(
                RecyclerDividerSpaceDecoration(
                    DimenResourceId(R.dimen.my_dp_20),
                    DimenResourceId(R.dimen.my_dp_15)
                ).setSideMedium()
            )
            adapter = CollegeEntranceCategoryContentAdapter().apply {
                // A tap reaches clickListener only when an item exists at that position and
                // view.isSingleClick(false, 1000L) returns true.
                setOnItemClickListener { adapter, view, position ->
                    (adapter.getItemOrNull(position) as? CollegeNavCategoryBean)?.let {
                        if (view.isSingleClick(false, 1000L)) clickListener.invoke(it)
                    }
                }
            }
        }

        return BaseViewHolder(view)
    }

    override fun onBindView(
        holder: BaseViewHolder?,
        data: List<CollegeNavCategoryBean>?,
        position: Int,
        size: Int
    ) {
        (holder?.itemView as? RecyclerView)?.let {
            (it.adapter as? CollegeEntranceCategoryContentAdapter)?.setList(data)
        }
    }

}
