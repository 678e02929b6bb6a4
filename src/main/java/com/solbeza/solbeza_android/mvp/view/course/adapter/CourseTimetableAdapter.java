/*
 * Shows a course's lesson schedule as a RecyclerView list with one row per timetable unit. Each
 * row gives the lesson number, the date and the time span. Bought units are drawn fully opaque,
 * and unbought ones at 60% opacity with different background and text colors. The list passed in
 * is kept by reference, so after changing it the caller must notify the adapter.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableUnitListBean;

import java.util.ArrayList;
import java.util.List;

public class CourseTimetableAdapter extends RecyclerView.Adapter<CourseTimetableAdapter.ViewHolder> {
    private  Activity activity ;
    /**
     * The constructor always overwrites this initial empty list.
     */
    private List<TimetableUnitListBean> timetableUnitList =new ArrayList<>();
    public CourseTimetableAdapter(Activity activity,List<TimetableUnitListBean> timetableUnitList){
        this.activity = activity;
        this.timetableUnitList = timetableUnitList ;
    }
    @Override
    public int getItemCount() {
        return timetableUnitList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_course_section,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Looks up the unit by the holder's adapter position. The same position drives the lesson
        // number below, so the text and colors come from one unit.
        TimetableUnitListBean timetableListBean = timetableUnitList.get(viewHolder.getAdapterPosition());
        // Each branch sets the alpha and text color of all three texts and the row background.
        // Without this, a recycled holder would keep the previous row's styling.
        if (timetableListBean.isBoughtFlag()){
//已购买
            viewHolder.tvBeginDate.setAlpha(1f);
            viewHolder.tvName.setAlpha(1f);
            viewHolder.tvBeginTime.setAlpha(1f);
            viewHolder.tvBeginDate.setTextColor(activity.getResources().getColor(R.color.textOrderBlack));

            viewHolder.rlItem.setBackgroundResource(R.drawable.bg_rectangle_round_corner_f0f6f8_4dp);
            viewHolder.tvName.setTextColor(activity.getResources().getColor(R.color.timetableGray9CA1A2));
            viewHolder.tvBeginTime.setTextColor(activity.getResources().getColor(R.color.timetableGray9CA1A2));
        }else {
//未购买
            viewHolder.tvBeginDate.setAlpha(0.6f);
            viewHolder.tvName.setAlpha(0.6f);
            viewHolder.tvBeginTime.setAlpha(0.6f);
            viewHolder.tvBeginDate.setTextColor(activity.getResources().getColor(R.color.colorFontGreyLight));
            viewHolder.rlItem.setBackgroundResource(R.drawable.bg_rectangle_round_corner_f8f8f8_4dp);
            viewHolder.tvName.setTextColor(activity.getResources().getColor(R.color.timetableGray));
            viewHolder.tvBeginTime.setTextColor(activity.getResources().getColor(R.color.timetableGray));
        }
        // The lesson label uses the 1-based position: position 0 gives 第1讲, and position 4 gives
        // 第5讲.
        viewHolder.tvName.setText("第"+(viewHolder.getAdapterPosition()+1)+"讲");
        viewHolder.tvBeginDate.setText(timetableListBean.getTimetableDate());
        // Joins the begin and end times with a hyphen, so begin 09:00 and end 10:30 give
        // 09:00-10:30. A null part appears as the text null.
        String timeList = timetableListBean.getBeginTime() + "-" + timetableListBean.getEndTime();
        viewHolder.tvBeginTime.setText(timeList);


    }

    /**
     * ButterKnife.bind fills these fields from the annotated ids. They must stay non-private so
     * the binding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName ;
        @BindView(R.id.tv_begin_date)
        TextView tvBeginDate ;
        @BindView(R.id.tv_begin_time)
        TextView tvBeginTime ;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem ;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
