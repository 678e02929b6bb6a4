/*
 * Shows second-level grade entries as a single-choice list, using the same row layout as the
 * first-level list. A tap reports the bound index to OnItemClickLisenter, and setSelectedPosition
 * moves the highlight by rebinding every row. setList only swaps the reference, so the new entries
 * appear after the next notify, such as the one in setSelectedPosition.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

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
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

public class SecondGradeAdapter extends RecyclerView.Adapter<SecondGradeAdapter.ViewHolder> {
    private Context mContext;
    private List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX>  list   =   new  ArrayList<>();
    private OnItemClickLisenter onItemClickLisenter;
    /**
     * Starts at 0, which highlights the first row until another index is selected.
     */
    private int selectedPosition = 0;

    public SecondGradeAdapter(Context mContext, List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX> getList() {
        return list;
    }

    /**
     * Callers must notify the adapter after this call, because getItemCount already reports the
     * new size while the shown rows still hold the old data.
     */
    public void setList(List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX> list) {
        this.list = list;
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter){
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
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grade_type,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Density is recomputed for a 360 dp design width on every bind. The context must be an
        // Activity, or the cast throws.
        AutoSize.autoConvertDensity((Activity) mContext,360,true);
        // Captures the bind-time index i, which is why rows must be rebound after the list
        // changes. The listener must be set before a tap.
        holder.llGradeType.setOnClickListener(view -> {
            onItemClickLisenter.onSecondClick(i);
        });
        holder.tvGradeType.setText(list.get(i).getDictName());
        // A row is drawn as selected only when its index equals selectedPosition. For example,
        // selection 1 colors row 1 and resets rows 0 and 2.
        if (selectedPosition != i) {
            holder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackUnSelected));
            holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextUnSelectColor));
        } else{
            holder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
            holder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextSelectColor));
        }
    }


    public interface  OnItemClickLisenter{
        void onSecondClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_grade_type)
        TextView tvGradeType ;
        @BindView(R.id.ll_grade_type)
        LinearLayout llGradeType ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
