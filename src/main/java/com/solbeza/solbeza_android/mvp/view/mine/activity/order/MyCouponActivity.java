/*
 * Shows the user's coupons in three tabs, using a horizontal RecyclerView tab strip over a
 * swipeable view pager. It also loads the coupon usage rules from a presenter into a dialog that
 * opens from the right side of the title bar. initComponent must run before initData, since the
 * request goes through the injected presenter that initComponent attaches, and onFinish detaches
 * it again. The tab strip and the pager keep each other in step: tapping a tab moves the pager,
 * and swiping a page moves the tab highlight. The presenter reports back through the
 * GetCouponExplainView callbacks.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.CouponExplainEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CommonTabAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon.CouponFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCouponActivity extends ParentBaseActivity implements CommonTabAdapter.TabSelectListener, GetCouponExplainPresenter.GetCouponExplainView {

    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.cvp)
    CustomViewPager cvp;

    @Inject
    ToastUtils toastUtils;

    private CommonTabAdapter commonTabAdapter;

    private CouponFragmentAdapter fragmentAdapter;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;

    private LinearLayout titleBar;
    /**
     * Tab labels, where index i labels pager page i (for example index 2 labels the third page).
     */
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection has to come first, because getCouponExplainPresenter stays null until inject
        // fills it and attachView is called on it.
        getActivityComponent().appDataComponent().inject(this);
        getCouponExplainPresenter.attachView(this);
    }

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected void initView() {
        setDefaultStateContentView(R.id.ll_content);

        tvTitleRight.setText(getString(R.string.view_usage_rules));
        llTitleRight.setVisibility(View.VISIBLE);

        titleBar = findViewById(com.lorlerex.R.id.ll_title_bar);

        TranslucentStatusUtil.initState(this, titleBar);
        tvTitleName.setText("优惠券");
        titleList.add("待使用");
        titleList.add("已使用");
        titleList.add("已过期");

        // One page id per tab, in the same order as titleList, handed to the fragment adapter to
        // build pages 0 to 2.
        List<Integer> panelIds = new ArrayList<>();
        panelIds.add(0);
        panelIds.add(1);
        panelIds.add(2);

        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commonTabAdapter = new CommonTabAdapter(this, titleList);
        rvTab.setAdapter(commonTabAdapter);
        commonTabAdapter.setTabSelectListener(this);

        cvp.setIsCanScroll(true);
        fragmentAdapter = new CouponFragmentAdapter(getSupportFragmentManager(), panelIds);
        cvp.setOffscreenPageLimit(0);
        cvp.setAdapter(fragmentAdapter);
        // Keeps the tab highlight in step with swipes; only onPageSelected acts, and the scroll
        // callbacks do nothing.
        cvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                commonTabAdapter.setSelectId(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The "id" extra picks the opening tab, and without it the first tab (0) opens; for
        // example id=1 highlights the second tab and jumps the pager there without animation.
        int idx = getIntent().getIntExtra("id", 0);
        commonTabAdapter.setSelectId(idx);
        cvp.setCurrentItem(idx, false);
        // The dialog has to exist before the usage-rules result arrives, because
        // handleGetCouponExplainResult writes the content into it.
        couponExplanationDF = new OneButtonDialogFragment();

        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        rlTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // Lets the content draw behind the status bar and switches to dark status-bar icons so
        // they show on the white title bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initData() {
        getCouponExplainPresenter.getCouponExplain();
    }

    /**
     * Event types 1, 2 and 17 close this screen; every other type is ignored.
     */
    @Override
    protected void eventListener(EventObject event) {
        int eventType = event.getType();
        switch (eventType) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_all_order;
    }

    @Override
    public void onServerBusy() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Pairs with attachView in initComponent, so the presenter holds this view only while the
     * activity is alive.
     */
    @Override
    protected void onFinish() {
        getCouponExplainPresenter.detachView();
    }

    @OnClick({R.id.iv_back, com.tamsiree.rxui.R.id.ll_back, 2131297508, R.id.ll_title_right})
    public void onViewClicked(View v) {
        // Drops the click whenever notFastClick returns false.
        if (!FastClickUtil.notFastClick())
            return;
        // Only ll_back and ll_title_right do anything here; any other bound id falls through to
        // default.
        switch (v.getId()) {
            case com.tamsiree.rxui.R.id.ll_back:
                finish();
                break;
            case R.id.ll_title_right:
                // Shows whatever content the last successful rules result set; if none arrived,
                // the dialog keeps its initial content.
                couponExplanationDF.show(getSupportFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    /**
     * Called by the tab adapter when a tab is tapped; it updates the highlight and jumps the pager
     * to the same index.
     */
    @Override
    public void onTabSelected(int position) {
        commonTabAdapter.setSelectId(position);
        cvp.setCurrentItem(position, false);
    }

    @Inject
    GetCouponExplainPresenter getCouponExplainPresenter;
    private OneButtonDialogFragment couponExplanationDF;

    @Override
    public void handleGetCouponExplainResult(BaseResult<CouponExplainEntity> usageRuleResult) {
        try {
            if (usageRuleResult.getResult() && usageRuleResult.getResultData() != null) {
                if (StringUtils.isNotEmpty(usageRuleResult.getResultData().getContent(), true)) {
                    couponExplanationDF.setContent(usageRuleResult.getResultData().getContent());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }
}
