/*
 * Lets the user pick a grade by walking a three-level tree: school type, then scholastic system,
 * then grade. initView requests the tree through the injected presenter, and
 * handleGetAllClassifyCodeResult builds the three list adapters and the tab bar. Their click
 * listeners move between levels by clearing and refilling shared lists in place, switching which
 * RecyclerView is visible, and rewriting titleList for the tabs. Top-level entries 0 and 3 skip
 * the middle level, so for them the second list already holds grades. A final pick stores two dict
 * codes in SPUtils and opens the main activity.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.LoadingDialog;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AllGradeEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.GradeTabAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.SelectGradesAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GradeSelectionActivity extends ParentBaseActivity implements GradeTabAdapter.TabSelectListener, GetGradeSelectionPresenter.GetClassifyCodeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.rv_grade_tab)
    RecyclerView rvGradeTab;
    @BindView(R.id.rev_school_type)
    RecyclerView revSchoolType;
    @BindView(R.id.rev_scholastic_type)
    RecyclerView revScholasticType;
    @BindView(R.id.rev_grade_type)
    RecyclerView revGradeType;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.view_title_bottom1)
    View viewTitleBottom1;
    @BindView(R.id.view_title_bottom2)
    View viewTitleBottom2;
    @BindView(R.id.view_title_bottom3)
    View viewTitleBottom3;
    /**
     * Backing lists for the first, second and third level adapters. The listeners clear and refill
     * them in place and then call notifyDataSetChanged, instead of building new lists.
     */
    private List<String> schoolTypeList = new ArrayList<>();
    private List<String> scholasticTypeList = new ArrayList<>();
    private List<String> gradeTypeList = new ArrayList<>();
    private String grade = "";
    private SelectGradesAdapter selectGradeFirstAdapter;
    private SelectGradesAdapter selectGradeSecondAdapter;
    private SelectGradesAdapter selectGradeThirdAdapter;
    /**
     * Labels for the tab bar: one entry per level already chosen, plus a prompt for the next
     * level. For example, it holds [school, 学年制] on the middle level and [school, system, 年级] on
     * the grade level.
     */
    private List<String> titleList = new ArrayList<>();
    private GradeTabAdapter gradeTabAdapter;
    public Disposable disposable;
    private LinearLayout titleBar;
    /**
     * Middle-level beans in the same order as scholasticTypeList. It is filled only for top-level
     * entries other than 0 and 3. initRev3 reads it at the second adapter's selected index to get
     * the educational type code.
     */
    private List<AllGradeEntity.ChildenBeanXX.ChildenBeanX> classBeanXList = new ArrayList<>();
    /**
     * Grade beans in the same order as gradeTypeList once initRev2 opens the grade level. initRev3
     * reads it at the clicked position to get the class grade index.
     */
    private List<AllGradeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> classBeanList = new ArrayList<>();
    private AllGradeEntity allGradeEntity;
    private Resources res;
    /**
     * Top-level selection copied when the grade level is opened, and used to walk the tree for
     * that click.
     */
    private int rev1Position;
    /**
     * Created anew on each final pick and shown while the main activity starts. onDestroy
     * dismisses it.
     */
    private LoadingDialog loadingDialog;
    @Inject
    SPUtils spUtils;
    @Inject
    ToastUtils mToast;
    @Inject
    GetGradeSelectionPresenter getGradeSelectionPresenter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_grade_selection;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come first, because attachView is called on the injected presenter.
        getActivityComponent().appDataComponent().inject(this);
        getGradeSelectionPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, titleBar);
        tvTitleName.setText("请选择年级");
        res = getResources();
        // Only the first-level list starts visible. The others appear as the user moves down the
        // tree.
        revScholasticType.setVisibility(View.GONE);
        revGradeType.setVisibility(View.GONE);
        // Only the request is made here. The lists, adapters and tabs are built in
        // handleGetAllClassifyCodeResult, so every adapter field stays null until that callback
        // runs.
        getGradeSelectionPresenter.getAllGradeInfo("ALL_GRADE_4");
    }

    @Override
    protected void beforSetContentView() {

    }


    @Override
    protected void initData() {
        disposable = RxBus.getInstance().register(EventObject.class).subscribe(event -> {
            //收到类型为1的事件时关闭该页面
            if (event.getType() == 1) {
                finish();
            }
        });
    }

    @Override
    protected void onBackPress() {
        // Opens the register/login activity and then finishes this one. The title-bar back button
        // below does the same.
        StartActivityUtil.startRegisterAndLoginActivity(this);
        finish();
    }

    //销毁的时候，解绑
    @Override
    protected void onFinish() {
        getGradeSelectionPresenter.detachView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is shown right before finish(), so it may still be up when the
        // activity is destroyed. Dismissing it here avoids leaking its window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            StartActivityUtil.startRegisterAndLoginActivity(this);
            finish();
        }
    }

    @Override
    public void initRev1() {
        // The first list shows each top-level dictName in the server's order. Because of this, a
        // click position indexes straight back into allGradeEntity.getChilden().
        for (int i = 0; i < allGradeEntity.getChilden().size(); i++) {
            schoolTypeList.add(allGradeEntity.getChilden().get(i).getDictName());
        }
        selectGradeFirstAdapter = new SelectGradesAdapter(schoolTypeList, this);
        // A one-column grid lays the items out like a vertical list.
        revSchoolType.setLayoutManager(new GridLayoutManager(getApplication(), 1));
        //单item点击事件触发点击回调
        selectGradeFirstAdapter.setOnItemClickLitener((view, position) -> {
            if (position >= 0) {
                try {
                    viewTitleBottom1.setVisibility(View.VISIBLE);
                    viewTitleBottom2.setVisibility(View.INVISIBLE);
                    viewTitleBottom3.setVisibility(View.VISIBLE);
                    // Deeper state is reset before refilling, so classBeanXList and the two deeper
                    // lists only reflect the newly clicked entry.
                    classBeanXList.clear();
                    gradeTypeList.clear();
                    scholasticTypeList.clear();
                    selectGradeFirstAdapter.setSelection(position);
                    AllGradeEntity.ChildenBeanXX childenBeanXX = allGradeEntity.getChilden().get(position);
                    // Entries 0 and 3 skip the middle level. The grades under their first
                    // middle-level child go straight into the second list, and the tab reads 年级.
                    // For example, if that child has six grades, scholasticTypeList gets those six
                    // names and classBeanXList stays empty.
                    if (position == 0) {
                        for (int j = 0; j < allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().size(); j++) {
                            classBeanList.add(allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().get(j));
                            scholasticTypeList.add(allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().get(j).getDictName());
                        }
                        titleList.clear();
                        titleList.add(allGradeEntity.getChilden().get(position).getDictName());
                        titleList.add("年级");
                        //进行数据刷新
                        selectGradeSecondAdapter.notifyDataSetChanged();
                        selectGradeSecondAdapter.setSelection(-1);//传入position错误值，不选中任何item
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        //进行数据刷新
                        gradeTabAdapter.notifyDataSetChanged();
                        // Highlights tab 1 and leaves only the second list visible.
                        gradeTabAdapter.setSelectId(1);
                        revSchoolType.setVisibility(View.GONE);
                        revScholasticType.setVisibility(View.VISIBLE);
                        revGradeType.setVisibility(View.GONE);
                    } else if (position == 3) {
                        for (int j = 0; j < allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().size(); j++) {
                            classBeanList.add(allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().get(j));
                            scholasticTypeList.add(allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().get(j).getDictName());
                        }
                        titleList.clear();
                        titleList.add(allGradeEntity.getChilden().get(position).getDictName());
                        titleList.add("年级");
                        //进行数据刷新
                        selectGradeSecondAdapter.notifyDataSetChanged();
                        selectGradeSecondAdapter.setSelection(-1);//传入position错误值，不选中任何item
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        //进行数据刷新
                        gradeTabAdapter.notifyDataSetChanged();
                        gradeTabAdapter.setSelectId(1);
                        revSchoolType.setVisibility(View.GONE);
                        revScholasticType.setVisibility(View.VISIBLE);
                        revGradeType.setVisibility(View.GONE);
                    } else {
                        // Any other entry shows its middle-level children. For example, an entry B
                        // with children X and Y gives scholasticTypeList [X, Y], classBeanXList
                        // [X, Y] and titleList [B, 学年制].
                        for (int j = 0; j < allGradeEntity.getChilden().get(position).getChilden().size(); j++) {
                            classBeanXList.add(allGradeEntity.getChilden().get(position).getChilden().get(j));
                            scholasticTypeList.add(allGradeEntity.getChilden().get(position).getChilden().get(j).getDictName());
                        }
                        titleList.clear();
                        titleList.add(allGradeEntity.getChilden().get(position).getDictName());
                        titleList.add("学年制");
                        //进行数据刷新
                        selectGradeSecondAdapter.notifyDataSetChanged();
                        selectGradeSecondAdapter.setSelection(-1);//传入position错误值，不选中任何item
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        //进行数据刷新
                        gradeTabAdapter.notifyDataSetChanged();
                        gradeTabAdapter.setSelectId(1);
                        revSchoolType.setVisibility(View.GONE);
                        revScholasticType.setVisibility(View.VISIBLE);
                        revGradeType.setVisibility(View.GONE);
                    }

                } catch (Error rr) {
                    rr.printStackTrace();
                }
            }


        });
        revSchoolType.setAdapter(selectGradeFirstAdapter);
    }


    @Override
    public void initRev2() {
        // This adapter shares scholasticTypeList with the first list's listener, which refills it
        // and then refreshes this adapter.
        selectGradeSecondAdapter = new SelectGradesAdapter(scholasticTypeList, this);
        revScholasticType.setLayoutManager(new GridLayoutManager(getApplication(), 1));
        //单item点击事件触发点击回调
        selectGradeSecondAdapter.setOnItemClickLitener((view, position) -> {
            if (position >= 0) {
                try {
                    // When the top-level pick was 0 or 3, this list holds grades, so a click here
                    // is final. The educational type is the code of that entry's first
                    // middle-level child, and the class grade index is the code of the clicked
                    // grade. The main activity then opens and this one finishes.
                    if (selectGradeFirstAdapter.getSelected() == 0) {
                        spUtils.setEducationalType(allGradeEntity.getChilden().get(0).getChilden().get(0).getDictCode());
                        spUtils.setClassGradeIndex(allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().get(position).getDictCode());
                        loadingDialog = new LoadingDialog.Builder(this)
                                .setShowMessage(false)
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .create();
                        loadingDialog.show();
                        StartActivityUtil.startMainActivity(this);
                        finish();
                    } else if (selectGradeFirstAdapter.getSelected() == 3) {
                        // Same final pick as above, for entry 3, and the stored pair is also
                        // logged.
                        spUtils.setEducationalType(allGradeEntity.getChilden().get(3).getChilden().get(0).getDictCode());
                        spUtils.setClassGradeIndex(allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().get(position).getDictCode());
                        LogUtils.e("===educationtype", spUtils.getEducationalType() + " " + spUtils.getClassGradeIndex());
                        loadingDialog = new LoadingDialog.Builder(this)
                                .setShowMessage(false)
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .create();
                        loadingDialog.show();
                        StartActivityUtil.startMainActivity(this);
                        finish();
                    } else {
                        // Any other top-level pick opens the grade level, with tab 2 selected and
                        // three tab labels. For example, top entry B with middle child Y at
                        // position 1 gives titleList [B, Y, 年级], and gradeTypeList gets Y's grade
                        // names.
                        viewTitleBottom1.setVisibility(View.VISIBLE);
                        viewTitleBottom2.setVisibility(View.VISIBLE);
                        viewTitleBottom3.setVisibility(View.INVISIBLE);
                        gradeTypeList.clear();
                        // Cleared together with gradeTypeList, so that initRev3 can index both
                        // lists with the same click position.
                        classBeanList.clear();
                        selectGradeSecondAdapter.setSelection(position);
                        rev1Position = selectGradeFirstAdapter.getSelected();
                        titleList.clear();
                        titleList.add(allGradeEntity.getChilden().get(rev1Position).getDictName());
                        titleList.add(allGradeEntity.getChilden().get(rev1Position).getChilden().get(position).getDictName());
                        titleList.add("年级");
                        AllGradeEntity.ChildenBeanXX.ChildenBeanX childenBeanX = allGradeEntity.getChilden().get(rev1Position).getChilden().get(position);
                        for (int j = 0; j < allGradeEntity.getChilden().get(rev1Position).getChilden().get(position).getChilden().size(); j++) {
                            classBeanList.add(allGradeEntity.getChilden().get(rev1Position).getChilden().get(position).getChilden().get(j));
                            gradeTypeList.add(allGradeEntity.getChilden().get(rev1Position).getChilden().get(position).getChilden().get(j).getDictName());
                        }
                        //进行数据刷新
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        //进行数据刷新
                        gradeTabAdapter.notifyDataSetChanged();
                        gradeTabAdapter.setSelectId(2);
                        revSchoolType.setVisibility(View.GONE);
                        revScholasticType.setVisibility(View.GONE);
                        revGradeType.setVisibility(View.VISIBLE);
                    }

                } catch (Error rr) {
                    rr.printStackTrace();
                }
            }
        });
        revScholasticType.setAdapter(selectGradeSecondAdapter);
    }

    @Override
    public void initRev3() {
        // Every handled click in this list is a final pick, because grades are the last level.
        selectGradeThirdAdapter = new SelectGradesAdapter(gradeTypeList, this);
        revGradeType.setLayoutManager(new GridLayoutManager(getApplication(), 1));
        //单item点击事件触发点击回调
        selectGradeThirdAdapter.setOnItemClickLitener((view, position) -> {
            try {
                if (!(position < 0)) {
                    // The click is acted on only when FastClickUtil.notFastClick returns true.
                    // Otherwise nothing happens.
                    if (FastClickUtil.notFastClick()) {
                        viewTitleBottom1.setVisibility(View.VISIBLE);
                        viewTitleBottom2.setVisibility(View.VISIBLE);
                        viewTitleBottom3.setVisibility(View.INVISIBLE);
                        // The middle-level bean is taken at the second list's selected position
                        // and the grade bean at the clicked position. The earlier clicks filled
                        // both bean lists in step with the adapters' string lists.
                        spUtils.setEducationalType(classBeanXList.get(selectGradeSecondAdapter.getSelected()).getDictCode());
                        spUtils.setClassGradeIndex(classBeanList.get(position).getDictCode());
                        LogUtils.e("===educationtype", spUtils.getEducationalType() + " " + spUtils.getClassGradeIndex());
                        loadingDialog = new LoadingDialog.Builder(this)
                                .setShowMessage(false)
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .create();
                        loadingDialog.show();
                        StartActivityUtil.startMainActivity(this);
                        finish();

                    }

                }
            } catch (Error rr) {
                rr.printStackTrace();
            }
        });
        revGradeType.setAdapter(selectGradeThirdAdapter);
    }

    @Override
    public void initRevTab() {
        // The tab bar starts with a single prompt entry for the first level.
        titleList.add("请选择学校类型");
        // The tabs scroll horizontally in a single row.
        rvGradeTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gradeTabAdapter = new GradeTabAdapter(this, titleList);
        //默认选中第几个
        gradeTabAdapter.setSelectId(0);
        gradeTabAdapter.setTabSelectListener(this);
        rvGradeTab.setAdapter(gradeTabAdapter);
        // Set again after attaching the adapter. The call above happens before the RecyclerView
        // has an adapter.
        gradeTabAdapter.setSelectId(0);
    }

    @Override
    public void onTabSelected(int i) {
        try {
            if (i == 0) {
                // Tab 0 resets to the first level. The title row becomes the prompt alone, the
                // second and third lists are emptied, and only the school-type list is shown.
                viewTitleBottom1.setVisibility(View.INVISIBLE);
                viewTitleBottom2.setVisibility(View.VISIBLE);
                viewTitleBottom3.setVisibility(View.VISIBLE);
                titleList.clear();
                titleList.add("请选择学校类型");
                gradeTabAdapter.setSelectId(0);
                scholasticTypeList.clear();
                gradeTypeList.clear();
                selectGradeThirdAdapter.notifyDataSetChanged();
                selectGradeSecondAdapter.notifyDataSetChanged();
                revSchoolType.setVisibility(View.VISIBLE);
                revScholasticType.setVisibility(View.GONE);
                revGradeType.setVisibility(View.GONE);
            } else if (i == 1) {
                viewTitleBottom1.setVisibility(View.VISIBLE);
                viewTitleBottom2.setVisibility(View.INVISIBLE);
                viewTitleBottom3.setVisibility(View.VISIBLE);
                // Trims titleList to just the school-type entry, whether it held two labels (level
                // 2) or three (level 3). It then appends 年级 for top entries 0 and 3, which skip
                // the middle level, and 学年制 for the others.
                if (titleList.size() == 2) {
                    titleList.remove(1);
                } else if (titleList.size() == 3) {
                    titleList.remove(2);
                    titleList.remove(1);
                }
                if (selectGradeFirstAdapter.getSelected() == 0 || selectGradeFirstAdapter.getSelected() == 3) {
                    titleList.add("年级");
                } else {
                    titleList.add("学年制");
                }
                gradeTabAdapter.setSelectId(1);
                // Only the grade list is cleared. scholasticTypeList keeps the contents from the
                // earlier first-list click.
                gradeTypeList.clear();
                selectGradeThirdAdapter.notifyDataSetChanged();
                revSchoolType.setVisibility(View.GONE);
                revScholasticType.setVisibility(View.VISIBLE);
                revGradeType.setVisibility(View.GONE);
            }
            // Runs for every tab index, after any label change above.
            gradeTabAdapter.notifyDataSetChanged();
        } catch (Error rr) {
            rr.printStackTrace();
        }

    }

    @Override
    public void handleGetAllClassifyCodeResult(BaseResult<AllGradeEntity> baseResult) {
        // A null result builds nothing, and the first list stays empty. Each init step sets up
        // listeners that use adapters created by the other steps, so all four must run before the
        // user taps a list. initRevTab also adds the first tab label.
        if (baseResult != null) {
            allGradeEntity = baseResult.getResultData();
            //-------------------手动选择年级
            //1初始化年级（第一级）
            initRev1();
            //2初始化年级（第二级）
            initRev2();
            //3初始化年级（第三级）
            initRev3();
            //4初始化标签栏
            initRevTab();
        }
    }
}
