/*
 * Feeds province rows to a wheel picker, showing each as a bold, centred checked text view that is
 * tagged with its bean and checked when its index equals the stored current position. The
 * constructor registers a changing listener on the wheel. The listener stores the new position and
 * re-checks every child of the last parent that getItem received, matching by tag. Until getItem
 * has run once, no parent is known, so the listener only records the position. setList resets the
 * position to zero and then tells the wheel the data changed.
 */
package com.solbeza.student.page.college.ui.guide.dialog.province

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckedTextView

import com.solbeza.student.page.college.model.bean.CollegeProvinceBean
import com.solbeza.student.ui.util.clearParent
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.tamsiree.rxui.R
import com.tamsiree.rxui.view.dialog.wheel.AbstractWheelAdapter
import com.tamsiree.rxui.view.dialog.wheel.OnWheelChangedListener
import com.tamsiree.rxui.view.dialog.wheel.WheelView

class CollegeGuideProvinceAdapter(wheelView: WheelView) : AbstractWheelAdapter() {
    private var mData: List<CollegeProvinceBean> = emptyList()
    /**
     * Last parent given to getItem; the listener walks its children to move the check mark without
     * rebuilding rows.
     */
    private var mItemParent: ViewGroup? = null
    /**
     * Shared by the listener and getItem so that both freshly built and re-checked rows agree on
     * which row is selected.
     */
    private var mCurrentPosition = 0

    /**
     * Returns null instead of throwing when the position is outside the current list, including
     * any position on an empty list.
     */
    fun getItemOrNull(position: Int): CollegeProvinceBean? {
        return mData.getOrNull(position)
    }

    init {
        wheelView.addChangingListener(object : OnWheelChangedListener {
            override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
                mCurrentPosition = newValue
                // The new wheel value is used directly as an index into the current list.
                val bean = mData[newValue]
                val parent = mItemParent
                if (parent != null) {
                    for (index in 0 until parent.childCount) {
                        val child = parent.getChildAt(index)
                        val checkable: Checkable? = if (child is Checkable) child else null
                        // Tags are compared by identity, so only the view holding this exact bean
                        // instance is checked; an equal but different instance stays unchecked.
                        checkable?.isChecked = child.tag === bean
                    }
                }
            }
        })
    }

    override fun getItemsCount(): Int {
        return mData.size
    }

    override fun getItem(index: Int, convertView: View?, parent: ViewGroup?): View {
        mItemParent = parent
        // A recycled view is reused only when it is already a checked text view; anything else is
        // replaced by a newly styled one.
        val view = if (convertView is AppCompatCheckedTextView) {
            convertView
        } else {
            // A parent is needed only when a new view must be built, because its context creates
            // the view.
            val context: Context = parent!!.context
            AppCompatCheckedTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val padding = DimenResourceId(R.dimen.dp_12).dimen
                setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenResourceId(R.dimen.sp_13).dimenF)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(ColorResourceId(com.solbeza.solbeza_android.R.color.color_college_guide_province_text).colorStateList)
            }
        }
        return view.apply {
            clearParent()
            text = mData[index].provinceName
            tag = mData[index]
            // The check state is recomputed on every bind, so a reused view that was checked for
            // another row is cleared.
            isChecked = mCurrentPosition == index
        }
    }

    fun setList(data: List<CollegeProvinceBean>) {
        // The position is reset before the change event so rows rebuilt from the new list check
        // index 0.
        mCurrentPosition = 0
        mData = data
        notifyDataChangedEvent()
    }
}
