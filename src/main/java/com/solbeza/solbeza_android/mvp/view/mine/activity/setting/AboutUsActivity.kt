/*
 * Shows an about-us screen whose body is HTML fetched through AboutUsPresenter. initComponent
 * injects the fields and attaches this activity as the presenter's view. initData then asks for
 * the entity, and the presenter answers through handleAboutUsResult, showErrorInfo or
 * onServerBusy. A non-empty content string is wrapped in a full HTML page and loaded into the
 * WebView found in initView. The presenter is detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.util.StringUtils
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.mvp.model.entity.AboutUsEntity
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter

import javax.inject.Inject

/**
 * 关于我们
 */
class AboutUsActivity : ParentBaseActivity(), AboutUsPresenter.AboutUsView, View.OnClickListener {

    /**
     * Set by inject in initComponent, so it is unusable before that call.
     */
    @Inject
    lateinit var aboutUsPresenter: AboutUsPresenter

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Despite its name this holds the WebView wb_about_us; it is assigned in initView and read in
     * handleAboutUsResult, so a result must not arrive before initView has run.
     */
    private lateinit var tvContent: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun beforeSetContentView() {
    }

    override fun getContentView(): Int = R.layout.activity_about_us

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun eventListener(eventObject: EventObject?) {
    }

    override fun initComponent() {
        activityComponent.appDataComponent().inject(this)
        // Must follow inject, since the lateinit presenter is uninitialized until then.
        aboutUsPresenter.attachView(this)
    }

    override fun initView() {
        // Lets the layout draw under the status bar and asks for dark status bar icons.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setDefaultStateContentView(R.id.ll_content)
        TranslucentStatusUtil.initState(this, findViewById<LinearLayout>(R.id.ll_title_bar))
        val titleName = findViewById<TextView>(R.id.tv_title_name)
        titleName.text = "关于我们"
        tvContent = findViewById(R.id.wb_about_us)
        val llBack = findViewById<LinearLayout>(R.id.ll_back)
        llBack.setOnClickListener(this)
    }

    override fun initData() {
        // The answer comes back through the view callbacks below, not as a return value.
        aboutUsPresenter.getAboutUsEntity()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onFinish() {
        aboutUsPresenter.detachView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> finish()
            else -> {
            }
        }
    }

    override fun handleAboutUsResult(baseResult: AboutUsEntity?) {
        baseResult?.apply {
            // A null entity, or null or empty content, leaves the WebView untouched.
            if (!this.content.isNullOrEmpty()) {
                var stringBuilder = content
                with(tvContent) {
                    isVerticalScrollBarEnabled = false // 垂直
                    settings.javaScriptEnabled = true// 设置js可用
                    settings.loadsImagesAutomatically = true // 图片
                    webChromeClient = object : WebChromeClient() {}
                    settings.setSupportZoom(false)  //是否可以缩放
                    // Pinch zoom handling is on while the on-screen zoom buttons stay hidden.
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    isHorizontalScrollBarEnabled = false// 设置水平不显示
                    isVerticalScrollBarEnabled = false // 设置垂直不显示
                    // Together with overview mode this fits a wide page to the screen width, and
                    // SINGLE_COLUMN lays it out as one column.
                    settings.useWideViewPort = true
                    // 设置自适应
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    settings.loadWithOverviewMode = true
                    webChromeClient = WebChromeClient()
                    // The content is inserted as is between the editor wrapper divs; the viewport
                    // meta disables user scaling, and the style rule stretches every image to the
                    // container width with proportional height.
                    var temp = """<!DOCTYPE html>
<html lang="en">
<meta http-equiv="Content-Type" content="text/html; charset=utf-8"><meta name="viewport" content="width=device-width, height=auto, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0,user-scalable=no"><link href="http://assets.example/styles/articleStyle.css?v=2.0.3" rel="stylesheet">
<style>* {color:#212121;} img{width: 100% !important; height:auto !important;}</style>
<body>
<div class="ql-container ql-snow" style="border: none;"><div class="ql-editor articleContent">
""" + stringBuilder + "</div></div>\n</body>\n</html>"
                    // A null base URL means relative links in the content have no origin to
                    // resolve against; utf-8 matches the meta charset.
                    loadDataWithBaseURL(null, temp, "text/html", "utf-8", null)
                }
            }
        }
    }

    override fun showErrorInfo(errorModel: ErrorModel) {
        // A toast appears only when StringUtils reports the message as non-empty.
        if (StringUtils.isNotEmpty(errorModel.message, true)) {
            toastUtils.showShort(errorModel.message)
        }
    }

    override fun onServerBusy() {
        // Replaces the content area with the go-back layout.
        setOtherStateContentView(R.layout.layout_go_back)
    }
}
