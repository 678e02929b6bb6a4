/*
 * Hosts the article section: a horizontal tab strip of integer article labels above a pager with
 * one ArticleFragment per label, plus a search box. The label list comes from a saved string or a
 * default set. When the label picker activity returns result code 1, the labels and pages are
 * rebuilt in place. Tab taps and page swipes both update the tab adapter's selection and set
 * GlobalValue.ARTICLE_SELECTED_CODE to the label of the current page. Searching posts the box text
 * as an RxBus event of type 5, and an incoming type 3 event fills the box and re-posts the text.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.view.BaseFragment;
import com.lorlerex.view.FragmentAdapter;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.ShowKeyUtil;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleClassifyActivity;
import com.solbeza.solbeza_android.mvp.view.playground.adapter.ArticleTabAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 文章—游乐场
 */
public class PlaygroundFragment extends BaseFragment implements ArticleTabAdapter.TabSelectListener {

    @BindView(R.id.cvp_playground)
    CustomViewPager cvpPlayground;
    @BindView(R.id.ll_choose_article_type)
    LinearLayout llChooseArticleType;
    @BindView(R.id.rv_artical_titles)
    RecyclerView rvArticalTitles;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @Inject
    SPUtils spUtils;
    //标题集合
    private ArrayList<Integer> titleList = new ArrayList<>();
    //fragment集合
    private List<Fragment> fmList = new ArrayList<>();
    private ArticleTabAdapter tabAdapter;
    private FragmentAdapter fragmentAdapter;
    private Disposable searchDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playground, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        // A saved label string shorter than two characters falls back to the defaults. Otherwise
        // it is split on "a", and each piece must parse as an integer or Integer.valueOf throws
        // NumberFormatException. For example, "0a3a5" gives labels 0, 3 and 5.
        if (spUtils.getArticleLabel() != null && spUtils.getArticleLabel().length() > 1) {
            String[] split = spUtils.getArticleLabel().split("a");
            for (int i = 0; i < split.length; i++) {
                titleList.add(Integer.valueOf(split[i]));
            }
        } else {
            // The default tabs use labels -1 through 6, eight in all.
            titleList.add(-1);
            titleList.add(0);
            titleList.add(1);
            titleList.add(2);
            titleList.add(3);
            titleList.add(4);
            titleList.add(5);
            titleList.add(6);
        }
        for (int i = 0; i < titleList.size(); i++) {
            ArticleFragment articleFragment = ArticleFragment.newInstance(titleList.get(i));
            fmList.add(articleFragment);
        }
        tabAdapter = new ArticleTabAdapter(getActivity(), titleList);
        tabAdapter.setTabSelectListener(this);
        rvArticalTitles.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvArticalTitles.setAdapter(tabAdapter);
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fmList);
        cvpPlayground.setAdapter(fragmentAdapter);
        cvpPlayground.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Near the end of the strip, the strip scrolls to the last tab: with 8 tabs and
                // tab 6 selected, 6 + 2 >= 8, so tab 7 is scrolled to. Otherwise the strip follows
                // the pager's current page.
                if ((tabAdapter.getSelectId() + 2) >= titleList.size()) {
                    rvArticalTitles.scrollToPosition(titleList.size() - 1);
                } else {
                    rvArticalTitles.scrollToPosition(cvpPlayground.getCurrentItem());
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The global code is stored as the label's decimal string, so label -1 becomes
                // "-1".
                GlobalValue.ARTICLE_SELECTED_CODE = titleList.get(position) + "";
                tabAdapter.setSelectId(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabAdapter.setSelectId(0);
    }

    @Override
    protected void initListener() {
        // Any earlier subscription is disposed first, so repeated calls leave only one RxBus
        // listener.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = RxBus.getInstance().register(EventObject.class).subscribe(new Consumer<EventObject>() {
            @Override
            public void accept(EventObject eventObject) throws Exception {

                // Only type 3 events that carry a message are handled. The text is forwarded as a
                // type 5 event and also shown in the search box.
                if (eventObject.getType() == 3) {
                    if (eventObject.getMsg() != null) {
                        RxBus.getInstance().post(new EventObject(5, eventObject.getMsg()));
                        edtSearch.setText(eventObject.getMsg());
                    }
                }
            }
        });
        // The keyboard's search action runs the same search as the search button and then hides
        // the keyboard. Returning false lets any other action fall through to the EditText's
        // default handling.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setKeyWords();
                ShowKeyUtil.hideKeyboard(getActivity());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void release() {

    }

    @Override
    public void onDestroyView() {
        // Disposing here stops events from writing into edtSearch once the fragment's view is
        // being torn down.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        /**友盟统计*/
        MobclickAgent.onPageStart("头条");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("头条");

    }

    @OnClick({R.id.ll_choose_article_type, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_article_type:
                // Sends the current labels under "data" with request code 0; onActivityResult
                // reads the reply.
                Intent intent = new Intent(getContext(), ArticleClassifyActivity.class);
                intent.putIntegerArrayListExtra("data", titleList);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_search:
                setKeyWords();
                break;
        }
    }
    private void setKeyWords() {
        LogUtils.e("===setKeyWords", tabAdapter.getSelectId() + "");
        SoftKeyBoardListener.hideInput(getContext(), edtSearch);
        // Posts the box text, possibly empty, as a type 5 event.
        RxBus.getInstance().post(new EventObject(5, edtSearch.getText().toString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is acted on, and the request code is not checked. The reply must
        // carry a non-empty "data" list, since addAll on a missing list throws and
        // titleList.get(0) needs at least one entry.
        if (resultCode == 1) {
            // Both lists are cleared and refilled in place, so the list objects stay the same ones
            // handed to the two adapters before their notifyDataSetChanged calls.
            fmList.clear();
            titleList.clear();
            titleList.addAll(data.getIntegerArrayListExtra("data"));
            for (int i = 0; i < titleList.size(); i++) {
                ArticleFragment articleFragment = ArticleFragment.newInstance(titleList.get(i));
                fmList.add(articleFragment);
            }
            tabAdapter.notifyDataSetChanged();
            tabAdapter.setSelectId(0);
            fragmentAdapter.notifyDataSetChanged();
            GlobalValue.ARTICLE_SELECTED_CODE = titleList.get(0) + "";
            cvpPlayground.setCurrentItem(0);
        }
    }

    @Override
    public void onTabSelected(int position) {
        tabAdapter.setSelectId(position);
        rvArticalTitles.scrollToPosition(position);
        GlobalValue.ARTICLE_SELECTED_CODE = titleList.get(position) + "";
        // Passing false to setCurrentItem jumps to the page without animation.
        cvpPlayground.setCurrentItem(position, false);
        // After a tap the strip scrolls one tab past the selection. With 8 tabs, tapping tab 3
        // scrolls to 4, while tapping tab 6 or 7 scrolls to the last tab.
        if ((tabAdapter.getSelectId() + 2) >= titleList.size()) {
            rvArticalTitles.scrollToPosition(titleList.size() - 1);
        } else {
            rvArticalTitles.scrollToPosition(cvpPlayground.getCurrentItem() + 1);
        }
    }
}
