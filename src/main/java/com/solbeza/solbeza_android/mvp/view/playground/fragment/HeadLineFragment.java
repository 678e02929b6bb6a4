/*
 * Shows the article home screen: a horizontal row of category tabs above a swipeable pager that
 * holds one ArticleFragment per category code. The codes come from the label string saved in
 * SPUtils, or from a default set when none is saved. Both the tab adapter and the pager adapter
 * are handed lists that this class later clears and refills in place, followed by a notify call.
 * Tab taps, page swipes, the category picker result and bus events all keep three things in step:
 * the highlighted tab, the current page and GlobalValue.ARTICLE_SELECTED_CODE. Search text goes
 * out as a type-5 bus event.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.KeyboardUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.FragmentAdapter;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.ethanhua.skeleton.ViewReplacer;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity;
import com.solbeza.solbeza_android.mvp.view.playground.adapter.ArticleTabAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 文章首页
 */
public class HeadLineFragment extends BaseFragment implements ArticleTabAdapter.TabSelectListener, ArticleFragment.ServerBusyListener {

    /**
     * Filled in onCreate and first read by initData during initView, so injection has to happen
     * before the view is built.
     */
    @Inject
    SPUtils spUtils;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.cvp_playground)
    CustomViewPager cvpPlayground;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.rv_article_titles)
    RecyclerView rvArticleTitles;
    @BindView(R.id.ll_choose_article_type)
    LinearLayout llChooseArticleType;

    /**
     * Wraps the content area so a refresh layout can take its place when a child reports the
     * server is busy (onServerBusy), and be put back on event 33.
     */
    private ViewReplacer viewReplacer;


    private ArticleTabAdapter tabAdapter;
    /**
     * Ordered category codes; index i is both tab i and page i, and it is the same list the tab
     * adapter is given.
     */
    private ArrayList<Integer> titleList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Pages in the same order as titleList; the pager adapter is built with this list, so updates
     * clear and refill it rather than assigning a new one.
     */
    private List<Fragment> fmList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is a ParentBaseActivity; any other host fails with
        // ClassCastException.
        ParentBaseActivity activity = (ParentBaseActivity) getActivity();
        activity.getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_playground, container, false);
    }

    @Override
    protected void initView(View view) {
        // The lists must be filled before the adapters below are built on them.
        initData();

        TranslucentStatusUtil.initState(getActivity(), llTitleBar);
        tabAdapter = new ArticleTabAdapter(getActivity(), titleList);
        tabAdapter.setTabSelectListener(this);
        rvArticleTitles.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvArticleTitles.setAdapter(tabAdapter);
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fmList);
        cvpPlayground.setAdapter(fragmentAdapter);
        cvpPlayground.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Near the end of the tab row, scroll to the last tab so the trailing tabs stay in
                // view. For example, with 9 tabs and tab 7 selected, 7 + 2 >= 9, so the row
                // scrolls to index 8.
                if (tabAdapter.getSelectId() + 2 >= titleList.size()) {
                    rvArticleTitles.scrollToPosition(titleList.size() - 1);
                } else {
                    rvArticleTitles.scrollToPosition(cvpPlayground.getCurrentItem());
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the code, not the index, as a string; for example, page 1 holding code 0
                // stores "0".
                GlobalValue.ARTICLE_SELECTED_CODE = titleList.get(position) + "";
                tabAdapter.setSelectId(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Highlights the first tab to match the pager's starting page 0.
        tabAdapter.setSelectId(0);
        viewReplacer = new ViewReplacer(view.findViewById(R.id.ll_content_view));
    }

    /**
     * Builds titleList and a matching ArticleFragment for each code, each with this class as its
     * server-busy listener. A saved label such as "-1a0a3" is split on the letter a into codes -1,
     * 0 and 3. When GlobalValue.isShowInfo is false, only codes below 1 or above 7 are kept, so 3
     * is dropped. A piece that is not a number makes Integer.valueOf throw NumberFormatException.
     * A null label, or one of length 0 or 1, uses the defaults instead: -1 and 0, plus 1 through 7
     * when isShowInfo is true.
     */
    private void initData() {
        if (spUtils.getArticleLabel() != null && spUtils.getArticleLabel().length() > 1) {
            String[] split = spUtils.getArticleLabel().split("a");
            LogUtils.e("头条信息", spUtils.getArticleLabel().toString());
            for (int i = 0; i < split.length; i++) {
                if (!GlobalValue.isShowInfo) {
                    if (Integer.valueOf(split[i]) == -1
                            || Integer.valueOf(split[i]) < 1
                            || Integer.valueOf(split[i]) > 7) {
                        titleList.add(Integer.valueOf(split[i]));
                    }
                } else {
                    titleList.add(Integer.valueOf(split[i]));
                }
            }
        } else {
            titleList.add(-1);
            titleList.add(0);
            if (GlobalValue.isShowInfo) {
                titleList.add(1);
                titleList.add(2);
                titleList.add(3);
                titleList.add(4);
                titleList.add(5);
                titleList.add(6);
                titleList.add(7);
            }
        }
        for (int i = 0; i < titleList.size(); i++) {
            ArticleFragment fragment = ArticleFragment.newInstance(titleList.get(i));
            fragment.setServerBusyListener(this);
            fmList.add(fragment);
        }
    }

    @Override
    protected void initListener() {
        // Returning true for the search action consumes it; any other action returns false and
        // keeps its default handling.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setKeyWords();
                KeyboardUtil.hideKeyboard(getActivity());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        switch (eventObject.getType()) {
            // Type 3 carries a keyword from elsewhere. It is re-posted as a type-5 search and
            // copied into the search box.
            case 3:
                if (eventObject.getMsg() != null) {
                    RxBus.getInstance().post(new EventObject(5, eventObject.getMsg()));
                    edtSearch.setText(eventObject.getMsg());
                }
                break;
            // Type 33 rebuilds the tabs and pages from the saved label, but only when this
            // fragment is the visible one. The content view is restored first, in case a
            // server-busy layout had replaced it.
            case 33:
                if (getUserVisibleHint()) {
                    viewReplacer.restore();
                    fmList.clear();
                    titleList.clear();
                    // titleList and fmList were just cleared, so initData refills them from
                    // scratch instead of appending duplicates.
                    initData();
                    tabAdapter.notifyDataSetChanged();
                    tabAdapter.setSelectId(0);
                    fragmentAdapter.notifyDataSetChanged();
                    GlobalValue.ARTICLE_SELECTED_CODE = titleList.get(0) + "";
                    cvpPlayground.setCurrentItem(0);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void release() {

    }


    /**
     * Both clickable views arrive here; the view id picks the action.
     */
    @OnClick({R.id.ll_choose_article_type, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                setKeyWords();
                break;
            case R.id.ll_choose_article_type:
                Intent intent = new Intent(getContext(), ArticleClassifyActivity.class);
                // Sends the current codes to the picker. Its reply is handled in onActivityResult,
                // which checks only the result code.
                intent.putIntegerArrayListExtra("data", titleList);
                startActivityForResult(intent, 0);
                break;

        }
    }

    private void setKeyWords() {
        LogUtils.d("===setKeyWords", tabAdapter.getSelectId() + "");
        SoftKeyBoardListener.hideInput(getContext(), edtSearch);
        // Search is broadcast as a type-5 event carrying the raw box text, which may be empty.
        RxBus.getInstance().post(new EventObject(5, edtSearch.getText().toString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 means the picker returned a new ordered list of codes under "data". Tabs
        // and pages are rebuilt from it, and selection resets to the first entry.
        if (resultCode == 1) {
            fmList.clear();
            titleList.clear();
            titleList.addAll(data.getIntegerArrayListExtra("data"));
            for (int i = 0; i < titleList.size(); i++) {
                ArticleFragment fragment = ArticleFragment.newInstance(titleList.get(i));
                fragment.setServerBusyListener(this);
                fmList.add(fragment);
            }
            tabAdapter.notifyDataSetChanged();
            tabAdapter.setSelectId(0);
            fragmentAdapter.notifyDataSetChanged();
            GlobalValue.ARTICLE_SELECTED_CODE = titleList.get(0) + "";
            cvpPlayground.setCurrentItem(0);
        }

    }

    /**
     * Runs when a tab is tapped. The pager jumps straight to that page with no animation, and the
     * global code is updated.
     */
    @Override
    public void onTabSelected(int id) {
        tabAdapter.setSelectId(id);
        rvArticleTitles.scrollToPosition(id);
        GlobalValue.ARTICLE_SELECTED_CODE = titleList.get(id) + "";
        cvpPlayground.setCurrentItem(id, false);
        // Scrolls one tab past the selection so the next tab stays visible, except near the end.
        // For example, with 9 tabs and tab 3 selected it scrolls to index 4.
        if (tabAdapter.getSelectId() + 2 >= titleList.size()) {
            rvArticleTitles.scrollToPosition(titleList.size() - 1);
        } else {
            rvArticleTitles.scrollToPosition(cvpPlayground.getCurrentItem() + 1);
        }
    }

    @Override
    public void onServerBusy() {
        viewReplacer.replace(R.layout.layout_refresh_top_line);
    }
}
