/*
 * Connects a HomePageFragment to the views of its inflated layout and tears that link down again.
 * The constructor looks up twenty-three views: twenty-one go into the fragment's fields, and ten
 * are clickable, two of those without any fragment field. Every clickable view gets a debouncing
 * listener that forwards to the fragment's single onClick method and is also kept in a private
 * field here so unbind can remove the listener. Binding runs on the UI thread against an already
 * inflated layout, and unbind may run only once, leaving all those fragment fields null.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.support.verticalBanner.VerticalBannerView;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.lorlerex.view.xbanner.XBanner;
import com.solbeza.solbeza_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.relex.circleindicator.CircleIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    private HomePageFragment target;

    /**
     * Each of these ten fields keeps one clickable view only so that unbind can detach its
     * listener; the names are used nowhere else.
     */
    private View view2131297359;

    private View view2131296528;

    private View view2131296554;

    private View view2131296773;

    private View view2131296746;

    private View view2131296695;

    private View view2131296796;

    private View view2131296956;

    private View view2131296766;

    private View view2131296691;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        // Reused for each lookup that needs both a field and a listener; every value is copied
        // into its own private field before the next lookup overwrites it.
        View view;
        // findRequiredView throws with the quoted description when the id is absent, and castView
        // throws when the view is not a TextView, so a layout change shows up at bind time rather
        // than as a later null.
        view = Utils.findRequiredView(source, R.id.tv_open_gps, "field 'tvOpenGps' and method 'onClick'");
        target.tvOpenGps = Utils.castView(view, R.id.tv_open_gps, "field 'tvOpenGps'", TextView.class);
        view2131297359 = view;
        // DebouncingOnClickListener ignores further clicks until a runnable it posts after the
        // first one re-enables clicking, so a quick double tap runs onClick once; since every
        // listener here calls the same onClick, the fragment must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_closed_tip, "field 'imgClosedTip' and method 'onClick'");
        target.imgClosedTip = Utils.castView(view, R.id.img_closed_tip, "field 'imgClosedTip'", ImageView.class);
        view2131296528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A view with no click handler is found and cast in one step and needs no field in this
        // class.
        target.llLocationTip = Utils.findRequiredViewAsType(source, R.id.ll_Location_tip, "field 'llLocationTip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_home_page, "field 'ivAddHomePage' and method 'onClick'");
        target.ivAddHomePage = Utils.castView(view, R.id.iv_add_home_page, "field 'ivAddHomePage'", ImageView.class);
        view2131296554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the views above, these two layouts are both stored on the fragment and routed to
        // onClick.
        view = Utils.findRequiredView(source, R.id.ll_nearby_school, "field 'llNearbySchool' and method 'onClick'");
        target.llNearbySchool = Utils.castView(view, R.id.ll_nearby_school, "field 'llNearbySchool'", LinearLayout.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_get_teacher, "field 'llGetTeacher' and method 'onClick'");
        target.llGetTeacher = Utils.castView(view, R.id.ll_get_teacher, "field 'llGetTeacher'", LinearLayout.class);
        view2131296746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Six plain lookups follow, down to tvTop; none of these views gets a listener.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_p_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.nsvHomePage = Utils.findRequiredViewAsType(source, R.id.nsv_home_page, "field 'nsvHomePage'", NestedScrollView.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.ivPullDown = Utils.findRequiredViewAsType(source, R.id.iv_pull_down, "field 'ivPullDown'", ImageView.class);
        target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        // The city selector and the search bar are clickable and routed to onClick like the views
        // above.
        view = Utils.findRequiredView(source, R.id.ll_city_name, "field 'llCityName' and method 'onClick'");
        target.llCityName = Utils.castView(view, R.id.ll_city_name, "field 'llCityName'", LinearLayout.class);
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Five more plain lookups for the news banner, both course lists, the image banner and the
        // pager; none of them gets a listener.
        target.vbvNewsIndex = Utils.findRequiredViewAsType(source, R.id.vbv_news_index, "field 'vbvNewsIndex'", VerticalBannerView.class);
        target.rvHorizontalClass = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_class, "field 'rvHorizontalClass'", RecyclerView.class);
        target.rvVerticalClass = Utils.findRequiredViewAsType(source, R.id.rv_vertical_class, "field 'rvVerticalClass'", RecyclerView.class);
        target.xBannerHome = Utils.findRequiredViewAsType(source, R.id.xbanner_home, "field 'xBannerHome'", XBanner.class);
        target.cvpClasstype = Utils.findRequiredViewAsType(source, R.id.cvp_class_type, "field 'cvpClasstype'", CustomViewPager.class);
        // The last clickable view that is also stored on the fragment.
        view = Utils.findRequiredView(source, R.id.re_more_course, "field 'reMoreCourse' and method 'onClick'");
        target.reMoreCourse = Utils.castView(view, R.id.re_more_course, "field 'reMoreCourse'", RelativeLayout.class);
        view2131296956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookup; the indicator gets no listener.
        target.ciIndicator = Utils.findRequiredViewAsType(source, R.id.ci_indicator, "field 'ciIndicator'", CircleIndicator.class);
        // Only a listener is attached: the fragment has no field for this view, so the description
        // names just the method and the view is reachable only through this class's private field.
        view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same listener-only binding as the view above.
        view = Utils.findRequiredView(source, R.id.ll_choose_subject, "method 'onClick'");
        view2131296691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local so the instance field can be nulled before the clean-up;
        // a second call sees null and throws.
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the twenty-one view fields lets the view hierarchy be released while the
        // fragment object itself may live on.
        target.tvOpenGps = null;
        target.imgClosedTip = null;
        target.llLocationTip = null;
        target.ivAddHomePage = null;
        target.llNearbySchool = null;
        target.llGetTeacher = null;
        target.smartRefreshLayout = null;
        target.nsvHomePage = null;
        target.horizontalScrollView = null;
        target.ivPullDown = null;
        target.tvCityName = null;
        target.tvTop = null;
        target.llCityName = null;
        target.llSearch = null;
        target.vbvNewsIndex = null;
        target.rvHorizontalClass = null;
        target.rvVerticalClass = null;
        target.xBannerHome = null;
        target.cvpClasstype = null;
        target.reMoreCourse = null;
        target.ciIndicator = null;

        // Removing each listener drops the anonymous listener that captures the target, so the
        // views no longer keep the fragment reachable; each field is then nulled as well.
        view2131297359.setOnClickListener(null);
        view2131297359 = null;
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296746.setOnClickListener(null);
        view2131296746 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296691.setOnClickListener(null);
        view2131296691 = null;
    }
}
