/*
 * Gives one loading dialog per type for each fragment manager, reusing the fragment already added
 * under a tag built from the type, or adding a new one. The activity and fragment overloads pass
 * their supportFragmentManager or childFragmentManager to it.
 */
package com.solbeza.student.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solbeza.student.ui.dialog.ILoadingDialog
import com.solbeza.student.ui.dialog.SimpleLoadingDialog
import com.solbeza.student.util.LogUtil

/**
 * [type]来区分是否复用不同对话框实例
 */
fun FragmentActivity.loadingDialog(type: Int = DialogUtil.DIALOG_TYPE_SIMPLE): ILoadingDialog =
    supportFragmentManager.loadingDialog(type)

fun Fragment.loadingDialog(type: Int = DialogUtil.DIALOG_TYPE_SIMPLE): ILoadingDialog =
    childFragmentManager.loadingDialog(type)

fun FragmentManager.loadingDialog(type: Int = DialogUtil.DIALOG_TYPE_SIMPLE): ILoadingDialog {
    // For example, type 0 gives the tag "loading_dialog_0".
    val tag = "loading_dialog_" + type
    // A fragment under the tag that is not a SimpleLoadingDialog is not reused, and a new dialog
    // is added under the same tag.
    val dialog = when (val f = this.findFragmentByTag(tag)) {
        is SimpleLoadingDialog -> f
        else -> when (type) {
            DialogUtil.DIALOG_TYPE_SIMPLE -> SimpleLoadingDialog()
            else -> if (LogUtil.IS_IN_DEBUG) {
                throw IllegalArgumentException("not found type")
            } else {
                SimpleLoadingDialog()
            }
        }.also {
            // Committing now makes the fragment findable by its tag at once, so a call straight
            // after this one reuses it instead of adding a second copy.
            beginTransaction().add(it, tag).commitNowAllowingStateLoss()
        }
    }
    return dialog
}
