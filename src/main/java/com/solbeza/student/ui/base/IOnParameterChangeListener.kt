/*
 * Callback that receives a Bundle of new parameters, which may be null.
 */
package com.solbeza.student.ui.base

import android.os.Bundle

interface IOnParameterChangeListener {
    fun onParameterChanged(parameter: Bundle?)
}
