/*
 * Lists the sessions of a course and lets the user pick one that can be changed. Each bind styles
 * the row in layers: default colours, then a changeable or locked look, then red text for the
 * selected position, and finally a grey background when a status text is present. A tap reports
 * the chosen position, or -1, to the CourseSectionChooseListener. The host must set that listener
 * before any row is tapped, since the click handler calls it without a check.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.StringUtils;
import com.lorlerex.view.AlignTextView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity;

import java.util.List;

public class ChooseCourseSectionAdapter extends RecyclerView.Adapter<ChooseCourseSectionAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Adapter position of the selected row, where -1 means none. Only setSelectId redraws the list
     * after it changes.
     */
    private int selectId = -1;
    private CourseSectionChooseListener courseSectionChooseListener;

    public void setCourseSectionChooseListener(CourseSectionChooseListener courseSectionChooseListener) {
        this.courseSectionChooseListener = courseSectionChooseListener;
    }

    private List<ShiftCourseTimetableEntity> list;

    public ChooseCourseSectionAdapter(Activity activity, List<ShiftCourseTimetableEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    public int getSelectId() {
        return selectId;
    }

    /**
     * Redraws every row, since both the old and the new selection change how they look.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_course_section, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ShiftCourseTimetableEntity entity = list.get(holder.getAdapterPosition());
        holder.rlItem.setBackgroundResource(R.drawable.bg_rectangle_round_corner_feefeb_4dp);
        holder.tvName.setTextColor(activity.getResources().getColor(R.color.timetableGray));
        holder.tvBeginDate.setTextColor(activity.getResources().getColor(R.color.textOrderBlack));
        holder.tvBeginTime.setTextColor(activity.getResources().getColor(R.color.timetableGray));
        // Changeable sessions get a tinted background with a softer grey name and time. Locked
        // ones get a flat grey background and lighter date text.
        if (entity.isCanChange()) {
            holder.tvBeginDate.setTextColor(activity.getResources().getColor(R.color.textOrderBlack));
            holder.tvName.setTextColor(activity.getResources().getColor(R.color.timetableGray9CA1A2));
            holder.tvBeginTime.setTextColor(activity.getResources().getColor(R.color.timetableGray9CA1A2));
            holder.rlItem.setBackgroundResource(R.drawable.bg_rectangle_round_corner_f0f6f8_4dp);
        } else {
            holder.rlItem.setBackgroundResource(R.drawable.bg_rectangle_round_corner_f8f8f8_4dp);
            holder.tvBeginDate.setTextColor(activity.getResources().getColor(R.color.colorFontGreyLight));
            holder.tvName.setTextColor(activity.getResources().getColor(R.color.timetableGray));
            holder.tvBeginTime.setTextColor(activity.getResources().getColor(R.color.timetableGray));
        }

        // Checked after the changeable styling, so the selection's red text and background win
        // over it.
        if (holder.getAdapterPosition() == selectId) {
            holder.rlItem.setBackgroundResource(R.drawable.bg_rectangle_round_corner_feefeb_4dp);
            holder.tvName.setTextColor(activity.getResources().getColor(R.color.colorFontRed));
            holder.tvBeginDate.setTextColor(activity.getResources().getColor(R.color.colorFontRed));
            holder.tvBeginTime.setTextColor(activity.getResources().getColor(R.color.colorFontRed));
        }

        holder.tvName.setText("第" + entity.getTimetableDesc() + "讲");
        holder.tvBeginDate.setText(entity.getTimetableDate());
        holder.tvBeginTime.setText(entity.getRealBeginTime()+"-"+entity.getRealEndTime());

        holder.rlItem.setOnClickListener(view -> {
            // Tapping the selected row or a locked one reports -1 but leaves the field as it was,
            // so the host has to call setSelectId to change what is drawn.
            if (holder.getAdapterPosition() == selectId || !entity.isCanChange()) {
                courseSectionChooseListener.onChooseCourseSection(-1);
            } else {
                // Stored without a redraw. The highlight updates only when the host calls
                // setSelectId or otherwise notifies.
                selectId = holder.getAdapterPosition();
                courseSectionChooseListener.onChooseCourseSection(selectId);
            }
        });

        // Runs last, so a status text replaces the background even of a selected row, while its
        // red text colours stay.
        if (StringUtils.isNotEmpty(entity.getStatusContent(),true)){
            holder.tvExchangeFlag.setText(entity.getStatusContent());
            holder.tvExchangeFlag.setVisibility(View.VISIBLE);
            holder.tvExchangeFlag.setBackgroundResource(R.drawable.bg_rectangle_corner_c9c9c9_4dp);
            holder.rlItem.setBackgroundResource(R.drawable.bg_rectangle_round_corner_f8f8f8_4dp);
        }else {
            holder.tvExchangeFlag.setVisibility(View.GONE);
        }




    }

    public interface CourseSectionChooseListener {
        /**
         * Receives the chosen adapter position, or -1 when the tap did not pick a valid session.
         */
        void onChooseCourseSection(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_begin_date)
        AlignTextView tvBeginDate;
        @BindView(R.id.tv_begin_time)
        AlignTextView tvBeginTime;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.tv_exchange_flag)
        TextView tvExchangeFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
