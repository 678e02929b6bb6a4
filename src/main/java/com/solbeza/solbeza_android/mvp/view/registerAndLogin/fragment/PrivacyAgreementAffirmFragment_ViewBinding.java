/*
 * Binds the privacy dialog's views and click handlers for ButterKnife. The constructor finds each
 * required view in source and assigns tebView, bottomLayoutShadow and nestedScrollView. It routes
 * clicks on the content text, tv_yes and tv_no to onViewClicked. unbind reverses all of this once,
 * and the stored view references exist so their listeners can be removed.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class PrivacyAgreementAffirmFragment_ViewBinding implements Unbinder {
  private PrivacyAgreementAffirmFragment target;

  private View view7f0908d2;

  private View view7f090883;

  private View view7f0909be;

  public PrivacyAgreementAffirmFragment_ViewBinding(final PrivacyAgreementAffirmFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement_content, "field 'tebView' and method 'onViewClicked'");
    target.tebView = Utils.castView(view, R.id.tv_privacy_agreement_content, "field 'tebView'", TextView.class);
    view7f0908d2 = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables on the next posted
    // frame, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayoutShadow = Utils.findRequiredView(source, R.id.view_bottom_shadow, "field 'bottomLayoutShadow'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_privacy_agreement, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
    view7f0909be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
    view7f090883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyAgreementAffirmFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tebView = null;
    target.bottomLayoutShadow = null;
    target.nestedScrollView = null;

    view7f0908d2.setOnClickListener(null);
    view7f0908d2 = null;
    view7f0909be.setOnClickListener(null);
    view7f0909be = null;
    view7f090883.setOnClickListener(null);
    view7f090883 = null;
  }
}
