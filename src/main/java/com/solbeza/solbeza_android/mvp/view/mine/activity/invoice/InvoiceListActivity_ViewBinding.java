/*
 * Binds InvoiceListActivity's title, tab strip and pager fields to their views and routes clicks
 * on the back icon and the back row to onViewClicked. The two clickable views are kept in fields
 * so that unbind, which may run only once, can remove their listeners and then null every bound
 * field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;

/**
 * <p>
 * 发票列表
 * </p>
 */
public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  private View view7f090319;

  private View view7f090448;

  /**
   * Searches the whole window content through the decor view.
   */
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.cvp = Utils.findRequiredViewAsType(source, R.id.cvp, "field 'cvp'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_invoice_back, "method 'onViewClicked'");
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_back, "method 'onViewClicked'");
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceListActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvTab = null;
    target.cvp = null;

    // Listeners are cleared before the references are dropped so the views stop holding the
    // activity.
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
  }
}
