/*
 * Shows a paged list of course plans in a pull-to-refresh RecyclerView and reacts to the
 * presenter's results. A pull-down reloads page 1. A pull-up and the first lazy load both ask for
 * the next page, worked out from how many rows are held, and every request asks for 5 rows.
 * Results land in handleCoursePlanListResult, which ends the refresh or load animation, dismisses
 * the loading dialog, updates the row list, and then either refreshes the adapter or swaps in the
 * empty view. The presenter is attached in onCreate after injection and detached in release.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.BaseFragment;
import com.lorlerex.view.support.LoadingDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.PlanListEntity;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CoursePlanAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoursePlanListFragment extends BaseFragment implements CoursePlanListPresenter.CoursePlanListView, CoursePlanAdapter.ShowFragment {

    @Inject
    CoursePlanListPresenter planListPresenter;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Rows currently shown. The same list object is passed to the adapter in initView and is only
     * ever cleared or appended in place, so after a change the adapter is refreshed with
     * notifyDataSetChanged rather than given a new list.
     */
    private volatile List<PlanListEntity.RowsBean> beanList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private CoursePlanAdapter coursePlanAdapter;
    /**
     * True while a pull-to-refresh request is outstanding, which tells the result handler to
     * replace rows rather than append them. Load-more sets it false, and the handler resets it
     * once rows arrive.
     */
    private boolean refreshing;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        planListPresenter.attachView(this);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_plan_list, container, false);
        return view;
    }


    @Override
    protected void initView(View view) {
        srlRefreshLayout.setEnableLoadMore(true);
        srlRefreshLayout.setEnableRefresh(true);
        srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always asks for page 1 with page size 5; the result handler
                // replaces the held list with it.
                refreshing = true;
                planListPresenter.getPlanList("1", "5");
            }
        });
        srlRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                refreshing = false;
                // The next page number is the rows held divided by 5, plus one, using integer
                // division: 10 rows give page 3, and 7 rows give page 2 again.
                planListPresenter.getPlanList((beanList.size() / 5 + 1) + "", "5");
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        coursePlanAdapter = new CoursePlanAdapter(getContext(), beanList);
        coursePlanAdapter.setShowFragment(this);
        rv.setAdapter(coursePlanAdapter);
        // The dialog is shown at once and is dismissed by either the result handler or the error
        // handler.
        loadingDialog = new LoadingDialog.Builder(getContext())
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.show();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

        // With no rows held this asks for page 1 (0 / 5 + 1).
        planListPresenter.getPlanList((beanList.size() / 5 + 1) + "", "5");
    }

    @Override
    protected void release() {
        planListPresenter.detachView();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }


    @Override
    public void handleCoursePlanListResult(BaseResult<PlanListEntity> baseResult) {

        try {
            srlRefreshLayout.finishRefresh();
            srlRefreshLayout.finishLoadMore();
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Missing data or a missing row list hides the list and shows the empty view, leaving
            // the held rows untouched.
            if (baseResult.getResultData() == null || baseResult.getResultData().getRows() == null) {
                srlRefreshLayout.setVisibility(View.GONE);
                rlNull.setVisibility(View.VISIBLE);
                return;
            }
            if (baseResult.getResultData().getRows().size() > 0) {
                // Fewer than 5 held rows means only the first page is shown, so it is replaced
                // rather than appended to; a refresh always replaces the held rows.
                if (refreshing || beanList.size() < 5) {
                    beanList.clear();
                }
                refreshing = false;
                // Rows are only appended while fewer than the reported total are held. With a
                // total of 12 and 12 rows held, another page shows a toast and adds nothing. With
                // 3 held and a total of 3, load-more asks for page 1, the list is cleared (3 < 5),
                // and the 3 rows refill it.
                if (beanList.size() < baseResult.getResultData().getTotal()) {
                    beanList.addAll(baseResult.getResultData().getRows());
                } else {
                    toastUtils.showShort("暂无更多数据");
                }

            }
            if (beanList.size() > 0) {
                coursePlanAdapter.notifyDataSetChanged();
            } else {
                srlRefreshLayout.setVisibility(View.GONE);
                rlNull.setVisibility(View.VISIBLE);
                // An empty held list also posts an event of type 37 with an empty message on the
                // RxBus.
                RxBus.getInstance().post(new EventObject(37, ""));
            }
            LogUtils.e("====handleCoursePlanListResult===", beanList.size() + " " + baseResult.getResultData().getTotal());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Errors end both animations and the loading dialog the same way a result does, then show
        // the error message. The held rows are kept.
        srlRefreshLayout.finishRefresh();
        srlRefreshLayout.finishLoadMore();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        toastUtils.showShort(errorModel.getMessage());
    }

    @Override
    public void show(List<PlanListEntity.RowsBean.TimeListBean> rowsBeans) {
        // Adapter callback that opens the time-list dialog fragment for one plan's time entries,
        // shown with an empty tag.
        CourseArrangementTimeFragment courseArrangementTimeFragment = new CourseArrangementTimeFragment();
        courseArrangementTimeFragment.initData(rowsBeans);
        courseArrangementTimeFragment.show(getFragmentManager(), "");
    }

}
