/*
 * Shows one article: it takes the article id from a deep-link URI or an intent extra, asks the
 * presenters for the article detail and its share URL, and fills the header views and a WebView
 * from the replies. The WebView gets the article HTML wrapped in a fixed page template, plus a
 * JavaScript interface that receives the article's image URLs so image taps can be handled. A
 * popup menu offers going home, sharing and collecting; the collect label follows the isCollected
 * flag, which the collect-state check and collect results update. On finish the presenters are
 * detached and the WebView is torn down.
 */
package com.solbeza.solbeza_android.mvp.view.playground.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ActivityUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.SharedUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ArticleDetailEntity;
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseTipPopupWindow;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.playground.others.HtmlUtil;
import com.solbeza.solbeza_android.mvp.view.playground.others.ImageJavascriptInterface;
import com.solbeza.student.ui.web.WebViewProvider;
import com.solbeza.student.util.ActivityUtilKt;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements the view callbacks of the three presenters and the popup's menu listener, so all
 * replies and menu taps arrive back here.
 */
public class ArticleDetailActivity extends ParentBaseActivity implements ArticleDetailPresenter.ArticleDetailView, ArticleCollectPresenter.CollectView, GetShareUrlPresenter.GetShareUrlView, MoreChooseTipPopupWindow.MenuItemOnClickListener {

    @Inject
    ArticleDetailPresenter articleDetailPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    ArticleCollectPresenter articleCollectPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    GetShareUrlPresenter getShareUrlPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.view_more)
    View viewMore;
    /**
     * Starts false and stays false for logged-out users, since the state check only runs after
     * login; it decides the popup's collect label.
     */
    private boolean isCollected = false;
    /**
     * Set only from the loaded entity in handleArticleDetailResult, so onClickCollect sends
     * whatever id the server returned, or null before the detail has arrived.
     */
    private String articleId;
    /**
     * Null until a successful share-URL reply; onClickShare refuses to share while it is empty.
     */
    private String sharedUrl;
    private String articleTitle;
    public static final String JSCALLJAVA = "jsCallJavaObj";
    private String articleContent;
    private MoreChooseTipPopupWindow moreChooseTipPopupWindow;
    /**
     * Image URLs pulled from the article HTML and handed to the JavaScript interface in
     * setWebView.
     */
    private String[] images;
    /**
     * Used both as the JavaScript interface name and as the name passed to
     * HtmlUtil.setWebImageClick, so both sides refer to the same object.
     */
    private String method = "openImage";

    @Override
    protected int getContentView() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come first; the presenters are null until it runs, so attachView would
        // fail otherwise.
        getActivityComponent().appDataComponent().inject(this);
        articleDetailPresenter.attachView(this);
        articleCollectPresenter.attachView(this);
        getShareUrlPresenter.attachView(this);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, llTitleBar);
        llTitleBar.setBackground(getResources().getDrawable(R.drawable.bg_article));
        //把状态栏设置为亮色
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tvTitleName.setText("文章详情");
        // This activity is both context and listener, so menu taps come back to onClickGoBackHome,
        // onClickShare and onClickCollect.
        moreChooseTipPopupWindow = new MoreChooseTipPopupWindow(this, this, MoreChooseTipPopupWindow.SHOW_IN_ARTICLE_DETAIL_PAGE);
    }

    @Override
    protected void initData() {
        // This local shadows the field, so the field stays unset here and is filled later from the
        // detail reply.
        String articleId;
        Uri uri = getIntent().getData();
        // Deep-link path: with an empty educational type the user is sent to login and nothing
        // loads; otherwise the id is read only when the path matches the share path resource, and
        // any other path yields an empty id.
        if (uri != null) {
            if (spUtils.getEducationalType().length() < 1) {
                StartActivityUtil.startRegisterAndLoginActivity(this);
                articleId = "";
            } else {
                if (uri.getPath().equals(getString(R.string.share_browser_path_article_detail))) {
                    articleId = uri.getQueryParameter("articleId");
                } else {
                    articleId = "";
                }
            }
        } else {
            articleId = getIntent().getStringExtra("id");
        }
        // Both requests start only for a non-empty id; with an empty id nothing is requested and
        // the screen keeps its default state.
        if (StringUtils.isNotEmpty(articleId, true)) {
            articleDetailPresenter.getArticleDetail(articleId);
            Map<String, String> sharedUrlMap = new HashMap<>();
            sharedUrlMap.put("type", "2");
            sharedUrlMap.put("id", articleId);
            getShareUrlPresenter.getDetailSharedUrl(sharedUrlMap);
        }
    }

    @Override
    public void onBackPressed() {
        // When the article was opened without MainActivity in the stack, for example from a link,
        // it is started first so that going back does not leave the app.
        if (!ActivityUtil.isExistActivity(MainActivity.class, this)) {
            StartActivityUtil.startMainActivity(this);
        }
        finish();
    }

    @Override
    protected void onFinish() {
        // Detaches the three presenters attached in initComponent.
        articleDetailPresenter.detachView();
        articleCollectPresenter.detachView();
        getShareUrlPresenter.detachView();
        if (wvContent != null) {
            // The WebView is blanked, its history cleared and it is removed from its parent before
            // destroy(), and the field is nulled so the check above stops any second teardown.
            wvContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wvContent.clearHistory();

            ((ViewGroup) wvContent.getParent()).removeView(wvContent);
            wvContent.destroy();
            wvContent = null;
        }
    }

    @Override
    protected void eventListener(EventObject eventObject) {
    }

    @Override
    public void handleArticleDetailResult(BaseResult<ArticleDetailEntity> articleDetailEntityBaseResult) {
        try {
            // A failed reply or one with no data opens the error screen and closes this one;
            // exceptions while binding are only printed.
            if (articleDetailEntityBaseResult.getResult() && articleDetailEntityBaseResult.getResultData() != null) {
                ArticleDetailEntity data = articleDetailEntityBaseResult.getResultData();
                if (data != null) {
                    // Replaces the field with the server's id, which later collect requests use.
                    articleId = String.valueOf(data.getArtId());
                    // The collect state is asked for only when logged in; otherwise isCollected
                    // keeps its false default.
                    if (spUtils.getIsLogin()) {
                        articleCollectPresenter.checkArticleCollectState(articleId);
                    }
                    articleTitle = data.getTitle();
                    articleContent = "简介：" + data.getArticleFrom();
                    tvTitle.setText(data.getTitle());
                    tvSource.setText("来源：" + data.getArticleFrom());
                    tvDate.setText(data.getCreatedDate());
                    setWebView(data.getArticleContent());
                    // Only the value 1 shows the marker; INVISIBLE keeps the row's space so the
                    // layout does not shift.
                    if (data.getIsOriginal() == 1) {
                        tvOriginal.setVisibility(View.VISIBLE);
                    } else {
                        tvOriginal.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                StartActivityUtil.startDetailErrorActivity(this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            // Error messages containing this text are not toasted; any other non-empty message is
            // shown briefly.
            if (!errorModel.getMessage().contains("未收藏")) {
                toastUtils.showShort(errorModel.getMessage());
            }
        }
    }

    @Override
    public void onServerBusy() {
        // Swaps the content area for the go-back layout.
        this.setOtherStateContentView(R.layout.layout_go_back);
    }

    @OnClick({R.id.ll_back, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_more:
                if (moreChooseTipPopupWindow != null) {
                    // The label is set again on each opening, so it reflects the latest
                    // isCollected value.
                    if (isCollected) {
                        moreChooseTipPopupWindow.setCollectText("取消收藏");
                    } else {
                        moreChooseTipPopupWindow.setCollectText("收藏文章");
                    }
                    moreChooseTipPopupWindow.showAsDropDown(viewMore, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onClickGoBackHome() {
        // Posts event code 1 on the bus for its subscribers, then closes this screen.
        RxBus.getInstance().post(new EventObject(1, ""));
        finish();
    }

    @Override
    public void onClickShare() {
        // Needs both the share URL and the title; if either reply has not arrived or failed, a
        // toast asks the user to refresh.
        if (StringUtils.isNotEmpty(sharedUrl, true) && StringUtils.isNotEmpty(articleTitle, true)) {
            SharedUtil.sharedDetail(sharedUrl, articleTitle, this, this);
        } else {
            toastUtils.showShort("获取分享链接失败，请刷新后重试");
        }
    }

    @Override
    public void onClickCollect() {
        // Logged-out users are sent to login instead of sending the request.
        if (spUtils.getIsLogin()) {
            articleCollectPresenter.collectArticle(articleId);
        } else {
            StartActivityUtil.startRegisterAndLoginActivity(this);
        }
    }

    @Override
    public void handleCollectResult(BaseResult collectResult) {
        try {
            // The bus event is posted on every reply, before success is checked.
            RxBus.getInstance().post(new EventObject(7, ""));
            if (collectResult.getResult()) {
                // A success flips the local flag: false becomes true with the collected toast,
                // true becomes false with the uncollected toast; a failed reply leaves it as it
                // was.
                if (isCollected) {
                    isCollected = false;
                    toastUtils.showShort("取消收藏成功");
                } else {
                    isCollected = true;
                    toastUtils.showShort("收藏成功");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleCheckCollectStateResult(BaseResult checkCollectResult) {
        try {
            // A true result means the article is collected, anything else clears the flag.
            if (checkCollectResult.getResult()) {
                isCollected = true;
            } else {
                isCollected = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setWebView(String articleContent) {
        // The images must be extracted before the interface below is created, since the interface
        // receives this array.
        images = HtmlUtil.returnImageUrlsFromHtml(articleContent);//获取网页所有图片的链接
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setLoadsImagesAutomatically(true);
        // Exposes the interface to page scripts under the name in method.
        wvContent.addJavascriptInterface(new ImageJavascriptInterface(this, images), method);
        wvContent.setWebChromeClient(new WebChromeClient() {
        });
        wvContent.getSettings().setSupportZoom(false);          /** 设置是否支持缩放 */
        wvContent.getSettings().setBuiltInZoomControls(true);   /** 设置是否出现缩放工具 */
        wvContent.getSettings().setDisplayZoomControls(false);  /** 隐藏缩放控件*/
// 设置不自动出现横向滚动条
        wvContent.setHorizontalScrollBarEnabled(false);
        /**  设置不自动出现垂直滚动条 */
        wvContent.setVerticalScrollBarEnabled(false);
// 设置自适应屏幕，两者合用
        wvContent.getSettings().setUseWideViewPort(true);
        // Single-column layout with wide viewport and overview mode fits the content to the screen
        // width.
        wvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
// 缩放至屏幕大小
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.setWebChromeClient(new WebChromeClient());

        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//允许加载混合内容
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The template fixes the viewport scale, links a stylesheet, forces images to full width
        // with automatic height, and wraps the article in container divs whose classes that
        // styling can target.
        String htmlHead = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><meta name=\"viewport\" content=\"width=device-width, height=auto, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0,user-scalable=no\">" +
                        "<link href=\"http://stuapp.school.example/styles/articleStyle.css?v=2.0.3\" rel=\"stylesheet\">\n"
                + "<style>* {color:#212121;} img"
                + "{width: 100% !important; height:auto !important;}</style>\n"
                + "<body>\n"
                + "<div class=\"ql-container ql-snow\" style=\"border: none;\"><div class=\"ql-editor articleContent\">" + "\n";
        String htmlTail = "</div></div>\n</body>\n</html>";
        String webData = htmlHead + articleContent + htmlTail;
        // A null base URL loads the assembled HTML as data rather than from a site.
        wvContent.loadDataWithBaseURL(null, webData, "text/html", "utf-8", null);
        wvContent.setWebViewClient(new WebViewClient() {
            //          重写shouldOverrideUrlLoading方法：本应用H5域名的链接在此打开，不使用其他的浏览器；
            //          其他链接交给浏览器，不在带 JS 接口的本 WebView 中加载。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the allowed origins load inside this WebView; any other link is handed
                // to another app through an ACTION_VIEW intent, and true is returned either way so
                // the WebView never navigates on its own.
                if (WebViewProvider.isOnOrigin(url, GlobalValue.H5_DOMAIN_NAME, ConstantValue.STUAPP_DOMAIN_NAME)) {
                    view.loadUrl(url);
                } else {
                    ActivityUtilKt.safeStartActivity(ArticleDetailActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after the page finishes so the image elements exist when the click handlers
                // are attached.
                HtmlUtil.setWebImageClick(view, method);
            }
        });
    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> getShareUrlResult) {
        // Only a successful, non-empty reply is stored; otherwise sharedUrl keeps its previous
        // value.
        if (getShareUrlResult.getResult() && StringUtils.isNotEmpty(getShareUrlResult.getResultData(), true)) {
            sharedUrl = getShareUrlResult.getResultData();
        }
    }

}
