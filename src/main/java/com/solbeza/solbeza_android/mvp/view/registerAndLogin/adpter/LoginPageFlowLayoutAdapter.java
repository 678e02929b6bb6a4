/*
 * Binds each LoginTipsEntity to a row by writing its tips text into tv_string. Only rows whose
 * position is non-zero are recolored; position 0 is not recolored by this method.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.adpter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.LoginTipsEntity;

import me.jessyan.autosize.AutoSize;

/**
 * 启动页版本功能描述适配器
 */

public class LoginPageFlowLayoutAdapter extends BaseQuickAdapter<LoginTipsEntity, BaseViewHolder> {
    private Activity context;

    public LoginPageFlowLayoutAdapter(int layoutResId, Activity context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginTipsEntity item) {
        try {
            // Re-applies AutoSize density against a 360dp design width before the row is bound.
            // Any exception in this block is printed, and the row keeps whatever was set before it
            // was thrown.
            AutoSize.autoConvertDensity(context, 360f, true);
            if (item.getPosition() != 0) {
                helper.setTextColor(R.id.tv_string, context.getResources().getColor(R.color.color62A8BF));
            }
            helper.setText(R.id.tv_string, item.getTipsText());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
