/*
 * Shows a list of timetable rows as numbered lectures, each with a start date and a start-to-end
 * time range. RecyclerView inflates one row layout per holder, the holder's views are bound by
 * ButterKnife, and onBindViewHolder fills them from the list entry at the holder's adapter
 * position. The list is kept by reference, so changes the owner makes to it are seen by
 * getItemCount and binding. The context must be an Activity, because every bind casts it for
 * density adjustment.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass;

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
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * A simple {@link RecyclerView.Adapter} subclass
 */
public class ShiftClassCoursePlanInnerAdapter extends RecyclerView.Adapter<ShiftClassCoursePlanInnerAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty default is replaced by the constructor argument; a null argument makes
     * getItemCount throw.
     */
    private List<TimetableLisEntity.RowsBean> list = new ArrayList<>();

    public ShiftClassCoursePlanInnerAdapter(Context context, List<TimetableLisEntity.RowsBean> mList) {
        this.mContext = context;
        this.list = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_time_table_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // The cast needs an Activity context; otherwise the exception is caught below and the
            // row keeps its inflated text.
            AutoSize.autoConvertDensity((Activity) mContext, 360F, true);
            // The adapter position, not the position parameter, picks the entry; if it is
            // NO_POSITION (-1), get throws and the catch below skips the row.
            final TimetableLisEntity.RowsBean bean = list.get(holder.getAdapterPosition());
            holder.tvBeginDate.setText(bean.getTimetableDate());
            // The value is built by string concatenation, so a null time appears as the text
            // "null".
            holder.tvBeginTime.setText(bean.getRealBeginTime()+"-"+bean.getRealEndTime());
            // The lecture number is one more than the row index, so row 0 reads "第1讲" and row 4
            // reads "第5讲".
            holder.tvName.setText("第"+(holder.getAdapterPosition()+1)+"讲");
            // This check runs after the full date was set above and replaces it only when it is
            // longer than two characters, dropping its first two characters; a 10-character value
            // shows its last 8.
            if (StringUtils.isNotEmpty(list.get(holder.getAdapterPosition()).getTimetableDate(), true) && list.get(holder.getAdapterPosition()).getTimetableDate().length() > 2) {
                holder.tvBeginDate.setText(list.get(holder.getAdapterPosition()).getTimetableDate().substring(2));
            }
        } catch (Exception e) {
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
        @BindView(R.id.cl_item)
        ConstraintLayout clItem;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
