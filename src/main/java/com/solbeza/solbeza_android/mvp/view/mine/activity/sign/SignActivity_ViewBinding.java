/*
 * Connects SignActivity's layout to its fields. It looks up the title text, root layout, web view
 * and right title area by id and stores them in the activity. It sends clicks on the right title
 * area and on the back button to onViewClicked. unbind reverses this: it clears the fields and
 * removes both click listeners. The two click views are kept in fields of their own so unbind can
 * still reach them after the activity's fields are nulled.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.widget.AutoWebView;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;

    private View llBackView;
    private View llTitleRightView;

    /**
     * Searches the whole window by using the decor view as the root for every lookup.
     */
    @UiThread
    public SignActivity_ViewBinding(SignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type; the message
     * names the field or method that needed it. The local view variable is used twice, first for
     * the right title area and then for the back button.
     */
    @UiThread
    public SignActivity_ViewBinding(final SignActivity target, View source) {
        this.target = target;

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bwv_sign, "field 'bridgeWebView'", AutoWebView.class);

        View view = Utils.findRequiredView(source, R.id.ll_ttitle_right, "field 'llTtitleRight' and method 'onViewClicked'");
        target.llTtitleRight = Utils.castView(view, R.id.ll_ttitle_right, "field 'llTtitleRight'", LinearLayout.class);
        llTitleRightView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);

        // The back button's id comes from the rxui library's resources rather than the app's own
        // R, so the layout must contain that library's view.
        view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        // Both listeners are debounced, so a repeated click arriving before the previous one has
        // been handled is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Can run only once: target is cleared at the start, so a second call throws
     * IllegalStateException. The listeners are removed too, so the views no longer call back into
     * the activity.
     */
    @Override
    public void unbind() {
        SignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.rootView = null;
        target.bridgeWebView = null;
        target.llTtitleRight = null;

        target.tvTitleRight = null;

        llTitleRightView.setOnClickListener(null);
        llTitleRightView = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
