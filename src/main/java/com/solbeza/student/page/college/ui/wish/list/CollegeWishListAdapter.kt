/*
 * Keeps checked rows in a set alongside the data. In edit mode every row uses the checkable
 * layout; outside it, rows whose delFlag is 1 use the invalid layout. One click listener, shared
 * by all rows, turns taps into delete, sort, move-up, move-down or check events for the listener.
 * Checking toggles the row's membership in the set and reports whether every row is now checked.
 * Switching edit mode clears the selection and rebinds every row. Removing rows also prunes the
 * set, so it never keeps items that left the data.
 */
package com.solbeza.student.page.college.ui.wish.list

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ItemCollegeWishContentBinding
import com.solbeza.solbeza_android.databinding.ItemCollegeWishContentEditableBinding
import com.solbeza.solbeza_android.databinding.ItemCollegeWishContentInvalidBinding
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.util.dataBinding
import com.solbeza.student.util.getViewHolder

/**
 * Wish list rows: normal, invalid (deleted plan) or, in edit mode, a checkable row.
 */
class CollegeWishListAdapter(private val listener: IOnItemClickListener) :
    BaseQuickAdapter<CollegeWishBean, BaseViewHolder>(R.layout.item_college_wish_content), LoadMoreModule {

    /**
     * Holds item objects, so membership relies on CollegeWishBean's equals and hashCode.
     * isSelectedAll, allCheckList and the checkbox state all compare through it.
     */
    private val checkedItems = HashSet<CollegeWishBean>()

    var inEditable: Boolean = false
        set(value) {
            field = value
            // Any assignment, even of the same value, drops the selection and rebinds all rows, so
            // getDefItemViewType picks the new layouts.
            checkedItems.clear()
            notifyDataSetChanged()
        }

    var isEnableEdit: Boolean = true
        set(value) {
            field = value
            // Rebinds every row so each binding's enableEdit picks up the new value.
            notifyDataSetChanged()
        }

    /**
     * False for an empty list, so an empty list never reports all selected.
     */
    val isSelectedAll: Boolean
        get() = data.isNotEmpty() && checkedItems.containsAll(data)

    val hasCheckedItem: Boolean
        get() = checkedItems.isNotEmpty()

    fun setSelectedAll(selected: Boolean) {
        checkedItems.clear()
        // Checks every current row. Otherwise the set stays empty after the clear.
        if (selected) checkedItems.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Keeps the data order rather than the set's order. For example, with rows A, B, C and B then
     * A checked, the result is A, B.
     */
    val allCheckList: ArrayList<CollegeWishBean>
        get() = data.filterTo(ArrayList()) { checkedItems.contains(it) }

    fun removeSelectedData(items: List<CollegeWishDeleteParameter>) {
        val ids = items.map { it.detailId }
        // Matches each parameter's detailId against a row's appDetailId. filter copies the matches
        // first, so remove does not change the list being walked.
        data.filter { ids.contains(it.appDetailId) }.forEach { remove(it) }
        // Drops checked entries whose rows were just removed.
        checkedItems.retainAll(data.toSet())
    }

    private val clickListener = ViewSingleClickListener vClick@{ view ->
        val position = getViewHolder(view)?.bindingAdapterPosition ?: return@vClick
        val item = getItemOrNull(position) ?: return@vClick
        when (view.id) {
            R.id.btn_action_del -> listener.onDeleteClick(item)
            R.id.btn_action_sort -> listener.onSortClick(item, position)
            // Position 0 sends nothing, so only a row below the first can move up one place.
            R.id.btn_action_shift_up -> if (position > 0) listener.onSortChange(item, position - 1)
            // The last row sends nothing. For example, with 5 rows, position 4 is ignored and
            // position 3 targets 4.
            R.id.btn_action_shift_down -> if (position < data.size - 1) listener.onSortChange(item, position + 1)
            R.id.cb_checked -> {
                // remove returns false when the item was not checked, so this one call both
                // unchecks a checked item and decides whether to add it.
                if (!checkedItems.remove(item)) checkedItems.add(item)
                // Rebinds only this row so its checkbox shows the new state, then reports the
                // all-selected state.
                notifyItemChanged(position)
                listener.onSelectedAllChange(isSelectedAll)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int = when {
        // Edit mode takes precedence over the other two types, so invalid rows are also shown as
        // checkable while editing.
        inEditable -> 2
        data[position].delFlag == 1 -> 1
        else -> 0
    }

    /**
     * Only the checkbox gets the click listener here. The other action views receive it through
     * the binding's onClickListener in convert.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = createBaseViewHolder(
        parent, when (viewType) {
            2 -> R.layout.item_college_wish_content_editable
            1 -> R.layout.item_college_wish_content_invalid
            else -> R.layout.item_college_wish_content
        }
    ).apply { getViewOrNull<View>(R.id.cb_checked)?.setOnClickListener(clickListener) }

    override fun convert(holder: BaseViewHolder, item: CollegeWishBean) {
        // A missing sort falls back to the 1-based data position. For example, with no header, the
        // row at position 2 shows 3.
        val sortNum = item.sort ?: (holder.bindingAdapterPosition - headerLayoutCount + 1)
        when (holder.itemViewType) {
            2 -> holder.dataBinding<ItemCollegeWishContentEditableBinding>()?.apply {
                data = item; count = this@CollegeWishListAdapter.data.size; this.sortNum = sortNum
                enableEdit = isEnableEdit; onClickListener = clickListener
                // Set from the selection set on every bind, so a recycled row shows this item's
                // checked state.
                cbChecked.isChecked = checkedItems.contains(item)
                executePendingBindings()
            }
            1 -> holder.dataBinding<ItemCollegeWishContentInvalidBinding>()?.apply {
                data = item; count = this@CollegeWishListAdapter.data.size; this.sortNum = sortNum
                enableEdit = isEnableEdit; onClickListener = clickListener
                executePendingBindings()
            }
            else -> holder.dataBinding<ItemCollegeWishContentBinding>()?.apply {
                data = item; count = this@CollegeWishListAdapter.data.size; this.sortNum = sortNum
                enableEdit = isEnableEdit; onClickListener = clickListener
                executePendingBindings()
            }
        }
    }

    interface IOnItemClickListener {
        fun onSortClick(item: CollegeWishBean, position: Int)
        fun onDeleteClick(item: CollegeWishBean)
        fun onSortChange(item: CollegeWishBean, toPosition: Int)
        fun onSelectedAllChange(isSelectedAll: Boolean)
    }
}
