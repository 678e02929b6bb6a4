/*
 * Common contract that lets each share handler act on a payload, given a context for starting
 * screens.
 */
package com.solbeza.student.page.main.share.consume

import android.content.Context
import com.solbeza.student.model.bean.com.AttachShareInfoBean

interface IShareInfoConsumer {
    fun consume(data: AttachShareInfoBean, context: Context)
}
