/*
 * Shows every one-to-one course in a paged RecyclerView list, and a tap on an item's child view
 * opens the school detail for that item's camId. Two injected presenters feed it. The
 * system-initialize presenter decides whether the adapter shows teacher info. The list presenter
 * loads the pages that a lazily built ListRequestHelper asks for, and the answers come back
 * through handleCourseResult or the two failure callbacks. Both presenters are attached in
 * initView, first asked in lazyLoad and detached in onDestroyView, which also drops the helper so
 * the next view builds a new one.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.app.widget.AdapterEmptyViewHelper;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1V1RequestForm;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemFeatureStateBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.presenter.CourseSchedule1v1Presenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseSchedule1v1Adapter;
import com.solbeza.student.util.helper.list.ListRequestHelper;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * 1对1课表（列表模式）：分页列出全部 1v1 课程
 */
public final class CourseSchedule1v1Fragment extends BaseFragment implements
        CourseSchedule1v1Presenter.ICourseScheduleListView, SystemInitializePresenter.ISystemInitializeView {

    @Inject
    SystemInitializePresenter dictPresenter;
    @Inject
    CourseSchedule1v1Presenter courseSchedule1v1Presenter;

    private RecyclerView mRvContent;
    private CourseSchedule1v1Adapter mAdapter;
    private ListRequestHelper<CourseSchedule1v1Bean.ResultBean> mListRequestHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) requireActivity()).getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fra_course_schedule_1v1, parent, false);
    }

    @Override
    protected void initView(View contentView) {
        mRvContent = contentView.findViewById(R.id.rv_content);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CourseSchedule1v1Adapter(false);
        // The footer is inflated against mRvContent for its layout params but not attached to it
        // (false), because the adapter owns the footer.
        mAdapter.addFooterView(getLayoutInflater().inflate(R.layout.view_course_schedule_1v1_footer, mRvContent, false));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // getItem can give null for a position with no data item, and an item with an empty
            // camId opens nothing.
            CourseSchedule1v1Bean.ResultBean resultBean = mAdapter.getItem(position);
            if (resultBean != null && StringUtils.isNotEmpty(resultBean.getCamId())) {
                StartActivityUtil.startSchoolDetailActivity(requireActivity(), resultBean.getCamId());
            }
        });
        mRvContent.setAdapter(mAdapter);
        // Attaching both views here, before lazyLoad sends the first requests, means the answers
        // always find a view to deliver to.
        dictPresenter.attachView(this);
        courseSchedule1v1Presenter.attachView(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void eventListener(EventObject event) {
    }

    @Override
    protected void lazyLoad() {
        dictPresenter.request();
        // The empty view's refresh button makes this same request(true) call, so the first load
        // and a retry go through one path.
        getListRequestHelper().request(true);
    }

    @Override
    protected void release() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dictPresenter.detachView();
        courseSchedule1v1Presenter.detachView();
        // The helper was built with this view's lifecycle owner, adapter and RecyclerView.
        // Clearing it makes getListRequestHelper build a new one for the next view instead of
        // reusing stale references.
        mListRequestHelper = null;
    }

    private ListRequestHelper<CourseSchedule1v1Bean.ResultBean> getListRequestHelper() {
        if (mListRequestHelper == null) {
            // The refresh click calls getListRequestHelper() again rather than capturing a helper,
            // so it always reaches whichever helper is current.
            AdapterEmptyViewHelper emptyViewHelper = new AdapterEmptyViewHelper.Builder(mAdapter)
                    .setEmptyLayoutResource(R.layout.view_course_schedule_empty_tip)
                    .addClickView(R.id.btn_refresh)
                    .setOnClickListener(view -> getListRequestHelper().request(true))
                    .setRecyclerView(mRvContent)
                    .build();
            // For each page the helper asks for, its page number and size are copied into a
            // CourseSchedule1V1RequestForm for the presenter. Unit.INSTANCE is returned because
            // the callback is a Kotlin function type that returns Unit.
            mListRequestHelper = new ListRequestHelper.Builder<CourseSchedule1v1Bean.ResultBean>(getViewLifecycleOwner(), (adapter, requestForm) -> {
                CourseSchedule1V1RequestForm request = new CourseSchedule1V1RequestForm();
                request.setPageNumber(requestForm.getPageNumber());
                request.setPageSize(requestForm.getPageSize());
                courseSchedule1v1Presenter.requestList(request);
                return Unit.INSTANCE;
            })
                    .setAdapter(mAdapter)
                    .setAdapterEmptyViewHelper(emptyViewHelper)
                    .build();
        }
        return mListRequestHelper;
    }

    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> resultData) {
        // Starts as false, so a result that is not ok hides the teacher info.
        boolean showTeacherInfo = false;
        if (resultData.isOk()) {
            SystemFeatureStateBean displayOneTeacher = resultData.getResultData().getDisplayOneTeacher();
            // Teacher info shows only when delFlag is exactly Boolean.FALSE. A missing
            // displayOneTeacher or a null delFlag gives false, and so does TRUE.
            showTeacherInfo = displayOneTeacher != null && Boolean.FALSE.equals(displayOneTeacher.getDelFlag());
        }
        mAdapter.setShowTeacherInfo(showTeacherInfo);
    }

    @Override
    public void handleCourseResult(BaseResult<CourseSchedule1v1Bean> result) {
        CourseSchedule1v1Bean data = result.getResultData();
        if (data == null) {
            // A result with no data is still passed on as a success, with a null list and true in
            // the same place as isNoMore(), so the helper treats it as the last page.
            getListRequestHelper().onSuccess(null, true);
        } else {
            getListRequestHelper().onSuccess(data.getRecords(), data.isNoMore());
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // A server error and a busy server both end the pending page the same way, through onFail.
        getListRequestHelper().onFail();
    }

    @Override
    public void onServerBusy() {
        getListRequestHelper().onFail();
    }
}
