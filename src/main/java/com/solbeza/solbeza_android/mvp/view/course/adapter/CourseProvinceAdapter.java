/*
 * Shows provinces as selectable rows using the same area row layout as the city list, and forwards
 * each tap to a ProvinceSelectListener as the tapped row's adapter position. setSelectedPosition
 * stores a position and redraws all rows. The row at that position is drawn with the selected text
 * and background colours. The province list passed in is kept by reference, not copied.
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
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;

/**
 * 课程省份
 */
public class CourseProvinceAdapter extends RecyclerView.Adapter<CourseProvinceAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<AreaEntity.ProvinceBean> list = new ArrayList<>();
    /**
     * Starts at Integer.MAX_VALUE so that no position matches and every row is drawn unselected at
     * first; e.g. a freshly shown list of 30 provinces has none highlighted.
     */
    private int selectedPosition = Integer.MAX_VALUE;
    private boolean isCourse = false;
    private ProvinceSelectListener provinceSelectListener;

    public CourseProvinceAdapter(Context mContext, ArrayList<AreaEntity.ProvinceBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setProvinceSelectListener(ProvinceSelectListener provinceSelectListener) {
        this.provinceSelectListener = provinceSelectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // 刷新数据
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_area, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mContext is cast to Activity here, so building the adapter with any other Context makes
        // every bind throw ClassCastException.
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);
        // A click listener is set on every bind, replacing the one left from the row's previous
        // use. It reads the position when tapped and needs provinceSelectListener to be non-null.
        holder.itemView.setOnClickListener(view -> {
            provinceSelectListener.onProvinceSelect(holder.getAdapterPosition());
        });
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textSelectColor));
            holder.llItem.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
        } else {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textColor));
            holder.llItem.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackUnSelected));
        }
        // The name is looked up by adapter position, matching the position used for the selection
        // check.
        holder.tvAreaName.setText(list.get(holder.getAdapterPosition()).getProvinceName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ProvinceSelectListener {
        void onProvinceSelect(int position);
    }
}
