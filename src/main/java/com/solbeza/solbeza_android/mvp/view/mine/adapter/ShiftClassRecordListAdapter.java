/*
 * Lists the user's past class transfers as cards showing a date, the original class name and the
 * new class name. Data comes from a list the caller passes in and keeps. Tapping a card opens the
 * detail screen for that record. Each bind sets the card background, fills whichever texts are
 * non-empty and attaches the click listener.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorlerex.util.StringUtils;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRecordEntity;

import java.util.List;

 public class ShiftClassRecordListAdapter extends RecyclerView.Adapter<ShiftClassRecordListAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as passed, not copied, so the caller's later edits show after a notify; a null list
     * makes getItemCount throw.
     */
    private List<ShiftClassRecordEntity.RecordsBean> recordsBeanList;

    public ShiftClassRecordListAdapter(Context context, List<ShiftClassRecordEntity.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shift_class_record, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Binds one record row inside a try block; any exception is printed and the row stays partly
     * filled.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            ShadowDrawable.setShadowDrawable(holder.llItem, Color.parseColor("#ffffff"), ShadowDrawable.dpToPx(4),
                    Color.parseColor("#13000000"), ShadowDrawable.dpToPx(4), ShadowDrawable.dpToPx(1),
                    ShadowDrawable.dpToPx(1));
            // Reads by the holder's adapter position rather than the position argument; a value of
            // -1 makes get throw, and the catch absorbs it.
            final ShiftClassRecordEntity.RecordsBean recordsBean = recordsBeanList.get(holder.getAdapterPosition());

            // Each text is set only for non-empty values. This holder stays recyclable, so a row
            // whose value is empty can keep the text of an item bound to it earlier.
            if (StringUtils.isNotEmpty(recordsBean.getCreatedDate(), true)) {
                holder.tvDate.setText(recordsBean.getCreatedDate());
            }
            if (StringUtils.isNotEmpty(recordsBean.getOriginalClassName(), true)) {
                holder.tvOriginalClassName.setText(recordsBean.getOriginalClassName());
            }
            if (StringUtils.isNotEmpty(recordsBean.getTargetClassName(), true)) {
                holder.tvNowClassName.setText(recordsBean.getTargetClassName());
            }

            // The listener keeps the final bean of this bind, so a tap opens the details for the
            // record that was last bound to the holder.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StartActivityUtil.startShiftClassDetailsActivity(context, recordsBean);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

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
         * Binds the annotated fields to views inside itemView at creation, so every later bind can
         * use them directly.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
