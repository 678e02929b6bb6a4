/*
 * Shows one row per course stage, each with a stage heading and a nested four-column grid of that
 * stage's timetable units, drawn by CourseTimetableAdapter. The list given to the constructor is
 * held by reference as the adapter's data, so a caller that changes it has to notify the adapter.
 * Each bind builds a fresh inner adapter and GridLayoutManager for the row's RecyclerView.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.NumberFormatUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCourseListEntity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseTimetableAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseStagesTimeTableAdapter extends RecyclerView.Adapter<CourseStagesTimeTableAdapter.ViewHolder> {
    private Activity activity;
    private List<SelectCourseListEntity> courseListEntities = new ArrayList<>();

    public CourseStagesTimeTableAdapter(Activity activity,List<SelectCourseListEntity> courseListEntities){
        this.activity = activity;
        this.courseListEntities = courseListEntities;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_time_tab_outerlayer,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (courseListEntities != null){
            // With a single stage the heading is hidden and only the grid shows; with two or more
            // stages every row shows its heading. Both branches set visibility because holders are
            // recycled between rows.
            if (courseListEntities.size() == 1){
                // 不显示
                holder.tvStageNumber.setVisibility(View.GONE);
            }else {
                holder.tvStageNumber.setVisibility(View.VISIBLE);
            }
            // When the stage entity or its unit list is null, nothing below runs, so the grid and
            // the heading text stay as the holder last had them.
            if (courseListEntities.get(holder.getAdapterPosition()) != null && courseListEntities.get(holder.getAdapterPosition()).getTimetableUnitList() != null){
                CourseTimetableAdapter courseTimetableAdapter = new CourseTimetableAdapter(activity,courseListEntities.get(holder.getAdapterPosition()).getTimetableUnitList());
                // Four columns per grid row; a new layout manager and a new inner adapter are
                // created on every bind rather than reused.
                holder.revTimeTab.setLayoutManager(new GridLayoutManager(activity,4));
                holder.revTimeTab.setAdapter(courseTimetableAdapter);
                // The heading is the formatted stage number followed by the fixed heading text.
                holder.tvStageNumber.setText(NumberFormatUtil.formatInteger(courseListEntities.get(holder.getAdapterPosition()).getStage())+"期课程安排");
            }
        }
    }

    @Override
    public int getItemCount() {
        return courseListEntities.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_stage_number)
        TextView tvStageNumber;
        @BindView(R.id.rev_time_tab)
        RecyclerView revTimeTab;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
