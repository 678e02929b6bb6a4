package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.MessageEntity;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter;

import javax.inject.Inject;

/**
 * Shows unread counts and the latest text for activity, course and system notices, and opens the
 * matching list when one is tapped.
 */
public class MyMessageActivity extends ParentBaseActivity implements MessageStatisticsPresenter.MessageStatisticsView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_activity_notification_count)
    TextView tvActivityNotificationCount;
    @BindView(R.id.tv_course_notification_count)
    TextView tvCourseNotificationCount;
    @BindView(R.id.tv_system_notification_count)
    TextView tvSystemNotificationCount;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_activity_notification)
    LinearLayout llActivityNotification;
    @BindView(R.id.ll_course_notification)
    LinearLayout llCourseNotification;
    @BindView(R.id.ll_system_notification)
    LinearLayout llSystemNotification;
    @BindView(R.id.tv_course_info)
    TextView tvCourseInfo;
    @BindView(R.id.tv_activity_info)
    TextView tvActivityInfo;
    @BindView(R.id.tv_system_info)
    TextView tvSystemInfo;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    private LinearLayout titleBar;

    @Inject
    MessageStatisticsPresenter messageStatisticsPresenter;
    @Inject
    ToastUtils toastUtils;


    /**
     * Each notice row opens its own list screen; back only finishes.
     */
    @OnClick({com.tamsiree.rxui.R.id.ll_back, R.id.ll_activity_notification, R.id.ll_system_notification, R.id.ll_course_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tamsiree.rxui.R.id.ll_back:
                finish();
                break;
            case R.id.ll_system_notification:
                StartActivityUtil.startSystemNotificationActivity(MyMessageActivity.this);
                break;
            case R.id.ll_activity_notification:
                StartActivityUtil.startActivityMessageActivity(MyMessageActivity.this);

                break;
            case R.id.ll_course_notification:
                StartActivityUtil.startCourseNotificationActivity(MyMessageActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_message;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        messageStatisticsPresenter.attachView(this);
    }


    @Override
    protected void initView() {

        // Lays content under the status bar and asks for dark status bar icons.
        // TranslucentStatusUtil then pads the title bar to match.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // ll_content is the area that onServerBusy replaces with the go-back layout.
        setDefaultStateContentView(R.id.ll_content);

        titleBar = findViewById(com.lorlerex.R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, titleBar);
        tvTitleName.setText("我的消息");
    }

    /**
     * Event types 1, 2 and 17 close this screen, matching the other screens that listen on the
     * bus.
     */
    @Override
    protected void eventListener(EventObject eventObject) {
        int eventType = eventObject.getType();
        switch (eventType) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Counts are refetched on every resume, so they update after returning from a notice list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        messageStatisticsPresenter.getMessageStatistics();
    }

    /**
     * On return from another screen the badges are hidden first, so stale counts do not show
     * before the refetched result arrives.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        tvActivityNotificationCount.setVisibility(View.GONE);
        tvCourseNotificationCount.setVisibility(View.GONE);
        tvSystemNotificationCount.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        messageStatisticsPresenter.detachView();

    }

    /**
     * Result entries are matched by type string; unknown types are skipped, and a type missing
     * from the response leaves that row unchanged.
     */
    @Override
    public void handleMessageStatisticsResult(BaseResult<MessageEntity> result) {
        try {
            if (result.getResult()) {
                if (result.getResultData() != null) {
                    if (result.getResultData().getMessageStatistics() != null && result.getResultData().getMessageStatistics().size() > 0) {
                        // A null statistics type throws here and ends the whole loop through the
                        // catch, so later entries are not applied.
                        for (int i = 0; i < result.getResultData().getMessageStatistics().size(); i++) {
                            //消息统计
                            MessageEntity.MessageStatisticsBean messageStatisticsBean = result.getResultData().getMessageStatistics().get(i);
                            //消息数量
                            int statisticsUnreadNum = messageStatisticsBean.getStatisticsUnreadNum();
                            //消息类型
                            if (messageStatisticsBean.getStatisticsType().equals("ACTIVITY_NOTICE")) {
                                // The badge is shown first and hidden again below when there are
                                // no unread messages.
                                tvActivityNotificationCount.setVisibility(View.VISIBLE);
                                // Null or empty latest text shows the placeholder instead. In that
                                // case the info view's visibility is left as it was.
                                if (messageStatisticsBean.getStatisticsLastConstants() != null &&
                                        !messageStatisticsBean.getStatisticsLastConstants().equals("")) {
                                    tvActivityInfo.setVisibility(View.VISIBLE);
                                    tvActivityInfo.setText(messageStatisticsBean.getStatisticsLastConstants());
                                } else {
                                    tvActivityInfo.setText("暂无最新消息");
                                }
                                // INVISIBLE rather than GONE keeps the badge's space, so the row
                                // layout does not shift.
                                if (statisticsUnreadNum == 0) {
                                    tvActivityNotificationCount.setVisibility(View.INVISIBLE);
                                }
                                // Counts above 99 show "···", so the badge never needs more than
                                // two digits; for example 100 shows "···" and 99 shows "99".
                                if (statisticsUnreadNum > 99) {
                                    tvActivityNotificationCount.setText("···");
                                } else {
                                    tvActivityNotificationCount.setText(statisticsUnreadNum + "");
                                }
                            }
                            // Same rules as the activity notice: badge hidden at zero, "···" above
                            // 99, placeholder when there is no latest text.
                            if (messageStatisticsBean.getStatisticsType().equals("SYSTEM_NOTICE")) {
                                tvSystemNotificationCount.setVisibility(View.VISIBLE);
                                if (messageStatisticsBean.getStatisticsLastConstants() != null &&
                                        !messageStatisticsBean.getStatisticsLastConstants().equals("")) {
                                    tvSystemInfo.setVisibility(View.VISIBLE);
                                    tvSystemInfo.setText(messageStatisticsBean.getStatisticsLastConstants());
                                } else {
                                    tvSystemInfo.setText("暂无最新消息");
                                }
                                if (statisticsUnreadNum == 0) {
                                    tvSystemNotificationCount.setVisibility(View.INVISIBLE);
                                }
                                if (statisticsUnreadNum > 99) {
                                    tvSystemNotificationCount.setText("···");
                                } else {
                                    tvSystemNotificationCount.setText(statisticsUnreadNum + "");
                                }
                            }
                            // Same rules again for course alerts.
                            if (messageStatisticsBean.getStatisticsType().equals("COURSE_ALERT")) {
                                tvCourseNotificationCount.setVisibility(View.VISIBLE);
                                if (messageStatisticsBean.getStatisticsLastConstants() != null &&
                                        !messageStatisticsBean.getStatisticsLastConstants().equals("")) {
                                    tvCourseInfo.setVisibility(View.VISIBLE);
                                    tvCourseInfo.setText(messageStatisticsBean.getStatisticsLastConstants());
                                } else {
                                    tvCourseInfo.setText("暂无最新消息");
                                }
                                if (statisticsUnreadNum == 0) {
                                    tvCourseNotificationCount.setVisibility(View.INVISIBLE);
                                }
                                if (statisticsUnreadNum > 99) {
                                    tvCourseNotificationCount.setText("···");
                                } else {
                                    tvCourseNotificationCount.setText(statisticsUnreadNum + "");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("消息错误", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Only non-blank error messages are shown as a toast.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    /**
     * When the server is busy the content area is swapped for the go-back layout.
     */
    @Override
    public void onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back);
    }
}
