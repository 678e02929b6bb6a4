/*
 * Connects the fragment's tv_denied and tv_agree views to onViewClicked through debouncing click
 * listeners. Each view is kept so that unbind can later remove its listener.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class PermissionsAffirmFragment_ViewBinding implements Unbinder {
    private PermissionsAffirmFragment target;

    private View view2131298328;
    private View view2131298179;

    public PermissionsAffirmFragment_ViewBinding(final PermissionsAffirmFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when source has no view with this id. The description string
        // names the binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_denied, "method 'onViewClicked'");
        view2131298328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        view2131298179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once. A second call finds target already null and throws before
        // touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131298328.setOnClickListener(null);
        view2131298328 = null;
        view2131298179.setOnClickListener(null);
        view2131298179 = null;
    }
}
