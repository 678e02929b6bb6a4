/*
 * Wraps the view held by the given result in a ReplaceHolderImpl.
 */
package com.solbeza.student.ui.holder

import com.lorlerex.base.CreateViewResult

object ReplaceHolderFactor {

    fun create(view: CreateViewResult): IReplaceHolder {
        return ReplaceHolderImpl(view.view)
    }

}
