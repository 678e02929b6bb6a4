/*
 * Wires InvoiceDetailActivity's view fields and its two back controls to views in a layout, and
 * undoes that wiring on unbind. The constructor finds twenty views by id and casts each to its
 * field's type. It also attaches click listeners to the back icon and the back row, and both
 * listeners forward to target.onViewClicked. Those two views are kept in view7f09031a and
 * view7f090449 so their listeners can be removed later. unbind may run only once after
 * construction, and it nulls every field it set so the activity no longer holds the views.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * <p>
 * 发票详情
 * </p>
 */
public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private InvoiceDetailActivity target;

  /**
   * Back icon view, kept only so unbind can detach its click listener.
   */
  private View view7f09031a;

  /**
   * Back row view, kept for the same reason as view7f09031a.
   */
  private View view7f090449;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's view hierarchy.
   */
  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from source
    // or the view has another type, so the layout and the field types must be kept in step.
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.ipvInvoiceProgress = Utils.findRequiredViewAsType(source, R.id.ipv_invoice_progress, "field 'ipvInvoiceProgress'", InvoiceProgressView.class);
    target.tvInfoInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_info_invoice_type, "field 'tvInfoInvoiceType'", TextView.class);
    target.llInfoCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_info_company_name, "field 'llInfoCompanyName'", LinearLayout.class);
    target.tvInfoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_info_company_name, "field 'tvInfoCompanyName'", TextView.class);
    target.llInfoTaxNumber = Utils.findRequiredViewAsType(source, R.id.ll_info_tax_number, "field 'llInfoTaxNumber'", LinearLayout.class);
    target.tvInfoTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_info_tax_number, "field 'tvInfoTaxNumber'", TextView.class);
    target.llInfoPersonName = Utils.findRequiredViewAsType(source, R.id.ll_info_person_name, "field 'llInfoPersonName'", LinearLayout.class);
    target.tvInfoPersonName = Utils.findRequiredViewAsType(source, R.id.tv_info_person_name, "field 'tvInfoPersonName'", TextView.class);
    target.llInfoPersonId = Utils.findRequiredViewAsType(source, R.id.ll_info_person_id, "field 'llInfoPersonId'", LinearLayout.class);
    target.tvInfoPersonId = Utils.findRequiredViewAsType(source, R.id.tv_info_person_id, "field 'tvInfoPersonId'", TextView.class);
    target.tvInfoEmail = Utils.findRequiredViewAsType(source, R.id.tv_info_email, "field 'tvInfoEmail'", TextView.class);
    target.tvInfoInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_info_invoice_amount, "field 'tvInfoInvoiceAmount'", TextView.class);
    target.llInfoRemark = Utils.findRequiredViewAsType(source, R.id.ll_info_remark, "field 'llInfoRemark'", LinearLayout.class);
    target.tvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_remark, "field 'tvInfoRemark'", TextView.class);
    target.llInvoiceImageCard = Utils.findRequiredViewAsType(source, R.id.ll_invoice_image_card, "field 'llInvoiceImageCard'", LinearLayout.class);
    target.ivInvoiceImage = Utils.findRequiredViewAsType(source, R.id.iv_invoice_image, "field 'ivInvoiceImage'", ImageView.class);
    target.llPdfPreview = Utils.findRequiredViewAsType(source, R.id.ll_pdf_preview, "field 'llPdfPreview'", LinearLayout.class);
    target.tvPdfName = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tvPdfName'", TextView.class);
    target.tvSaveToAlbum = Utils.findRequiredViewAsType(source, R.id.tv_save_to_album, "field 'tvSaveToAlbum'", TextView.class);
    // Click targets are found without a type check because only View.setOnClickListener is needed;
    // both pass the clicked view on so onViewClicked can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_invoice_detail_back, "method 'onViewClicked'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_detail_back, "method 'onViewClicked'");
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A second call throws rather than doing nothing, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgressTime = null;
    target.ipvInvoiceProgress = null;
    target.tvInfoInvoiceType = null;
    target.llInfoCompanyName = null;
    target.tvInfoCompanyName = null;
    target.llInfoTaxNumber = null;
    target.tvInfoTaxNumber = null;
    target.llInfoPersonName = null;
    target.tvInfoPersonName = null;
    target.llInfoPersonId = null;
    target.tvInfoPersonId = null;
    target.tvInfoEmail = null;
    target.tvInfoInvoiceAmount = null;
    target.llInfoRemark = null;
    target.tvInfoRemark = null;
    target.llInvoiceImageCard = null;
    target.ivInvoiceImage = null;
    target.llPdfPreview = null;
    target.tvPdfName = null;
    target.tvSaveToAlbum = null;

    // Listeners are removed before the references are dropped so the views no longer reach back
    // into the activity through the anonymous listeners.
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
  }
}
