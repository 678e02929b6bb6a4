/*
 * Connects PersonalCommonBillInfoActivity's nine @BindView fields to their views and releases them
 * later. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind detaches the activity and nulls every field, so the views are
 * not held after teardown.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;

public class PersonalCommonBillInfoActivity_ViewBinding implements Unbinder {
  private PersonalCommonBillInfoActivity target;

  public PersonalCommonBillInfoActivity_ViewBinding(
      PersonalCommonBillInfoActivity target) {
    // Using the decor view means the activity's content must already be set when this runs, or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCommonBillInfoActivity_ViewBinding(PersonalCommonBillInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
    target.txtPurpose = Utils.findRequiredViewAsType(source, R.id.txt_purpose, "field 'txtPurpose'", TextView.class);
    target.txtScene = Utils.findRequiredViewAsType(source, R.id.txt_scene, "field 'txtScene'", TextView.class);
    target.txtCollectStatus = Utils.findRequiredViewAsType(source, R.id.txt_collect_status, "field 'txtCollectStatus'", TextView.class);
    // Two ids come from library R classes, so the layout must include views with those ids for
    // binding to succeed.
    target.llBack = Utils.findRequiredViewAsType(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'titleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalCommonBillInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a failure part way still marks the
    // binding as cleared.
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.llContent = null;
    target.ivUserHead = null;
    target.txtPurpose = null;
    target.txtScene = null;
    target.txtCollectStatus = null;
    target.llBack = null;
    target.titleBar = null;
  }
}
