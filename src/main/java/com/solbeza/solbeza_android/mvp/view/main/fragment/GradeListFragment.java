/*
 * One page of a grade picker: it shows the third-level grade entries under one second-level entry
 * in a three-column grid and records the user's pick. newInstance stores the page position and the
 * ChildenBeanXX tree in the arguments and keeps the pager in a field. initView reads these back,
 * registers the page view with the pager, and fills the grid from code.getChilden().get(position).
 * A tap saves the grade through GlobalValue, posts it on RxBus and marks the tapped cell as
 * chosen.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.LogUtils;
import com.lorlerex.view.viewpager.AutoHeightViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.main.adapter.GradeGridAdapter;

import java.util.List;

public class GradeListFragment extends BaseFragment {
    private static final String DATA = "data";
    private static final String POSITION = "position";
    private GradeGridAdapter gradeGridAdapter;
    @BindView(R.id.rv_grade_list)
    RecyclerView rvGradeList;

    /** The pager this page belongs to, which takes the page's height. */
    private AutoHeightViewPager autoHeightViewPager;
    /**
     * The pager is kept in a plain field, not in the Bundle, so a fragment recreated from saved
     * state has it null and skips the pager registration; position and code are restored from the
     * arguments.
     */
    public static GradeListFragment newInstance(AutoHeightViewPager autoHeightViewPager, int position, ThreeGradeCodeEntity.ChildenBeanXX code) {
        GradeListFragment gradeListFragment = new GradeListFragment();
        gradeListFragment.autoHeightViewPager = autoHeightViewPager;
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putSerializable(DATA, code);
        gradeListFragment.setArguments(bundle);
        return gradeListFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grade_list, container, false);
    }

    @Override
    protected void initView(View savedInstanceView) {
        try {
            // The position is both the pager index and the index into code's children, so page n
            // shows the grades under the n-th second-level entry.
            int position = getArguments().getInt(POSITION);
            if (null != autoHeightViewPager) {
                autoHeightViewPager.setObjectForPosition(savedInstanceView, position);
            }
            ThreeGradeCodeEntity.ChildenBeanXX code = (ThreeGradeCodeEntity.ChildenBeanXX) getArguments().getSerializable(DATA);
            // The adapter is always created, but it is attached to the grid only inside the
            // successful branch below; otherwise the grid stays without an adapter.
            gradeGridAdapter = new GradeGridAdapter(R.layout.item_grade_grid);
            if (code != null) {
                if (code.getChilden() != null && code.getChilden() != null) {
                    try {
                        // A position beyond the children list throws here and is caught by the
                        // inner handler, which only logs it.
                        ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX childenBeanX = code.getChilden().get(position);
                        List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> list = childenBeanX.getChilden();
                        gradeGridAdapter.setNewData(list);
                        rvGradeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                        rvGradeList.setAdapter(gradeGridAdapter);
                        gradeGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int positionGradeThis) {
                                // Saves the tapped grade's dict code, the parent entry's dict code
                                // and the grade's display text in one call.
                                GlobalValue.setGradeAndEducationType(list.get(positionGradeThis).getDictCode(), childenBeanX.getDictCode(), list.get(positionGradeThis).getContent(), getContext());
                                // Subscribers that filter on event code 27 receive the chosen
                                // grade's text.
                                RxBus.getInstance().post(new EventObject(27, list.get(positionGradeThis).getContent()));
                                // Records the tapped index and then rebinds every cell, so each
                                // one reflects the new choice.
                                gradeGridAdapter.setChoosePosition(positionGradeThis);
                                gradeGridAdapter.notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        LogUtils.e("===e====" + e.toString());
                    }
                }
            }

        } catch (Exception e) {
            // Failures outside the grid setup, such as missing arguments, end up here and are only
            // logged.
            LogUtils.e("选择错误", e.toString());
        }
    }

    @Override
    protected void eventListener(EventObject event) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void release() {

    }

    @Override
    protected void lazyLoad() {
    }
}
