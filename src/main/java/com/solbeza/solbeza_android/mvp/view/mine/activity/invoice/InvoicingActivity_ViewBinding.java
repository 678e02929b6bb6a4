/*
 * Binds InvoicingActivity's fields to views in its layout and sends every click to one handler.
 * The constructor looks up each view by resource id and casts it to the field's type. Seven
 * clickable views are also kept in fields here, each with a debouncing listener that passes the
 * clicked view to target.onViewClicked, so that method must branch on the view's id. unbind clears
 * every field it set on the activity and removes the listeners; it may run once only, and a second
 * call throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class InvoicingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null by unbind, which marks the
   * bindings as cleared.
   */
  private InvoicingActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners later.
   */
  private View view7f09094b;

  private View view7f090947;

  private View view7f0907dd;

  private View view7f0908f6;

  private View view7f090941;

  private View view7f09031b;

  private View view7f09044a;

  public InvoicingActivity_ViewBinding(InvoicingActivity target) {
    // Searches the window's decor view, so this only works after the activity has set its content
    // view; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public InvoicingActivity_ViewBinding(final InvoicingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_tab_personal, "field 'tvTabPersonal' and method 'onViewClicked'");
    // castView throws, quoting the field description, if the view is not a TextView.
    target.tvTabPersonal = Utils.castView(view, R.id.tv_tab_personal, "field 'tvTabPersonal'", TextView.class);
    view7f09094b = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_company, "field 'tvTabCompany' and method 'onViewClicked'");
    target.tvTabCompany = Utils.castView(view, R.id.tv_tab_company, "field 'tvTabCompany'", TextView.class);
    view7f090947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are assigned without a cast, so both fields are declared as plain View.
    target.llPersonalForm = Utils.findRequiredView(source, R.id.ll_personal_form, "field 'llPersonalForm'");
    target.llCompanyForm = Utils.findRequiredView(source, R.id.ll_company_form, "field 'llCompanyForm'");
    // findRequiredViewAsType does the lookup and the type check in one step, for views that have
    // no click handler.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.etPersonalName = Utils.findRequiredViewAsType(source, R.id.et_personal_name, "field 'etPersonalName'", EditText.class);
    target.etPersonalIdCard = Utils.findRequiredViewAsType(source, R.id.et_personal_id_card, "field 'etPersonalIdCard'", EditText.class);
    target.etPersonalEmail = Utils.findRequiredViewAsType(source, R.id.et_personal_email, "field 'etPersonalEmail'", EditText.class);
    target.etPersonalAmount = Utils.findRequiredViewAsType(source, R.id.et_personal_amount, "field 'etPersonalAmount'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyTaxNo = Utils.findRequiredViewAsType(source, R.id.et_company_tax_no, "field 'etCompanyTaxNo'", EditText.class);
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", EditText.class);
    target.etCompanyAmount = Utils.findRequiredViewAsType(source, R.id.et_company_amount, "field 'etCompanyAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company_query, "field 'tvCompanyQuery' and method 'onViewClicked'");
    target.tvCompanyQuery = Utils.castView(view, R.id.tv_company_query, "field 'tvCompanyQuery'", TextView.class);
    view7f0907dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0908f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.tvTuitionPay = Utils.findRequiredViewAsType(source, R.id.tv_tuition_pay, "field 'tvTuitionPay'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvExtraTotal = Utils.findRequiredViewAsType(source, R.id.tv_extra_total, "field 'tvExtraTotal'", TextView.class);
    target.tvPersonalAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_personal_available_amount, "field 'tvPersonalAvailableAmount'", TextView.class);
    target.tvCompanyAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_company_available_amount, "field 'tvCompanyAvailableAmount'", TextView.class);
    // The back icon and its container get a click handler but no field, and both reach the same
    // onViewClicked as the tabs and buttons.
    view = Utils.findRequiredView(source, R.id.iv_invoice_edit_back, "method 'onViewClicked'");
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_edit_back, "method 'onViewClicked'");
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoicingActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may already belong to
    // a later binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the check above.
    this.target = null;

    target.tvTabPersonal = null;
    target.tvTabCompany = null;
    target.llPersonalForm = null;
    target.llCompanyForm = null;
    target.scrollView = null;
    target.etPersonalName = null;
    target.etPersonalIdCard = null;
    target.etPersonalEmail = null;
    target.etPersonalAmount = null;
    target.etCompanyName = null;
    target.etCompanyTaxNo = null;
    target.etCompanyEmail = null;
    target.etCompanyAmount = null;
    target.tvCompanyQuery = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.tvOrderNo = null;
    target.tvSignDate = null;
    target.tvTuitionPay = null;
    target.tvOrderAmount = null;
    target.tvExtraTotal = null;
    target.tvPersonalAvailableAmount = null;
    target.tvCompanyAvailableAmount = null;

    // Each listener is removed before the view reference is dropped, so the views stop holding
    // listeners that reference the activity.
    view7f09094b.setOnClickListener(null);
    view7f09094b = null;
    view7f090947.setOnClickListener(null);
    view7f090947 = null;
    view7f0907dd.setOnClickListener(null);
    view7f0907dd = null;
    view7f0908f6.setOnClickListener(null);
    view7f0908f6 = null;
    view7f090941.setOnClickListener(null);
    view7f090941 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
  }
}
