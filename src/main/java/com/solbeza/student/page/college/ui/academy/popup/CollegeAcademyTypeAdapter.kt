/*
 * Shows parent dictionary entries, each with a nested four-column grid of its sub-entries that the
 * user can check. All rows write their checks into the single mSelectList. createBaseViewHolder
 * builds each row's grid once and wires its select callbacks to that set. convert fills the row's
 * name and passes the sub-list and current selection to setListAndSelected. Cell widths come from
 * the nested grid's measured width, which is cached in companion fields shared by every instance.
 */
package com.solbeza.student.page.college.ui.academy.popup

import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeVolunteerFilterViewHolder
import com.solbeza.student.page.college.ui.entrance.adapter.CollegeWishFilterAdapter
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutSpaceItemDecoration
import kotlin.math.ceil

class CollegeAcademyTypeAdapter :
    BaseQuickAdapter<IHierarchyDictData, BaseViewHolder>(R.layout.item_college_academy_filter_type) {

    companion object {
        private const val SUBLIST_SPAN_COUNT = 4
        /**
         * Cached cell content width; reset to 0 whenever the grid width is measured again, so
         * itemWidth recomputes it.
         */
        private var mSublistItemContentWidth = 0
        /**
         * Usable grid width (width minus horizontal padding), stays 0 until the first posted
         * measurement runs; shared by all adapters of this class.
         */
        private var mSublistRVWidth = 0
        private fun setListAndSelected(
            adapter: CollegeWishFilterAdapter<IHierarchyDictData>,
            item: IHierarchyDictData,
            selected: Collection<IHierarchyDictData>
        ) {
            //刷新子数据时，获取RecyclerView实际宽度以计算子项宽度
            if (mSublistRVWidth <= 0) {
                // If the adapter has no attached RecyclerView, this branch is skipped and the data
                // is set at once with the width still 0.
                adapter.recyclerViewOrNull?.apply {
                    //初始化子数据，此时RecyclerView未初始化，获取宽度为0
                    post {
                        //初始化RecyclerView完成，宽度已可获取
                        //清除计算值
                        mSublistItemContentWidth = 0
                        // After this the width is normally positive, so the recursive call below
                        // skips this branch and goes straight to setting the data.
                        mSublistRVWidth = width - (paddingStart + paddingEnd)
                        //重新设置数据刷新
                        setListAndSelected(adapter, item, selected)
                    }
                    // Returning here keeps the data from being set until the width is known; the
                    // posted call sets it instead.
                    return
                }
            }
            //数据已完成更新，设置子数据与当前数据的选中状态
            adapter.setList(item.hierarchySubList)
            adapter.setSelectedList(selected)
        }

        //子项水平边距
        private val subListHorMargin: DimenResourceId
            get() = DimenResourceId(R.dimen.my_dp_12)

        //子项的padding
        private val subListItemPadding: DimenResourceId
            get() = DimenResourceId(R.dimen.my_dp_10)
        private val itemWidth: Int
            get() {
                if (mSublistItemContentWidth <= 0) {
                    // Example: a grid width of 1000 px with a margin of 36 px and padding of 30 px
                    // gives 1000/4 - 36 - 60 = 154 px.
                    mSublistItemContentWidth = mSublistRVWidth / SUBLIST_SPAN_COUNT -
                        subListHorMargin.dimen -
                        subListItemPadding.dimen * 2
                }
                // A non-positive result is not cached, so it is recomputed on every call until the
                // width is known; the fallback is used meanwhile.
                return if (mSublistItemContentWidth > 0) mSublistItemContentWidth
                else DimenResourceId(R.dimen.my_dp_70).dimen
            }

    }

    /**
     * Insertion-ordered and free of duplicates; getSelectList returns a copy, so callers cannot
     * change it.
     */
    private val mSelectList = LinkedHashSet<IHierarchyDictData>()

    private val itemSelectListener: (IHierarchyDictData, Boolean) -> Unit = { data, isSelect ->
        if (isSelect) mSelectList.add(data) else mSelectList.remove(data)
    }
    private val itemSelectAllListener: (List<IHierarchyDictData>, Boolean) -> Unit =
        { data, isSelect ->
            if (isSelect) mSelectList.addAll(data) else mSelectList.removeAll(data)
        }
    /**
     * Same 13sp text size as the sub-item views, so measureText matches the drawn text width.
     */
    private val mPaint = Paint().also {
        it.textSize = DimenResourceId(R.dimen.my_sp_13).dimenF
    }

    fun getSelectList(): List<IHierarchyDictData> = mSelectList.toList()

    fun setList(
        list: Collection<IHierarchyDictData>?,
        selectList: List<IHierarchyDictData>?
    ) {
        // Clearing first stops the old selection from carrying over; a null or empty selectList
        // leaves nothing selected.
        mSelectList.clear()
        if (!selectList.isNullOrEmpty()) mSelectList.addAll(selectList)
        super.setList(list)
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view).also {
            it.getViewOrNull<RecyclerView>(R.id.rv_sublist)?.apply {
                isNestedScrollingEnabled = false
                // Four columns; the span lookup below lets long names take more than one.
                layoutManager = GridLayoutManager(view.context, SUBLIST_SPAN_COUNT)
                addItemDecoration(
                    LinearLayoutSpaceItemDecoration(
                        subListHorMargin,
                        subListItemPadding
                    )
                )
                val mSublistAdapter = CollegeWishFilterAdapter(
                    object : CollegeVolunteerFilterViewHolder<IHierarchyDictData>(
                        StringResourceId(R.string.common_range_all)
                    ) {
                        override fun CheckedTextView.initAttribute() {
                            gravity = Gravity.CENTER_HORIZONTAL
                            val padding = subListItemPadding.dimen(context)
                            setPadding(padding, padding, padding, padding)
                            setBackgroundResource(R.drawable.bg_select_college_academy_filter_type)
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                DimenResourceId(R.dimen.my_sp_13).dimenF(context)
                            )
                            setTextColor(
                                ColorResourceId(R.color.color_college_academy_filter_item_text)
                                    .colorStateList(context)
                            )
                        }
                    }, CollegeWishFilterAdapter.FLAG_ADD_MASTER
                ).also {
                    // Every row's grid reports into the same set, so checks from all parents are
                    // gathered in one place.
                    it.onSelectListener = itemSelectListener
                    it.onSelectAllListener = itemSelectAllListener
                    //按文字宽度计算子项占用的列数
                    it.setGridSpanSizeLookup { _, viewType, position ->
                        Math.min(
                            Math.max(
                                1, ceil(
                                    mPaint.measureText(it.getItem(position).hierarchyName ?: "")
                                            / itemWidth
                                ).toFloat().toInt()
                            ), SUBLIST_SPAN_COUNT
                        )
                    }
                }
                adapter = mSublistAdapter
            }
        }
    }

    /**
     * Relies on createBaseViewHolder having installed a CollegeWishFilterAdapter on rv_sublist;
     * the live mSelectList is passed, so every row sees the same selection.
     */
    override fun convert(holder: BaseViewHolder, item: IHierarchyDictData) {
        holder.setText(R.id.tv_name, item.hierarchyName)
        setListAndSelected(
            holder.getView<RecyclerView>(R.id.rv_sublist).adapter
                    as CollegeWishFilterAdapter<IHierarchyDictData>
            , item, mSelectList
        )
    }
}
