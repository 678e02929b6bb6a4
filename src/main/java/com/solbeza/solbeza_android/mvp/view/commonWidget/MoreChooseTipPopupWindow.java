/*
 * Builds a bubble-shaped drop-down menu inside a PopupWindow. Its rows (back home, messages,
 * customer service, share, collect, AI report and teacher share) are shown, hidden or relabelled
 * according to a page mode fixed at construction. Each constructor inflates one layout, looks up
 * every row, makes this class the click handler, styles the bubble and then applies the mode, in
 * that order, because each later step reads fields the lookup fills. Clicks either go back to the
 * hosting page through MenuItemOnClickListener or start screens directly, and every click ends by
 * dismissing the popup. The teacher-share row does nothing until showCourseTeacherShare gives it a
 * tag and a listener.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.view.AlertDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.student.util.ActivityUtilKt;
import com.solbeza.student.util.IntentUtil;
import com.xujiaji.happybubble.BubbleLayout;
import com.xujiaji.happybubble.Util;

public class MoreChooseTipPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Page modes are passed to the constructors and read once by initTab. SHOW_IN_OTHER_PAGE has
     * no case there, so, like any other unknown value, it keeps the visibilities and labels the
     * layout declares.
     */
    public static final int SHOW_IN_HOME_PAGE = 0;
    public static final int SHOW_IN_COURSE_DETAIL_PAGE = 1;
    public static final int SHOW_IN_ARTICLE_DETAIL_PAGE = 2;
    public static final int SHOW_TEACHER_PAGE = 3;
    public static final int SHOW_IN_OTHER_PAGE = 4;
    public static final int SHOW_SIGN_PAGE = 5;
    public static final int SHOW_H5_SHARE = 6;
    public static final int SHOW_COLLEGE_ARTICLE_SHARE = 7;
    public static final int SHOW_AI_REPORT = 8;
    private final View contentView;
    private int showMode = SHOW_IN_HOME_PAGE;
    /**
     * Position in dp of the bubble's pointer along its top edge, converted to pixels in
     * initBubbleLayout. Only the four-argument constructor overrides the 70 dp default.
     */
    private float hornWidth = 70.0f;
    private BubbleLayout bubbleLayout;
    private LinearLayout llBackHome;
    private View viewBackHomeDivider;
    private LinearLayout llMyMessage;
    private View viewMyMessageDivider;
    private LinearLayout llCustomerService;
    private View viewCustomerServiceDivider;
    private LinearLayout llShareApp;
    private View viewShareAppDivider;

    private LinearLayout llAiReport;
    private View viewAiReportDivider;

    private TextView tvShare;
    private LinearLayout llCollect;
    private TextView tvCollect;

    private final ComponentActivity activity;
    private MenuItemOnClickListener menuItemOnClickListener;
    private View viewTeacherShare;
    private LinearLayout llTeacherShare;
    /**
     * Created lazily by getDownloadTipDialog and reused for every later failed launch from this
     * popup.
     */
    private AlertDialog mDialog;

    /**
     * The view lookups must run before initListener, initBubbleLayout and initTab, because those
     * three dereference the fields it fills. The transparent ColorDrawable, together with
     * outside-touchable and focusable, lets a tap outside the popup dismiss it.
     */
    public MoreChooseTipPopupWindow(ComponentActivity activity, MenuItemOnClickListener menuItemOnClickListener, int showMode) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pw_more_choose_tip, null, false);
        this.showMode = showMode;
        this.activity = activity;
        this.menuItemOnClickListener = menuItemOnClickListener;
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(contentView);
        initListener();
        initBubbleLayout();
        initTab();
    }

    /**
     * Same sequence as the three-argument constructor, except that hornWidth is assigned before
     * initBubbleLayout reads it, so the pointer lands at the given dp offset.
     */
    public MoreChooseTipPopupWindow(ComponentActivity activity, MenuItemOnClickListener menuItemOnClickListener, int showMode, float hornWidth) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pw_more_choose_tip, null, false);
        this.showMode = showMode;
        this.activity = activity;
        this.menuItemOnClickListener = menuItemOnClickListener;
        this.hornWidth = hornWidth;
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(contentView);
        initListener();
        initBubbleLayout();
        initTab();
    }

    /**
     * The pointer faces up (Look.TOP) and is 6 dp long and 12 dp wide, with a 5 dp shadow. Every
     * size goes through Util.dpToPx with the activity, so hornWidth must be given in dp, not
     * pixels.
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
     * Adjusts visibilities and labels on top of the layout's defaults for a single mode. Rows that
     * a case does not touch keep whatever the layout declares.
     */
    private void initTab() {
        switch (showMode) {
            case SHOW_IN_COURSE_DETAIL_PAGE:
                tvCollect.setText("收藏课程");
                tvShare.setText("分享课程");
                llCollect.setVisibility(View.VISIBLE);
                viewShareAppDivider.setVisibility(View.VISIBLE);
                llAiReport.setVisibility(View.GONE);
                viewAiReportDivider.setVisibility(View.GONE);
                break;
            case SHOW_IN_ARTICLE_DETAIL_PAGE:
                tvCollect.setText("收藏文章");
                tvShare.setText("分享文章");
                llCollect.setVisibility(View.VISIBLE);
                viewShareAppDivider.setVisibility(View.VISIBLE);
                break;
            // The sign page drops the collect and share rows together with the dividers next to
            // them, and keeps the layout's default share label.
            case SHOW_SIGN_PAGE:
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                llShareApp.setVisibility(View.GONE);
                viewCustomerServiceDivider.setVisibility(View.GONE);
                break;
            case SHOW_COLLEGE_ARTICLE_SHARE:
                tvShare.setText("分享文章");
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                break;
            case SHOW_H5_SHARE:
                // Pads the short share label with two full-width spaces (U+3000).
                tvShare.setText("分享\u3000\u3000");
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                break;
            case SHOW_TEACHER_PAGE:
                tvShare.setText("分享教师");
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                break;
            // This mode swaps customer service and share for the AI-report row. A click on that
            // row still opens the same chat screen as customer service (see onClick).
            case SHOW_AI_REPORT:
                llCustomerService.setVisibility(View.GONE);
                viewCustomerServiceDivider.setVisibility(View.GONE);
                llShareApp.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                llAiReport.setVisibility(View.VISIBLE);

                break;
            case SHOW_IN_HOME_PAGE:
                llBackHome.setVisibility(View.GONE);
                viewBackHomeDivider.setVisibility(View.GONE);
                llCollect.setVisibility(View.GONE);
                viewShareAppDivider.setVisibility(View.GONE);
                tvShare.setText("分享APP");
                break;
            default:
                break;
        }
    }

    /**
     * Shows the teacher-share row and its divider, and registers the click listener here rather
     * than in initListener, so the row reacts only after this call. The tag becomes the query of
     * the launch URI. For example, rootId "42" and isLive true give "rootId=42&isLive=true", and a
     * null rootId gives "rootId=null".
     */
    public void showCourseTeacherShare(String rootId, boolean isLive) {
        viewTeacherShare.setVisibility(View.VISIBLE);
        llTeacherShare.setVisibility(View.VISIBLE);
        llTeacherShare.setOnClickListener(this);
        llTeacherShare.setTag("rootId=" + rootId + "&isLive=" + isLive);
    }

    /**
     * From Android N on, the popup height is set to the space between the anchor's visible bottom
     * and the bottom of the display before showing. For example, a 2340 px tall display and an
     * anchor ending at 210 px give a 2130 px popup. The height stays set for later shows. On older
     * versions it remains WRAP_CONTENT.
     */
    @Override
    public void showAsDropDown(View anchor) {
        //获取anchor view 的bottom位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Every id must exist in pw_more_choose_tip. A missing one leaves a null field, which the
     * later init steps would dereference.
     */
    private void initViews(View contentView) {
        llBackHome = contentView.findViewById(R.id.ll_back_home);
        llMyMessage = contentView.findViewById(R.id.ll_my_message);
        llCustomerService = contentView.findViewById(R.id.ll_customer_service);
        llShareApp = contentView.findViewById(R.id.ll_share_app);
        llAiReport = contentView.findViewById(R.id.ll_ai_report);
        bubbleLayout = contentView.findViewById(R.id.bubbleLayout);
        viewBackHomeDivider = contentView.findViewById(R.id.view_back_home_divider);
        viewMyMessageDivider = contentView.findViewById(R.id.view_my_message_divider);
        viewCustomerServiceDivider = contentView.findViewById(R.id.view_customer_service_divider);
        viewShareAppDivider = contentView.findViewById(R.id.view_share_app_divider);
        viewAiReportDivider= contentView.findViewById(R.id.view_ai_report_divider);
        tvShare = contentView.findViewById(R.id.tv_share);
        llCollect = contentView.findViewById(R.id.ll_collect);
        tvCollect = contentView.findViewById(R.id.tv_collect);
        viewTeacherShare = contentView.findViewById(R.id.view_teacher_share_divider);
        llTeacherShare = contentView.findViewById(R.id.ll_teacher_share);
    }

    /**
     * The teacher-share row is not registered here; showCourseTeacherShare does that.
     */
    private void initListener() {
        llBackHome.setOnClickListener(this);
        llShareApp.setOnClickListener(this);
        llMyMessage.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        llAiReport.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. Back home, share and collect are delegated to the listener, which is
     * called without a null check. Messages opens the message screen only when SPUtils reports a
     * login, and the login/register screen otherwise. The popup is dismissed after every click,
     * including unknown ids and a teacher-share tag that is not a String.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_home:
                menuItemOnClickListener.onClickGoBackHome();
                break;
            case R.id.ll_customer_service:
                HuanXinUtil.startHuanXinChatActivity(activity);
                break;
            case R.id.ll_my_message:
                SPUtils spUtils = new SPUtils(activity);
                if (spUtils.getIsLogin()) {
                    StartActivityUtil.startMyMessageActivity(activity);
                } else {
                    StartActivityUtil.startRegisterAndLoginActivity(activity);
                }
                break;
            case R.id.ll_share_app:
                menuItemOnClickListener.onClickShare();
                break;
            case R.id.ll_collect:
                menuItemOnClickListener.onClickCollect();
                break;
            case R.id.ll_teacher_share:
                Object tag = v.getTag();
                if (tag instanceof String) {
                    openTeacherApp((String) tag);
                }
                break;
            case R.id.ll_ai_report:
                HuanXinUtil.startHuanXinChatActivity(activity);
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Launches an ACTION_VIEW intent for the link, with the stored tag appended as its query. When
     * ActivityUtilKt.safeStartActivity returns false, the download prompt is shown instead.
     */
    private void openTeacherApp(String tag) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("jinshi://com.seldevex.app/referralCode?" + tag));
        boolean safeStartSuccess = ActivityUtilKt.safeStartActivity(activity, intent);
        if (!safeStartSuccess) {
            getDownloadTipDialog().show();
        }

    }

    /**
     * Builds the dialog only once. The positive button opens the market page for the package, and
     * the negative button just closes the dialog. The lifecycle observer is added only on that
     * first build, so one observer per popup dismisses the dialog when the activity reaches
     * ON_DESTROY.
     */
    private AlertDialog getDownloadTipDialog() {
        if (mDialog == null) {
            mDialog = new AlertDialog(activity).builder()
                    .setTitle(ResourceUtil.getString(R.string.dialog_title_please_notice))
                    .setMsg(ResourceUtil.getString(R.string.course_detail_teacher_share))
                    .setPositiveButton(ResourceUtil.getString(R.string.dialog_action_go_download), v -> {
                        IntentUtil.openMarket(activity, "com.seldevex.app");
                    })
                    .setNegativeButton(ResourceUtil.getString(R.string.dialog_action_cancel), null);
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
        }
        return mDialog;
    }

    /**
     * Text that StringUtils.isNotEmpty(..., true) rejects is ignored, which leaves the label set
     * by initTab or the layout in place.
     */
    public void setCollectText(String collectText) {
        if (StringUtils.isNotEmpty(collectText, true)) {
            if (tvCollect != null) {
                tvCollect.setText(collectText);
            }
        }
    }

    /**
     * Callbacks for the rows whose action belongs to the hosting page. Messages, customer service,
     * AI report and teacher share are handled inside this class instead.
     */
    public interface MenuItemOnClickListener {
        void onClickGoBackHome();

        void onClickShare();

        void onClickCollect();
    }
}
