/*
 * Shows a loading dialog, asks courseDetailPresenter for one course and, on success, places a
 * CourseDetailFragment built from the result into fl_content. The presenter answers through the
 * three CourseDetailView callbacks, and each of them first hides the loading dialog. Dependencies
 * are injected and the view is attached in initComponent; the presenter is detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import android.view.View;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseDetailFragment;

import javax.inject.Inject;

/**
 * 课程详情（旧版）：按 "id" 取课程详情，由 CourseDetailFragment 展示
 */
public class CourseDetailActivity extends ParentBaseActivity implements CourseDetailPresenter.CourseDetailView {

    @Inject
    GetShareUrlPresenter getShareUrlPresenter;
    @Inject
    SchoolDetailPresenter schoolDetailPresenter;
    @Inject
    UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter;
    @Inject
    SPUtils spUtils;
    @Inject
    AddBuyCourseListPresent addBuyCourseListPresent;
    @Inject
    CourseDetailPresenter courseDetailPresenter;
    @Inject
    GetSelectCoursePresenter getSelectCoursePresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    GetPaymentCartCountPresenter getPaymentCartCountPresenter;
    @Inject
    CourseCollectPresenter courseCollectPresenter;
    @Inject
    GetMoneyOffActivityBarStylePresenter getMoneyOffActivityBarStylePresenter;
    @Inject
    RelatedCourseListPresenter relatedCourseListPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // courseDetailPresenter stays null until this injection runs, so initData depends on
        // initComponent having run first. Attaching here routes the presenter's replies to this
        // activity's callbacks.
        getActivityComponent().appDataComponent().inject(this);
        courseDetailPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_name)).setText("课程详情");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the activity was started without an "id" extra, and
        // that null is passed on unchanged.
        showLoadingDialog();
        courseDetailPresenter.getCourseDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void handleCourseDetailResult(BaseResult<CourseDetailEntity> result) {
        hideLoadingDialog();
        // A false result flag and missing data both count as failure. The server message is
        // toasted only when it is non-empty; otherwise the user only sees the loading dialog
        // close.
        if (!result.getResult() || result.getResultData() == null) {
            if (StringUtils.isNotEmpty(result.getMsg(), true)) {
                toastUtils.showShort(result.getMsg());
            }
            return;
        }
        // replace removes any fragment already in fl_content, so a repeated success leaves one
        // fragment, not two. commitAllowingStateLoss lets a reply that arrives after
        // onSaveInstanceState commit without throwing, but the change may then not be restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, CourseDetailFragment.newInstance(result.getResultData()))
                .commitAllowingStateLoss();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();
        // Follows the same rule as the failed-result branch: an empty error message produces no
        // toast.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // Only the loading dialog is closed here; no message is shown.
        hideLoadingDialog();
    }

    @Override
    protected void onFinish() {
        // Pairs with attachView in initComponent.
        courseDetailPresenter.detachView();
    }
}
