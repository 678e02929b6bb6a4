/*
 * Contract for share consumers: consume returns true once it has handled the data, and onReceived
 * holds side effects, doing nothing by default.
 */
package com.solbeza.student.page.main.ui.share.consume

import android.content.Context

import com.solbeza.student.page.main.model.data.ShareParamsResultData

interface IShareInfoConsumer {
    /**
     * 处理分享信息,已处理时返回true
     */
    fun consume(data:ShareParamsResultData,context:Context):Boolean

    /**
     * 处理一些负作用 如:store数据写入等
     */
    fun onReceived(data: ShareParamsResultData) {}
}
