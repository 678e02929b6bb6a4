/*
 * Shows search suggestion strings through BaseQuickAdapter, which inflates the layout given to the
 * constructor and calls convert for each item.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.app.Activity;

import com.lorlerex.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTipsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity context;

    private List<String> searchTipsList = new ArrayList<>();

    public SearchTipsListAdapter(int layout, Activity context) {
        super(layout);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Text is written to tv_result_name only when StringUtils.isNotEmpty accepts the item.
        if(StringUtils.isNotEmpty(item,true)) {
            helper.setText(R.id.tv_result_name, item);
        }
    }
}
