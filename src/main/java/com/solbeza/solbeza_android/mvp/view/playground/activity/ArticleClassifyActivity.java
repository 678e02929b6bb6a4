/*
 * Shows article categories in a three-column grid, lets the user toggle which ones are chosen, and
 * hands the choice back to the caller. The chosen set lives in map, keyed by adapter position with
 * value 1. It is seeded from the "data" integer list in the launching intent, with each entry
 * shifted up by one, and onSelected changes it. Leaving by the close icon or the back key runs
 * saveData, which shifts keys back down, stores them in preferences and returns them with result
 * code 1.
 */
package com.solbeza.solbeza_android.mvp.view.playground.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.enumData.ArticleEnum;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.playground.adapter.ArticleClassifyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ArticleClassifyActivity extends ParentBaseActivity implements ArticleClassifyAdapter.ItemSelectedListener {

    @Inject
    SPUtils spUtils;

    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_finish)
    ImageView llFinish;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;

    private ArticleClassifyAdapter articleClassifyAdapter;
    private List<String> list = new ArrayList<>();
    private Map<Integer, Integer> map = new HashMap<>();
    private ArrayList<Integer> titles = new ArrayList<>();

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_article_classify;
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
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TranslucentStatusUtil.initState(this, llTitleBar);

        // Headline is always the first category. The other eight appear only when
        // GlobalValue.isShowInfo is set, so the grid holds either 1 or 9 items.
        list.add(ArticleEnum.HEAD_LINE.getInfo());

        if (GlobalValue.isShowInfo) {
            list.add(ArticleEnum.INFORMATION.getInfo());
            list.add(ArticleEnum.HIGH_EXAMINATION.getInfo());
            list.add(ArticleEnum.SENIOR_HIGH_SCHOOL_ENTRANCE_EXAMINATION.getInfo());
            list.add(ArticleEnum.LOW_EXAMINATION.getInfo());
            list.add(ArticleEnum.DISCOUNT_ACTIVITY.getInfo());
            list.add(ArticleEnum.SELF_PROGRAMME.getInfo());
            list.add(ArticleEnum.OPEN_CLASS.getInfo());
            list.add(ArticleEnum.ABOUT_JINSHI.getInfo());
        }

        rvArticle.setLayoutManager(new GridLayoutManager(this,3));
        articleClassifyAdapter = new ArticleClassifyAdapter(this,list);
        articleClassifyAdapter.setItemSelectedListener(this);
        rvArticle.setAdapter(articleClassifyAdapter);

        ArrayList<Integer> integerArrayListExtra = getIntent().getIntegerArrayListExtra("data");
        // Incoming indices are stored one higher, so an extra of [2, 5] selects positions 3 and 6.
        // With isShowInfo off, only the first entry is kept.
        if (integerArrayListExtra != null && integerArrayListExtra.size() > 0) {
            for (int i = 0; i < integerArrayListExtra.size(); i++) {
                if (GlobalValue.isShowInfo) {
                    map.put(integerArrayListExtra.get(i) + 1, 1);
                } else {
                    if (i < 1) {
                        map.put(integerArrayListExtra.get(i) + 1, 1);
                    }
                }
            }
        }
        articleClassifyAdapter.setMap(map);
    }

    @Override
    protected void initData() {
        // Marks position 0 as selected; saveData turns this key into -1.
        map.put(0, 1);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void eventListener(EventObject event) {

    }

    @OnClick(R.id.ll_finish)
    public void onViewClicked() {
        saveData();
    }

    @Override
    public void onBackPressed() {
        saveData();
    }

    @Override
    public void onSelected(String state, int position) {
        // A state of "1" removes the position from the selection, and any other state adds it.
        // After each change the adapter is handed the same map object.
        if (state.equals("1")) {
            if (map.containsKey(position)) {
                map.remove(position);
            }
        } else {
            map.put(position, 1);
        }
        articleClassifyAdapter.setMap(map);
    }

    private void saveData() {
        String lab = "";
        // Keys come out in HashMap iteration order, so lab and titles follow no set order. Keys 0
        // and 3 give titles entries -1 and 2 and a label such as "-1a2a".
        for (Integer key : map.keySet()) {
            titles.add(key - 1);
            lab += (key - 1) + "a";
        }
        spUtils.setArticleLabel(lab);
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("data", titles);
        setResult(1, intent);
        finish();
    }
}
