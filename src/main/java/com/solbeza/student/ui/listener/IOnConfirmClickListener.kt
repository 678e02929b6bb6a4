/*
 * Receives positive and negative click events, each with the clicked view.
 */
package com.solbeza.student.ui.listener

import android.view.View

interface IOnConfirmClickListener {

    fun onPositiveClick(view: View)

    fun onNegativeClick(view: View)

}
