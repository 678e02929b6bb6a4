/*
 * Shows the privacy policy as a web page under a title bar whose back area closes the screen.
 * Setup runs through the base activity's hooks: initComponent injects toastUtils, initView binds
 * the views and styles the status bar, and initData configures the WebView and starts the page
 * load. Error and server-busy callbacks show a short toast or switch to another content layout.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity

import javax.inject.Inject

/**
 * 隐私政策声明，显示隐私声明的内容
 */
class PrivacyStatementActivity : ParentBaseActivity(), View.OnClickListener {

    private lateinit var llTitleBar: LinearLayout
    private lateinit var ivBack: ImageView
    private lateinit var llBack: LinearLayout
    private lateinit var tvTitleLeft: TextView
    private lateinit var llTitleLeft: LinearLayout
    private lateinit var tvTitleName: TextView
    private lateinit var llTitleName: LinearLayout
    private lateinit var tvTitleRight: TextView
    private lateinit var ivRight: ImageView
    private lateinit var llTitleRight: LinearLayout
    private lateinit var rootView: LinearLayout
    private lateinit var wvContent: WebView
    private lateinit var llContent: LinearLayout

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Binds every title-bar and content view by id. These lateinit fields throw if they are read
     * before this runs, so initView must come before initData and before any click. Only llBack
     * gets a click listener.
     */
    private fun initViews() {
        llTitleBar = this.findViewById(R.id.ll_title_bar)
        ivBack = this.findViewById(R.id.iv_back)
        llBack = this.findViewById(R.id.ll_back)
        tvTitleLeft = this.findViewById(R.id.tv_title_left)
        llTitleLeft = this.findViewById(R.id.ll_title_left)
        tvTitleName = this.findViewById(R.id.tv_title_name)
        llTitleName = this.findViewById(R.id.ll_title_name)
        tvTitleRight = this.findViewById(R.id.tv_title_right)
        ivRight = this.findViewById(R.id.iv_right)
        llTitleRight = this.findViewById(R.id.ll_title_right)
        rootView = this.findViewById(R.id.root_view)
        wvContent = this.findViewById(R.id.wv_content)
        llContent = this.findViewById(R.id.ll_content)
        llBack.setOnClickListener(this)
    }

    override fun beforeSetContentView() {
    }

    override fun getContentView(): Int = R.layout.activity_privacy_statement

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun eventListener(eventObject: EventObject?) {
    }

    override fun initComponent() {
        // Fills toastUtils. showErrorInfo throws if it is called before this injection has run.
        activityComponent.appDataComponent().inject(this)
    }

    override fun initView() {
        initViews()
        TranslucentStatusUtil.initState(this, llTitleBar)
        // Plain assignment replaces any flags already on the decor view rather than adding to
        // them. Together these flags let the content lay out under the status bar and draw dark
        // status-bar icons.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setDefaultStateContentView(R.id.ll_content)
        tvTitleName.text = "隐私政策"
    }

    override fun initData() {
        with(wvContent) {
            isVerticalScrollBarEnabled = false // 垂直
            isHorizontalScrollBarEnabled = false// 设置水平不显示
            isVerticalScrollBarEnabled = false // 设置垂直不显示
            webChromeClient = WebChromeClient()
            webChromeClient = WebChromeClient()
            settings.apply {
                // With no cache, every load goes to the network, so the page never shows stale
                // content but needs a connection.
                cacheMode = WebSettings.LOAD_NO_CACHE //不缓存
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                setSupportZoom(true)
                setBuiltInZoomControls(true)
                displayZoomControls = false
                // A wide viewport combined with overview mode scales the page to fit the screen
                // width. Pinch zoom stays available while the on-screen zoom buttons stay hidden.
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                loadWithOverviewMode = true
                // Text renders at 80 percent of its normal size.
                textZoom = 80
            }
            loadUrl("https://portal.example/mobile_privacypolicy.html")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onFinish() {
    }

    override fun showErrorInfo(errorModel: ErrorModel?) {
        toastUtils.showShort(errorModel?.message)
    }

    override fun onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back)
    }

    override fun onClick(p0: View?) {
        when (p0) {
            // Only llBack is registered with this listener, so the else branch is never reached by
            // this screen's own views.
            llBack -> finish()

            else -> {
            }
        }
    }
}
