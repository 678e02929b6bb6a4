package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;

import java.util.List;

/**
 * One cell per lesson of a stage: lesson number, date and begin-end time.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {
    private Context mContext;
    private List<TimetableLisEntity.RowsBean> list;

    public TimeTableAdapter(Context context, List<TimetableLisEntity.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.time_table_item_timing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimetableLisEntity.RowsBean bean = list.get(holder.getAdapterPosition());
        holder.tvName.setText("第" + (holder.getAdapterPosition() + 1) + "讲");
        holder.tvBeginDate.setText(bean.getTimetableDate());
        holder.tvBeginTime.setText(bean.getRealBeginTime() + "-" + bean.getRealEndTime());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvBeginDate;
        TextView tvBeginTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvBeginDate = itemView.findViewById(R.id.tv_begin_date);
            tvBeginTime = itemView.findViewById(R.id.tv_begin_time);
        }
    }
}
