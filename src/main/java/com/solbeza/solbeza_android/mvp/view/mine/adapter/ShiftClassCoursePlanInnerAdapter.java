/*
 * Shows a class's lessons as rows of time_table_item_timing, each with its number, date, time
 * range and a background that depends on how the lesson start compares with the current minute.
 * The row position drives both the list lookup and the lesson number, and any exception during
 * binding is only printed.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 内部的课程安排适配器
 */
@SuppressWarnings("")
public class ShiftClassCoursePlanInnerAdapter extends RecyclerView.Adapter<ShiftClassCoursePlanInnerAdapter.ViewHolder> {
    private List<TimetableLisEntity.RowsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * The list is kept by reference, not copied.
     */
    public ShiftClassCoursePlanInnerAdapter(Context mContext, List<TimetableLisEntity.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.time_table_item_timing,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // getAdapterPosition is used instead of position; when it returns NO_POSITION the get
            // throws and the catch leaves the row unchanged.
            TimetableLisEntity.RowsBean dataEntity = list.get(holder.getAdapterPosition());
            //判断该节课是否已经完结
            String date = dataEntity.getTimetableDate().replace("/", "-");
            String time = date + " " + dataEntity.getRealBeginTime();
            // Formatting and parsing again drops the seconds, so both values are compared at
            // minute precision.
            String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
            Date nowTime = DateFormatUtils.stringToDateYMDHM(nowDate);
            Date stringToDateYMDHM = DateFormatUtils.stringToDateYMDHM(time);
            double dateGapCount = DateFormatUtils.getDateGapCount(nowTime, stringToDateYMDHM);
            // A gap of zero or below selects the unavailable background; any positive gap selects
            // the available one.
            if(dateGapCount<=0){
                holder.llItem.setBackgroundResource(R.drawable.bg_shape_timing_un_available_0dp);
            }else{
                holder.llItem.setBackgroundResource(R.drawable.bg_shape_timing_available_0dp);
            }
            // Loaded from assets on every bind; a missing font file throws and the catch skips the
            // remaining text.
            Typeface typeFaceDinCMediumC = Typeface.createFromAsset(mContext.getAssets(),"fonts/DINCondensedC.otf");
            holder.tvBeginDate.setTypeface(typeFaceDinCMediumC);
            holder.tvBeginTime.setTypeface(typeFaceDinCMediumC);
            holder.tvBeginDate.setText(dataEntity.getTimetableDate());
            holder.tvBeginTime.setText(dataEntity.getRealBeginTime()+"-"+dataEntity.getRealEndTime());
            // Lesson numbers come from position, so row 0 shows '第1讲'.
            holder.tvName.setText("第"+(holder.getAdapterPosition()+1)+"讲");
            // Replaces the date set above with everything after the first two characters, so
            // 'yyyy/MM/dd' shows as 'yy/MM/dd'.
            if(StringUtils.isNotEmpty(list.get(holder.getAdapterPosition()).getTimetableDate(),true)){
                if(list.get(holder.getAdapterPosition()).getTimetableDate().length()>2){
                    holder.tvBeginDate.setText(list.get(holder.getAdapterPosition()).getTimetableDate().substring(2));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_begin_date)
        TextView tvBeginDate;
        @BindView(R.id.tv_begin_time)
        TextView tvBeginTime;
        @BindView(R.id.ll_item)
        ConstraintLayout llItem;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
