/*
 * Lists the cities of one province and marks a single selected city. setSelectedPosition stores
 * the index and rebinds everything. A matching row is drawn in color_2455FF with its check image
 * shown, and the others in color_7A8BA1 with it hidden. Taps report the adapter position to a
 * CitySelectListener.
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

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<AreaEntity.ProvinceBean.CityListBean> list = new ArrayList<>();
    /**
     * Integer.MAX_VALUE stands for no selection, since no adapter position reaches it.
     */
    private int selectedPosition = Integer.MAX_VALUE;
    /**
     * The field shares its name with the interface type; the listener must be set before any row
     * is tapped.
     */
    private CitySelectListener CitySelectListener;

    public CityAdapter(Context context, ArrayList<AreaEntity.ProvinceBean.CityListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setCitySelectListener(CitySelectListener CitySelectListener) {
        this.CitySelectListener = CitySelectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so both the old and new selected rows are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_area_city, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);
        // Position is read at click time, so it follows later list changes.
        viewHolder.itemView.setOnClickListener(v -> CitySelectListener.onCitySelect(viewHolder.getAdapterPosition()));

        // Both branches set color and visibility, so a recycled holder never keeps the other
        // state.
        if (selectedPosition == viewHolder.getAdapterPosition()) {
            viewHolder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.color_2455FF));
            viewHolder.imgCity.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.color_7A8BA1));
            viewHolder.imgCity.setVisibility(View.GONE);
        }

        viewHolder.tvAreaName.setText(this.list.get(viewHolder.getAdapterPosition()).getCityName());

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * City select listener
     */
    public interface CitySelectListener {
        public void onCitySelect(int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;
        @BindView(R.id.img_city)
        ImageView imgCity;
        @BindView(R.id.ll_item)
        ConstraintLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
