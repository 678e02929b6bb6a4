/*
 * Binds nine fields from the reset-password layout into the activity and routes the complete and
 * back views to its onClick, then releases both in unbind. Lookups start at the root view given to
 * the constructor, and each one is required and type-checked. Only the two clickable views are
 * kept in private fields, because unbind needs them to detach listeners after the activity's
 * fields are cleared. A second unbind throws.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    private ResetPasswordActivity target;

    private View view7f0907de;
    private View view7f090221;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Uses the decor view as the root, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws at bind time if the id is absent or the view has the wrong type, naming
     * the field in the message.
     */
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.edtInputFirst = Utils.findRequiredViewAsType(source, R.id.edt_input_first, "field 'edtInputFirst'", EditText.class);
        target.edtInputSecond = Utils.findRequiredViewAsType(source, R.id.edt_input_second, "field 'edtInputSecond'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        view7f0907de = view;
        // Forwards to the activity's onClick, which picks the action by view id. The debouncing
        // base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMessageError = Utils.findRequiredViewAsType(source, R.id.ll_message_error, "field 'llMessageError'", LinearLayout.class);
        target.tvMessageError = Utils.findRequiredViewAsType(source, R.id.tv_message_error, "field 'tvMessageError'", TextView.class);
        // The title bar id comes from the library module's R class rather than the app's, and the
        // lookup is required, so the inflated layout must contain that view.
        target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        target.tvHeadLine = Utils.findRequiredViewAsType(source, R.id.tv_head_line, "field 'tvHeadLine'", TextView.class);
        // The back view has no field in the activity, only the click route, so unbind removes its
        // listener but nulls no field for it.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtInputFirst = null;
        target.edtInputSecond = null;
        target.tvComplete = null;
        target.llMessageError = null;
        target.tvMessageError = null;
        target.llTitleBar = null;
        target.llRegister = null;
        target.rootView = null;
        target.tvHeadLine = null;

        // Detaching the listeners drops the reference each anonymous listener holds to the
        // activity.
        view7f0907de.setOnClickListener(null);
        view7f0907de = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
    }
}
