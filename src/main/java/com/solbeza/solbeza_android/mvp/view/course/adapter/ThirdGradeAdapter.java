/*
 * Lists ChildenBean entries by dictName. The text of the row at selectedPosition gets the selected
 * color, and every other row the unselected color. A row click sends the bean and its position to
 * OnItemClickLisenter but leaves selectedPosition unchanged. setSelectedPosition stores a position
 * and redraws all rows. setList swaps in a new list and clears the selection.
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
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class ThirdGradeAdapter extends RecyclerView.Adapter<ThirdGradeAdapter.ViewHolder> {
    private List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Integer.MAX_VALUE marks no selection, since no list index can equal it.
     */
    private int selectedPosition = Integer.MAX_VALUE;
    private OnItemClickLisenter onItemClickLisenter;

    public interface OnItemClickLisenter {
        void onThirdGradeClick(ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean bean, int position);
    }

    public ThirdGradeAdapter(Context mContext, List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The selection is reset because a position from the old list would highlight an unrelated row
     * in the new one. Rows change only when they are next bound or notified.
     */
    public void setList(List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> list) {
        this.list = list;
        selectedPosition = Integer.MAX_VALUE;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    @Override
    public ThirdGradeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grade_type, parent, false);
        return new ThirdGradeAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ThirdGradeAdapter.ViewHolder holder, int position) {
        // Same density rescale as the subject list, so mContext must be an Activity for the cast.
        AutoSize.autoConvertDensity((Activity) mContext, 360.0F, true);
        // The divider is hidden on every row of this list.
        holder.viewDivider.setVisibility(View.GONE);
        holder.llGradeType.setOnClickListener(v -> {
            // The bean and position are fixed at bind time. The listener must be set first, as it
            // is called without a null check.
            onItemClickLisenter.onThirdGradeClick(list.get(position), position);
        });
        holder.tvGradeType.setText(list.get(position).getDictName());
        // Example: with selectedPosition 2, only row 2 gets gradeTextSelectColor. At the MAX_VALUE
        // default, every row uses the unselected color.
        if (selectedPosition != position) {
            holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextUnSelectColor));
        } else {
            holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextSelectColor));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_grade_type)
        LinearLayout llGradeType;
        @BindView(R.id.tv_grade_type)
        TextView tvGradeType;
        @BindView(R.id.view_divider)
        View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
