/*
 * Shows the user's orders as four pages under a horizontal tab strip, and gives the pager's
 * adapter one status code per page. The starting page is read from the intent in initView and
 * applied to the tab and the pager together. After that, tab taps and swipes are kept in step
 * through onTabSelected and onPageSelected.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CommonTabAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.OrderFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的订单：全部/待付款/已付款/已取消 四个分页，"id" 为初始分页
 */
public class MyOrderActivity extends ParentBaseActivity implements CommonTabAdapter.TabSelectListener {

    /**
     * initView uses these fields without assigning them, so they must be set before it runs.
     */
    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitleName;
    RecyclerView rvTab;
    CustomViewPager cvp;
    RelativeLayout rlTitleBar;

    private CommonTabAdapter commonTabAdapter;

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
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("我的订单");
        ArrayList<String> titleList = new ArrayList<>(Arrays.asList("全部", "待付款", "已付款", "已取消"));
        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commonTabAdapter = new CommonTabAdapter(this, titleList);
        commonTabAdapter.setTabSelectListener(this);
        rvTab.setAdapter(commonTabAdapter);
        cvp.setIsCanScroll(true);
        // A limit equal to the page count keeps every page alive once it has been created, so
        // switching tabs does not rebuild a list.
        cvp.setOffscreenPageLimit(titleList.size());
        // Each page's code is the webPayStatus it asks for; -1 is none of them, so "全部" sends no filter.
        cvp.setAdapter(new OrderFragmentAdapter(getSupportFragmentManager(), Arrays.asList(-1, 0, 1, 2)));
        cvp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                commonTabAdapter.setSelectId(position);
            }
        });
        // An index into the four pages, or 0 when the extra is absent. For example, id 2 opens the
        // third page, 已付款.
        int idx = getIntent().getIntExtra("id", 0);
        commonTabAdapter.setSelectId(idx);
        cvp.setCurrentItem(idx, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onFinish() {
    }

    /**
     * Every click ends in finish(). A click on ll_back_shop_cart first starts the course list, so
     * that screen appears in place of this one.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back_shop_cart) {
            StartActivityUtil.startBuyCourseListActivity(this);
        }
        finish();
    }

    @Override
    public void onTabSelected(int position) {
        commonTabAdapter.setSelectId(position);
        cvp.setCurrentItem(position, false);
    }
}
