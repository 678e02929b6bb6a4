/*
 * Binds an array of pull-down tabs to popup fragments by putting every tab on one shared
 * SingleSelectedHelper and one shared checked listener. Checking a tab gets its popup, attaches a
 * dismiss listener and shows it at the tab; unchecking dismisses it. When a popup closes, the
 * helper is reset before the caller's dismiss callback runs. The three overloads differ only in
 * how the popup is obtained: by class through an activity, by class through a fragment, or
 * straight from a caller function.
 */
package com.solbeza.student.ui.util

import android.widget.PopupWindow
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.AbstractFragment
import com.solbeza.solbeza_android.app.widget.PullDownTabView
import com.solbeza.student.ui.popup.BasePopupWindowFragment
import com.solbeza.student.util.getPopupFragment
import kotlin.reflect.KClass

fun Array<PullDownTabView>.initDefaultPullDownView(
    activity: AbstractActivity,
    dismiss: () -> Unit = {},
    popupClass: (PullDownTabView) -> KClass<out BasePopupWindowFragment>
) {
    // All tabs in the array share this one helper, and with it the same selection state.
    val helper = PullDownTabView.SingleSelectedHelper()
    val dismissListener = object : PopupWindow.OnDismissListener{
        override fun onDismiss() {
            // The reset runs first, so the caller's callback sees the helper already reset.
            helper.reset()
            dismiss()
        }
    }
    val checkedListener = object : PullDownTabView.IOnCheckedChangeListener {
        override fun onCheckedChanged(view: PullDownTabView, checked: Boolean) {
            // The popup is looked up again on every check change, so both branches act on whatever
            // getPopupFragment returns for this tab's class.
            getPopupFragment<BasePopupWindowFragment>(activity, popupClass(view).java).apply {
                if (checked) {
                    setDismissListener(dismissListener)
                    show(view)
                }else{
                    this.dismiss()
                }
            }
        }
    }
    // Both listeners are single shared objects; an empty array installs nothing.
    forEach {
        it.setSingleSelectedHelper(helper)
        it.setOnCheckedChangeListener(checkedListener)
    }
}

fun Array<PullDownTabView>.initDefaultPullDownView(
    activity: AbstractFragment,
    dismiss: () -> Unit = {},
    popupClass: (PullDownTabView) -> KClass<out BasePopupWindowFragment>
) {

    val helper = PullDownTabView.SingleSelectedHelper()
    val dismissListener = object : PopupWindow.OnDismissListener{
        override fun onDismiss() {
            helper.reset()
            dismiss()
        }
    }
    val checkedListener = object : PullDownTabView.IOnCheckedChangeListener {
        override fun onCheckedChanged(view: PullDownTabView, checked: Boolean) {
            // Same flow as the activity overload, but the fragment is passed to getPopupFragment.
            getPopupFragment<BasePopupWindowFragment>(activity,popupClass(view).java).apply {
                if (checked) {
                    setDismissListener(dismissListener)
                    show(view)
                }else{
                    this.dismiss()
                }
            }
        }
    }
    forEach {
        it.setSingleSelectedHelper(helper)
        it.setOnCheckedChangeListener(checkedListener)
    }

}

fun Array<PullDownTabView>.initDefaultPullDownView(
    dismiss: () -> Unit = {},
    popupWindow: (PullDownTabView) -> BasePopupWindowFragment
) {
    val helper = PullDownTabView.SingleSelectedHelper()
    val dismissListener = object : PopupWindow.OnDismissListener{
        override fun onDismiss() {
            helper.reset()
            dismiss()
        }
    }
    val checkedListener = object : PullDownTabView.IOnCheckedChangeListener {
        override fun onCheckedChanged(view: PullDownTabView, checked: Boolean) {
            // popupWindow is called on every change, so show and dismiss reach the same popup only
            // if it returns the same instance for a tab.
            popupWindow(view).apply {
                if (checked) {
                    setDismissListener(dismissListener)
                    show(view)
                }else{
                    this.dismiss()
                }
            }
        }
    }
    forEach {
        it.setSingleSelectedHelper(helper)
        it.setOnCheckedChangeListener(checkedListener)
    }
}
