/*
 * Shows a favourites screen with two tabs, a course list fragment and an article list fragment,
 * held in a view pager and switched through a SlidingTabLayout. The overrides below are hooks of
 * ParentBaseActivity. initView builds the fragment list and the adapter, and it reads the
 * @BindView fields, so they must be bound before it runs. Pressing back, tapping either back view,
 * or an RxBus event of type 1, 2 or 17 finishes the activity.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.lorlerex.view.viewpager.TabPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ArticleCollectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseCollectionFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des:课程文章收藏activity
 */
public class CollectionActivity extends ParentBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    /**
     * tab 数据
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles are matched by index to fragmentList, so both must keep the same length and
     * order; Arrays.asList wraps this array for the adapter.
     */
    private String[] fragmentTitles={"课程","文章"};
    /**
     * Found again in initView from the same id as llTitleBar, then handed to
     * TranslucentStatusUtil.
     */
    private LinearLayout titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void eventListener(EventObject rxBusEvent) {
        // Types 1, 2 and 17 close this screen; every other type is ignored.
        int state = rxBusEvent.getType();
        switch (state) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);

    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void initView() {
        View decorView = getWindow().getDecorView();
        // A light status bar draws dark icons, and layout fullscreen lets the content run under
        // the status bar, which is why the title bar is then passed to TranslucentStatusUtil.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setDefaultStateContentView(R.id.ll_content);
        titleBar = findViewById(com.lorlerex.R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this,titleBar);
        tvTitleName.setText("收藏夹");
        //初始化fragment
        fragmentList.add(new CourseCollectionFragment());
        fragmentList.add(new ArticleCollectionFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(fragmentTitles));
        // With two fragments the limit is 2, so neither page's fragment is torn down when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);
        viewPager.setIsCanScroll(false);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void initData() {
        getActivityComponent().appDataComponent().inject(this);
    }

    /**
     * Finishes directly rather than calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({com.tamsiree.rxui.R.id.ll_back, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both bound ids lead here, so the check only filters out any other view routed to this
        // method.
        if (view.getId() == com.tamsiree.rxui.R.id.ll_back || view.getId() == R.id.iv_back) {
            finish();
        }

    }

}
