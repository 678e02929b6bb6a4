/*
 * Shows a paged list of activity notifications with pull-to-refresh and load-more. initData and
 * both gestures go through loadData, which asks the injected presenter for a page of ten rows. The
 * presenter answers through handleActivityNotificationResult or showErrorInfo. Both stop the
 * refresh spinners, and a successful reply updates entityList, the same list object the adapter
 * holds, so notifyDataSetChanged is enough to redraw. loadPageNumber is the state shared between
 * request and reply: each non-empty reply sets it, and the next load-more sends it. The right
 * title icon opens a MessagePageMoreChooseFragment sheet, and the back arrow or the back key
 * closes the page.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import android.annotation.SuppressLint;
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
import com.solbeza.solbeza_android.mvp.model.entity.ActivityNotificationEntity;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MessagePageMoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.message.adapter.ActivityNotificationAdapter;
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
 * Acts as the presenter's view: initComponent attaches it, and the presenter calls back into the
 * three interface methods at the bottom of the class.
 */
public class ActivityMessageActivity extends ParentBaseActivity implements ActivityNotificationPresenter.ActivityNotificationView{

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

    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(com.tamsiree.rxfeature.R.id.iv_right)
    ImageView ivRight;

    @Inject
    ToastUtils toastUtils;


    @Inject
    ActivityNotificationPresenter activityNotificationPresenter;

    private ActivityNotificationAdapter adapter;

    /**
     * Handed to the adapter by reference in initView. It is only cleared or appended to, never
     * replaced, so the adapter always sees its current contents.
     */
    private List<ActivityNotificationEntity.RowsBean> entityList = new ArrayList<>();

    /**
     * Next page to request on load-more. It starts at 1 and each non-empty reply rewrites it as
     * the received page plus one, so a reply for page 2 sets it to 3.
     */
    private int loadPageNumber = 1;

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_message;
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
        // Injection has to come first, or activityNotificationPresenter would still be null when
        // attachView is called.
        getActivityComponent().appDataComponent().inject(this);
        activityNotificationPresenter.attachView(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // Lets the layout extend under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("活动消息");
        srlRefreshLayout.setEnableRefresh(true);
        srlRefreshLayout.setEnableLoadMore(true);
        // The adapter keeps entityList itself, so later list changes only need a notify call.
        adapter = new ActivityNotificationAdapter(this, entityList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_more_handoutsdetail);

        // Narrows the right icon to 18 dp converted to pixels. The cast assumes the icon's parent
        // is a LinearLayout; any other parent would throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivRight.getLayoutParams();
        layoutParams.width = ScreenUtils.dip2px(this,18);
        ivRight.setLayoutParams(layoutParams);

        // Load-more sends loadPageNumber, while refresh always sends page 1. The reply's page
        // number then decides whether the list is cleared.
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        // Created once here and reused for every tap on the right title area.
        messagePageMoreChooseFragment = new MessagePageMoreChooseFragment();
    }

    @Override
    protected void initData() {
        loadData(false);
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

    }

    /**
     * Builds string-valued paging parameters with ten rows per page. For example, after a reply
     * for page 1, loadMore=true sends pageNumber "2", while loadMore=false always sends "1".
     * Results arrive later through the view callbacks, not as a return value.
     */
    private void loadData(boolean loadMore) {
        Map<String, String> params = new HashMap<>();
        if (loadMore) {
            params.put("pageNumber", "" + loadPageNumber);
        } else {
            params.put("pageNumber", "" + 1);
        }
        params.put("pageSize", "10");
        activityNotificationPresenter.getActivityNotification(params);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private MessagePageMoreChooseFragment messagePageMoreChooseFragment;

    /**
     * A tap on ll_back closes the page. A tap on ll_title_right shows the shared sheet under the
     * fragment's current tag.
     */
    @OnClick({com.tamsiree.rxui.R.id.ll_back, R.id.ll_title_right})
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
    public void handleActivityNotificationResult(BaseResult<ActivityNotificationEntity> activityNotificationEntityBaseResult) {
        try {
            // Both spinners are stopped whichever gesture started the request, and before any list
            // work that might throw.
            srlRefreshLayout.finishRefresh();
            srlRefreshLayout.finishLoadMore();
            // For a non-empty page, a page-1 reply replaces the list, as on refresh, and any later
            // page is appended.
            if (activityNotificationEntityBaseResult.getResultData() != null && activityNotificationEntityBaseResult.getResultData().getRows() != null && activityNotificationEntityBaseResult.getResultData().getRows().size() > 0) {

                if (activityNotificationEntityBaseResult.getResultData().getPageNumber() == 1) {
                    entityList.clear();
                }
                // Derived from the page number the server reports, not from the one that was
                // requested.
                loadPageNumber = activityNotificationEntityBaseResult.getResultData().getPageNumber() + 1;
                entityList.addAll(activityNotificationEntityBaseResult.getResultData().getRows());
                adapter.notifyDataSetChanged();
                llNull.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            } else if (activityNotificationEntityBaseResult.getResultData() == null || activityNotificationEntityBaseResult.getResultData().getPageNumber() == 1) {
                llNull.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception here, such as a null result object, is only printed, and the list
            // stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // A toast appears only when StringUtils reports the message as non-empty.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        // Spinners are stopped in every case, so the user can pull again after a failure.
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
    }

    @Override
    public void onServerBusy() {
        // Swaps the content area for the go-back layout instead of the default state that initView
        // registers with ll_content.
        setOtherStateContentView(R.layout.layout_go_back);

    }

}
