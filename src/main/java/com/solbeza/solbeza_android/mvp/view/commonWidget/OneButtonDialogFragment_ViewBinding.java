/*
 * Binds OneButtonDialogFragment to its layout. tv_sure is stored in tvSure and forwards clicks to
 * onViewClicked, and three more views are stored in fields without listeners. unbind clears all
 * four fields and that one listener.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tamsiree.rxfeature.R;

public class OneButtonDialogFragment_ViewBinding implements Unbinder {
    private OneButtonDialogFragment target;

    private View tvSureView;

    public OneButtonDialogFragment_ViewBinding(final OneButtonDialogFragment target, View source) {
        this.target = target;

        View view;
        // tv_sure resolves through the imported R class, while the other three ids are read from
        // the app's fully qualified R class. A missing id throws here, with the description string
        // in the message.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are stored for the fragment to use; none of them gets a click
        // listener.
        target.tv_content = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_content, "field 'tv_content'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.nsv, "field 'nsv'", NestedScrollView.class);
    }

    /**
     * Throws if called twice. Otherwise it nulls the four fields, then detaches the confirm
     * button's listener and drops its view reference.
     */
    @Override
    public void unbind() {
        OneButtonDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSure = null;
        target.tv_content = null;
        target.llContent = null;
        target.nsv = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
