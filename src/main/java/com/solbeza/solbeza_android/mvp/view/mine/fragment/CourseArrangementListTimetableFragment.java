package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorlerex.view.dialog.BaseDialogFragment;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CoursePlanTimetableEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseArrangementListInnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看课表（计划课表，底部弹窗）
 */
public class CourseArrangementListTimetableFragment extends BaseDialogFragment {

    RelativeLayout rlClose;
    RecyclerView rv;
    LinearLayout llContent;

    private final List<CoursePlanTimetableEntity> rows = new ArrayList<>();
    private Unbinder unbinder;

    public void initData(List<CoursePlanTimetableEntity> list) {
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View cv = inflater.inflate(R.layout.dialog_shift_class_course_arrangement_time, container, false);
        unbinder = ButterKnife.bind(this, cv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new CourseArrangementListInnerAdapter(getContext(), rows));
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

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_close) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
