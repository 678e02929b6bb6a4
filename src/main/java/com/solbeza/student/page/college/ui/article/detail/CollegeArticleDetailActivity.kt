/*
 * Shows one college article to a logged-in user. The article id comes from the intent,
 * CollegeArticleViewModel loads the detail, and the article HTML is wrapped in a styled page
 * inside a WebView that is built on first use. When the HTML holds images, a JavaScript bridge
 * named "openImage" is attached so taps on them can be handled. The toolbar's "more" popup can go
 * home or share. Sharing asks ShareViewModel for a URL, and its observer builds a UMWeb share from
 * the loaded article's title.
 */
package com.solbeza.student.page.college.ui.article.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.ActCollegeArticleDetailBinding
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.solbeza_android.mvp.view.playground.others.HtmlUtil
import com.solbeza.solbeza_android.mvp.view.playground.others.ImageJavascriptInterface
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.app.verify.RequireLoggedIn
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.successData
import com.solbeza.student.page.college.ui.article.CollegeArticleViewModel
import com.solbeza.student.ui.form.DetailShareUrlForm
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.vm.ShareViewModel
import com.solbeza.student.ui.web.WebViewProvider
import com.solbeza.student.util.initUMWeb
import com.solbeza.student.util.safeStartActivity
import com.solbeza.student.util.showToast
import com.solbeza.student.util.shareWebUrl
import com.solbeza.student.util.startActivity
import com.umeng.socialize.media.UMWeb
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// region 文章详情
@RequireLoggedIn
class CollegeArticleDetailActivity : AbstractActivity() {

    /**
     * Assigned in createContentView, so initView, the webView getter and the detail observer
     * depend on that hook having run first.
     */
    private lateinit var mBinding: ActCollegeArticleDetailBinding

    /**
     * Cache behind the moreChooseTip getter. It stays null until the first "more" tap and is
     * dismissed in onDestroy.
     */
    private var mMoreChooseTipPopupWindow: MoreChooseTipPopupWindow? = null

    /**
     * Cache behind the webView getter. It stays null until content with a non-empty body arrives,
     * so onDestroy hands it to WebViewProvider.recycle only if it was created.
     */
    private var mWebView: WebView? = null

    /**
     * Filled by inject in initInjectComponent. Both view models are built lazily with it, so
     * neither may be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays "" until isLackPagePrecondition finds a non-empty extra. Both getDetail and the share
     * request send this value.
     */
    private var mId = ""

    private val viewModel by viewModels<CollegeArticleViewModel> { viewModelFactory }

    // 分享页面
    private val shareViewModel by lazy {
        // Being lazy, the observer is registered on the first share tap. Each result is read
        // through consume, and only a Success with non-null data reaches shareArticle.
        ViewModelProvider(this, viewModelFactory).get(ShareViewModel::class.java).apply {
            shareResult.observe(this@CollegeArticleDetailActivity) {
                it.consume?.let { result ->
                    if (result is HandleResult.Success && result.data != null) {
                        shareArticle(result.data ?: "")
                    }
                }
            }
        }
    }

    /**
     * A missing or empty "extra_data_id" returns true and leaves mId as "". For example, "42" sets
     * mId to "42" and returns false.
     */
    override fun isLackPagePrecondition(): Boolean {
        val id = intent.getStringExtra("extra_data_id")
        if (id.isNullOrEmpty()) {
            return true
        } else {
            mId = id
            return false
        }
    }

    override fun initInjectComponent(savedInstanceState: Bundle?) {
        super.initInjectComponent(savedInstanceState)
        // Builds the college page component with this activity and injects its fields, including
        // viewModelFactory.
        getStudentApplication().appComponent.collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult {
        return CreateViewResult.BindingResult<ActCollegeArticleDetailBinding>(R.layout.act_college_article_detail, this).apply {
            mBinding = binding
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        (mBinding.tlToolbar as Toolbar).initSampleFinish(this)
    }

    /**
     * Dismisses the popup so its window does not outlive the activity. The WebView goes back
     * through WebViewProvider instead of being dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMoreChooseTipPopupWindow?.dismiss()
        mWebView?.let(WebViewProvider::recycle)
    }

    /**
     * On first access this obtains a WebView from WebViewProvider, caches it, sets its client and
     * adds it full-size to flContent. Later accesses return the same instance, so it is added to
     * the layout only once.
     */
    private val webView: WebView
        get() {
            mWebView?.let {
                return it
            }
            val web = WebViewProvider.provider(this).also {
                mWebView = it
            }
            web.webViewClient = object : WebViewClient() {
                // A link loads beside the image bridge only on the app's own H5 origins; other
                // links go to the browser.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning true in both branches stops the WebView's default navigation.
                    // Links on the two app domains are loaded here, and any other link becomes an
                    // ACTION_VIEW intent.
                    if (WebViewProvider.isOnOrigin(url, GlobalValue.H5_DOMAIN_NAME, ConstantValue.STUAPP_DOMAIN_NAME)) view.loadUrl(url)
                    else safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                }

                // Runs after every finished page, so pages loaded through the domain branch above
                // also get image click handlers. They use the name "openImage", the same name as
                // the bridge added in loadContent.
                override fun onPageFinished(view: WebView?, url: String?) {
                    // 识别图片
                    HtmlUtil.setWebImageClick(
                        view,
                        "openImage"
                    )
                }
            }
            mBinding.flContent.addView(web, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            return web
        }


    // region 右上角添加分享选项
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_single_flag_action_more, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_more) {
            // Anchors the popup under the toolbar with no offset, aligned top and end.
            moreChooseTip.showAsDropDown(mBinding.tlToolbar, 0, 0, Gravity.TOP or Gravity.END)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private val moreChooseTip: MoreChooseTipPopupWindow
        get() {
            mMoreChooseTipPopupWindow?.let {
                return it
            }
            // Built once with the menu listener and cached through apply, so repeated taps reuse
            // the same window.
            return MoreChooseTipPopupWindow(this, object :
                MoreChooseTipPopupWindow.MenuItemOnClickListener {
                override fun onClickGoBackHome() {
                    startActivity(MainActivity::class)
                }

                override fun onClickCollect() {
                }

                override fun onClickShare() {
                    getShareUrl()
                }
            }, 7, 80f).apply {
                mMoreChooseTipPopupWindow = this
            }
        }
    // endregion

    override fun initData(savedInstanceState: Bundle?) {
        // A Success with data binds the article and loads its HTML. An Error shows its message, or
        // an empty toast when it has none, and leaves the page. Any other state is ignored.
        viewModel.detail.observe(this) {
            when {
                it is HandleResult.Success && it.data != null -> {
                    it.data?.apply {
                        mBinding.data = this
                        // 加载内容
                        loadContent(this.articleContent ?: "")
                    }
                }
            }
            if (it is HandleResult.Error) {
                showToast(it.throwable.message ?: "")
                onBackPressed()
            }
        }
        // mId was already checked as non-empty by isLackPagePrecondition.
        viewModel.getDetail(mId)
    }

    // 加载文章内容
    private fun loadContent(content: String) {
        // Empty content never touches the webView getter, so no WebView is created or added.
        if (content.isEmpty()) {
            return
        }
        // The coroutine is tied to the activity's lifecycle. Image URLs are gathered from the raw
        // HTML before wrapping, and the load itself is switched back to Main.
        lifecycleScope.launch {
            val images = HtmlUtil.returnImageUrlsFromHtml(content)
            val formatContent = getFormatBodyContent(content)
            withContext(Dispatchers.Main) {
                loadContent(formatContent, images)
            }
        }
    }

    private fun getFormatBodyContent(body: String): String {
        // The body is placed into the page as-is, without escaping. The viewport fixes the scale
        // at 1.0 with user zoom off, and the inline CSS forces every image to full width with
        // automatic height.
        return """
            <!DOCTYPE html>
            <html lang="en">
            <meta http-equiv="Content-Type" content="text/html; charset=utf-8"><meta name="viewport" content="width=device-width, height=auto, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0,user-scalable=no"><link href="http://app.school.example/styles/articleStyle.css?v=2.0.3" rel="stylesheet">
            <style>* {color:#212121;font-family: "PingFang SC" !important;} img{width: 100% !important; height:auto !important;}</style>
            <body>
            <div class="ql-container ql-snow" style="border: none;"><div class="ql-editor articleContent">
            $body</div></div>
            </body>
            </html>
        """.trimIndent()
    }

    private fun loadContent(content: String, images: Array<String>?) {
        if (!images.isNullOrEmpty()) {
            // The bridge is attached before loading so the page's click handlers can reach it.
            // With null or no images, no bridge is added.
            webView.addJavascriptInterface(
                ImageJavascriptInterface(
                    this@CollegeArticleDetailActivity,
                    images
                ),
                "openImage"
            )
        }
        // A null base URL loads the wrapped HTML straight from the string.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    // region 分享
    private fun getShareUrl() {
        // The result arrives asynchronously through the shareResult observer registered in
        // shareViewModel's initializer.
        shareViewModel.getDetailShareUrl(
            DetailShareUrlForm(
            mId,
            "1000"
        )
        )
    }

    private fun shareArticle(url: String) {
        // Shares nothing when the detail is not a loaded success. A null title becomes "".
        val detail = viewModel.detail.value?.successData ?: return
        val web = UMWeb(url)
        val mediaObject = web.initUMWeb(
            detail.title ?: "",
            getString(R.string.share_description_company)
        )
        shareWebUrl(mediaObject)
    }
    // endregion
}
