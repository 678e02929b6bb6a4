/*
 * Shows the cities of a province as selectable rows and reports each tap to a CitySelectListener
 * as the tapped row's adapter position. A tap does not change the selection itself;
 * setSelectedPosition stores a position and redraws every row, so the row at that position gets
 * the selected text and background colours. The city list is held by reference, so later changes
 * to it are seen on the next bind.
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
 * 课程城市
 */
public class CourseCityAdapter extends RecyclerView.Adapter<CourseCityAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<AreaEntity.ProvinceBean.CityListBean> list = new ArrayList<>();
    /**
     * Integer.MAX_VALUE never equals a real row position, so no row is highlighted until a
     * selection is set.
     */
    private int selectedPosition = Integer.MAX_VALUE;
    private CitySelectListener CitySelectListener;

    public CourseCityAdapter(Context mContext, ArrayList<AreaEntity.ProvinceBean.CityListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setCitySelectListener(CitySelectListener CitySelectListener) {
        this.CitySelectListener = CitySelectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // 刷新数据
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh redraws both the previously selected row and the new one.
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_area, parent, false);
        CourseCityAdapter.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast requires mContext to be an Activity; AutoSize re-applies its density for a
        // 360-wide design, using width as the base, before the row is styled.
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);
        // The position is read at click time rather than at bind time. A listener must be set
        // before any row is tapped.
        holder.itemView.setOnClickListener(view -> {
            CitySelectListener.onCitySelect(holder.getAdapterPosition());
        });
        // Both branches set text and background colours because recycled views keep the previous
        // row's styling.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textSelectColor));
            holder.llItem.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
        } else {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textColor));
            holder.llItem.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackUnSelected));
        }
        holder.tvAreaName.setText(list.get(holder.getAdapterPosition()).getCityName());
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

    public interface CitySelectListener {
        void onCitySelect(int position);
    }
}
