/*
 * Feeds a wheel picker with one checkable, centred, bold text row per wish, labelled with the
 * wish's sort number. A change listener registered on the wheel in init records the new position.
 * It then sets each row view under the last parent seen by getItem as checked exactly when that
 * view's tag is the selected wish. getItem marks the row at the recorded position as checked when
 * building or reusing a view. setList replaces the data and resets the selection to the first
 * item.
 */
package com.solbeza.student.page.college.ui.wish.dialog

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.view.forEach

import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean
import com.solbeza.student.ui.util.clearParent
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.resource.StringResourceId
import com.tamsiree.rxui.view.dialog.wheel.AbstractWheelAdapter
import com.tamsiree.rxui.view.dialog.wheel.OnWheelChangedListener
import com.tamsiree.rxui.view.dialog.wheel.WheelView

class CollegeWishSortAdapter(wheelView: WheelView) : AbstractWheelAdapter() {


    /**
     * Index of the selected wish. It is read by getItem to set the check state and reset to 0 by
     * setList.
     */
    private var mCurrentPosition = 0

    /**
     * The parent from the latest getItem call, kept so the change listener can update row views
     * that are already built.
     */
    private var mItemParent: ViewGroup? = null

    private var mData: List<CollegeWishBean> = listOf()

    init {
        wheelView.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                mCurrentPosition = newValue
                // Assumes newValue is a valid index into mData.
                val currentSelected = mData[newValue]
                mItemParent?.forEach {
                    (it as? Checkable)?.isChecked = it.tag === currentSelected
                }
            }
        })
    }

    /**
     * Returns null for any position outside the list.
     */
    fun getItemOrNull(position: Int): CollegeWishBean? {
        return mData.getOrNull(position)
    }

    override fun getItemsCount(): Int {
        return mData.size
    }

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
        mItemParent = parent
        // A convertView is reused only if it is an AppCompatCheckedTextView. The size, padding,
        // text and colour styling below is applied only when a new view is created.
        val result = convertView as? AppCompatCheckedTextView ?: AppCompatCheckedTextView(
            parent!!.context
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val padding = DimenResourceId(R.dimen.my_dp_12).dimen
            setPadding(padding, padding, padding, padding)
            val dimenF = DimenResourceId(R.dimen.my_sp_13).dimenF
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenF)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(ColorResourceId(R.color.color_college_wish_sort_item_text).colorStateList)
        }
        result.clearParent()
        // A wish with a null sort is labelled with 0.
        result.text = StringResourceId(R.string.college_practice_item_action_fill_wish_format).string(mData[index].sort ?: 0)
        // The tag links the view to its wish so the change listener can find the selected row.
        result.tag = mData[index]
        result.isChecked = mCurrentPosition == index
        return result
    }

    fun setList(data: List<CollegeWishBean>) {
        mCurrentPosition = 0
        mData = data
        // Resets the selection to the first row; rows are redrawn through the change notification.
        notifyDataChangedEvent()
    }
}
