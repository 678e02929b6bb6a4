/*
 * Lists provinces from AreaEntity.ProvinceBean in a RecyclerView and marks one of them as
 * selected. A row click passes the bound position to a ProvinceSelectListener. The caller writes
 * the selection back with setSelectedPosition and then refreshes the adapter, so that
 * onBindViewHolder restyles the rows. The selected row gets color_2455FF text, a rounded
 * background and a visible imgProvince. All other rows get color_7A8BA1 text on a transparent
 * background.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<AreaEntity.ProvinceBean> list = new ArrayList<>();
    private ProvinceSelectListener provinceSelectListener;
    /**
     * Integer.MAX_VALUE matches no row index, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = Integer.MAX_VALUE;

    public void setProvinceSelectListener(ProvinceSelectListener provinceSelectListener) {
        this.provinceSelectListener = provinceSelectListener;
    }

    public ProvinceAdapter(Context context, ArrayList<AreaEntity.ProvinceBean> beans) {
        mContext = context;
        list = beans;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This only stores the index. The caller must notify the adapter for the rows to be restyled.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private boolean isCourse = false;

    @Override
    public ProvinceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_province, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProvinceAdapter.ViewHolder holder, final int position) {
        // The context is cast to Activity on every bind, so the adapter must be built with an
        // Activity.
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);
        // The listener is called without a null check, so it must be set before any row is
        // clicked.
        holder.itemView.setOnClickListener(view -> provinceSelectListener.onProvinceSelect(position));

        if (selectedPosition == position) {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.color_2455FF));
            holder.tvAreaName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_f4f6f9_8dp));
            holder.imgProvince.setVisibility(View.VISIBLE);
        } else {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.color_7A8BA1));
            holder.tvAreaName.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            holder.imgProvince.setVisibility(View.GONE);

        }

        holder.tvAreaName.setText(list.get(position).getProvinceName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;
        @BindView(R.id.img_province)
        ImageView imgProvince;
        @BindView(R.id.ll_item)
        ConstraintLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ProvinceSelectListener {
        void onProvinceSelect(int position);
    }
}
