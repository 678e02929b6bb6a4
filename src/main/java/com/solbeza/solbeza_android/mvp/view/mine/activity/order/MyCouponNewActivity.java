/*
 * Shows the coupon screen as three swipeable pages under a horizontal tab strip, with one
 * CouponNewFragment per entry of a single title list. Tab and pager stay in step both ways: a tab
 * tap goes through onTabSelected to move the pager, and a swipe goes through onPageSelected to
 * mark the tab. Views are looked up by id inside initView rather than bound into fields.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CommonTabAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * 优惠券（新）：待使用/已使用/已过期 三页，每页的下标即查询的 selectType
 */
public class MyCouponNewActivity extends ParentBaseActivity implements CommonTabAdapter.TabSelectListener {

    @Inject
    ToastUtils toastUtils;

    private CommonTabAdapter commonTabAdapter;
    private CustomViewPager cvp;

    @Override
    protected int getContentView() {
        return R.layout.activity_all_order;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_name)).setText("优惠券");
        // Back closes the screen directly and does not go through an onViewClicked handler.
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList("待使用", "已使用", "已过期"));
        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commonTabAdapter = new CommonTabAdapter(this, titleList);
        commonTabAdapter.setTabSelectListener(this);
        rvTab.setAdapter(commonTabAdapter);
        cvp = findViewById(R.id.cvp);
        cvp.setIsCanScroll(true);
        // getCount reads titleList, so adding a title adds a page. FragmentPagerAdapter calls
        // getItem only when it holds no fragment for that position yet.
        cvp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return CouponNewFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return titleList.size();
            }
        });
        cvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                commonTabAdapter.setSelectId(position);
            }
        });
        // The pager starts on page 0 by default, so only the tab needs to be marked here.
        commonTabAdapter.setSelectId(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventListener(EventObject event) {
        int type = event.getType();
        // Event types 1, 2 and 17 close this screen; every other type is ignored.
        if (type == 1 || type == 2 || type == 17) {
            finish();
        }
    }

    @Override
    public void onTabSelected(int position) {
        commonTabAdapter.setSelectId(position);
        // Passing false jumps to the page without the slide animation. The page change that
        // follows fires onPageSelected, which sets the same id a second time.
        cvp.setCurrentItem(position, false);
    }

    @Override
    protected void onFinish() {
    }
}
