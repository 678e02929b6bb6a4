/*
 * Connects the thirteen view fields of InvoiceListAdapter.ViewHolder to the views with matching
 * ids inside one row, and later releases them. ButterKnife.bind, called from the holder's
 * constructor, uses this class. Its constructor looks up each id under the row view and stores the
 * result in the holder. unbind clears the holder reference first and then every field, so each
 * instance can be unbound only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class InvoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceListAdapter.ViewHolder target;

  @UiThread
  public InvoiceListAdapter$ViewHolder_ViewBinding(InvoiceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws if the id is missing from the inflated row or the view has another type, and the
    // quoted field name appears in the message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.tvTuitionPay = Utils.findRequiredViewAsType(source, R.id.tv_tuition_pay, "field 'tvTuitionPay'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvExtraTotal = Utils.findRequiredViewAsType(source, R.id.tv_extra_total, "field 'tvExtraTotal'", TextView.class);
    target.llPendingInfo = Utils.findRequiredViewAsType(source, R.id.ll_pending_info, "field 'llPendingInfo'", LinearLayout.class);
    target.tvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tv_pending_amount, "field 'tvPendingAmount'", TextView.class);
    target.llOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'llOtherInfo'", LinearLayout.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvActionBtn = Utils.findRequiredViewAsType(source, R.id.tv_action_btn, "field 'tvActionBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceListAdapter.ViewHolder target = this.target;
    // Because target is copied to a local and this.target is nulled first, a second unbind call
    // hits this check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views after unbind.
    target.tvStatus = null;
    target.tvOrderNo = null;
    target.tvSignDate = null;
    target.tvTuitionPay = null;
    target.tvOrderAmount = null;
    target.tvExtraTotal = null;
    target.llPendingInfo = null;
    target.tvPendingAmount = null;
    target.llOtherInfo = null;
    target.tvInvoiceType = null;
    target.tvInvoiceAmount = null;
    target.tvRemark = null;
    target.tvActionBtn = null;
  }
}
