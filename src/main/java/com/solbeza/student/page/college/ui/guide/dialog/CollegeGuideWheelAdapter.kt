/*
 * Supplies the wheel's item views as bold, centered, checkable text rows, one per hierarchy item,
 * each showing its hierarchyName. The adapter keeps the data list and the position the wheel last
 * reported. On each wheel change it checks the laid-out row whose tag is the newly selected item
 * and unchecks the others, so the highlight follows scrolling. getItem records the parent it
 * receives so that the listener can reach those rows, and setList resets the position to zero and
 * notifies the wheel.
 */
package com.solbeza.student.page.college.ui.guide.dialog

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.view.forEach
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.ui.util.clearParent
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.tamsiree.rxui.view.dialog.wheel.AbstractWheelAdapter
import com.tamsiree.rxui.view.dialog.wheel.OnWheelChangedListener
import com.tamsiree.rxui.view.dialog.wheel.WheelView

class CollegeGuideWheelAdapter<T : IHierarchyDictData>(wheelView: WheelView) : AbstractWheelAdapter() {
    private var mData: List<T> = emptyList()
    /**
     * This mirrors the wheel's current item, and getItem reads it to mark the checked row when
     * views are built or reused.
     */
    private var mCurrentPosition = 0
    /**
     * This is the last parent passed to getItem, and it is null until the wheel has asked for a
     * view, so until then the listener updates nothing.
     */
    private var mItemParent: ViewGroup? = null

    init {
        wheelView.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                mCurrentPosition = newValue
                val item = mData[newValue]
                mItemParent?.forEach {
                    if (it is Checkable) {
                        // The comparison is by identity against the item stored as the tag, so
                        // only the row built for that exact object is checked.
                        it.isChecked = it.tag === item
                    }
                }
            }
        })
    }

    fun getItemOrNull(position: Int): T? = mData.getOrNull(position)

    override fun getItemsCount(): Int = mData.size

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
        mItemParent = parent
        // Reused views keep their earlier styling and only new views get styled, and clearParent
        // runs on both kinds before the view is returned.
        val itemView = ((convertView as? AppCompatCheckedTextView)
            ?: AppCompatCheckedTextView(parent!!.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                val padding = DimenResourceId(R.dimen.my_dp_12).dimen
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResourceId(R.dimen.my_sp_13).dimenF)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(ColorResourceId(R.color.color_college_guide_province_text).colorStateList)
            }).apply { clearParent() }
        itemView.text = mData[index].hierarchyName
        itemView.tag = mData[index]
        // Marking the row at the wheel position keeps rebuilt rows consistent with what the
        // listener checked.
        itemView.isChecked = mCurrentPosition == index
        return itemView
    }

    fun setList(data: List<T>) {
        // The position resets to 0 because the old index may not exist in the new list.
        mCurrentPosition = 0
        mData = data
        notifyDataChangedEvent()
    }
}
