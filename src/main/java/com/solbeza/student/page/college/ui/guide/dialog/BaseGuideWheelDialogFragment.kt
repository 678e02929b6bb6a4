/*
 * Fills the base dialog's content slot with a wheel picker of hierarchy dictionary items.
 * createContentView builds the wheel and its adapter and sizes the slot. Subclasses then push
 * items through setAdapterData, which preselects the value that getSelectedValue reports.
 * Confirming reads the wheel's current item and passes it to the typed onConfirmClick, and then
 * the dialog dismisses.
 */
package com.solbeza.student.page.college.ui.guide.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solbeza.solbeza_android.R
import com.solbeza.student.model.bean.IHierarchyDictData
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.tamsiree.rxui.view.dialog.wheel.WheelView

/**
 * des:向导业务的轮盘弹窗基类
 */
abstract class BaseGuideWheelDialogFragment<T : IHierarchyDictData> :
    BaseCollegeGuideDialogFragment() {
    private var mAdapter: CollegeGuideWheelAdapter<T>? = null
    private var mWVContent: WheelView? = null

    override fun createContentView(
        container: View,
        layoutParams: ViewGroup.MarginLayoutParams,
        savedInstanceState: Bundle?,
    ): View {
        val wvContent = WheelView(container.context).apply {
            setDrawShadows(false)
            setCyclic(true)
            setWheelBackground(R.color.color_transparent)
        }
        // The adapter registers a change listener in its constructor, so it must be given this
        // same wheel.
        val adapter = CollegeGuideWheelAdapter<T>(wvContent).apply {
            wvContent.viewAdapter = this
        }
        wvContent.setWheelForeground(R.drawable.ic_college_guide_province_wheel_line)
        val margin = DimenResourceId(R.dimen.my_dp_8).dimen
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        layoutParams.height = DimenResourceId(R.dimen.my_dp_195).dimen
        mAdapter = adapter
        mWVContent = wvContent
        return wvContent
    }

    /**
     * The selection callback runs before the dismissal, and when there are no items getItemOrNull
     * returns null and the dialog only closes.
     */
    final override fun onConfirmClick() {
        mWVContent?.let {
            mAdapter?.getItemOrNull(it.currentItem)?.let { selected -> onConfirmClick(selected) }
        }
        super.onConfirmClick()
    }

    protected abstract fun getSelectedValue(): T?

    protected abstract fun onConfirmClick(selected: T)

    protected fun setAdapterData(data: List<T>) {
        val adapter = mAdapter ?: return
        val wheelView = mWVContent ?: return
        // Only lists of more than ten items scroll cyclically: for example, 11 items wrap around,
        // while 10 stop at the ends.
        wheelView.setCyclic(data.size > 10)
        adapter.setList(data)
        // indexOf uses equals, so the selected value must equal an item in the new list, or
        // setCurrentItem is skipped.
        val selectedValue = getSelectedValue() ?: return
        val currentItem = data.indexOf(selectedValue)
        if (currentItem >= 0) {
            wheelView.setCurrentItem(currentItem, false)
        }
    }
}
