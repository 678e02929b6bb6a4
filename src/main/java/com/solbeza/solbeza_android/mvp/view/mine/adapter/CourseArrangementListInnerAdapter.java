/*
 * Fills the four-column timetable grid inside an expanded course plan row, one cell per
 * CoursePlanTimetableEntity. Each cell shows the lesson order, the date, the real begin and end
 * time, and a background plus an optional tag chosen from the entity's taken, transfer,
 * transfer-target and refund flags and its status text. handleTimeView in the list adapter builds
 * a new instance for each timetable refresh.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CoursePlanTimetableEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * cn
 * 课程安排
 * en
 */
public class CourseArrangementListInnerAdapter extends RecyclerView.Adapter<CourseArrangementListInnerAdapter.ViewHolder> {

    /**
     * Cells shown; the constructor stores the caller's list object itself in place of this empty
     * default.
     */
    private List<CoursePlanTimetableEntity> list = new ArrayList<>();
    /**
     * Has to be an Activity: onBindViewHolder casts it for the density adaptation, and with any
     * other Context the cast throws inside the try, leaving the cell unfilled.
     */
    private Context mContext;

    public CourseArrangementListInnerAdapter(Context mContext, List<CoursePlanTimetableEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time_table_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * cn
     * 创建View 显示信息
     * en
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        try {
            // Keeps the holder out of the recycle pool, so the backgrounds set only in some
            // branches below never carry over from another cell.
            holder.setIsRecyclable(false);
            AutoSize.autoConvertDensity((Activity) mContext, 360f, true);
            // The holder's adapter position equals position for a holder that has just been bound.
            CoursePlanTimetableEntity planTimeBean = list.get(holder.getAdapterPosition());
            holder.tvBeginDate.setText(planTimeBean.getTimetableDate());
            holder.tvBeginTime.setText(planTimeBean.getRealBeginTime() + "-" + planTimeBean.getRealEndTime());
            holder.tvName.setText("第" + planTimeBean.getTimetableOrder() + "讲");

            // A date longer than two characters is shown without its first two; for example a
            // 10-character date shows its last 8. Two characters or fewer keep the full text set
            // above.
            if (StringUtils.isNotEmpty(planTimeBean.getTimetableDate(), true)) {
                if (planTimeBean.getTimetableDate().length() > 2) {
                    holder.tvBeginDate.setText(planTimeBean.getTimetableDate().substring(2));
                }
            }

            // Taken entries (expend flag 1) get the unavailable background; a transfer or
            // transfer-target flag here only greys the tag.
            if (planTimeBean.getExpendFlag() == 1) {
                holder.clItem.setBackgroundResource(R.drawable.bg_shape_time_un_available_0dp);

                //调课显示背景颜色
                if (planTimeBean.getTimetableTransferFlag() == 1) {
                    holder.tvExchangeFlag.setBackgroundResource(R.drawable.bg_rectangle_corner_c9c9c9_4dp);
                }
                //调课后原始时段显示背景颜色
                if (planTimeBean.isTimetableTransferTargetFlag()) {
                    holder.tvExchangeFlag.setBackgroundResource(R.drawable.bg_rectangle_corner_c9c9c9_4dp);
                }
            } else {
                //调课显示背景颜色
                holder.clItem.setBackgroundResource(R.drawable.bg_shape_time_available_0dp);
                // For entries not yet taken, a transfer flag of 1 switches the cell to the
                // unavailable background with a grey tag, while a transfer-target flag gives the
                // tag bg_rectangle_corner_1a93cb_4dp; if both are set, that one wins because it is
                // applied last.
                if (planTimeBean.getTimetableTransferFlag() == 1) {
                    holder.clItem.setBackgroundResource(R.drawable.bg_shape_time_un_available_0dp);
                    holder.tvExchangeFlag.setBackgroundResource(R.drawable.bg_rectangle_corner_c9c9c9_4dp);
                }

                //调课后原始时段显示背景颜色
                if (planTimeBean.isTimetableTransferTargetFlag()) {
                    holder.tvExchangeFlag.setBackgroundResource(R.drawable.bg_rectangle_corner_1a93cb_4dp);
                }
            }
            // The tag shows only when there is status text; a refund flag of 1 then overrides the
            // cell background, tag text and tag background, whatever the flags above chose.
            // Without status text the tag hides and the refund flag has no effect.
            if (StringUtils.isNotEmpty(planTimeBean.getStatusContent(), true)) {
                holder.tvExchangeFlag.setText(planTimeBean.getStatusContent());
                holder.tvExchangeFlag.setVisibility(View.VISIBLE);
                //退费后排课科目显示背景颜色
                if (planTimeBean.getRefundFlag() == 1) {
                    holder.clItem.setBackgroundResource(R.drawable.bg_shape_time_un_available_0dp);
                    holder.tvExchangeFlag.setText("退费");
                    holder.tvExchangeFlag.setBackgroundResource(R.drawable.bg_rectangle_corner_c9c9c9_4dp);
                }
            } else {
                holder.tvExchangeFlag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one cell's views; ButterKnife.bind in the constructor fills every field before
     * onBindViewHolder runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_begin_date)
        TextView tvBeginDate;
        @BindView(R.id.tv_begin_time)
        TextView tvBeginTime;
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
        @BindView(R.id.tv_exchange_flag)
        TextView tvExchangeFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
