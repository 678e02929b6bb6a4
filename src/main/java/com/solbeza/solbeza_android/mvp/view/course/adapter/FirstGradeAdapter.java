/*
 * Shows first-level grade entries as a single-choice list, where the row at selectedPosition gets
 * the selected background and text colors. A row tap reports the bound index to the
 * OnItemClickListener. The highlight moves only when setSelectedPosition is called, and setList
 * swaps the data. Both rebuild all rows through notifyDataSetChanged.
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

public class FirstGradeAdapter extends RecyclerView.Adapter<FirstGradeAdapter.ViewHolder> {
    private Context mContext;
    private List<ThreeGradeCodeEntity.ChildenBeanXX>  list   =   new  ArrayList<>();
    private  OnItemClickListener onItemClickListenter;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private  int selectedPosition = 0;


    public FirstGradeAdapter(Context mContext, List<ThreeGradeCodeEntity.ChildenBeanXX> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<ThreeGradeCodeEntity.ChildenBeanXX> getList() {
        return list;
    }

    /**
     * Replaces the held list reference and rebinds every row, which also refreshes the indices
     * that click handlers capture.
     */
    public void setList(List<ThreeGradeCodeEntity.ChildenBeanXX> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenter(OnItemClickListener onItemClickListenter){
        this.onItemClickListenter = onItemClickListenter;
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
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Adjusts density for a 360 dp wide design. mContext must be an Activity, or the cast
        // throws.
        AutoSize.autoConvertDensity((Activity) mContext,360,true);
        // The handler captures the bind-time index i, so it stays correct only while rows are
        // rebound after list changes. The listener must be set before the first tap.
        viewHolder.llGradeType.setOnClickListener(view -> {
            onItemClickListenter.onFirstGradeClick(i);
        });
        viewHolder.tvGradeType.setText(list.get(i).getDictName());

        // Both branches set the background and text color, so a recycled holder never keeps the
        // other state. For example, with selectedPosition 2 only row 2 shows the selected colors.
        if (selectedPosition != i) {
            viewHolder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackUnSelected));
            viewHolder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextUnSelectColor));
        } else{
            viewHolder.llGradeType.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
            viewHolder.tvGradeType.setTextColor(mContext.getResources().getColor(R.color.gradeTextSelectColor));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    public interface  OnItemClickListener{
        void onFirstGradeClick(int position);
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
