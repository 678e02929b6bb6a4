/*
 * Lists subjects by name and marks the one whose subId equals selectedSubId with selected
 * background and text colors. A row click passes its position and subId to the
 * OnItemClickListener. The adapter itself never changes selectedSubId or redraws on a click. A new
 * selection shows only after setSelectedSubId is called and the rows are bound again.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    private List<SubjectEntity.ResultDataBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Starts empty, so no row is highlighted until a subId is stored here.
     */
    private String selectedSubId = "";
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getSelectedSubId() {
        return selectedSubId;
    }

    /**
     * Only stores the value; rows take the new styling when they are next bound.
     */
    public void setSelectedSubId(String selectedSubId) {
        this.selectedSubId = selectedSubId;
    }


    public SubjectAdapter(Context mContext, List<SubjectEntity.ResultDataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public interface OnItemClickListener {
        void onSubjectClick(int position, String subId);
    }

    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_subject, parent, false);
        return new SubjectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubjectAdapter.ViewHolder holder, int position) {
        // Rescales the screen density against a 360 design width on every bind. The context is
        // cast to Activity, so the adapter must be built with an Activity.
        AutoSize.autoConvertDensity((Activity) mContext, 360.0F, true);
        holder.tvSubjectName.setText(list.get(position).getSubName());
        // The lambda captures this bind's position and reads the list at that index when clicked.
        // onItemClickListener must be set before the first click, since it is called without a
        // null check.
        holder.llChooseSubject.setOnClickListener(v ->
                onItemClickListener.onSubjectClick(position, list.get(position).getSubId())
        );
        // equals is called on the item's subId, so each item needs a non-null subId.
        if (list.get(position).getSubId().equals(selectedSubId)) {
            holder.llChooseSubject.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
            holder.tvSubjectName.setTextColor(mContext.getResources().getColor(R.color.gradeTextSelectColor));
        } else {
            holder.llChooseSubject.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackUnSelected));
            holder.tvSubjectName.setTextColor(mContext.getResources().getColor(R.color.gradeTextUnSelectColor));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A static holder, so it holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.ll_subject)
        LinearLayout llChooseSubject;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
