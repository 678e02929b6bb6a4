package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftClassCoursePlanInnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 班级课表（底部弹窗）：按 initData 给的课程 id 加载排课时间
 */
public class ClassTimeTableDialogFragment extends BaseDialogFragment implements GetTimetablePresenter.TimetableView {

    @Inject
    GetTimetablePresenter getTimetablePresenter;
    @Inject
    ToastUtils toastUtils;

    private String cosuId;
    private final List<TimetableLisEntity.RowsBean> rows = new ArrayList<>();
    private ShiftClassCoursePlanInnerAdapter adapter;

    public void initData(String cosuId) {
        this.cosuId = cosuId;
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
        View cv = inflater.inflate(R.layout.dialog_shift_class_course_arrangement_time, container, false);
        ((TextView) cv.findViewById(R.id.tv_title)).setText("班级课表");
        cv.findViewById(R.id.rl_close).setOnClickListener(v -> dismiss());
        RecyclerView rv = cv.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShiftClassCoursePlanInnerAdapter(getContext(), rows);
        rv.setAdapter(adapter);
        if (rows.isEmpty() && StringUtils.isNotEmpty(cosuId)) {
            Map<String, String> params = new HashMap<>();
            params.put("cosuId", cosuId);
            params.put("pageNumber", "1");
            params.put("pageSize", "100");
            getTimetablePresenter.getTimetable(params);
        }
        return cv;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_bottom_top_in_out);
        }
    }

    @Override
    public void handleTimetableResult(BaseResult<TimetableLisEntity> result) {
        if (result.getResultData() != null && result.getResultData().getRows() != null) {
            rows.clear();
            rows.addAll(result.getResultData().getRows());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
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
