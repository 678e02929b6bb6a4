/*
 * Binds the title bar, back button, title text, root and web container of a WebActivity's layout
 * into its fields, and makes clicks on ll_back call the activity's no-argument onViewClicked().
 * unbind nulls those fields and detaches the listener. It works only once, and a second call
 * throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    /**
     * Holds the back-button view, so unbind can remove its listener after the activity's llBack
     * field has been nulled.
     */
    private View view7f0903b6;

    public WebActivity_ViewBinding(WebActivity target) {
        // This constructor searches the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is fetched untyped so it can be cast into llBack, stored for unbind and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The View argument is dropped because only one view is wired to this handler.
                target.onViewClicked();
            }
        });
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitleBar = null;
        target.ivBack = null;
        target.llBack = null;
        target.llMore = null;
        target.tvTitleName = null;
        target.rootView = null;
        target.llWeb = null;

        // The listener is removed through the stored reference, since target.llBack is already
        // null at this point.
        view7f0903b6.setOnClickListener(null);
        view7f0903b6 = null;
    }
}
