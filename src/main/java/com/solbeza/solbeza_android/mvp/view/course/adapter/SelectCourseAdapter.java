/*
 * Shows CourseSignUpEntity items as course rows, each with a stage label and a line giving the
 * date range and a section count. Each row's colors depend on whether it is selected and whether
 * it is bought. The adapter keeps one selected position in selectId. setSelectId sets it from
 * outside, and a row click sets it directly before passing the position and item to the
 * CourseSelectListener. Only rows whose bought flag is true respond to clicks.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.NumberFormatUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSignUpEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程
 */
public class SelectCourseAdapter extends RecyclerView.Adapter<SelectCourseAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list reference, so rows
     * reflect that list's current contents.
     */
    private List<CourseSignUpEntity> courseListEntities = new ArrayList<>();
    private Activity activity;

    public interface CourseSelectListener {
        void onCourseSelect(int position, CourseSignUpEntity courseSignUpEntity);
    }

    private CourseSelectListener courseSelectListener;

    public SelectCourseAdapter(List<CourseSignUpEntity> courseListEntities, Activity activity, CourseSelectListener courseSelectListener) {
        this.courseListEntities = courseListEntities;
        this.activity = activity;
        this.courseSelectListener = courseSelectListener;
    }

    /**
     * -1 marks no selection, because adapter positions start at 0.
     */
    private int selectId = -1;

    /**
     * A full redraw is needed so the old selected row loses its highlight and the new one gains
     * it.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_select_course, parent, false);
        return new SelectCourseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCourseAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CourseSignUpEntity item = courseListEntities.get(holder.getAdapterPosition());

        // The stage label is hidden only for a lone course at stage 1 or lower. Example: one
        // course at stage 1 hides it. Two courses at stage 1 show "1期" on each.
        if (item.getStage() > 1 || courseListEntities.size() > 1) {
            holder.tvStageNum.setVisibility(View.VISIBLE);
            holder.tvStageNum.setText(NumberFormatUtil.formatInteger(item.getStage()) + "期");
        } else {
            holder.tvStageNum.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getFirstClassBeginDateTime()).append("-");
        stringBuilder.append(item.getLastClassBeginDateTime() + "·");
        // When no sections are used up (left equals total), the total is shown with the true flag,
        // otherwise the remaining count with false. Example: 10 of 10 left gives
        // getSectionsText(10, true), and 6 of 10 left gives getSectionsText(6, false).
        if (item.getLeftSections() == item.getTotalSections()) {
            stringBuilder.append(GradeAndClassValue.getSectionsText(item.getTotalSections(), true));
        } else {
            stringBuilder.append(GradeAndClassValue.getSectionsText(item.getLeftSections(), false));
        }
        holder.tvCourseDate.setText(stringBuilder.toString());

        // The selected check comes first, so a selected row gets the red style even if it also
        // matches the bought or not-bought styles below.
        if (holder.getAdapterPosition() == selectId) {
            holder.llContent.setBackgroundResource(R.drawable.bg_rectangle_corner_feefeb_13dp);
            holder.tvCourseDate.setTextColor(activity.getResources().getColor(R.color.colorFontRed));

            holder.tvStageNum.setTextColor(activity.getResources().getColor(R.color.white));
            holder.tvStageNum.setBackgroundResource(R.drawable.bg_rectangle_corner_ff5757_1dp);
        } else if (item.isBoughtFlag()) {
            holder.llContent.setBackgroundResource(R.drawable.bg_rectangle_corner_fff6f4f4_13dp);
            holder.tvCourseDate.setTextColor(activity.getResources().getColor(R.color.colorFontGreyLight));

            holder.tvStageNum.setTextColor(activity.getResources().getColor(R.color.colorFontGreyLight));
            holder.tvStageNum.setBackgroundResource(R.drawable.bg_rectangle_corner_ffffff_1dp);
        } else {
            holder.llContent.setBackgroundResource(R.drawable.bg_rectangle_corner_4df6f4f4_13dp);
            holder.tvCourseDate.setTextColor(activity.getResources().getColor(R.color.colorFontGreyLightAlpha70));

            holder.tvStageNum.setTextColor(activity.getResources().getColor(R.color.colorFontGreyLightAlpha70));
            holder.tvStageNum.setBackgroundResource(R.drawable.bg_rectangle_corner_4dffffff_1dp);
        }

        holder.llContent.setOnClickListener(v -> {
            // Rows that are not bought ignore clicks, so a click can only select a bought course.
            if (!item.isBoughtFlag()) return;
            selectId = holder.getAdapterPosition();
            // selectId is stored before the callback, so the listener sees the new position. The
            // rows are restyled only at their next bind or notify.
            courseSelectListener.onCourseSelect(selectId, item);
        });
    }

    @Override
    public int getItemCount() {
        return courseListEntities.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stage_num)
        TextView tvStageNum;
        @BindView(R.id.tv_course_date)
        TextView tvCourseDate;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
