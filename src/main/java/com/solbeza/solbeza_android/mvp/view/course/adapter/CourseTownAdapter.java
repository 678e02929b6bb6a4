/*
 * Lists district entries as selectable rows, giving the row at selectedPosition a different text
 * color. A tap reports the row's adapter position to the TownSelectListener, but the adapter does
 * not change the selection itself. The highlight moves only when setSelectedPosition is called,
 * which rebinds every row.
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
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;

public class CourseTownAdapter extends RecyclerView.Adapter<CourseTownAdapter.ViewHolder>{
    private Context mContext;
    private ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> list = new ArrayList<>();
    /**
     * MAX_VALUE matches no row position, so no row is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = Integer.MAX_VALUE;
    private TownSelectListener TownSelectListener;

    public CourseTownAdapter(Context mContext, ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> list) {
        this.mContext = mContext ;
        this.list = list;
    }
    public CourseTownAdapter(Context mContext, ArrayList<AreaEntity.ProvinceBean.CityListBean.DistrictListBean> list, boolean isDefaultSelFist) {
        this.mContext = mContext;
        this.list = list;
    }
    public void setTownSelectListener(TownSelectListener TownSelectListener){
        this.TownSelectListener = TownSelectListener;
    }
    public int getSelectedPosition(){
        return selectedPosition;
    }
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_area,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Recomputes screen density for a 360 dp design width before the row is drawn. The cast
        // requires the context to be an Activity, otherwise it throws ClassCastException.
        AutoSize.autoConvertDensity((Activity) mContext,360,true);
        // The listener must be set before any tap, because it is called without a null check. The
        // position is read at click time, so it follows the row if the row later moves.
        holder.itemView.setOnClickListener(view -> {
            TownSelectListener.onTownSelect(holder.getAdapterPosition());
        });
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textSelectColor));
        } else {
            holder.tvAreaName.setTextColor(mContext.getResources().getColor(R.color.textColor));
        }
        // Selected and unselected rows get the same background color, so only the text color marks
        // the selection.
        holder.llItem.setBackgroundColor(mContext.getResources().getColor(R.color.gradeBackSelected));
        holder.tvAreaName.setText(list.get(i).getDistrictName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_area_name)
        TextView tvAreaName ;
        @BindView(R.id.ll_item)
        LinearLayout llItem ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface TownSelectListener{
        /**
         * 选择区县
         * @param position 选择区县下标
         */
        void onTownSelect(int position);
    }
}
