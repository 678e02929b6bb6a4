/*
 * Lists districts by name in a RecyclerView, colors the selected one, and reports row taps by
 * position to a TownSelectListener. The selection is kept only as a number. setSelectedPosition
 * stores it without refreshing, so the caller must notify the adapter before the new color shows.
 * The isCourse flag, fixed at construction, chooses which of two row layouts is inflated.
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
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;

public class TownAdapter extends RecyclerView.Adapter<TownAdapter.ViewHolder> {

    private ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> list = new ArrayList<>();
    private TownSelectListener TownSelectListener;
    /**
     * Integer.MAX_VALUE never equals a row position, so no row is highlighted until one is set.
     */
    private int selectedPosition = Integer.MAX_VALUE;
    private Context mContext;
    private boolean isCourse = false;

    public TownAdapter(Context context, ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public TownAdapter(Context context, ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> list, boolean isCourse) {
        this.mContext = context;
        this.list = list;
        this.isCourse = isCourse;
    }

    public void setTownSelectListener(TownSelectListener TownSelectListener) {
        this.TownSelectListener = TownSelectListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every holder uses the same layout for the adapter's lifetime, since only a constructor
        // sets isCourse.
        View view = isCourse ? LayoutInflater.from(mContext).inflate(R.layout.item_course_area, parent, false)
                : LayoutInflater.from(mContext).inflate(R.layout.item_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reapplies AutoSize density for a 360 design width; the context must be an Activity for
        // this cast.
        AutoSize.autoConvertDensity((Activity) mContext, 360, true);

        // Reports the position this row had when bound; the listener must be set before any tap.
        holder.itemView.setOnClickListener((view -> TownSelectListener.onTownSelect(position)));

        // Both branches set a color so a recycled row drops an earlier highlight.
        if (selectedPosition == position) {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textSelectColor));
        } else {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textColor));
        }

        holder.tvAreaName.setText(list.get(position).getDistrictName());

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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface TownSelectListener {

        void onTownSelect(int position);
    }
}
