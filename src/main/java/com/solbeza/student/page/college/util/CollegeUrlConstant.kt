/*
 * Opens the college VIP and diagnosis pages in the H5 activity through StartActivityUtil, each
 * call passing a fixed target and tag. The instructions page is reached by absolute URL, the
 * exchange page by its page class and the diagnosis page by a fragment-only route.
 */
package com.solbeza.student.page.college.util

import android.content.Context
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.page.college.ui.order.exchange.CollegeVipExchangeWebPage

object CollegeUrlConstant {

    /**
     * Page opened directly in the web activity.
     */
    private const val URL_VIP_INSTRUCTIONS = "https://account.vendor.example/mobile_vipNotice.html"
    const val URL_VIP_CASH = "https://h5.vendor.example#/exchangeVIP"
    private const val URL_VOLUNTEER_DIAGNOSE = "#/voluntary_diagnosis"

    fun startVipInstructionsPage(context: Context) {
        StartActivityUtil.startH5Activity(context, URL_VIP_INSTRUCTIONS, false, "CollegeVipInstruct")
    }

    fun startVipEquityExchangePage(context: Context) {
        StartActivityUtil.startH5Activity(context, CollegeVipExchangeWebPage::class.java, false, "CollegeVipCast")
    }

    fun startVolunteerDiagnosePage(context: Context) {
        StartActivityUtil.startH5Activity(context, URL_VOLUNTEER_DIAGNOSE, true, "Wish")
    }
}
