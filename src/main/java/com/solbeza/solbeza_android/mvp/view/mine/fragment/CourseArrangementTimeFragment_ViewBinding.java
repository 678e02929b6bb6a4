/*
 * Binds the views of CourseArrangementTimeFragment's layout to its fields and sends clicks on two
 * of them to the fragment's onViewClicked. The constructor looks up each view in the given root
 * and stores it on the target. It also keeps the clickable views so that unbind can detach their
 * listeners. Unbind may run only once per binding.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseArrangementTimeFragment_ViewBinding implements Unbinder {
    private CourseArrangementTimeFragment target;

    private View rlCloseClickView;
    private View rvClickView;

    @UiThread
    public CourseArrangementTimeFragment_ViewBinding(final CourseArrangementTimeFragment target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id, findRequiredView throws an exception naming the field, so a
        // layout change fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rlClose' and method 'onViewClicked'");
        target.rlClose = Utils.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        // Kept only so that unbind can remove the listener set on this view.
        rlCloseClickView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so rapid
        // taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
        target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
        rvClickView = view;
        // Clicks on the list container itself reach the same handler as the close button, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseArrangementTimeFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlClose = null;
        target.rv = null;
        target.llContent = null;

        // Removing the listeners stops the detached views from holding the fragment through the
        // anonymous listener classes.
        rlCloseClickView.setOnClickListener(null);
        rlCloseClickView = null;
        rvClickView.setOnClickListener(null);
        rvClickView = null;
    }
}
