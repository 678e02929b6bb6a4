/*
 * Connects ShiftTargetClassListActivity to its layout. The constructor finds each required view
 * under a root view and stores it in the activity's fields. It sends clicks on llBack,
 * llTitleRight and llNull to the activity's single onViewClicked method. The three clickable views
 * are also kept here, so that unbind can null the fields and detach every listener in one pass;
 * unbind can run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 转让目标班级列表
 */

public class ShiftTargetClassListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ShiftTargetClassListActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. Plain View is
     * enough, since setOnClickListener needs no narrower type.
     */
    private View view7f0903b6;
    private View view7f0904e8;
    private View view7f090473;

    public ShiftTargetClassListActivity_ViewBinding(ShiftTargetClassListActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        // Otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public ShiftTargetClassListActivity_ViewBinding(final ShiftTargetClassListActivity target, View source) {
        this.target = target;

        View view;
        // Ids come from three R classes: com.lorlerex, the app package and com.tamsiree.rxui. A
        // moved id must change in the matching class. A view that is missing, or of another type,
        // makes the constructor throw with the quoted field name.
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is found untyped first, so the same object can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f0903b6 = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind detaches it. Debouncing drops further clicks that arrive before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. onViewClicked must tell the three sources apart by its
                // id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        target.llTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
        target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
        view7f0904e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvShiftClassList = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.rv_shift_class_list, "field 'rvShiftClassList'", RecyclerView.class);
        target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_null, "field 'llNull' and method 'onViewClicked'");
        target.llNull = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_null, "field 'llNull'", LinearLayout.class);
        view7f090473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShiftTargetClassListActivity target = this.target;
        // A second call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitleBar = null;
        target.ivBack = null;
        target.llBack = null;
        target.tvTitleLeft = null;
        target.llTitleLeft = null;
        target.tvTitleName = null;
        target.llTitleName = null;
        target.tvTitleRight = null;
        target.llTitleRight = null;
        target.rvShiftClassList = null;
        target.rootView = null;
        target.smartRefreshLayout = null;
        target.llNull = null;

        // Removing the listeners drops the views' last links to the captured activity.
        view7f0903b6.setOnClickListener(null);
        view7f0903b6 = null;
        view7f0904e8.setOnClickListener(null);
        view7f0904e8 = null;
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
    }
}
