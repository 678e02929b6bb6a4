/*
 * Shows a paged, pull-to-refresh list of system notices and lets the user delete one by swiping
 * it. initComponent injects the presenters and attaches this screen to both of them. initView
 * builds the title bar, the swipe list and the adapter over entityList, and initData requests page
 * 1. Each refresh or load-more calls loadData. handleCourseSystemNotificationResult fills
 * entityList and records the next page to ask for. A swipe delete sends a request and queues the
 * row in pendingDeletes, and handleDeleteMessageByIdResult removes the oldest queued row from the
 * list when the reply succeeds.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.SystemCourseNotificationEntity;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MessagePageMoreChooseFragment;
import com.solbeza.solbeza_android.mvp.view.message.adapter.SystemNotificationAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SystemNotificationActivity extends ParentBaseActivity implements CourseSystemNotificationPresenter.CourseSystemNotificationView, DeleteMessagePresenter.DeleteMessageView {

    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;

    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.srv_notification)
    SwipeRecyclerView srvNotification;

    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.ll_null)
    LinearLayout llNull;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Created once in initView, and the same instance is shown each time the title-bar right
     * button is tapped.
     */
    private MessagePageMoreChooseFragment messagePageMoreChooseFragment;

    /**
     * Given to the adapter in initView; every change below is followed by notifyDataSetChanged so
     * the list on screen matches it.
     */
    private List<SystemCourseNotificationEntity.RowsBean> entityList = new ArrayList<>();
    @Inject
    CourseSystemNotificationPresenter courseSystemNotificationPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    DeleteMessagePresenter deleteMessagePresenter;
    private SystemNotificationAdapter adapter;
    /**
     * Page to request on the next load-more. It starts at 1 and becomes the received page number
     * plus 1 whenever a page with rows arrives; for example, after page 2 arrives it is 3. A
     * refresh does not reset it; only the reply overwrites it.
     */
    private int loadPageNumber = 1;
    /**
     * Rows whose delete requests are awaiting a reply, in the order they were sent.
     */
    private final List<SystemCourseNotificationEntity.RowsBean> pendingDeletes = new ArrayList<>();

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_system_notification;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come first, since both presenters are null until inject fills them and
        // attachView is called on them next.
        getActivityComponent().appDataComponent().inject(this);
        courseSystemNotificationPresenter.attachView(this);
        deleteMessagePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("系统通知");
        // Lets the layout extend under the status bar and asks the system for dark status-bar
        // icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //初始化title
        llTitleRight.setVisibility(View.VISIBLE);
        // The right slot shows only the icon: the text is hidden and the icon's width is fixed to
        // 18dp converted to pixels.
        tvTitleRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_more_handoutsdetail);
        // The cast holds only while ivRight's parent in the layout is a LinearLayout.
        LinearLayout.LayoutParams more = (LinearLayout.LayoutParams) ivRight.getLayoutParams();
        more.width = ScreenUtils.dip2px(this, 18);
        ivRight.setLayoutParams(more);


        srlRefreshLayout.setEnableLoadMore(true);
        srlRefreshLayout.setEnableRefresh(true);
        adapter = new SystemNotificationAdapter(this, entityList);
        srvNotification.setSwipeMenuCreator(swipeMenuCreator);
        srvNotification.setOnItemMenuClickListener(mMenuItemClickListener);
        srvNotification.setLayoutManager(new LinearLayoutManager(this));
        srvNotification.setAdapter(adapter);
        // Refresh asks for page 1 again, and load-more asks for loadPageNumber. The spinners are
        // stopped in handleCourseSystemNotificationResult and showErrorInfo.
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(false);
        });
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData(true);
        });
        messagePageMoreChooseFragment = new MessagePageMoreChooseFragment();
    }

    @Override
    protected void initData() {
        loadData(false);
    }

    @Override
    protected void eventListener(EventObject object) {
        // Event types 1, 2 and 17 close the screen; every other type is ignored.
        switch (object.getType()) {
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
     * Builds the query for one page of ten SYSTEM_NOTICE entries. isLoad chooses loadPageNumber,
     * and otherwise page 1 is used. Values are sent as strings, so page 3 is sent as "3".
     */
    private void loadData(boolean isLoad) {
        Map<String, String> map = new HashMap<>();
        if (isLoad) {
            map.put("pageNumber", "" + loadPageNumber);
        } else {
            map.put("pageNumber", "" + 1);
        }
        map.put("pageSize", "10");
        map.put("statisticsType", "SYSTEM_NOTICE");
        courseSystemNotificationPresenter.getCourseSystemNotification(map);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen with finish, the same as the back button in the title bar.
        finish();
    }

    @Override
    protected void onFinish() {
        // Undoes the two attachView calls made in initComponent.
        deleteMessagePresenter.detachView();
        courseSystemNotificationPresenter.detachView();
    }

    @OnClick({R.id.ll_back, R.id.tv_title_name, R.id.ll_title_right})
    public void onViewClicked(View view) {
        // Taps on the title name are bound but do nothing. The right button shows the more-options
        // fragment created in initView.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_title_name:
                break;
            case R.id.ll_title_right:
                messagePageMoreChooseFragment.show(getSupportFragmentManager(), messagePageMoreChooseFragment.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * Both spinners are stopped so neither stays open after a failed request. A failed delete gets
     * no reply, so the pending deletes are let go and a later reply can't remove a row not deleted.
     */
    @Override
    public void showErrorInfo(ErrorModel errorInfo) {
        toastUtils.showShort(errorInfo.getMessage());
        pendingDeletes.clear();
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
    }


    @Override
    public void onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    public void handleCourseSystemNotificationResult(BaseResult<SystemCourseNotificationEntity> result) {
        // The spinners stop before the result is read, so they close even if reading it throws
        // below.
        srlRefreshLayout.finishLoadMore();
        srlRefreshLayout.finishRefresh();
        // Any exception while reading the result is caught and printed, and the list stays in
        // whatever state the failing step reached.
        try {
            if (result.getResultData() != null && result.getResultData().getRows() != null && result.getResultData().getRows().size() > 0) {
                // Page 1 replaces the list, and any other page is appended. For example, a reply
                // for page 2 with 10 rows appends them and sets loadPageNumber to 3.
                if (result.getResultData().getPageNumber() == 1) {
                    entityList.clear();
                }
                loadPageNumber = result.getResultData().getPageNumber() + 1;
                entityList.addAll(result.getResultData().getRows());
                adapter.notifyDataSetChanged();
                llNull.setVisibility(View.GONE);
                srlRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                // An empty reply shows the empty view only when there is no data body or the page
                // is page 1. An empty later page keeps the rows already shown.
                if (result.getResultData() == null || result.getResultData().getPageNumber() == 1) {
                    llNull.setVisibility(View.VISIBLE);
                    srlRefreshLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleDeleteMessageByIdResult(BaseResult result) {
        // Replies are matched to rows by order, not by id: each reply uses up the oldest entry in
        // pendingDeletes, whether the delete succeeded or not.
        if (result.getResult()) {
            toastUtils.showShort("删除成功");
            // Removes the row saved when the oldest pending delete was requested, if still listed.
            if (!pendingDeletes.isEmpty()) {
                entityList.remove(pendingDeletes.remove(0));
                adapter.notifyDataSetChanged();
            }
        } else {
            // A failed reply still uses up its queued row, so later replies stay paired with their
            // own requests.
            if (!pendingDeletes.isEmpty()) {
                pendingDeletes.remove(0);
            }
            toastUtils.showShort("删除失败");
        }
    }

    @Override
    public void handleDeleteMessageByTypeResult(BaseResult result) {

    }

    /**
     * Gives every row a single right-side menu item: the delete icon, 300 pixels wide and as tall
     * as the row. The left menu is left empty.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem closeItem = new SwipeMenuItem(getBaseContext())
                    .setImage(R.mipmap.icon_delete).setWidth(300).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(closeItem);
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before the request is sent, so the row slides back straight away.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。

            // Only the right menu sends a delete, and it is the only menu swipeMenuCreator fills.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                deleteMessagePresenter.deleteMessageById(entityList.get(adapterPosition).getMessageParentType(), entityList.get(adapterPosition).getMessageId());
                // The row is queued right after its request is sent, so the queue keeps the same
                // order as the requests.
                pendingDeletes.add(entityList.get(adapterPosition));
            }

        }
    };
}
