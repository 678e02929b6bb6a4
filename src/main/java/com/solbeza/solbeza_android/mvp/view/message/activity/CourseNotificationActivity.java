/*
 * Shows the course-notification list with the same refresh and load-more scheme as the
 * activity-message screen. Its requests also carry statisticsType from ConstantValue.COURSE_ALERT
 * and go to CourseSystemNotificationPresenter. loadData builds ten-row page requests.
 * handleCourseSystemNotificationResult clears or appends entityList, which the adapter holds, and
 * advances loadPageNumber. showErrorInfo and onServerBusy handle failures. The refresh listeners
 * are installed in initData after the first request is sent, and onFinish detaches the presenter
 * that initComponent attached.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemCourseNotificationEntity;
import com.solbeza.solbeza_android.mvp.model.global.ConstantValue;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MessagePageMoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.message.adapter.CourseNotificationAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the presenter's CourseSystemNotificationView. It is attached in initComponent and
 * detached in onFinish.
 */
public class CourseNotificationActivity extends ParentBaseActivity implements CourseSystemNotificationPresenter.CourseSystemNotificationView{
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(com.tamsiree.rxfeature.R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;

    @Inject
    CourseSystemNotificationPresenter courseSystemNotificationPresenter;

    @Inject
    ToastUtils toastUtils;

    /**
     * Passed to courseNotificationAdapter in initView and only cleared or appended to afterwards,
     * so the adapter always reads its current contents.
     */
    private List<SystemCourseNotificationEntity.RowsBean> entityList = new ArrayList<>();

    /**
     * Page sent on the next load-more. A reply for page 3 with rows sets it to 4, and refresh
     * ignores it and sends 1.
     */
    private int loadPageNumber = 1;

    private CourseNotificationAdapter courseNotificationAdapter;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_course_message;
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
        // Must come before attachView, which needs the injected presenter.
        getActivityComponent().appDataComponent().inject(this);
        courseSystemNotificationPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("上课提醒");
        srlRefreshLayout.setEnableRefresh(true);
        srlRefreshLayout.setEnableLoadMore(true);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_more_handoutsdetail);
        // Draws the layout under the status bar and requests dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The cast requires the right icon to sit in a LinearLayout. The width is 18 dp converted
        // to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivRight.getLayoutParams();
        layoutParams.width = ScreenUtils.dip2px(this,18);
        ivRight.setLayoutParams(layoutParams);
        courseNotificationAdapter = new CourseNotificationAdapter(this, entityList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(courseNotificationAdapter);

        // A single sheet instance is reused for every tap on the right title area.
        messagePageMoreChooseFragment = new MessagePageMoreChooseFragment();

    }

    @Override
    protected void initData() {
        loadData(false);
        // Installed after the first request is sent; the first reply does not depend on these
        // listeners.
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // these event types close the page
        switch (eventObject.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onFinish() {
        // Pairs with attachView in initComponent.
        courseSystemNotificationPresenter.detachView();
    }

    /**
     * 加载系统通知
     */
    private void loadData(boolean loadMore) {
        // Builds string paging parameters, ten rows per page. For example, with loadPageNumber at
        // 2, loadMore=true sends pageNumber "2" and loadMore=false sends "1".
        Map<String, String> params = new HashMap<>();
        if (loadMore) {
            params.put("pageNumber", "" + loadPageNumber);
        } else {
            params.put("pageNumber", "" + 1);
        }
        params.put("pageSize", "10");
        // An extra parameter that the activity-message request does not send; its value comes from
        // ConstantValue.COURSE_ALERT.
        params.put("statisticsType", ConstantValue.COURSE_ALERT);
        courseSystemNotificationPresenter.getCourseSystemNotification(params);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private MessagePageMoreChooseFragment messagePageMoreChooseFragment;

    /**
     * tv_title_name is bound for clicks but has no case of its own, so a tap on it falls to
     * default and does nothing.
     */
    @OnClick({com.tamsiree.rxui.R.id.ll_back, R.id.tv_title_name, R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tamsiree.rxui.R.id.ll_back:
                finish();
                break;
            case R.id.ll_title_right:
                messagePageMoreChooseFragment.show(getSupportFragmentManager(), messagePageMoreChooseFragment.getTag());

                break;
            default:
                break;
        }
    }

    @Override
    public void handleCourseSystemNotificationResult(BaseResult<SystemCourseNotificationEntity> systemCourseNotificationEntityBaseResult) {
        // Spinners are stopped outside the try, so they end even if the list update below throws.
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
        try {
            // For a non-empty page, a page-1 reply replaces the list and a later page is appended.
            if (systemCourseNotificationEntityBaseResult.getResultData() != null && systemCourseNotificationEntityBaseResult.getResultData().getRows() != null && systemCourseNotificationEntityBaseResult.getResultData().getRows().size() > 0) {

                if (systemCourseNotificationEntityBaseResult.getResultData().getPageNumber() == 1) {
                    entityList.clear();
                }
                // Taken from the page number the server reports in the reply.
                loadPageNumber = systemCourseNotificationEntityBaseResult.getResultData().getPageNumber() + 1;
                entityList.addAll(systemCourseNotificationEntityBaseResult.getResultData().getRows());
                courseNotificationAdapter.notifyDataSetChanged();
                llNull.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            } else if (systemCourseNotificationEntityBaseResult.getResultData() == null || systemCourseNotificationEntityBaseResult.getResultData().getPageNumber() == 1) {
                llNull.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // Exceptions such as a null result object are printed, and the screen is left
            // unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // The toast shows only when StringUtils reports the message as non-empty; the spinners
        // stop either way.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
    }

    @Override
    public void onServerBusy() {
        // Replaces the content area with the go-back layout in place of the ll_content default
        // state.
        setOtherStateContentView(R.layout.layout_go_back);
    }
}
