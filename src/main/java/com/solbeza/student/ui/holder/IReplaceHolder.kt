/*
 * Contract for a holder view that can take a target view's place and give it back.
 */
package com.solbeza.student.ui.holder

import android.view.View

interface IReplaceHolder {

    fun getHolderView(): View

    fun replace(targetView: View)

    fun restore()

}
