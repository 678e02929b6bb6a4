/*
 * Wires MoreCollectFragment to its inflated layout. The constructor looks up five views, stores
 * three of them in the fragment's fields and sends clicks on all five to onViewClicked. unbind
 * undoes each of these steps, and the fragment calls it from onDestroyView.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class MoreCollectFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value afterwards marks the binding as already released.
     */
    private MoreCollectFragment target;

    /**
     * Kept only so that unbind can detach the click listeners. tv_share and tv_customer_service
     * have no matching field in the fragment.
     */
    private View tvMyMessageView;
    private View tvGoBackHomeView;
    private View tvCollectView;
    private View tvShareView;
    private View tvCustomerServiceView;

    public MoreCollectFragment_ViewBinding(final MoreCollectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is missing from the layout, so a missing view fails at bind time rather than on first
        // use.
        view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'tvMyMessage' and method 'onViewClicked'");
        target.tvMyMessage = Utils.castView(view, R.id.tv_my_message, "field 'tvMyMessage'", TextView.class);
        tvMyMessageView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_back_home, "field 'tvGoBackHome' and method 'onViewClicked'");
        target.tvGoBackHome = Utils.castView(view, R.id.tv_go_back_home, "field 'tvGoBackHome'", TextView.class);
        tvGoBackHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
        target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view, like tv_customer_service below, is bound for clicks only.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'onViewClicked'");
        tvCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws, because the first call nulled the target. Otherwise the fragment's
     * fields are cleared first, then each listener is removed and its view reference dropped.
     */
    @Override
    public void unbind() {
        MoreCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyMessage = null;
        target.tvGoBackHome = null;
        target.tvCollect = null;

        tvMyMessageView.setOnClickListener(null);
        tvMyMessageView = null;
        tvGoBackHomeView.setOnClickListener(null);
        tvGoBackHomeView = null;
        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvCustomerServiceView.setOnClickListener(null);
        tvCustomerServiceView = null;
    }
}
