/*
 * Shows one-on-one course search results for the text in the host activity's search box, plus a
 * grid of suggested search tips. Tips come from a dictionary request started in lazyLoad and are
 * split into searchTipList; tapping one hands its text back to the activity. Course pages go
 * through a lazily built ListRequestHelper whose callback, requestList, fills the shared request
 * form with the helper's page and the current search text and calls the course presenter. Results
 * return in handle1V1CourseResult, which feeds the helper and switches between the list and the
 * empty views.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListRequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseList1V1Adapter;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.SearchTipsListAdapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.student.model.bean.PageDataRequestForm;
import com.solbeza.student.util.helper.list.ListRequestHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Acts as the view for both presenters: course results arrive through the CourseView callbacks and
 * tip data through handleDictResult.
 */
public class Course1V1SearchFragment extends BaseFragment implements CoursePresenter.CourseView,
        GetSearchTipsResultPresenter.DictView {
    @Inject
    CoursePresenter coursePresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    GetSearchTipsResultPresenter getSearchTipsResultPresenter;

    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.ll_search_tips)
    LinearLayout llSearchTips;
    @BindView(R.id.tv_search_tips)
    TextView tvSearchTips;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.rv_search_result_tips)
    RecyclerView rvSearchResultTips;
    @BindView(R.id.ll_no_more_info)
    LinearLayout llNoMoreInfo;

    /**
     * One request form is reused for every page; requestList overwrites its page number, page size
     * and name before each call.
     */
    private final Course1V1ListRequestForm mListRequestForm = new Course1V1ListRequestForm();
    /**
     * Built on first use by getListRequestHelper and shared by eventListener, the result callbacks
     * and the error callbacks.
     */
    private ListRequestHelper<Course1V1ListBean.RecordsBean> mListRequestHelper;
    private CourseList1V1Adapter mAdapter;
    private SkeletonScreen skeletonScreen;
    private SearchTipsListAdapter searchTipsListAdapter;
    /**
     * Backs the tips grid and is cleared and refilled in place by handleDictResult; the tip click
     * listener reads it by position, so it must stay in step with what the adapter shows.
     */
    private final List<String> searchTipList = new ArrayList<>();
    /**
     * Fifth navigation title, inserted into the tips label; reloaded in initView and on each
     * course result.
     */
    private String searchTipType = "";

    /**
     * Cached by getFooterView so the same view is reused across results.
     */
    private View mFooterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast needs NewHomeSearchActivity as host and throws ClassCastException otherwise;
        // injection must run before attachView because the presenter fields are null until then.
        super.onCreate(savedInstanceState);
        ((NewHomeSearchActivity) getActivity())
                .getActivityComponent().appDataComponent().inject(this);
        coursePresenter.attachView(this);
        getSearchTipsResultPresenter.attachView(this);
    }

    @Override
    protected void eventListener(EventObject data) {
        // Event types 27, 52 and 53 all make the helper request the list again with true; other
        // types are ignored.
        switch (data.getType()) {
            case 27:
            case 52:
            case 53:
                getListRequestHelper().request(true);
                break;
            default:
        }
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_list, container, false);
    }

    @Override
    protected void initView(@Nullable View view) {
        // Index 4 needs at least five navigation titles, or this throws
        // ArrayIndexOutOfBoundsException.
        searchTipType = MainPageNavigation.getInstance().getNavTitles()[4];
        // Tips are laid out three per row.
        rvSearchResultTips.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        searchTipsListAdapter = new SearchTipsListAdapter(R.layout.item_search_result_tips, getActivity());
        rvSearchResultTips.setAdapter(searchTipsListAdapter);
        rvSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The same lazily created adapter is later handed to the helper and to the skeleton, so
        // all three work on one instance.
        rvSearchList.setAdapter(getContentAdapter());
        rvSearchList.addItemDecoration(new DividerSpaceDecoration(R.dimen.my_dp_10, R.dimen.my_dp_10));

        // Pull-to-refresh is off; list reloads come through eventListener instead.
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        // position indexes searchTipList directly, and the tip text goes to the host's
        // dataRefresh.
        searchTipsListAdapter.setOnItemClickListener((adapter, view, position) ->
                ((NewHomeSearchActivity) getActivity()).dataRefresh(searchTipList.get(position)));

        llSearchTips.setOnClickListener(v -> {
            // The search text is read once, the same value goes into both events, and both are
            // posted before the activity finishes.
            String searchInfo = getSearchInfo();
            RxBus.getInstance().post(new EventObject(
                    61,
                    searchInfo));
            RxBus.getInstance().post(new EventObject(
                    66,
                    searchInfo));
            activityFinish();
        });
    }

    @Override
    protected void lazyLoad() {
        // Only the tip dictionary is fetched here; the course list is requested through the helper
        // from eventListener.
        getSearchTipsResultPresenter.getDict();
    }

    @Override
    protected void release() {
        // Pairs with the attach calls in onCreate.
        coursePresenter.detachView();
        getSearchTipsResultPresenter.detachView();
    }

    @Override
    public void handleCourseResult(BaseResult<CourseEntity> result) {

    }

    @Override
    public void handle1V1CourseResult(BaseResult<Course1V1ListBean> result) {
        // ButterKnife's unbind sets the bound views to null, so a result that arrives after the
        // view is gone is dropped here.
        if (llSearchTips == null) {
            return;
        }
        llSearchTips.setVisibility(View.VISIBLE);
        searchTipType = MainPageNavigation.getInstance().getNavTitles()[4];

        if (result.isOk()) {
            smartRefreshLayout.setVisibility(View.VISIBLE);

            Course1V1ListBean resultData = result.getResultData();
            // The records and the no-more flag go to the helper first; the adapter's data is then
            // checked to choose between the empty state and the list.
            getListRequestHelper().onSuccess(resultData.getRecords(), resultData.isNoMore());
            // An empty adapter shows the empty layout and hides the list; a non-empty one does the
            // reverse, and the label wraps the same type word in different fixed text.
            if (getContentAdapter().getData().isEmpty()) {
                tvSearchTips.setText("\u67e5\u770b\u5176\u4ed6" + searchTipType + "\u641c\u7d22\u7ed3\u679c");
                smartRefreshLayout.setVisibility(View.GONE);
                llNull.setVisibility(View.VISIBLE);
                llNoMoreInfo.setVisibility(View.VISIBLE);
            } else {
                tvSearchTips.setText("\u67e5\u770b\u66f4\u591a" + searchTipType + "\u641c\u7d22\u7ed3\u679c");
                smartRefreshLayout.setVisibility(View.VISIBLE);
                llNull.setVisibility(View.GONE);
            }
            // When the server reports no more pages the end-of-results view is attached to the
            // adapter; otherwise it is removed.
            changeFooterView(resultData.isNoMore());
        } else {
            tvSearchTips.setText("\u67e5\u770b\u5176\u4ed6" + searchTipType + "\u641c\u7d22\u7ed3\u679c");
            smartRefreshLayout.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
            llNoMoreInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // The helper learns of the failure before the empty state is shown; the null checks cover
        // callbacks that arrive after unbind.
        getListRequestHelper().onFail();
        if (llNull != null) {
            llNull.setVisibility(View.VISIBLE);
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServerBusy() {
        // Handled the same way as showErrorInfo.
        getListRequestHelper().onFail();
        if (llNull != null) {
            llNull.setVisibility(View.VISIBLE);
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleSubjectResult(SubjectEntity subjectEntity) {

    }


    /**
     * Returns the trimmed search-box text, so "  piano " gives "piano", or an empty string when
     * the fragment has no activity or the text is blank.
     */
    private String getSearchInfo() {
        if (getActivity() == null) {
            return "";
        }
        EditText editText = ((NewHomeSearchActivity) requireActivity()).findViewById(R.id.edt_search);
        if (StringUtils.isNotEmpty(editText.getText().toString().trim(), true)) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    private void activityFinish() {
        // requireActivity throws once the fragment is detached, so getActivity is checked first.
        if (getActivity() != null) {
            requireActivity().finish();
        }
    }


    /**
     * Created once and shown immediately: five shimmering placeholder rows over rvSearchList, 1200
     * ms per sweep.
     */
    private SkeletonScreen getSkeletonView() {
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(rvSearchList)
                    .adapter(getContentAdapter())
                    .shimmer(true)
                    .angle(20)
                    .frozen(false)
                    .duration(1200)
                    .count(5)
                    .color(R.color.skeletonColor)
                    .angle(20)
                    .load(R.layout.item_skeleton_course_list_item)
                    .show();
        }

        return skeletonScreen;
    }

    @Override
    public void handleDictResult(BaseResult<DictEntity> dictEntityBaseResult) {
        // Tips are replaced only when the call succeeded with non-blank content; otherwise the
        // current tips stay.
        if (dictEntityBaseResult.getResult() && dictEntityBaseResult.getResultData() != null &&
                StringUtils.isNotEmpty(dictEntityBaseResult.getResultData().getContent(), true)) {
            String tipStr = dictEntityBaseResult.getResultData().getContent();
            searchTipList.clear();
            // Splits on commas and trims each part, so "a, b ,c" yields a, b and c; Java's split
            // drops trailing empty parts, so "a,b," gives two tips, while the empty middle part of
            // "a,,b" is kept.
            for (String s : tipStr.split(",")) {
                searchTipList.add(s.trim());
            }
            searchTipsListAdapter.setNewData(searchTipList);
        }
    }

    private void requestList(PageDataRequestForm pageDataRequestForm) {
        // Page number and size come from the helper, but the name is re-read from the search box
        // for every page, so a later page uses whatever text is there then.
        mListRequestForm.setPageNumber(pageDataRequestForm.getPageNumber());
        mListRequestForm.setPageSize(pageDataRequestForm.getPageSize());
        mListRequestForm.setName(getSearchInfo());
        coursePresenter.get1V1CourseList(mListRequestForm);
    }

    private ListRequestHelper<Course1V1ListBean.RecordsBean> getListRequestHelper() {
        if (mListRequestHelper == null) {
            // Built against the view lifecycle owner, which throws if no view exists yet, so the
            // first call must come after the view is created. The Kotlin callback returns
            // Unit.INSTANCE to fit its function type, and getSkeletonView here also shows the
            // skeleton.
            mListRequestHelper = new ListRequestHelper.Builder<Course1V1ListBean.RecordsBean>(getViewLifecycleOwner(), (helper, requestForm) -> {
                requestList(requestForm);
                return Unit.INSTANCE;
            })
                    .setAdapter(getContentAdapter())
                    .setRefreshLayout(smartRefreshLayout)
                    .setSkeletonScreen(getSkeletonView())
                    .build();
        }

        return mListRequestHelper;
    }

    /**
     * Attaches the end-of-results view as an adapter header only when none is present, and removes
     * all headers when more pages remain, so repeated calls never stack copies.
     */
    private void changeFooterView(boolean isAddFooter) {
        if (isAddFooter) {
            if (!getContentAdapter().hasHeaderLayout()) {
                getContentAdapter().addHeaderView(getFooterView());
            }
        } else {
            if (getContentAdapter().hasHeaderLayout()) {
                getContentAdapter().removeAllHeaderView();
            }
        }
    }

    /**
     * Inflated once with a fixed label and then cached in mFooterView.
     */
    private View getFooterView() {
        if (mFooterView == null) {
            View footerView = getLayoutInflater().inflate(R.layout.item_no_more_data_tips, rvSearchList, false);
            TextView tvNoMoreDataTips = footerView.findViewById(R.id.tv_no_more_data_tips);
            tvNoMoreDataTips.setText("\u4ee5\u4e0a\u4e3a\u5168\u90e8\u641c\u7d22\u7ed3\u679c");
            mFooterView = footerView;
        }

        // 重新请求数据时需要移除footerView再添加
        if (mFooterView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
        }

        return mFooterView;
    }

    /**
     * Created on first call and reused by the RecyclerView, the helper and the skeleton.
     */
    private CourseList1V1Adapter getContentAdapter() {
        if (mAdapter == null) {

            mAdapter = new CourseList1V1Adapter();

            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // getItem may return null, and then the tap does nothing; otherwise the course
                // detail opens with the item's id.
                Course1V1ListBean.RecordsBean item = mAdapter.getItem(position);
                if (item != null) {
                    StartActivityUtil.startCourse1V1DetailActivity(requireContext(), item.getId());
                }
            });
        }

        return mAdapter;
    }
}
