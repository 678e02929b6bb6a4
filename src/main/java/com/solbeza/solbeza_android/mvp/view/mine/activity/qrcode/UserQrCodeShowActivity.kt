/*
 * Shows an HTML content string from AboutUsPresenter in a WebView under the title "关于我们".
 * initComponent injects dependencies and attaches the presenter, initView sets up the views and
 * keeps the WebView in tvContent, and initData requests the content. The presenter answers through
 * handleAboutUsResult, which wraps the content in an HTML page and loads it. It can also answer
 * through showErrorInfo, which shows a toast, or onServerBusy, which swaps in a go-back layout.
 * onFinish detaches the presenter.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode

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
 * 关于我们界面
 */
class UserQrCodeShowActivity : ParentBaseActivity(), AboutUsPresenter.AboutUsView,
                               View.OnClickListener {


  @Inject
  lateinit var aboutUsPresenter: AboutUsPresenter


  @Inject
  lateinit var toastUtils: ToastUtils


  override fun beforeSetContentView() {
  }


  override fun eventListener(eventObject: EventObject) {
  }

  /**
   * Assigned in initView; handleAboutUsResult uses it, so a result must not arrive before initView
   * has run.
   */
  private lateinit var tvContent:WebView

  override fun getContentView() = R.layout.activity_about_us

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun getRootView(): View = findViewById(R.id.root_view)

  override fun initComponent() {
    activityComponent.appDataComponent().inject(this)
    aboutUsPresenter.attachView(this)
  }

  override fun initView() {
    // Lays the window out behind the status bar and switches to dark status bar icons; the title
    // bar is then passed to TranslucentStatusUtil.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    // Registers ll_content as the default content view; onServerBusy later replaces the content
    // with R.layout.layout_go_back.
    setDefaultStateContentView(R.id.ll_content)
    TranslucentStatusUtil.initState(this, findViewById<LinearLayout>(R.id.ll_title_bar))
    findViewById<TextView>(R.id.tv_title_name).text = "关于我们"
    tvContent = findViewById(R.id.wb_about_us)
    findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
  }

  override fun initData() {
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
    // Only a view whose id equals this ll_back id closes the screen.
    if (v?.id == com.tamsiree.rxui.R.id.ll_back) {
      finish()
    }
  }

  override fun handleAboutUsResult(baseResult: AboutUsEntity?) {
    // A null entity, or null or empty content, leaves the WebView unchanged.
    if (baseResult != null) {
      var content: String? = baseResult.content
      if (!content.isNullOrEmpty()) {
        // The content string is inserted verbatim as markup inside the editor div, after a
        // stylesheet link and an inline style that colors all text #212121 and stretches images to
        // full width with proportional height.
        val aboutUs = """<!DOCTYPE html>
<html lang="en">
<meta http-equiv="Content-Type" content="text/html; charset=utf-8"><meta name="viewport" content="width=device-width, height=auto, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0,user-scalable=no"><link href="http://static.example/styles/articleStyle.css?v=2.0.3" rel="stylesheet">
<style>* {color:#212121;} img{width: 100% !important; height:auto !important;}</style>
<body>
<div class="ql-container ql-snow" style="border: none;"><div class="ql-editor articleContent">
"""+content+"""</div></div>
</body>
</html>"""
        with(tvContent) {
          this.isVerticalScrollBarEnabled = false

          settings.javaScriptEnabled = true // 设置js交互
          settings.loadsImagesAutomatically = true // 自动加载图片

          webChromeClient = object : WebChromeClient() {

          }

          settings.setSupportZoom(false) // 不支持缩放
          settings.builtInZoomControls = true // 启用内置的缩放机制
          settings.displayZoomControls = false // 隐藏原生的放大缩小按钮
          this.isHorizontalScrollBarEnabled = false
          this.isVerticalScrollBarEnabled = false
          // The wide viewport and overview mode together fit the page to the screen width, and
          // SINGLE_COLUMN lays the text out to that width.
          settings.useWideViewPort = true //将图片调整到适合webview的大小
          settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN  // 支持内容重新布局
          settings.loadWithOverviewMode = true //缩放至屏幕的大小

          webChromeClient = WebChromeClient()
          // Loaded as UTF-8 text/html with no base URL and no history URL.
          loadDataWithBaseURL(null, aboutUs, "text/html", "utf-8", null)
        }

      }
    }
  }

  override fun showErrorInfo(errorModel: ErrorModel) {
    // Only a message that passes StringUtils.isNotEmpty with the true flag is shown; otherwise the
    // error produces no feedback.
    if (StringUtils.isNotEmpty(errorModel.message, true)) {
      toastUtils.showShort(errorModel.message)
    }
  }

  override fun onServerBusy() {
    setOtherStateContentView(R.layout.layout_go_back)
  }
}
