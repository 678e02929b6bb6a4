/*
 * Builds the home search screen. After injection it asks the system-initialize presenter for the
 * feature switches, then creates one result tab per enabled feature. The search box and search
 * button post the typed keyword on RxBus rather than passing it to a fragment. A failed or busy
 * request falls back to showing every tab, and the tabs are built at most once per activity.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.lorlerex.view.viewpager.TabPagerAdapter;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.ShowKeyUtil;
import com.solbeza.solbeza_android.mvp.model.entity.SystemFeatureStateBean;
import com.solbeza.solbeza_android.mvp.model.entity.SystemInitializeBean;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.ArticleSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.AttainmentSearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.Course1V1SearchFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OffLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.OnLineSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页搜索：按系统开关展示线下课、直播课、1对1、素养课、老师、文章的搜索结果页
 */
public class NewHomeSearchActivity extends ParentBaseActivity implements SystemInitializePresenter.ISystemInitializeView {
    /**
     * 各结果页收到此事件后按搜索框内容从第一页重新搜索
     */
    private static final int EVENT_SEARCH = 53;

    @Inject
    SPUtils spUtils;
    @Inject
    SystemInitializePresenter systemInitializePresenter;

    private EditText edtSearch;
    private SlidingTabLayout tabLayout;
    private CustomViewPager viewPager;
    /**
     * Set by the first result or failure callback, so any later callback, such as an error after a
     * result, cannot install a second adapter.
     */
    private boolean tabsCreated;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_home_search;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come before attachView, because systemInitializePresenter stays null
        // until the component fills it.
        getActivityComponent().appDataComponent().inject(this);
        systemInitializePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        setDefaultStateContentView(R.id.ll_content);
        edtSearch = findViewById(R.id.edt_search);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        // Returning true for the search action consumes it, so the default editor handling is
        // skipped; other actions return false and keep their default behaviour.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        systemInitializePresenter.request();
    }

    @Override
    public void onSystemInitializeResult(BaseResult<SystemInitializeBean> data) {
        if (tabsCreated) return;
        tabsCreated = true;
        // A null result, a result that is not ok, and an ok result with no data all leave bean
        // null, and a null bean turns every tab on below.
        SystemInitializeBean bean = data != null && data.isOk() ? data.getResultData() : null;
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are added in the same fixed order, so index i of one always matches
        // index i of the other. For example, with only getLiveClass and getNews switched on, the
        // pager gets OnLineSearchListFragment and then ArticleSearchListFragment.
        if (bean == null || isOn(bean.getOfflineClass())) {
            fragments.add(new OffLineSearchListFragment());
            titles.add("线下课");
        }
        if (bean == null || isOn(bean.getLiveClass())) {
            fragments.add(new OnLineSearchListFragment());
            titles.add("直播课");
        }
        if (bean == null || isOn(bean.getOneCourse())) {
            fragments.add(new Course1V1SearchFragment());
            titles.add("1对1");
        }
        if (bean == null || isOn(bean.getAttainmentClass())) {
            fragments.add(new AttainmentSearchFragment());
            titles.add("素养课");
        }
        if (bean == null || isOn(bean.getDisplayTeacher())) {
            fragments.add(new TeacherSearchListFragment());
            titles.add("老师");
        }
        if (bean == null || isOn(bean.getNews())) {
            fragments.add(new ArticleSearchListFragment());
            titles.add("文章");
        }
        // The offscreen limit equals the tab count, so the pager keeps every page rather than
        // destroying distant ones; with six tabs, all six stay alive.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager);
    }

    /**
     * A feature counts as on only when its state object exists and delFlag is not TRUE, so a null
     * delFlag means on and a missing state means off.
     */
    private static boolean isOn(SystemFeatureStateBean state) {
        return state != null && !Boolean.TRUE.equals(state.getDelFlag());
    }

    private void search() {
        ShowKeyUtil.hideKeyboard(this);
        // The keyword is trimmed, so "  math " is sent as "math"; an all-space box sends an empty
        // string rather than being ignored.
        RxBus.getInstance().post(new EventObject(EVENT_SEARCH, edtSearch.getText().toString().trim()));
    }

    /**
     * 点击搜索提示词：填入搜索框并重新搜索
     */
    public void dataRefresh(String keyword) {
        edtSearch.setText(keyword);
        edtSearch.setSelection(edtSearch.getText().length());
        search();
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // Only events of type 1 are handled; they close this screen.
        if (eventObject.getType() == 1) {
            finish();
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Errors reuse the null path of onSystemInitializeResult, so the user still gets every
        // tab.
        onSystemInitializeResult(null);
    }

    @Override
    public void onServerBusy() {
        onSystemInitializeResult(null);
    }

    @Override
    protected void onFinish() {
        systemInitializePresenter.detachView();
    }
}
