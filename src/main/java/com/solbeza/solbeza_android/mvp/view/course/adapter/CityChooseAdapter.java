/*
 * Renders each city entry of a region list as one text row and, when highlighting is on, colours
 * the row at one fixed position with the selected colour and every other row with the normal
 * colour. The position and the flag come from the constructor; the flag is public and can be
 * changed later, taking effect on the next bind.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.AreaAcrossTheCountryEntity;

public class CityChooseAdapter extends BaseQuickAdapter<AreaAcrossTheCountryEntity.ChildenBeanX.ChildenBean, BaseViewHolder> {

    private int selectPosition = 0;
    public boolean isShowTextColour = false;
    private Activity context;

    public CityChooseAdapter(int layoutResId, Activity context, boolean isShowTextColour, int selectPosition) {
        super(layoutResId);
        this.selectPosition = selectPosition;
        this.isShowTextColour = isShowTextColour;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaAcrossTheCountryEntity.ChildenBeanX.ChildenBean item) {
        helper.setText(R.id.tv_area_name, item.getDictName());

        // Every branch sets a colour because rows are recycled; e.g. with the flag on and
        // selectPosition 0, only row 0 gets textSelectColor.
        if (isShowTextColour) {
            if (helper.getAdapterPosition() == selectPosition) {
                helper.setTextColor(R.id.tv_area_name, context.getResources().getColor(R.color.textSelectColor));
            } else {
                helper.setTextColor(R.id.tv_area_name, context.getResources().getColor(R.color.textColor));
            }
        } else {
            helper.setTextColor(R.id.tv_area_name, context.getResources().getColor(R.color.textColor));
        }
    }
}
