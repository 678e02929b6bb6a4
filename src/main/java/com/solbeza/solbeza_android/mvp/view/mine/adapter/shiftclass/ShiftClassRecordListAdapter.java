/*
 * Lists past class transfers, one card per record showing its creation date, the original class
 * name and the new class name. RecyclerView inflates the record layout per holder, ButterKnife
 * binds its views, and onBindViewHolder fills them from the record at the holder's adapter
 * position. Tapping a card opens the detail screen for that record. The list is kept by reference
 * and must not be null, and the context must be an Activity because every bind casts it.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRecordEntity;

import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ShiftClassRecordListAdapter extends RecyclerView.Adapter<ShiftClassRecordListAdapter.ViewHolder> {
    /**
     * Has no default, so a null list passed to the constructor makes getItemCount throw.
     */
    private List<ShiftClassRecordEntity.RecordsBean> recordsBeanList;
    private Context context;

    public ShiftClassRecordListAdapter(Context context, List<ShiftClassRecordEntity.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    public ShiftClassRecordListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_shift_class_record, parent, false);
        ShiftClassRecordListAdapter.ViewHolder viewHolder = new ShiftClassRecordListAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShiftClassRecordListAdapter.ViewHolder holder, int position) {
        try {
            // The cast needs an Activity context; any other context goes to the catch and leaves
            // the row unfilled.
            AutoSize.autoConvertDensity((Activity) context, 360F, true);
            // Redraws the white card background and the 4dp shadow on every bind.
            ShadowDrawable.setShadowDrawable(holder.llItem, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4), Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), 0, 0);
            // The adapter position picks the record; NO_POSITION (-1) makes get throw, and the row
            // is skipped by the catch.
            final ShiftClassRecordEntity.RecordsBean recordsBean = recordsBeanList.get(holder.getAdapterPosition());
            // Each field is written only when present; an empty value leaves the text the view
            // already has, which for a reused holder is the previous record's text.
            if (StringUtils.isNotEmpty(recordsBean.getCreatedDate(), true)) {
                holder.tvDate.setText(recordsBean.getCreatedDate());
            }
            if (StringUtils.isNotEmpty(recordsBean.getOriginalClassName(), true)) {
                holder.tvOriginalClassName.setText(recordsBean.getOriginalClassName());
            }
            if (StringUtils.isNotEmpty(recordsBean.getTargetClassName(), true)) {
                holder.tvNowClassName.setText(recordsBean.getTargetClassName());
            }
            // The listener is set again on every bind, so a reused holder opens the detail for the
            // record it currently shows.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StartActivityUtil.startShiftClassDetailsActivity(context, recordsBean);
                }
            });
        } catch (Exception e) {
            // Exceptions during binding are only printed, and the row keeps whatever was set
            // before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Fields are filled by ButterKnife through the generated binding when the holder is
     * constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_original_class_name)
        TextView tvOriginalClassName;
        @BindView(R.id.tv_now_class_name)
        TextView tvNowClassName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_date)
        TextView tvDate;

        /**
         * Provide a reference to the views for each data item
         * Complex data items may need more than one view per item, and
         * you provide access to all the views for a data itemin a view holder
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
