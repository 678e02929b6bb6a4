/*
 * Shows a plain list of strings, writing each one into the tv_class_kind_name text view of its row
 * with no other styling or state.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;

public class ClassKindChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ClassKindChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_class_kind_name,item);
    }
}
