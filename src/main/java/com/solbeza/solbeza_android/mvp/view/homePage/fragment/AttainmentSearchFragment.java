/*
 * Shows a course search screen: a grid of category keywords sits above a paged course list. Both
 * the keyword grid and the list are driven by AttainmentSearchPresenter. Three bus event types
 * start a fresh list request. The list helper then calls requestList, and the presenter answers
 * through onSearchResult or one of the two error callbacks. The shared field mCurrentKeyword
 * decides whether a request filters by category id or by the host activity's search box text. The
 * adapter, skeleton and list helper are each created lazily once and shared. Injection and
 * attachView in onCreate must run before any presenter callback can arrive.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.widget.DividerSpaceDecoration;
import com.solbeza.solbeza_android.mvp.model.entity.ClassKindEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSearchAttainmentRequestForm;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.presenter.AttainmentSearchPresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.SearchTipsListAdapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.student.model.bean.PageDataRequestForm;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.page.home.ui.main.HomeCourseClickListener;
import com.solbeza.student.ui.adapter.CourseListAdapter;
import com.solbeza.student.util.helper.list.ListRequestHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Implements the presenter's view interface, so the presenter pushes category lists, search pages
 * and failures back into this fragment.
 */
public class AttainmentSearchFragment extends BaseFragment implements AttainmentSearchPresenter.IAttainmentSearchView {

    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;

    @Inject
    AttainmentSearchPresenter attainmentSearchPresenter;

    @BindView(R.id.ll_search_tips)
    LinearLayout llSearchTips;

    @BindView(R.id.tv_search_tips)
    TextView tvSearchTips;

    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ll_null)
    LinearLayout llNull;

    @Inject
    SPUtils spUtils;

    @BindView(R.id.rv_search_result_tips)
    RecyclerView rvSearchResultTips;

    @BindView(R.id.ll_no_more_info)
    LinearLayout llNoMoreInfo;

    private SearchTipsListAdapter searchTipsListAdapter;

    private SkeletonScreen skeletonScreen;
    private ListRequestHelper<ICourseListResult> mListRequestHelper;
    private CourseListAdapter mAdapter;
    private View mFooterView;
    /**
     * Kept in the same order as the labels given to searchTipsListAdapter, so a tapped grid
     * position indexes straight into this list.
     */
    private final List<ClassKindEntity> mSearchKeywords = new ArrayList<>();
    /**
     * Null means the search box text is sent; when set, its type id is sent instead of any text.
     */
    private ClassKindEntity mCurrentKeyword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NewHomeSearchActivity)requireActivity()).getActivityComponent().appDataComponent().inject(this);
        attainmentSearchPresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_list, container, false);
    }

    @Override
    protected void eventListener(EventObject event) {
        // Each of these three event types leads to the same reload.
        switch (event.getType()) {
            case 27:
            case 52:
            case 53:
                String searchInfo = getSearchInfo();
                // A keyword chosen earlier is dropped once the box text differs from its name.
                // Example: keyword "Art" is selected but the box now reads "Art class", so
                // mCurrentKeyword becomes null and requestList sends "Art class" as the class
                // name.
                if (mCurrentKeyword != null) {
                    if (!TextUtils.equals(searchInfo, mCurrentKeyword.getTypeName())) {
                        mCurrentKeyword = null;
                    }
                }
                // The helper calls back into requestList through the lambda built in
                // getListRequestHelper.
                getListRequestHelper().request(true);
                break;
        }
    }

    @Override
    protected void initView(View rootView) {
        tvSearchTitle.setText("金石素养课");
        // Reads a fixed index, so the navigation title array must hold at least four entries or
        // this throws ArrayIndexOutOfBoundsException.
        tvSearchTips
                .setText("查看其他" + MainPageNavigation.getInstance().getNavTitles()[3]);
        //搜索属性的课程种类
        rvSearchResultTips.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        searchTipsListAdapter = new SearchTipsListAdapter(R.layout.item_search_result_tips, getActivity());
        rvSearchResultTips.setAdapter(searchTipsListAdapter);
        //搜索结果列表
        rvSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearchList.setAdapter(getContentAdapter());
        rvSearchList.addItemDecoration(new DividerSpaceDecoration(R.dimen.my_dp_10, R.dimen.my_dp_10));
        // Pull-to-refresh is off, so reloads come only from the bus events handled in
        // eventListener.
        smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        searchTipsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped keyword stays selected. When the activity refreshes, requestList
            // therefore filters by this keyword's type id rather than by text.
            mCurrentKeyword = CollectionUtil.getOrNull(mSearchKeywords, position);
            if (mCurrentKeyword != null) {
                ((NewHomeSearchActivity) requireActivity())
                        .dataRefresh(mCurrentKeyword.getTypeName());
            }
        });

        llSearchTips.setOnClickListener(v -> {
            // The event is posted before the activity is finished.
            RxBus.getInstance().post(new EventObject(69, ""));
            activityFinish();
        });
    }

    @Override
    protected void lazyLoad() {
        // Only the keyword grid is loaded here; the course list waits for one of the events in
        // eventListener.
        attainmentSearchPresenter.getAllParentClassType();
    }

    @Override
    protected void release() {
        attainmentSearchPresenter.detachView();
    }

    @Override
    public void showErrorInfo(ErrorModel t) {
        // The helper is told about the failure first; then the list is swapped for the empty view.
        // The null checks cover calls that arrive after the view bindings are cleared.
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
        getListRequestHelper().onFail();
        if (llNull != null) {
            llNull.setVisibility(View.VISIBLE);
        }

        if (smartRefreshLayout != null) {
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the trimmed text of the host activity's search box, or "" when the fragment is
     * detached or the text is blank.
     */
    private String getSearchInfo(){
        if (getActivity() == null) return "";
        // Looked up in the activity's layout, not in this fragment's view.
        EditText edtSearch = getActivity().findViewById(R.id.edt_search);
        if (StringUtils.isNotEmpty(edtSearch.getText().toString().trim(), true)) {
            return edtSearch.getText().toString().trim();
        }
        return "";
    }

    private void activityFinish(){
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * Built once over rvSearchList with five shimmering placeholder rows, and handed to the list
     * helper. It must use the same adapter as the real list.
     */
    private SkeletonScreen getSkeletonView(){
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

    private void requestList(PageDataRequestForm form){
        // Education type and grade come from GlobalValue. Page number and size are copied from the
        // helper's form, so paging stays under the helper's control.
        CourseSearchAttainmentRequestForm attainmentRequestForm = new CourseSearchAttainmentRequestForm(GlobalValue.EDUCATIONTYPE);
        attainmentRequestForm.setClassGradeIndex(GlobalValue.GRADE);
        attainmentRequestForm.setPageNumber(form.getPageNumber());
        attainmentRequestForm.setPageSize(form.getPageSize());
        // Exactly one of class name and parent type id is set on each request, never both.
        if (mCurrentKeyword == null) {
            attainmentRequestForm.setShowClassName(getSearchInfo());
        } else {
            attainmentRequestForm.setParentTypeId(mCurrentKeyword.getTypeId());
        }
        attainmentSearchPresenter.getCourseList(attainmentRequestForm);
    }

    private ListRequestHelper<ICourseListResult> getListRequestHelper() {
        if (mListRequestHelper == null) {
            // Uses getViewLifecycleOwner, so the first call must come after the fragment's view
            // exists. The cached helper stays tied to that first owner. The callback returns
            // Unit.INSTANCE because it is a Kotlin function type.
            mListRequestHelper = new ListRequestHelper.Builder<ICourseListResult>(getViewLifecycleOwner(), (helper, form) -> {
                requestList(form);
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
     * Uses the adapter's header slot for the "all results shown" hint. The hasHeaderLayout checks
     * make repeated calls add at most one header and skip removal when none exists.
     */
    private void changeFooterView(boolean setFooter) {
        if (setFooter) {
            if (!getContentAdapter().hasHeaderLayout()) {
                getContentAdapter().addHeaderView(getFooterView());
            }
        } else {
            if (getContentAdapter().hasHeaderLayout()) {
                getContentAdapter().removeAllHeaderView();
            }
        }
    }

    private View getFooterView() {
        if (mFooterView == null) {
            mFooterView = getLayoutInflater().inflate(R.layout.item_no_more_data_tips, rvSearchList, false);
            TextView tvNoMoreDataTips = mFooterView.findViewById(R.id.tv_no_more_data_tips);
            tvNoMoreDataTips.setText("以上为全部搜索结果");
        }
        // A View can have only one parent, so the cached view is detached from any earlier parent
        // before it is reused as a header.
        if (mFooterView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
        }
        return mFooterView;
    }

    /**
     * One adapter instance is shared by the list, the skeleton and the helper; replacing it in one
     * place would split them.
     */
    private CourseListAdapter getContentAdapter() {
        if (mAdapter == null) {
            mAdapter = new CourseListAdapter(new HomeCourseClickListener(this));
        }
        return mAdapter;
    }

    @Override
    public void onAllParentClassTypeResult(List<ClassKindEntity> kinds) {
        // The entity list is replaced and labels are rebuilt in the same order, keeping grid
        // positions aligned with mSearchKeywords.
        mSearchKeywords.clear();
        mSearchKeywords.addAll(kinds);
        ArrayList<String> keywords = new ArrayList<>(kinds.size());
        for (ClassKindEntity kind : kinds) {
            keywords.add(kind.getTypeName());
        }
        searchTipsListAdapter.setList(keywords);
    }

    @Override
    public void onSearchResult(CourseEntity courseEntity) {
        // A null binding means the view was already unbound, so the result is ignored.
        if (llSearchTips == null) {
            return;
        }
        llSearchTips.setVisibility(View.VISIBLE);
        List<ICourseListResult> data = CollectionUtil.nonNull(courseEntity.getRows());
        // The flag is true for a short page: a page size of 10 with 7 rows gives true, while 10
        // rows gives false. The helper handles the page before the empty check below reads the
        // adapter's data.
        getListRequestHelper().onSuccess(data,
                courseEntity.getPageSize() > data.size());
        // An empty result with no rows loaded hides the list and shows both the empty view and the
        // no-more hint.
        if (data.isEmpty() && getContentAdapter().getData().isEmpty()) {
            // Reached only when this page and the adapter are both empty. A later empty page with
            // rows already loaded takes the else branch and keeps the list visible.
            smartRefreshLayout.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
            llNoMoreInfo.setVisibility(View.VISIBLE);
            changeFooterView(true);
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            llNull.setVisibility(View.GONE);
            changeFooterView(false);
        }
    }
}
