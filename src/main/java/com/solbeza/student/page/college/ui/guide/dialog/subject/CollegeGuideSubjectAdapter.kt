/*
 * A multi-select list of CollegeDictBean items, capped at selectedLimitCount, that hands layout
 * and binding to an ICollegeVolunteerFilterViewHolder. A tap toggles the item in mSelectedData,
 * redraws that row and reports the list to onSelectedChangeCallback. setSelected replaces the
 * selection from outside. After setList or setSelected, the first tap trims any picks that are no
 * longer in the data.
 */
package com.solbeza.student.page.college.ui.guide.dialog.subject

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.student.page.college.model.bean.CollegeDictBean
import com.solbeza.student.page.college.ui.entrance.adapter.ICollegeVolunteerFilterViewHolder
import com.solbeza.student.util.getViewHolder
import com.solbeza.student.util.throwInDebug

class CollegeGuideSubjectAdapter(
    private val selectedLimitCount: Int,
    private val vh: ICollegeVolunteerFilterViewHolder<CollegeDictBean>
) : BaseQuickAdapter<CollegeDictBean, BaseViewHolder>(0) {
    /**
     * Receives mSelectedData itself, not a copy.
     */
    var onSelectedChangeCallback: ((List<CollegeDictBean>) -> Unit)? = null

    private val mSelectedData: ArrayList<CollegeDictBean> = ArrayList()
    /**
     * False means the selection has not been checked against the data since the last setList or
     * setSelected.
     */
    private var mCheckSelectedListStatus = false

    val selectedItem: List<CollegeDictBean> get() {
        return mSelectedData
    }

    private val onClickListener = View.OnClickListener { v ->
        val vh = getViewHolder(v) ?: return@OnClickListener
        val position = vh.absoluteAdapterPosition
        val item = getItemOrNull(position) ?: return@OnClickListener

        if (mCheckSelectedListStatus.not()) {
            mCheckSelectedListStatus = true
            checkSelectedList()
        }

        val selectedIndex = mSelectedData.indexOf(item)
        if (selectedIndex == -1) {
            // At the cap a new item is ignored. With a cap of 3 and 3 picked, a fourth tap changes
            // nothing, but tapping a picked item still removes it.
            if (mSelectedData.size >= selectedLimitCount) {
                return@OnClickListener
            }
            mSelectedData.add(item)
        } else {
            mSelectedData.removeAt(selectedIndex)
        }
        // The payload asks for a partial rebind, which the payload overload of convert routes to
        // the full convert.
        notifyItemChanged(position, "")
        onSelectedChangeCallback?.invoke(mSelectedData)
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseViewHolder(view)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The layout id 0 given to the base class goes unused here, because item views come from
        // the strategy. Each view gets the shared click listener.
        val vh = vh.createItemView(parent)
        vh.itemView.setOnClickListener(onClickListener)
        return vh
    }

    fun setSelected(selectData: List<CollegeDictBean>?) {
        var change = false
        if (selectData.isNullOrEmpty()) {
            if (mSelectedData.isNullOrEmpty().not()) {
                mSelectedData.clear()
                change = true
            }
        } else {
            // Equal size plus containing every current pick counts as unchanged, so the same picks
            // in another order cause no refresh.
            if (selectData.size != mSelectedData.size || selectData.containsAll(mSelectedData)
                    .not()
            ) {
                change = true
            }
            if (change) {
                mSelectedData.clear()
                mSelectedData.addAll(selectData)
            }
        }
        if (change) {
            // Re-arms the check so the next tap trims picks that are absent from the data.
            mCheckSelectedListStatus = false
            notifyDataSetChanged()
        }
    }

    override fun setList(list: Collection<CollegeDictBean>?) {
        super.setList(list)
        mCheckSelectedListStatus = false
    }

    override fun convert(holder: BaseViewHolder, item: CollegeDictBean, payloads: List<Any>) {
        convert(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: CollegeDictBean) {
        vh.initItemData(holder, item)
        val isItemChecked = mSelectedData.contains(item)
        vh.initState(holder, isItemChecked, isItemChecked)
    }

    /**
     * check needs:
     *
     * 1. all selected items must exists on the adapter data
     */
    private fun checkSelectedList() {
        if (mSelectedData.isNullOrEmpty()) {
            return
        }
        // retainAll compares by equals and drops any pick that has no equal item in the data.
        mSelectedData.retainAll(data.toSet())
    }

}
