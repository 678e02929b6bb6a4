/*
 * Shows the user's collected courses in pages of ten, with pull-to-refresh, load-more and a delete
 * item in each row's right swipe menu. Page requests go through loadData to
 * CollectedCourseListPresenter and return in handleCollectedCourseListResult. The page number in
 * each response decides whether courseList is cleared and sets loadPageNumber for the next load. A
 * delete stores the row in deletePositionId and sends the course's root id to
 * CourseCollectPresenter; handleCollectResult removes that row when the result succeeds. An RxBus
 * event of type 7 reloads page 1 after one second.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CollectionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseCollectionAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description 收藏课列表
 */
public class CourseCollectionFragment extends BaseFragment implements CollectedCourseListPresenter.CollectedCourseView,
        CourseCollectPresenter.CollectView, CourseCollectionAdapter.CourseListItemClickListener {
    @Inject
    ToastUtils toastUtils;
    @Inject
    CollectedCourseListPresenter collectedCourseListPresenter;
    @BindView(R.id.srv_course)
    SwipeRecyclerView srvCourse;
    @BindView(R.id.ll_null)
    LinearLayout llNull;//没有数据
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CourseCollectionAdapter collectedCourseAdapter;//已收藏课程列表适配器
    @Inject
    CourseCollectPresenter courseCollectPresenter;

    /**
     * The row whose delete request was last sent. handleCollectResult removes this index when the
     * response reports success.
     */
    private int deletePositionId = 0;//删除的那条数据的position
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    /**
     * Taken from the response rather than from the list size: once page 2 arrives it becomes 3. It
     * stays 1 until the first response.
     */
    private int loadPageNumber = 1;//加载第几页，即下一页的页号

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After super, the host is cast to CollectionActivity for injection, so this fragment
        // works only inside that activity.
        super.onCreate(savedInstanceState);
        ((CollectionActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        collectedCourseListPresenter.attachView(this);
        collectedCourseListPresenter.attachView(this);
        courseCollectPresenter.attachView(this);
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // Type 7 reloads page 1 after 1000 ms, through the Handler on the looper of the thread
        // that built the fragment.
        if (eventObject.getType() == 7) {//刷新收藏列表
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData(false);
                }
            }, 1000);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment 布局
        return inflater.inflate(R.layout.fragment_course_collection, container, false);
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);
        collectedCourseAdapter = new CourseCollectionAdapter(getActivity(), courseList);
        collectedCourseAdapter.setCourseListItemClickListener(this);
        // Each row gets a right-side delete item from swipeMenuCreator, and taps on it go to
        // mMenuItemClickListener.
        srvCourse.setSwipeMenuCreator(swipeMenuCreator);
        srvCourse.setOnItemMenuClickListener(mMenuItemClickListener);
        srvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        srvCourse.setAdapter(collectedCourseAdapter);
    }

    @Override
    protected void initListener() {
        // Here the loadData flag means load more, so refresh passes false (page 1) and load-more
        // passes true (next page).
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(false);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadData(true);
        });
    }

    @Override
    protected void lazyLoad() {
        // The first visible load asks for page 1 and shows no loading dialog.
        loadData(false);
    }

    @Override
    protected void release() {
        collectedCourseListPresenter.detachView();
        collectedCourseListPresenter.detachView();
        courseCollectPresenter.detachView();
    }

    Handler handler = new Handler();

    /**
     * 获取收藏班列表 的返回结果
     */
    @Override
    public void handleCollectedCourseListResult(CourseEntity courseEntity) {
        try {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // With no rows, only a null response or an empty first page switches to the empty
            // view. An empty later page leaves the shown rows as they are.
            if (courseEntity == null || courseEntity.getRows() == null || courseEntity.getRows().size() <= 0) {//没有数据
                if (courseEntity == null || courseEntity.getPageNumber() == 1) {//只有第一页数据为空展示为空样式
                    srvCourse.setVisibility(View.GONE);
                    llNull.setVisibility(View.VISIBLE);
                }
            } else {//返回了数据
                // Page 1 clears the old rows before the new ones are added; any other page
                // appends.
                if (courseEntity.getPageNumber() == 1) {//第一页先清空一下原来的数据
                    courseList.clear();
                }
                // e.g. a response for page 2 sets the next request to page 3.
                loadPageNumber = courseEntity.getPageNumber() + 1;//刷新、加载第loadPageNumber页
                courseList.addAll(courseEntity.getRows());
                llNull.setVisibility(View.GONE);
                srvCourse.setVisibility(View.VISIBLE);
            }
            /**判断列表条数并显示*/
            if (courseEntity != null) {
                // When the total equals the rows held and there is at least one, the adapter shows
                // its no-more-data layout and load-more is switched off. A null response skips
                // this check and keeps the previous state.
                if (courseEntity.getTotal() == courseList.size() && courseList.size() > 0) {//加载完所有数据
                    collectedCourseAdapter.setShowNoMoreDataLayout(true);
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    collectedCourseAdapter.setShowNoMoreDataLayout(false);
                    smartRefreshLayout.setEnableLoadMore(true);
                }
            }
            // The whole list is redrawn after every response, appends included.
            collectedCourseAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载班列表数据
     *
     * @param isLoadMore false:加载第一页；true，加载下一页
     */
    private void loadData(boolean isLoadMore) {
        if (isLoadMore) {
            collectedCourseListPresenter.getCollectedCourseList(loadPageNumber + "", "10");
        } else {
            collectedCourseListPresenter.getCollectedCourseList("1", "10");
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // The toast appears only when the message is not blank. The spinners are closed either way
        // and the list is unchanged.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onServerBusy() {
        // Same go-back swap as the plan list; a wrong host type or a null activity is caught and
        // printed.
        try {
            ((ParentBaseActivity) getActivity()).setOtherStateContentView(R.layout.layout_go_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消收藏 的返回结果
     */
    @Override
    public void handleCollectResult(BaseResult result) {
        try {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // On success the remembered row is removed, and when the list becomes empty the empty
            // view replaces the list.
            if (result.getResult()) {//删除成功
                courseList.remove(deletePositionId);
                if (courseList.size() == 0) {//列表没有数据了
                    srvCourse.setVisibility(View.GONE);
                    llNull.setVisibility(View.VISIBLE);
                }
                collectedCourseAdapter.notifyDataSetChanged();
                // The toast text comes from the activity's resources, so a null activity throws
                // here and the catch prints the error.
                toastUtils.showShort(getActivity().getResources().getString(R.string.cancel_collect_success));
            } else {
                toastUtils.showShort(getActivity().getResources().getString(R.string.cancel_collect_fail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除操作
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            // Only the right menu has an item, so only right-direction taps start a delete. The
            // row's root id is sent to collectCourse, and handleCollectResult reads a true result
            // as the course having left the collection.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                deletePositionId = position;
                courseCollectPresenter.collectCourse(courseList.get(position).getRootId());
            }
        }
    };

    /**
     * 侧滑菜单：右侧添加删除按钮
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {

        // One delete icon, 300 wide and the full row height, is added to every row's right menu.
        rightMenu.addMenuItem(new SwipeMenuItem(getActivity())
                .setImage(R.mipmap.icon_delete)
                .setWidth(300)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

    };

    /**
     * Left empty: this screen never checks collect state, so the result is ignored.
     */
    @Override
    public void handleCheckCollectStateResult(BaseResult result) {

    }

    @Override
    public void showCourseTypeProfile(int courseType) {
        // Opens the course-type profile dialog in the child fragment manager, so it belongs to
        // this fragment.
        ClassTypeProfileDialogFragment classTypeProfileDialogFragment = ClassTypeProfileDialogFragment.Companion.newInstance(courseType);
        classTypeProfileDialogFragment.show(getChildFragmentManager(), classTypeProfileDialogFragment.getTag());
    }
}
