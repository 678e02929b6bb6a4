/*
 * Shows a screen that loads a remote web page into a WebView under a custom title bar. The
 * ParentBaseActivity hooks set the order. initComponent injects dependencies, getContentView
 * supplies the layout, and initView binds views and styles the status bar. initData then
 * configures the WebView and starts the load. A tap on the back area or the system back press
 * closes the screen, and the error hooks either toast a message or swap in an alternate state
 * view.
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
import com.lorlerex.R as BaseR
import com.tamsiree.rxfeature.R as RxFeatureR
import com.tamsiree.rxui.R as RxUiR
import javax.inject.Inject

class UserProtocolActivity : ParentBaseActivity(), View.OnClickListener {

    /**
     * Filled by the inject call in initComponent; showErrorInfo reads it, so injection must happen
     * before any error is reported.
     */
    @Inject
    lateinit var toastUtils: ToastUtils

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

    /**
     * Views come from resource ids spread across this app's R and three library R classes. Only
     * llBack gets a click listener, and its taps are routed to onClick.
     */
    private fun initViews() {
        llTitleBar = findViewById(BaseR.id.ll_title_bar)
        ivBack = findViewById(R.id.iv_back)
        llBack = findViewById(RxUiR.id.ll_back)
        tvTitleLeft = findViewById(R.id.tv_title_left)
        llTitleLeft = findViewById(R.id.ll_title_left)
        tvTitleName = findViewById(R.id.tv_title_name)
        llTitleName = findViewById(R.id.ll_title_name)
        tvTitleRight = findViewById(R.id.tv_title_right)
        ivRight = findViewById(RxFeatureR.id.iv_right)
        llTitleRight = findViewById(R.id.ll_title_right)
        rootView = findViewById(R.id.root_view)
        wvContent = findViewById(R.id.tv_content)
        llContent = findViewById(R.id.ll_content)

        llBack.setOnClickListener(this)
    }

    override fun initComponent() {
        activityComponent.appDataComponent().inject(this)
    }

    override fun beforeSetContentView() {

    }

    override fun getContentView(): Int = R.layout.activity_user_protocol

    /**
     * initViews must run first because the lateinit fields are read on the following lines;
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        initViews()
        // The layout-fullscreen flag lets content draw under the status bar, and the light flag
        // switches its icons to a dark style.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        TranslucentStatusUtil.initState(this, llTitleBar)
        // Registers ll_content as the area for the default state; onServerBusy later swaps in
        // another layout.
        setDefaultStateContentView(R.id.ll_content)
        tvTitleName.text = "用户协议"
    }

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun initData() {
        wvContent.isVerticalScrollBarEnabled = false;
        wvContent.isHorizontalScrollBarEnabled = false;
        wvContent.isVerticalScrollBarEnabled = false;
        wvContent.webChromeClient = WebChromeClient();
        wvContent.webChromeClient = WebChromeClient();
        val settings = wvContent.settings
        // LOAD_NO_CACHE makes every load fetch the page from the network instead of using cached
        // copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE;
        settings.javaScriptEnabled = true;
        settings.loadsImagesAutomatically = true;
        settings.setSupportZoom(true);
        settings.builtInZoomControls = true;
        settings.displayZoomControls = false;
        // A wide viewport plus overview mode zooms out so the page width fits the screen, and
        // textZoom 80 draws text at 80 percent of the default size.
        settings.useWideViewPort = true;
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
        settings.loadWithOverviewMode = true;
        settings.textZoom = 80;
        wvContent.loadUrl("https://account.example/mobile_userAgreement.html")
    }

    override fun eventListener(eventObject: EventObject) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun showErrorInfo(errorModel: ErrorModel?) {
        // When errorModel is null, the safe call passes null as the message to showShort.
        toastUtils.showShort(errorModel?.message)
    }

    override fun onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back)
    }

    /**
     * llBack is the only view registered with this listener, so it is the only case handled; any
     * other view is ignored.
     */
    override fun onClick(p0: View?) {
        when (p0) {
            llBack -> {
                finish()
            }
        }
    }

    override fun onFinish() {
    }
}
