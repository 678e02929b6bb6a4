/*
 * Reuses the screen and presenters of PaidOrderActivity and adds only a toast for request errors.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;

import javax.inject.Inject;

/**
 * 已付款订单详情：与 PaidOrderActivity 同一页面，另外提示请求错误
 */
public class PaidOrderDetailActivity extends PaidOrderActivity {

    @Inject
    ToastUtils toastUtils;

    @Override
    protected void initComponent() {
        // Injection must come first: both presenters are injected fields and would still be null
        // when attachView is called.
        getActivityComponent().appDataComponent().inject(this);
        orderDetailPresenter.attachView(this);
        materialPricePresenter.attachView(this);
    }

    @Override
    public void showErrorInfo(ErrorModel model) {
        // A blank message produces no toast.
        if (StringUtils.isNotEmpty(model.getMessage(), true)) {
            toastUtils.showShort(model.getMessage());
        }
    }
}
