/*
 * Holds the type codes that select which loading dialog to use.
 */
package com.solbeza.student.ui.util

object DialogUtil {
    /**
     * 普通的加载loading
     */
    const val DIALOG_TYPE_SIMPLE = 0
}
