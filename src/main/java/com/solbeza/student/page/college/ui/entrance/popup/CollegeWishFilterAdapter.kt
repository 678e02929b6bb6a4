/*
 * Shows a list of hierarchy dictionary entries as checkable text rows and tracks which ones are
 * selected. The selection lives in one map keyed by each item's hashCode. Public setters replace
 * or edit that map and then refresh either every row or one row. The shared click listener edits
 * the same map when the user taps a row. Rows are built in code, and their background and end icon
 * are fixed by the adapter's single view type. Refreshes that pass a payload only re-apply the
 * checked state.
 */
package com.solbeza.student.page.college.ui.entrance.popup

import android.annotation.SuppressLint
import android.graphics.drawable.DrawableContainer
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CheckedTextView
import androidx.annotation.IntRange
import androidx.core.math.MathUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.DrawableResourceId
import com.solbeza.student.util.debugRequire
import com.solbeza.student.util.throwInDebug
import com.tamsiree.rxui.R

/**
 *
 * description 目标院校--弹窗筛选列表
 *
 */
class CollegeWishFilterAdapter(
    private val viewType: Int,
    private val isSingle: Boolean = false,
    private val cancelable: Boolean = true,
    private val itemPadding: DimenResourceId = DimenResourceId(R.dimen.dp_14),
) : BaseQuickAdapter<IHierarchyDictData, BaseViewHolder>(0) {
    @SuppressLint("PrivateResource")
    companion object {
        /**
         * Major rows get the major background and icon in onCreateDefViewHolder.
         */
        const val VIEW_TYPE_MAJOR = 10

        /**
         * Minor rows get a pressable transparent background and the minor icon.
         */
        const val VIEW_TYPE_MINOR = 11
    }

    init {
        // Only these two values have a row style; any other value produces rows with no background
        // or icon.
        debugRequire(viewType == VIEW_TYPE_MAJOR
                || viewType == VIEW_TYPE_MINOR
        )
    }

    /**
     * Gets the tapped item and true when the tap would check it. Returning true cancels the whole
     * tap, including a deselect. A null interceptor lets every tap through.
     */
    var onSelectInterceptor: ((IHierarchyDictData, checkWhenFalse: Boolean) -> Boolean)? = null


    /**
     * Insertion order is kept, so selectList follows the order of selection. Two items with equal
     * hashCode share one slot, and the later one replaces the earlier.
     */
    private val mCheckedData: LinkedHashMap<Int, IHierarchyDictData> = LinkedHashMap()

    /**
     * Returns a copy, so callers cannot change the selection through it.
     */
    val selectList: List<IHierarchyDictData>
        get() = mCheckedData.values.toList()

    fun setSelectedAndScrollTo(data: IHierarchyDictData?, @IntRange(from = 0) toIndex: Int = 0) {
        setSelected(data)
        val rv = recyclerViewOrNull
        // The index is clamped so that a negative value becomes 0.
        rv?.scrollToPosition(MathUtils.clamp(toIndex, 0, itemCount))
    }

    fun setSelected(data: IHierarchyDictData?) {
        val list: List<IHierarchyDictData> = if (data != null) ArrayList<IHierarchyDictData>(1).apply { add(data) } else emptyList()
        setSelectedList(list)
    }

    fun setSelectedList(data: List<IHierarchyDictData>?) {
        val newData = data ?: emptyList()
        // In single mode, at most one item may be passed.
        debugRequire(!isSingle || newData.size <= 1)
        if (newData.isEmpty()) {
            if (mCheckedData.isNotEmpty()) {
                mCheckedData.clear()
                notifyDataSetChanged()
            }
        } else if (!(mCheckedData.size == newData.size && mCheckedData.values.containsAll(newData))) {
            mCheckedData.clear()
            newData.forEach {
                mCheckedData[it.hashCode()] = it
            }
            notifyDataSetChanged()
        }

        // Runs even when the selection did not change.
        onSelectListener?.invoke(newData)
    }

    fun addSelectedItem(item: IHierarchyDictData) {
        // Neither this method nor removeSelect calls onSelectListener.
        if (mCheckedData.containsValue(item)) {
            return
        }
        mCheckedData[item.hashCode()] = item
        val index = data.indexOf(item)
        if (index >= 0) {
            // The payload routes binding to the payload convert, so only the checked state is
            // redrawn.
            notifyItemChanged(index, "")
        }
    }

    /**
     * Does not enforce single mode and does not call the listener.
     */
    fun addSelectedItem(item: List<IHierarchyDictData>) {
        if (item.isEmpty()) {
            return
        }
        item.forEach {
            mCheckedData[it.hashCode()] = it
        }
        notifyDataSetChanged()
    }

    fun clearAllSelectedAndScrollTop() {
        if (mCheckedData.isNotEmpty()) {
            mCheckedData.clear()
            notifyDataSetChanged()
        }
        // Scrolls even when there was nothing to clear.
        recyclerViewOrNull?.scrollToPosition(0)
    }

    fun removeSelect(item: IHierarchyDictData) {
        if (mCheckedData.isEmpty()) {
            return
        }
        // Removal is by hashCode key, so any equal-hash item clears that slot.
        val data = mCheckedData.remove(item.hashCode()) ?: return
        val index = this.data.indexOf(data)
        if (index >= 0) {
            notifyItemChanged(index, "")
        }
    }

    var onSelectListener: ((List<IHierarchyDictData>) -> Unit)? = null

    /**
     * Every row uses the type given to the constructor.
     */
    override fun getDefItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vg = createTextView(parent)

        @SuppressLint("PrivateResource")
        val iconRsId = when (viewType) {
            VIEW_TYPE_MAJOR -> {
                vg.setBackgroundResource(com.solbeza.solbeza_android.R.drawable.bg_college_wish_filter_major)
                com.solbeza.solbeza_android.R.drawable.ic_select_college_wish_filter_major
            }
            VIEW_TYPE_MINOR -> {
                vg.setBackgroundResource(com.solbeza.solbeza_android.R.drawable.bg_press_transparent_grey)
                com.solbeza.solbeza_android.R.drawable.ic_select_college_wish_filter_minor
            }
            else -> 0
        }

        if (iconRsId != 0) {
            val drawable = DrawableResourceId(iconRsId).drawable(parent.context)
            // Constant size makes a state-list icon keep one size as its checked state changes.
            if (drawable is DrawableContainer) {
                (drawable.constantState as? DrawableContainer.DrawableContainerState)?.setConstantSize(true)
            }
            // Relative compound drawables need explicit bounds; the intrinsic size is used.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            vg.setCompoundDrawablesRelative(null, null, drawable, null)
        }

        return BaseViewHolder(vg)
    }

    /**
     * Payload refreshes only update the check mark and leave the text and listener as they are.
     */
    override fun convert(holder: BaseViewHolder, item: IHierarchyDictData, payloads: List<Any>) {
        (holder.itemView as CheckedTextView).isChecked = mCheckedData.containsValue(item)
    }

    override fun convert(holder: BaseViewHolder, item: IHierarchyDictData) {
        val vg = holder.itemView as CheckedTextView
        vg.text = item.hierarchyName
        vg.tag = item
        // All rows share one listener, which finds its item through the view tag.
        vg.setOnClickListener(viewClickListener)
        vg.isChecked = mCheckedData.containsValue(item)
    }

    private val viewClickListener = View.OnClickListener { view ->
        val data = view.tag as? IHierarchyDictData ?: return@OnClickListener
        val key = data.hashCode()
        val contains = mCheckedData.containsKey(key)

        // The second argument is true when the item is not yet selected.
        val intercept = this.onSelectInterceptor?.invoke(data, !contains) == true
        if (intercept) {
            return@OnClickListener
        }

        if (contains) {
            // When cancelable is false, tapping a selected row does nothing. A deselect does not
            // call the listener.
            if (cancelable) {
                mCheckedData.remove(key)
                (view as CheckedTextView).isChecked = false
            }
        } else {
            val oldIndex: Int
            if (isSingle && mCheckedData.isNotEmpty()) {
                // single choice: drop the previous selection and refresh its row
                debugRequire(mCheckedData.size == 1)
                // Finds the row of the previous choice so it can be redrawn as unchecked.
                oldIndex = this@CollegeWishFilterAdapter.data.indexOf(mCheckedData.values.first())
                mCheckedData.clear()
                if (oldIndex >= 0) {
                    // No payload is passed here, so that row goes through a full convert.
                    notifyItemChanged(oldIndex)
                }
            }

            (view as CheckedTextView).isChecked = true
            mCheckedData[key] = data
            // The listener gets only the tapped item, not the whole selection.
            onSelectListener?.invoke(listOf(data))
        }
    }

    private fun createTextView(parent: ViewGroup): CheckedTextView {
        val ctx = parent.context
        val vg = CheckedTextView(ctx).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setTextColor(ColorResourceId(com.solbeza.solbeza_android.R.color.color_college_wish_filter_item_text).colorStateList(ctx))
            // The size is applied in pixels because dimenF already resolves the dimension.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResourceId(R.dimen.sp_13).dimenF(ctx))
            val padding = itemPadding.dimen(ctx)
            setPadding(padding, padding, padding, padding)
        }
        return vg
    }

}
