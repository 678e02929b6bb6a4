/*
 * Lists refund reasons as checkable rows and tracks one selected reason by its id rather than by
 * its position. Taps go through onSelected, which toggles the selection and returns the chosen
 * reason or null, while setSelectedItem sets the selection from outside. Both report the result to
 * onSelectedListener. Row refreshes pass an empty payload, so the payload version of convert
 * redraws only the check state.
 */
package com.solbeza.student.page.order.ui.refund.reason

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.com.DictCodeBean
import com.solbeza.student.ui.util.isSingleClick

class RefundReasonAdapter(private val onSelectedListener: (DictCodeBean?) -> Unit) :
    BaseQuickAdapter<DictCodeBean, BaseViewHolder>(R.layout.item_refund_order_reason) {

    init {
        setOnItemClickListener { adapter, view, position ->
            (adapter.getItemOrNull(position) as? DictCodeBean)?.let { holder ->
                if (view.isSingleClick(false, 100L)) {
                    onSelectedListener(onSelected(position, holder))
                }
            }
        }
    }

    /*被选中的项目id*/
    private var mSelectItemId: String? = null

    fun setSelectedItem(itemId: String?) {
        val oldSelectItemId = mSelectItemId

        mSelectItemId = itemId
        // Clearing the selection redraws every row when the list has any, and it reports null even
        // if nothing was selected before.
        if (itemId == null) {
            if (data.isNotEmpty()) {
                notifyDataSetChanged()
            }
            onSelectedListener(null)
            return
        }

        val selectItem = notifyItemChanged(itemId)

        // When no row has itemId, the previous id is restored and the listener is not called, so
        // an unknown id changes nothing.
        if (selectItem == null) {
            mSelectItemId = oldSelectItemId
        } else {
            onSelectedListener(selectItem)
        }
    }


    override fun convert(holder: BaseViewHolder, item: DictCodeBean, payloads: List<Any>) {
        holder.getView<CheckedTextView>(R.id.ctv_name).isChecked =
            mSelectItemId == item.id
    }

    override fun convert(holder: BaseViewHolder, item: DictCodeBean) {
        holder.getView<CheckedTextView>(R.id.ctv_name).run {
            text = item.dictName
            isChecked = mSelectItemId == item.id
        }
    }

    fun onSelected(position: Int, curItem: DictCodeBean): DictCodeBean? {
        val oldSelectItemId = mSelectItemId
        mSelectItemId = curItem.id

        // With nothing selected before, every row is refreshed; for example, with 5 items,
        // positions 0 to 4 are refreshed with an empty payload.
        if (oldSelectItemId == null) {
            notifyItemRangeChanged(0, itemCount, "")
            return curItem
        }

        // Tapping the row that is already selected deselects it and returns null.
        if (oldSelectItemId == curItem.id) {
            //如果id相同说明是重复选择
            mSelectItemId = null
            notifyItemChangedReal(position)
            return null
        }

        // Otherwise both the old row and the tapped row are redrawn, so the check mark moves from
        // one to the other.
        notifyItemChanged(oldSelectItemId)
        notifyItemChangedReal(position)
        return curItem
    }

    /**
     * Finds the first row whose id matches, refreshes it and returns its bean. It returns null
     * when the list is empty or no id matches.
     */
    private fun notifyItemChanged(itemId: String): DictCodeBean? {
        if (data.isEmpty()) return null

        val position = data.indexOfFirst { it.id == itemId }
        return if (position >= 0) {
            notifyItemChangedReal(position)
            data[position]
        } else null
    }

    private fun notifyItemChangedReal(index: Int) {
        // Adapter positions are shifted past any header views; with one header, data index 2 is
        // adapter position 3.
        notifyItemChanged(headerLayoutCount + index, "")
    }
}
