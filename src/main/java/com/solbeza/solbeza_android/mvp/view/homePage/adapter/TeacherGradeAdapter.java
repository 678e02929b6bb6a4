/*
 * Shows teacher grade names as rows in a RecyclerView with one highlighted row, and reports row
 * taps to an OnItemClickListener. The caller owns both the list and the selection. A tap only
 * reports its position, so the highlight changes only when setSelectedPosition is called, which
 * redraws every row. All binding happens in the payload overload: a non-empty payload repaints
 * only the colors, while a full bind also sets the text and the click handler.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherGradeCode;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class TeacherGradeAdapter extends RecyclerView.Adapter<TeacherGradeAdapter.ViewHolder> {

    private Context mContext;
    private List<TeacherGradeCode.ResultDataBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public TeacherGradeAdapter(Context context, List<TeacherGradeCode.ResultDataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<TeacherGradeCode.ResultDataBean> getList() {
        return list;
    }

    public void setList(List<TeacherGradeCode.ResultDataBean> list) {
        this.list = list;
    }

    public void setOnItemClickLisenter(OnItemClickListener onItemClickLisenter) {
        this.onItemClickListener = onItemClickLisenter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows with empty payloads, so each row is fully redrawn with the new
        // highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grade_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base method forwards to the two-argument onBindViewHolder, which is empty, so all
        // binding is done below.
        super.onBindViewHolder(holder, position, payloads);
        // Reapplies AutoSize density for a 360 design width before each bind; the context must be
        // an Activity or this cast throws.
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);


        // Hides the divider only under the last row, e.g. position 3 when there are 4 grades; the
        // else branch shows it again on recycled holders.
        if (position == list.size()-1){
            holder.viewDivider.setVisibility(View.GONE);
        }else {
            holder.viewDivider.setVisibility(View.VISIBLE);
        }

        if (payloads.isEmpty()) {
            holder.tvGradeType.setText(list.get(position).getTeachPhraseContent());

            // Both branches set both colors so a recycled holder does not keep a previous row's
            // highlight.
            if (position != selectedPosition) {
                holder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackUnSelected));
                holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextUnSelectColor));
            } else {
                holder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
                holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextSelectColor));
            }

            holder.llGradeType.setOnClickListener(v -> {
                // Passes the position captured when this row was bound, not a freshly looked-up
                // adapter position.
                onItemClickListener.onTeacherGradeClick(position);
            });

        } else {
            // Partial bind: the text and click handler stay from the last full bind, and only the
            // selection colors are refreshed.
            if (position != selectedPosition) {
                holder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackUnSelected));
                holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextUnSelectColor));
            } else {
                holder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
                holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextSelectColor));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherGradeAdapter.ViewHolder holder, int position) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_grade_type)
        LinearLayout llGradeType;

        @BindView(R.id.tv_grade_type)
        TextView tvGradeType;

        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onTeacherGradeClick(int position);
    }

}
