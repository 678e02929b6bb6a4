/*
 * Displays a fixed remote web page in a WebView under a translucent title bar. initView looks up
 * the views and wires the back button. initData configures the WebView and loads the page, so it
 * depends on initView having assigned wvContent. No presenter is attached. The error callbacks
 * only toast or swap the content layout.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity

import javax.inject.Inject

/**
 * 第三方常用清单，显示第三方常用清单
 */
class ThirdPartyCommonBillActivity : ParentBaseActivity(), View.OnClickListener {

    private lateinit var llTitleBar: LinearLayout
    private lateinit var llBack: LinearLayout
    /**
     * Assigned in initViews; any access before that throws.
     */
    private lateinit var wvContent: WebView

    @Inject
    lateinit var toastUtils: ToastUtils

    private fun initViews() {
        llTitleBar = this.findViewById(R.id.ll_title_bar)
        llBack = this.findViewById(R.id.ll_back)
        wvContent = this.findViewById(R.id.wv_content)
        llBack.setOnClickListener(this)
    }

    override fun beforeSetContentView() {
    }

    override fun getContentView(): Int = R.layout.activity_third_party_common_bill

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun eventListener(eventObject: EventObject?) {
    }

    override fun initComponent() {
        activityComponent.appDataComponent().inject(this)
    }

    override fun initView() {
        initViews()
        // Runs after initViews because it reads llTitleBar.
        TranslucentStatusUtil.initState(this, llTitleBar)
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setDefaultStateContentView(R.id.ll_content)
    }

    override fun initData() {
        with(wvContent) {
            isVerticalScrollBarEnabled = false // 垂直
            isHorizontalScrollBarEnabled = false// 设置水平不显示
            isVerticalScrollBarEnabled = false // 设置垂直不显示
            webChromeClient = WebChromeClient()
            webChromeClient = WebChromeClient()
            settings.apply {
                // The page is fetched from the network on each load instead of from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE //不缓存
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                // Pinch zoom is allowed, and the built-in zoom buttons are hidden below.
                setSupportZoom(true)
                setBuiltInZoomControls(true)
                displayZoomControls = false
                // With overview mode, a page wider than the screen starts zoomed out to fit its
                // width.
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                loadWithOverviewMode = true
                // Text renders at 80 percent of its size, so a 20px font shows at 16px.
                textZoom = 80
            }
            loadUrl("https://portal.example/sdkList.html")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onFinish() {
    }

    override fun showErrorInfo(errorModel: ErrorModel?) {
        // Toasts whatever message arrives, with no emptiness check.
        toastUtils.showShort(errorModel?.message)
    }

    override fun onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back)
    }

    override fun onClick(p0: View?) {
        // Matches by view identity rather than by id, so only the stored llBack instance finishes
        // the screen.
        when (p0) {
            llBack -> finish()

            else -> {
            }
        }
    }
}
