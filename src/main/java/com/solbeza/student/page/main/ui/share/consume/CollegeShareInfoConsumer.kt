/*
 * Starts MainActivity with 1 and reports the share handled only when openCEDS is true; any other
 * value returns false so another consumer can take it.
 */
package com.solbeza.student.page.main.ui.share.consume

import android.content.Context

import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.student.page.main.model.data.ShareParamsResultData

import javax.inject.Inject

class CollegeShareInfoConsumer @Inject constructor() : IShareInfoConsumer {
    override fun consume(data: ShareParamsResultData, context: Context): Boolean {
        return when (data.params.openCEDS) {
            true -> {
                MainActivity.startActivity(context, 1)
                true
            }
            else -> false
        }
    }
}
