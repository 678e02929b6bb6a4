/*
 * Adapter for a vertical list of course stages in which every row shows a stage heading and a
 * nested four-column grid of that stage's inner items. Each bind builds a fresh
 * ShiftClassCoursePlanInnerAdapter over the stage's own list and sets it on the row's
 * RecyclerView. The list passed to the constructor is held by reference, so changes the caller
 * makes to it show only after this adapter is notified.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableStagesListEntity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftClassCoursePlanInnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CrouseStagesTimeTableAdapter extends RecyclerView.Adapter<CrouseStagesTimeTableAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Replaced by the constructor argument; a null list is tolerated and yields zero rows through
     * getItemCount.
     */
    private List<TimetableStagesListEntity> list = new ArrayList<>();

    public CrouseStagesTimeTableAdapter(Context context, List<TimetableStagesListEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_time_tab_outerlayer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list != null) {
            // With exactly one stage the heading is hidden; with more stages the heading keeps
            // whatever visibility the row already has.
            if (list.size() == 1)
                holder.tvStageNumber.setVisibility(View.GONE);
        } else {
            return;
        }
        // A null stage, or a stage whose inner list is null, leaves the row's heading and grid
        // exactly as they were.
        if (list.get(holder.getAdapterPosition()) != null) {
            if (list.get(holder.getAdapterPosition()).getList() != null) {
                ShiftClassCoursePlanInnerAdapter timeTableAdapter =
                        new ShiftClassCoursePlanInnerAdapter(mContext, list.get(holder.getAdapterPosition()).getList());
                // A new layout manager and adapter are set on every bind; with four columns, nine
                // inner items fill three rows of 4, 4 and 1.
                holder.revTimeTab.setLayoutManager(new GridLayoutManager(mContext, 4));
                holder.revTimeTab.setAdapter(timeTableAdapter);
                String stage = NumberFormatUtil.foematInteger(list.get(holder.getAdapterPosition()).getStage());
                // The heading is the stage value formatted by NumberFormatUtil followed by a fixed
                // suffix.
                holder.tvStageNumber.setText(stage + "期课程安排");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never asked for a row.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stage_number)
        TextView tvStageNumber;
        @BindView(R.id.rev_time_tab)
        RecyclerView revTimeTab;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvStageNumber and revTimeTab from the item view as soon as the holder is
            // created, so both are set before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
