/*
 * Loads one course's timetable and shows it through the parent pop-up's initData under a fixed
 * title. initData(cosuId) stores the id and hands null rows to the parent with that title.
 * onCreateView then asks GetTimetablePresenter for page 1 of up to 100 rows, and
 * handleTimetableResult passes the returned rows to the parent. The presenter is attached in
 * onAttach and detached in onDetach.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;

/**
 * 班级课表（底部弹窗）：the class timetable pop-up, loading the lessons of the course id that initData gives
 */
public class ClassTimeTableDialogFragment extends ShiftClassCourseArrangementTimeFragment implements GetTimetablePresenter.TimetableView {

    private static final String TITLE = "班级课表";

    @Inject
    GetTimetablePresenter getTimetablePresenter;
    @Inject
    ToastUtils toastUtils;

    private String cosuId;

    /**
     * Must be called before the view is created, because onCreateView is the only place the
     * request is sent.
     */
    public void initData(String cosuId) {
        this.cosuId = cosuId;
        initData(null, TITLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((ParentBaseActivity) context).getActivityComponent().appDataComponent().inject(this);
        getTimetablePresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View cv = super.onCreateView(inflater, container, savedInstanceState);
        // With no id set, no request is sent and the table keeps whatever initData last gave it.
        if (StringUtils.isNotEmpty(cosuId)) {
            Map<String, String> params = new HashMap<>();
            params.put("cosuId", cosuId);
            params.put("pageNumber", "1");
            // Asks for a single page of 100 rows, so lessons after the hundredth are never
            // requested.
            params.put("pageSize", "100");
            getTimetablePresenter.getTimetable(params);
        }
        return cv;
    }

    @Override
    public void handleTimetableResult(BaseResult<TimetableLisEntity> result) {
        // A null data object or null row list leaves the table as it was, and no message is shown.
        if (result.getResultData() != null && result.getResultData().getRows() != null) {
            initData(result.getResultData().getRows(), TITLE);
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
    }

    @Override
    public void onDetach() {
        getTimetablePresenter.detachView();
        super.onDetach();
    }
}
