/*
 * Lists the courses related to one series inside the course detail screen. newInstance stores the
 * series in the fragment arguments; onCreate reads it back, injects dependencies through the host
 * activity's component and attaches the presenter. lazyLoad, pull-to-refresh and load-more all
 * call the same request builder. That builder asks for page 1 with a page size large enough for
 * everything loaded so far plus one more page. The presenter's result replaces the whole list,
 * keeping only rows whose class status is 1 or 2. It then switches between the list and an empty
 * view, and always removes the loading skeleton.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.BaseFragment;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.VerticalCourseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 课程列表
 */

public class CourseListFragment extends BaseFragment implements RelatedCourseListPresenter.CourseView {
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.srl_p_refreshLayout)
    SmartRefreshLayout srlPRefreshLayout;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CourseEntity.RowsBean> courseList = new ArrayList<>();
    private VerticalCourseAdapter courseAdapter;
    private SkeletonScreen skeletonScreen;
    @Inject
    SPUtils spUtils;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.re_null)
    RelativeLayout reNull;
    Unbinder unbinder;
    /**
     * Per instance, read from the arguments that newInstance sets, so a recreated fragment gets
     * it back.
     */
    private CourseDetailEntity.SeriesListBean entity;
    /**
     * Row count of the last non-empty response, taken before status filtering; it sets the next
     * page size, so filtered-out rows still count toward it.
     */
    private int loadedRowCount;

    @Inject
    ToastUtils toastUtils;
    @Inject
    RelatedCourseListPresenter relatedCourseListPresenter;

    /**
     * The series travels as a Serializable under the key data, which onCreate reads back; a null
     * series is allowed and only drops the filters.
     */
    public static CourseListFragment newInstance(CourseDetailEntity.SeriesListBean entity) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection goes through the host's component, so the host must be a CourseDetailActivity
        // or the cast throws; the presenter is attached before any view exists and detached in
        // release.
        entity = (CourseDetailEntity.SeriesListBean) getArguments().getSerializable("data");
        ((CourseDetailActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        relatedCourseListPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_list, container, false);
        return view;
    }


    @Override
    protected void initView(View view) {
        srlPRefreshLayout.setEnableLoadMore(true);
        srlPRefreshLayout.setEnableRefresh(true);
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new VerticalCourseAdapter(getActivity(), courseList);
        rvCourse.setAdapter(courseAdapter);
        // The cast assumes the RecyclerView still has its default animator; turning off change
        // animations stops the cross-fade when rows are rebound.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) rvCourse.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // Shows five shimmering placeholder rows from the skeleton layout in place of
        // courseAdapter until handleCourseListResult calls hide.
        skeletonScreen = Skeleton.bind(rvCourse)
                .adapter(courseAdapter)
                .shimmer(true)
                .angle(20)
                .color(R.color.skeletonColor)
                .frozen(false)
                .duration(1000)
                .count(5)
                .load(R.layout.item_course_list_skeleton)
                .show();

    }

    @Override
    protected void initListener() {
        // Refresh and load-more send the same request, because each reloads from page 1 instead of
        // appending a next page.
        srlPRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LoadMoreData();
            }
        });

        srlPRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LoadMoreData();
            }
        });
    }

    private void LoadMoreData() {
        try {
            Map<String, String> map = new HashMap<>();
            // Always asks for page 1 with a size that grows to cover the rows loaded so far plus
            // one page: 0 rows gives 10, 10 gives 20, 15 gives 20.
            map.put("pageSize", "" + (10 * (loadedRowCount / 10 + 1)));
            map.put("pageNumber", "1");
            map.put("recommendColumn", "false");
            // Filters are added only when the series exists and the field is not empty; string
            // concatenation sends the values as text.
            if (entity != null) {
                if (StringUtils.isNotEmpty(entity.getClassGradeIndex(), true)) {
                    map.put("classGradeIndex", "" + entity.getClassGradeIndex());
                }
                if (StringUtils.isNotEmpty(entity.getEducationalType(), true)) {
                    map.put("educationalType", "" + entity.getEducationalType());
                }
            }
            // The reply comes back through handleCourseListResult.
            relatedCourseListPresenter.getRelatedCoursesList(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void lazyLoad() {
        // Sends the first request; its reply hides the skeleton.
        LoadMoreData();
    }

    @Override
    protected void release() {
        // Pairs with attachView in onCreate.
        relatedCourseListPresenter.detachView();
    }


    @Override
    public void handleCourseListResult(BaseResult<CourseEntity> courseEntity) {
        try {
            // Both indicators are finished, whichever gesture started the request, before any
            // checks, so they stop even on an empty or failed result.
            srlPRefreshLayout.finishLoadMore();
            srlPRefreshLayout.finishRefresh();
            // Only a successful, non-empty response changes anything; otherwise the current rows
            // and the list or empty-view visibility stay as they were.
            if (courseEntity.getResult() && courseEntity.getResultData() != null
                    && courseEntity.getResultData().getRows() != null && courseEntity.getResultData().getRows().size() > 0) {
                courseList.clear();
                // Counted before filtering: 10 rows with 3 of another status leave 7 shown but set
                // 10 here, so the next request asks for 20.
                loadedRowCount = courseEntity.getResultData().getRows().size();
                for (Iterator<CourseEntity.RowsBean> iterator = courseEntity.getResultData().getRows().iterator(); iterator.hasNext(); ) {
                    CourseEntity.RowsBean item = iterator.next();
                    // Keeps status 1 and 2 only, removing the others from the response list itself
                    // through the iterator, which allows removal during the loop.
                    if (!item.getClassStatus().equals("1") && !item.getClassStatus().equals("2")) {
                        iterator.remove();
                        LogUtils.e("=====过滤掉 ", item.getClassStatus());
                    }
                }
                courseList.addAll(courseEntity.getResultData().getRows());
                courseAdapter.notifyDataSetChanged();
                if (courseList.size() > 0) {
                    rvCourse.setVisibility(View.VISIBLE);
                    reNull.setVisibility(View.GONE);
                } else {
                    // Reached when every row was filtered out, so the empty view replaces the
                    // list.
                    rvCourse.setVisibility(View.GONE);
                    reNull.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Sits in finally, so the placeholders go away even if handling throws.
            skeletonScreen.hide();
        }
    }

    /**
     * These presenter callbacks do nothing, so progress and errors show no UI here.
     */
    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields to the view the base class created, through
        // CourseListFragment_ViewBinding; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws on a second unbind, so each bind needs exactly one unbind.
        unbinder.unbind();
    }
}
