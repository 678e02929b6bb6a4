/*
 * Binds the add/edit contact screen's views to the activity's fields and sends clicks on the back
 * row, sex row and save button to onViewClicked. The clickable views are kept in fields only so
 * unbind can detach their listeners. unbind clears all bound fields and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class AddOrUpdateContactActivity_ViewBinding implements Unbinder {
  private AddOrUpdateContactActivity target;

  /**
   * Each of these holds a clicked view for unbind; none is also stored on the activity.
   */
  private View view2131298281;

  private View view2131297444;

  private View view2131296515;

  /**
   * Searches from the window's decor view, so every view in the activity's hierarchy is reachable.
   */
  public AddOrUpdateContactActivity_ViewBinding(AddOrUpdateContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrUpdateContactActivity_ViewBinding(final AddOrUpdateContactActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws during construction if the id is absent or the view is not a TextView, naming the
    // field in the message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name_add, "field 'tvTitleName'", TextView.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.tvChooseSex = Utils.findRequiredViewAsType(source, R.id.tv_respectfully_name, "field 'tvChooseSex'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etLocationDetail = Utils.findRequiredViewAsType(source, R.id.et_location_detail, "field 'etLocationDetail'", EditText.class);
    target.switchActionDefault = Utils.findRequiredViewAsType(source, R.id.switch_action_default, "field 'switchActionDefault'", Switch.class);
    // Looked up only for its click listener, so the description names a method and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.ll_back_contacts, "method 'onViewClicked'");
    view2131298281 = view;
    // Debouncing drops repeated taps until the main thread re-enables clicks, which keeps save
    // from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_respectfully_name, "method 'onViewClicked'");
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrUpdateContactActivity target = this.target;
    // The local copy lets this.target be cleared first, so a repeated call fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.etContactName = null;
    target.tvChooseSex = null;
    target.etPhone = null;
    target.etLocationDetail = null;
    target.switchActionDefault = null;

    // Removing the listeners releases their references to the activity, allowing it to be
    // collected after destruction.
    view2131298281.setOnClickListener(null);
    view2131298281 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
