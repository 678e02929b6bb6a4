/*
 * Binds province entries into rows of a layout the caller chooses, showing each entry's name. The
 * row whose adapter position equals selectPosition is highlighted.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.AreaAcrossTheCountryEntity;

public class ProvinceChooseAdapter extends BaseQuickAdapter<AreaAcrossTheCountryEntity.ChildenBeanX, BaseViewHolder> {
    /**
     * Assigning this field directly does not redraw any row, so the caller must notify the adapter
     * afterwards.
     */
    public int selectPosition = 0;
    private Activity context;

    public ProvinceChooseAdapter(int layoutResId, Activity context, int selectPosition) {
        super(layoutResId);
        this.selectPosition = selectPosition;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaAcrossTheCountryEntity.ChildenBeanX item) {
        holder.setText(R.id.tv_area_name, item.getDictName());
        // Both branches set the text and background color, so a recycled row never keeps another
        // row's highlight. The layout must contain tv_area_name and ll_item.
        if (selectPosition == holder.getAdapterPosition()) {
            holder.setTextColor(R.id.tv_area_name, context.getResources().getColor(R.color.textSelectColor));
            holder.setBackgroundColor(R.id.ll_item, context.getResources().getColor(R.color.gradeBackSelected));
        } else {
            holder.setTextColor(R.id.tv_area_name, context.getResources().getColor(R.color.textColor));
            holder.setBackgroundColor(R.id.ll_item, context.getResources().getColor(R.color.gradeBackUnSelected));
        }
    }
}
