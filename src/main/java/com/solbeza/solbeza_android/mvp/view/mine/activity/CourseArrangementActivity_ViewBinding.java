/*
 * Connects the activity's view fields to the views in its layout, and sends clicks on the back,
 * title and right-title layouts to onViewClicked. Each lookup searches the given source view by id
 * and casts the result to the field's type. The quoted description is used in the error when a
 * required view is missing or has the wrong type. References to the three clickable views are kept
 * so that unbind can detach their listeners, and unbind also nulls every field it set.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.google.android.material.tabs.TabLayout;

public final class CourseArrangementActivity_ViewBinding implements Unbinder {
    private CourseArrangementActivity target;

    /**
     * Held only so that unbind can clear this view's click listener.
     */
    private View view2131297206;

    private View view2131297510;

    private View view2131297512;

    /**
     * Uses the window's decor view as the search root, so it must run after the content view is
     * set; otherwise the required views are not found.
     */
    public CourseArrangementActivity_ViewBinding(CourseArrangementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseArrangementActivity_ViewBinding(final CourseArrangementActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The same view is cast for the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view2131297206 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName' and method 'onViewClicked'");
        target.llTitleName = Utils.castView(view, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
        view2131297510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
        target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
        view2131297512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.cvp = Utils.findRequiredViewAsType(source, R.id.cvp, "field 'cvp'", CustomViewPager.class);
        target.tlCategory = Utils.findRequiredViewAsType(source, R.id.tl_category, "field 'tlCategory'", TabLayout.class);
    }

    @Override
    public void unbind() {
        CourseArrangementActivity target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llBack = null;
        target.tvTitleName = null;
        target.llTitleName = null;
        target.tvTitleRight = null;
        target.llTitleRight = null;
        target.rootView = null;
        target.cvp = null;
        target.tlCategory = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listeners that capture it.
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297510.setOnClickListener(null);
        view2131297510 = null;
        view2131297512.setOnClickListener(null);
        view2131297512 = null;
    }
}
