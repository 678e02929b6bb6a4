/*
 * Shows a paged list of course plans, five per page, with pull-to-refresh, load-more, and a way
 * for each row to open or expand its timetable. Both injected presenters are attached in onCreate
 * and detached in release. Plan-list requests leave through loadData and return in
 * handleCoursePlanListResult, which replaces or appends to beanList, the list the adapter shares
 * by reference. Timetable requests come from the adapter callbacks: showDialogFragment asks with
 * isFirst true and the answer opens a dialog fragment, while showTimetable asks with false and the
 * answer is pushed as a payload to the row last expanded.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.mvp.model.entity.CoursePlanTimetableEntity;
import com.solbeza.solbeza_android.mvp.model.entity.PlanListEntity;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseArrangementListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CourseArrangementListFragment extends BaseFragment implements CoursePlanListPresenter.CoursePlanListView,
        CourseArrangementListAdapter.AdapterListener, GetCoursePlanTimetableListPresenter.CoursePlanTimetableListView {
    @Inject
    ToastUtils toastUtils;
    @Inject
    CoursePlanListPresenter planListPresenter;
    @Inject
    GetCoursePlanTimetableListPresenter getCoursePlanTimetableListPresenter;

    /**
     * Passed by reference to the adapter in initView, so any change here followed by a notify call
     * is what the list shows. Its size also sets the next load-more page.
     */
    private volatile List<PlanListEntity.RowsBean> beanList = new ArrayList<>();
    private CourseArrangementListAdapter courseArrangementListAdapter;//班列表适配器

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.view_empty_tip)
    View rlNull;

    /**
     * Read only in handleCoursePlanListResult: true makes a page replace the list, false appends
     * it. The refresh listener sets it true and load-more sets it false; lazyLoad leaves it alone,
     * so the first page arrives with the default false and is appended to the empty list.
     */
    private boolean isRefresh = false;//是否是第一次加载页，即是否要刷新
    @BindView(R.id.ll_no_more_data_tips)
    LinearLayout llNoMoreDataTips;

    /**
     * Row index recorded by showTimetable when a row expands. A timetable result with isFirst
     * false is delivered to this row, and only one index is held at a time.
     */
    private int unFoldItemPosition = 0;//点击展开课表的position

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        planListPresenter.attachView(this);
        getCoursePlanTimetableListPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // fragment 布局
        return inflater.inflate(R.layout.fragment_course_plan_list, container, false);
    }

    @Override
    protected void initView(View view) {
        srlRefreshLayout.setEnableLoadMore(true);
        srlRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh marks the next result as a replacement and asks for page 1.
        srlRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            isRefresh = true;
            loadData(true);
        });
        // Load-more requests the page that follows the rows already held, then marks the next
        // result as an append.
        srlRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            loadData(false);
            isRefresh = false;
        });
        rv.addItemDecoration(new DividerSpaceDecoration(0, R.dimen.my_dp_12));
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseArrangementListAdapter = new CourseArrangementListAdapter(getActivity(), beanList);
        // Hands the adapter this fragment, which implements the adapter's listener interface.
        courseArrangementListAdapter.setShowFragment(this);
        rv.setAdapter(courseArrangementListAdapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void lazyLoad() {
        // The loading dialog shown here is hidden by handleCoursePlanListResult or showErrorInfo,
        // whichever answers.
        showLoadingDialog();
        loadData(true);
    }

    /**
     * A refresh always asks for page 1. A load-more derives the page from the rows held using
     * integer division, e.g. 10 rows gives 10/5+1 = 3.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            planListPresenter.getPlanList("1", String.valueOf(5));
        } else {
            int loadPageNumber = (beanList.size() / 5) + 1;//刷新、加载第loadPageNumber页
            planListPresenter.getPlanList(loadPageNumber + "", String.valueOf(5));
        }
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void release() {
        planListPresenter.detachView();
        getCoursePlanTimetableListPresenter.detachView();
    }

    @Override
    public void handleCoursePlanListResult(BaseResult<PlanListEntity> result) {
        try {
            // Both spinners and the loading dialog are closed before the data is checked, so they
            // close on every outcome, including the empty one.
            srlRefreshLayout.finishRefresh();
            srlRefreshLayout.finishLoadMore();
            hideLoadingDialog();
            // A missing body or missing rows hides the list and shows the empty view, then returns
            // before any list or load-more state is touched.
            if (result.getResultData() == null || result.getResultData().getRows() == null) {//没有数据
                srlRefreshLayout.setVisibility(View.GONE);
                rlNull.setVisibility(View.VISIBLE);
                return;
            }
            PlanListEntity planListEntity = result.getResultData();
            if (planListEntity.getRows().size() > 0) {//返回了数据
                // A refresh swaps in the whole page and redraws everything. An append notifies
                // only the new range, so rows already on screen are not rebound.
                if (isRefresh) {//刷新页面
                    beanList.clear();
                    beanList.addAll(planListEntity.getRows());
                    courseArrangementListAdapter.notifyDataSetChanged();
                } else {
                    // The insert starts at the old size, e.g. 5 rows held and 5 arriving gives a
                    // range starting at 5 with a count of 5.
                    int startCount = beanList.size();
                    beanList.addAll(planListEntity.getRows());
                    courseArrangementListAdapter.notifyItemRangeInserted(startCount, planListEntity.getRows().size());
                }
                // Compares the rows held with the server total, e.g. 10 of 12 keeps no-more-data
                // off so another load is allowed.
                if (beanList.size() < result.getResultData().getTotal()) {//总数大于已加载数，则能再次加载更多
                    srlRefreshLayout.setNoMoreData(false);
                } else {
                    srlRefreshLayout.setNoMoreData(true);
                }
            } else if (isRefresh) {//刷新时没有数据，清空旧列表
                beanList.clear();
                courseArrangementListAdapter.notifyDataSetChanged();
            }
            /**判断列表条数并显示*/
            if (beanList.size() == result.getResultData().getTotal() && beanList.size() > 0) {//加载完所有数据
                srlRefreshLayout.setEnableLoadMore(false);
                llNoMoreDataTips.setVisibility(View.VISIBLE);
            } else {
                srlRefreshLayout.setEnableLoadMore(true);
                llNoMoreDataTips.setVisibility(View.GONE);
            }
            /**判断列表条数并显示*/
            if (beanList.size() == 0) {//列表没有数据
                srlRefreshLayout.setVisibility(View.GONE);
                rlNull.setVisibility(View.VISIBLE);
                RxBus.getInstance().post(new EventObject(37, "gone_course_common"));
            } else {
                rlNull.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while updating the views is printed and dropped, so the screen keeps
            // its last state.
            e.printStackTrace();
        }
    }

    /**
     * Closes the spinners and the dialog the same way the success path does. The server message is
     * shown as a toast only when it is not blank, and the list is left unchanged.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        hideLoadingDialog();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }

    }

    @Override
    public void onServerBusy() {
        // Asks the host to swap in the go-back layout. A null activity or a host of another type
        // throws, and the exception is printed and ignored.
        try {
            ((ParentBaseActivity) getActivity()).setOtherStateContentView(R.layout.layout_go_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看课表（计划课表）的返回结果
     */
    @Override
    public void handleCoursePlanTimetableListResult(BaseResult<List<CoursePlanTimetableEntity>> result, boolean isFirst) {
        // A failed result, a null timetable list or an empty one is ignored, so no dialog opens
        // and no row changes.
        if (!result.getResult() || result.getResultData() == null || result.getResultData().size() == 0) {
            return;
        }
        // A first view creates a new dialog fragment, fills it with the timetable and shows it.
        if (isFirst) {//查看课表第一次
            CourseArrangementListTimetableFragment courseArrangementListTimetableFragment = new CourseArrangementListTimetableFragment();
            courseArrangementListTimetableFragment.initData(result.getResultData());
            courseArrangementListTimetableFragment.show(getFragmentManager(), courseArrangementListTimetableFragment.getTag());
        } else {
            // Later results are sent only to the remembered expanded row, as a change payload.
            courseArrangementListAdapter.notifyItemChanged(unFoldItemPosition, result.getResultData());
        }
    }

    /**
     * 查看课表（计划课表）
     */
    @Override
    public void showDialogFragment(int position, String planId) {
        // Sending isFirst true routes the answer to the dialog branch of
        // handleCoursePlanTimetableListResult. The position argument is not used.
        getCoursePlanTimetableListPresenter.getCoursePlanTimetableList(planId, true);
    }

    @Override
    public void showTimetable(boolean isUnfold, int position, String planId) {
        // Expanding sends a request with isFirst false and records the row that the answer will
        // update.
        if (isUnfold) {//展开时请求是否有数据
            getCoursePlanTimetableListPresenter.getCoursePlanTimetableList(planId, false);
            unFoldItemPosition = position;
        } else {
            // Collapsing sends no request; an empty list goes to that row as its payload.
            List list = new ArrayList();
            courseArrangementListAdapter.notifyItemChanged(position, list);
        }
    }
}
