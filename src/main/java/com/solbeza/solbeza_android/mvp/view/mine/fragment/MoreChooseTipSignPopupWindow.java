/*
 * A bubble-shaped drop-down menu offers back-home, my-messages, customer-service, collect and
 * share rows, and which rows show and what they say depends on the showMode passed in. Both
 * constructors inflate the same layout and size the window to wrap its content. They then run
 * initViews, initListener, initBubbleLayout and initTab in that order, because each later step
 * dereferences views that initViews assigns. Share, back-home and collect clicks go to the
 * caller's MenuItemOnClickListener, while messages and customer service are started directly from
 * the stored activity. Every click dismisses the window.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.Util;

/**
 * description：右上角的气泡弹框
 */
public class MoreChooseTipSignPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Display modes for the constructors; initTab switches on them to choose rows, dividers and
     * labels. A value outside 0 to 5 matches no case and leaves the layout exactly as inflated.
     */
    public static final int SHOW_IN_HOME_PAGE = 0;
    public static final int SHOW_IN_COURSE_DETAIL_PAGE = 1;
    public static final int SHOW_IN_ARTICLE_DETAIL_PAGE = 2;
    public static final int SHOW_TEACHER_PAGE = 3;
    public static final int SHOW_IN_OTHER_PAGE = 4;//分享app
    public static final int SHOW_SIGN_PAGE=5;//签名页不显示收藏和分享


    private LinearLayout llBackHome;
    private LinearLayout llMyMessage;
    private LinearLayout llCustomerService;
    private LinearLayout llShareApp;
    private View contentView;
    private Activity activity;
    private MenuItemOnClickListener menuItemOnClickListener;
    private BubbleLayout bubbleLayout;
    /**
     * Pointer offset in dp from the bubble's start edge, converted to pixels in initBubbleLayout;
     * only the four-argument constructor replaces the default of 70.
     */
    private float hornWidth = 70;
    private View viewBackHomeDivider;
    private View viewMyMessageDivider;
    private View viewCustomerServiceDivider;
    private View viewShareAppDivider;
    private TextView tvShare;

    private int showMode = SHOW_IN_HOME_PAGE;
    private LinearLayout llCollect;
    private TextView tvCollect;


    /**
     * Builds the menu with the pointer at the default 70 dp offset.
     */
    public MoreChooseTipSignPopupWindow(Activity activity, MenuItemOnClickListener menuItemOnClickListener, int showMode) {


        // Inflated with no parent, so the root element's layout params are not applied and the
        // window's own WRAP_CONTENT sizes govern.
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pw_more_choose_tip, null, false);
        this.showMode = showMode;
        this.activity = activity;
        this.menuItemOnClickListener = menuItemOnClickListener;
        //设置PopupWindow的View
        setContentView(contentView);

        // On older platform versions a PopupWindow without a background drawable does not dismiss
        // on outside touches; colour 0 is fully transparent, so only the bubble itself is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Being focusable lets the window receive key events, so the back key closes it first.
        setFocusable(true);
        //设置PopupWindow弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // initViews must run first: the three calls after it all dereference the fields it
        // assigns.
        initViews(contentView);
        initListener();
        initBubbleLayout();
        initTab();
    }


    /**
     * Same setup as the three-argument constructor, except that the pointer offset is
     * caller-chosen; hornWidth must be stored before initBubbleLayout reads it.
     */
    public MoreChooseTipSignPopupWindow(Activity activity, MenuItemOnClickListener menuItemOnClickListener, int showMode, float hornWidth) {
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.pw_more_choose_tip, null, false);
        this.showMode = showMode;
        this.activity = activity;
        this.menuItemOnClickListener = menuItemOnClickListener;
        this.hornWidth = hornWidth;
        //设置PopupWindow的View
        setContentView(contentView);

        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        //设置PopupWindow弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(contentView);
        initListener();
        initBubbleLayout();
        initTab();
    }

    /**
     * The bubble gets a 5 dp shadow, a white fill, and a top-edge pointer 6 dp long and 12 dp wide
     * at hornWidth dp along the edge; with the default 70 on a density-3 screen the pointer sits
     * about 210 px in.
     */
    private void initBubbleLayout() {
        bubbleLayout.setShadowColor(activity.getResources().getColor(R.color.color_shadow));
        bubbleLayout.setShadowRadius(Util.dpToPx(activity, 5));
        bubbleLayout.setLook(BubbleLayout.Look.TOP);
        bubbleLayout.setLookLength(Util.dpToPx(activity, 6));
        bubbleLayout.setLookWidth(Util.dpToPx(activity, 12));
        bubbleLayout.setLookPosition(Util.dpToPx(activity, hornWidth));
        bubbleLayout.setBubbleColor(activity.getResources().getColor(android.R.color.white));
    }

    /**
     * Starts from the inflated layout and only hides or relabels rows: home hides back-home and
     * collect; course and article detail show collect with their own labels; teacher hides
     * collect; the sign mode hides collect, share and the back-home divider but keeps back-home.
     */
    private void initTab() {
        switch (showMode) {
            //首页只有我的消息 在线客服 分享APP
            case SHOW_IN_HOME_PAGE:
                llBackHome.setVisibility(View.GONE);
                viewBackHomeDivider.setVisibility(View.GONE);
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                tvShare.setText("分享APP");
                break;
            case SHOW_IN_COURSE_DETAIL_PAGE:
                //课程详情页 收藏课程，分享课程
                tvCollect.setText("收藏课程");
                tvShare.setText("分享课程");
                llCollect.setVisibility(View.VISIBLE);
                viewShareAppDivider.setVisibility(View.VISIBLE);
                break;
            case SHOW_IN_ARTICLE_DETAIL_PAGE:
                //文章详情页 文章
                tvCollect.setText("收藏文章");
                tvShare.setText("分享文章");
                llCollect.setVisibility(View.VISIBLE);
                viewShareAppDivider.setVisibility(View.VISIBLE);
                break;
            case SHOW_TEACHER_PAGE:
                //教师详情页    分享教师主页
                tvShare.setText("分享教师");
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                break;
            case SHOW_SIGN_PAGE:
                viewBackHomeDivider.setVisibility(View.GONE);
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                llShareApp.setVisibility(View.GONE);
                break;

            // Nothing changes here, so every row keeps its state from the layout file.
            case SHOW_IN_OTHER_PAGE:
                //其他页面    分享APP
                break;
        }
    }

    /**
     * On API 24 and up the height is reset to the space from the anchor's visible bottom to the
     * display bottom before showing, e.g. a 2400 px display and r.bottom 200 gives 2200; the new
     * height persists for later shows, while older versions keep WRAP_CONTENT.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * The casts to LinearLayout and BubbleLayout throw if the layout uses other view types for
     * these ids.
     */
    private void initViews(View view) {
        llBackHome = (LinearLayout) view.findViewById(R.id.ll_back_home);
        llMyMessage = (LinearLayout) view.findViewById(R.id.ll_my_message);
        llCustomerService = (LinearLayout) view.findViewById(R.id.ll_customer_service);
        llShareApp = (LinearLayout) view.findViewById(R.id.ll_share_app);
        bubbleLayout = (BubbleLayout) view.findViewById(R.id.bubbleLayout);
        viewBackHomeDivider = (View) view.findViewById(R.id.view_back_home_divider);
        viewMyMessageDivider = (View) view.findViewById(R.id.view_my_message_divider);
        viewCustomerServiceDivider = (View) view.findViewById(R.id.view_customer_service_divider);
        viewShareAppDivider = (View) view.findViewById(R.id.view_share_app_divider);
        tvShare = view.findViewById(R.id.tv_share);
        llCollect = view.findViewById(R.id.ll_collect);
        tvCollect = view.findViewById(R.id.tv_collect);
    }

    /**
     * This window handles clicks on all five clickable rows, and onClick tells them apart by view
     * id.
     */
    private void initListener() {
        llBackHome.setOnClickListener(this);
        llShareApp.setOnClickListener(this);
        llMyMessage.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        llCollect.setOnClickListener(this);
    }

    /**
     * Routes by the clicked row's id, then dismisses the window whatever was chosen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_home:
                menuItemOnClickListener.onClickGoBackHome();
                break;
            case R.id.ll_share_app:
                menuItemOnClickListener.onClickShare();
                break;
            case R.id.ll_my_message:
                // The login flag is read at click time, so a logged-in user reaches the messages
                // screen and anyone else is sent to the login screen.
                SPUtils spUtils = new SPUtils(activity);
                if (spUtils.getIsLogin()) {
                    StartActivityUtil.startMyMessageActivity(activity);
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(activity);
                }
                break;
            case R.id.ll_customer_service:
                HuanXinUtil.startHuanXinChatActivity(activity);
                break;
            case R.id.ll_collect:
                //收藏
                menuItemOnClickListener.onClickCollect();
                break;
        }

        // Runs after every branch, including an id that no case matches.
        dismiss();

    }

    /**
     * Replaces the collect row's label; text that StringUtils rejects as empty is ignored, and so
     * is the whole call when the label view was not found.
     */
    public void setCollectText(String article_un_collect_success) {
        if (StringUtils.isNotEmpty(article_un_collect_success, true) && tvCollect != null){
            tvCollect.setText(article_un_collect_success);
        }
    }

    /**
     * Callbacks for the three rows the host page handles itself; the host must pass a non-null
     * instance, because onClick calls it without a check.
     */
    public interface MenuItemOnClickListener {

        void onClickShare();

        void onClickGoBackHome();

        void onClickCollect();

    }
}
