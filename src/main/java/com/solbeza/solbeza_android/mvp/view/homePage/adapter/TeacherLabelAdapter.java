/*
 * Shows each of a teacher's labels as text in the layout passed to the constructor.
 * BaseQuickAdapter supplies the item list and calls convert once per item.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import com.lorlerex.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ManageTeacherQuery;

import java.util.ArrayList;
import java.util.List;

public class TeacherLabelAdapter extends BaseQuickAdapter<ManageTeacherQuery.LabelSetBean, BaseViewHolder> {


    private List<ManageTeacherQuery.LabelSetBean> teacherLabels = new ArrayList<>();


    public TeacherLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ManageTeacherQuery.LabelSetBean labelSetBean) {
        // An empty label skips setText, so the tv_name view keeps whatever text it already holds.
        if (StringUtils.isNotEmpty(labelSetBean.getLabelContent(), true)) {
            holder.setText(R.id.tv_name, labelSetBean.getLabelContent());
        }
    }
}
