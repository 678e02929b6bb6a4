/*
 * Runs a three-level picker that moves from school type to year system to grade, all read from one
 * tree fetched by the injected presenter. handleGetGradeSelectionResult stores the tree, then
 * builds the three list adapters and the horizontal tab strip, whose label list grows as each
 * level is picked. Only one list is visible at a time: tapping a list item moves forward, and
 * tapping a tab moves back and clears the deeper lists. The last pick writes an educational type
 * code and a grade code to SPUtils, opens the main screen and finishes this one, while back
 * returns to register and login.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ResourceUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.GradeTabAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.SelectGradesAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 *选择年级页
 *
 *
 * */

public class GradeSelectionActivity extends ParentBaseActivity implements GradeTabAdapter.TabSelectListener, GetGradeSelectionPresenter.GetGradeSelectionView {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    /**
     * The three underline views mark which level is active: the one for the current level is set
     * INVISIBLE and the other two VISIBLE, so for the first tab it is INVISIBLE, VISIBLE, VISIBLE.
     */
    @BindView(R.id.view_title_bottom1)
    View viewTitleBottom1;
    @BindView(R.id.view_title_bottom2)
    View viewTitleBottom2;
    @BindView(R.id.view_title_bottom3)
    View viewTitleBottom3;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    /**
     * Horizontal tab strip backed by titleList, so it shows one to three labels depending on how
     * deep the selection has gone.
     */
    @BindView(R.id.rv_grade_tab)
    RecyclerView rvGradeTab;
    /**
     * The three level lists share one spot on screen, and every handler below leaves exactly one
     * of them VISIBLE and the other two GONE.
     */
    @BindView(R.id.rv_first_grade_selection)
    RecyclerView rvFirstGradeSelection;
    @BindView(R.id.rv_second_grade_selection)
    RecyclerView rvSecondGradeSelection;
    @BindView(R.id.rv_third_grade_selection)
    RecyclerView rvThirdGradeSelection;

    /**
     * Attached in initComponent after injection and detached in onFinish; its callbacks arrive
     * through the GetGradeSelectionView methods below.
     */
    @Inject
    GetGradeSelectionPresenter getGradeSelectionPresenter;

    /**
     * Receives the chosen educational type code and grade code once the user reaches the last
     * level.
     */
    @Inject
    SPUtils spUtils;

    @Inject
    ToastUtils mToast;

    /**
     * These lists are handed to the adapters by reference, so handlers edit them in place and then
     * call notifyDataSetChanged instead of building new adapters.
     */
    private List<String> firstGradeSelectionList = new ArrayList<>();
    private List<String> secondGradeSelectionList = new ArrayList<>();
    private List<String> thirdGradeSelectionLists = new ArrayList<>();

    /**
     * Copy of the first-level selection, taken when a year system is tapped, and used to index the
     * tree for that year's grades.
     */
    private int selectedFirstPosition;
    private SelectGradesAdapter selectGradeFirstAdapter;
    private SelectGradesAdapter selectGradeSecondAdapter;
    private SelectGradesAdapter selectGradeThirdAdapter;

    /**
     * Tab labels, one per level reached, for example type name, year system name and grade prompt;
     * the tab adapter reads this same list.
     */
    private List<String> titleList = new ArrayList<>();
    private GradeTabAdapter gradeTabAdapter;
    /**
     * Root of the grade tree; it stays null until a successful result arrives, and the list
     * builders index into it on every click.
     */
    private ThreeGradeCodeEntity allGradeEntity;

    /**
     * Year-system nodes of the chosen school type, filled in the same order as
     * secondGradeSelectionList so a second-level row index finds its node here.
     */
    private List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX> classBeanXList = new ArrayList<>();
    /**
     * Grade nodes whose order matches the rows of the grade list currently shown, so a clicked row
     * position indexes this list directly.
     */
    private List<ThreeGradeCodeEntity.ChildenBeanXX.ChildenBeanX.ChildenBean> classBeanList = new ArrayList<>();

    @Inject
    ToastUtils toastUtils;

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Injection has to run first because the presenter is an injected field and would still be
        // null at attachView.
        getActivityComponent().appDataComponent().inject(this);
        getGradeSelectionPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // Registers ll_content with the base class as this screen's default state content view.
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText(R.string.select_grade_please);
        // At start only the school-type list is shown.
        rvSecondGradeSelection.setVisibility(View.GONE);
        rvThirdGradeSelection.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The dialog stays up until handleGetGradeSelectionResult, showErrorInfo or onServerBusy
        // hides it.
        showLoadingDialog();
        getGradeSelectionPresenter.getAllGradeInfo("ALL_GRADE_4");
    }

    @Override
    public void onBackPressed() {
        // Back does not return along the stack; it opens register and login explicitly and closes
        // this screen.
        StartActivityUtil.startRegisterAndLoginActivity(this);
        finish();
    }

    @Override
    protected void onFinish() {
        getGradeSelectionPresenter.detachView();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Same exit as onBackPressed, so the back arrow and the system back key behave
                // alike.
                StartActivityUtil.startRegisterAndLoginActivity(this);
                finish();
                break;

        }
    }

    @Override
    public void initFirstGradeSelectionRecyclerView() {

        try {
            // Collects the display names of the root's children, one row per school type, in tree
            // order so row positions index getChilden directly.
            for (int i = 0; i < allGradeEntity.getChilden().size(); i++) {
                firstGradeSelectionList.add(allGradeEntity.getChilden().get(i).getDictName());
            }
            selectGradeFirstAdapter = new SelectGradesAdapter(firstGradeSelectionList, this);
            rvFirstGradeSelection.setLayoutManager(new GridLayoutManager(getApplication(), 1));
            // The handler uses the second, third and tab adapters, which
            // handleGetGradeSelectionResult creates right after this method, so they exist by the
            // time a tap arrives.
            selectGradeFirstAdapter.setOnItemClickLitener((view, position) -> {
                if (position >= 0) {
                    viewTitleBottom1.setVisibility(View.VISIBLE);
                    viewTitleBottom2.setVisibility(View.INVISIBLE);
                    viewTitleBottom3.setVisibility(View.VISIBLE);
                    // Clears the deeper lists before refilling, so that entries from an earlier
                    // school type do not stay in the second list.
                    classBeanXList.clear();
                    thirdGradeSelectionLists.clear();
                    secondGradeSelectionList.clear();
                    selectGradeFirstAdapter.setSelection(position);
                    allGradeEntity.getChilden().get(position);
                    // School types 0 and 3 skip the year-system level and list grades directly
                    if (position == 0) {
                        // For type 0 the grades sit one extra level down: children[0] is the
                        // single year node, and its children are the grades listed in the second
                        // list.
                        for (int i = 0; i < allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().size(); i++) {
                            classBeanList.add(allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().get(i));
                            secondGradeSelectionList.add(allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().get(i).getDictName());
                        }
                        titleList.clear();
                        titleList.add(allGradeEntity.getChilden().get(position).getDictName());
                        titleList.add(ResourceUtil.getString(R.string.common_pull_down_grade));
                        // Selection -1 clears any row highlighted in the second list from a
                        // previous pass.
                        selectGradeSecondAdapter.notifyDataSetChanged();
                        selectGradeSecondAdapter.setSelection(-1);
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        gradeTabAdapter.notifyDataSetChanged();
                        // Select id 1 highlights the second tab, matching the second list made
                        // visible below.
                        gradeTabAdapter.setSelectId(1);
                        rvFirstGradeSelection.setVisibility(View.GONE);
                        rvSecondGradeSelection.setVisibility(View.VISIBLE);
                        rvThirdGradeSelection.setVisibility(View.GONE);
                    } else if (position == 3) {
                        for (int i = 0; i < allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().size(); i++) {
                            classBeanList.add(allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().get(i));
                            secondGradeSelectionList.add(allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().get(i).getDictName());
                        }
                        titleList.clear();
                        titleList.add(allGradeEntity.getChilden().get(position).getDictName());
                        titleList.add(ResourceUtil.getString(R.string.common_pull_down_grade));
                        selectGradeSecondAdapter.notifyDataSetChanged();
                        selectGradeSecondAdapter.setSelection(-1);
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        gradeTabAdapter.notifyDataSetChanged();
                        gradeTabAdapter.setSelectId(1);
                        rvFirstGradeSelection.setVisibility(View.GONE);
                        rvSecondGradeSelection.setVisibility(View.VISIBLE);
                        rvThirdGradeSelection.setVisibility(View.GONE);
                    } else {
                        // Other types list their year systems here, and the matching nodes go into
                        // classBeanXList for the third-level click to read.
                        for (int i = 0; i < allGradeEntity.getChilden().get(position).getChilden().size(); i++) {
                            classBeanXList.add(allGradeEntity.getChilden().get(position).getChilden().get(i));
                            secondGradeSelectionList.add(allGradeEntity.getChilden().get(position).getChilden().get(i).getDictName());
                        }
                        titleList.clear();
                        titleList.add(allGradeEntity.getChilden().get(position).getDictName());
                        // The second tab is labelled with the year-system prompt here rather than
                        // the grade prompt, since the next choice is a year system.
                        titleList.add(getString(R.string.scholastic_year_system));
                        selectGradeSecondAdapter.notifyDataSetChanged();
                        selectGradeSecondAdapter.setSelection(-1);
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        gradeTabAdapter.notifyDataSetChanged();
                        gradeTabAdapter.setSelectId(1);
                        rvFirstGradeSelection.setVisibility(View.GONE);
                        rvSecondGradeSelection.setVisibility(View.VISIBLE);
                        rvThirdGradeSelection.setVisibility(View.GONE);
                    }
                }
            });
            rvFirstGradeSelection.setAdapter(selectGradeFirstAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void initSecondGradeSelectionRecyclerView() {
        selectGradeSecondAdapter = new SelectGradesAdapter(secondGradeSelectionList, GradeSelectionActivity.this);
        rvSecondGradeSelection.setLayoutManager(new GridLayoutManager(getApplication(), 1));
        // One tap either finishes the flow for types 0 and 3 or opens the grade list for the
        // chosen year system.
        selectGradeSecondAdapter.setOnItemClickLitener((view, position) -> {
            if (position >= 0) {
                try {
                    // The first adapter's current selection decides which branch applies, so the
                    // layout of the tree must agree with the order of the school-type rows.
                    if (selectGradeFirstAdapter.getSelected() == 0) {
                        // For type 0 the educational type is the code of its single year node, and
                        // the grade is the tapped row under that node.
                        spUtils.setEducationalType(allGradeEntity.getChilden().get(0).getChilden().get(0).getDictCode());
                        spUtils.setClassGradeIndex(allGradeEntity.getChilden().get(0).getChilden().get(0).getChilden().get(position).getDictCode());
                        showLoadingDialog();
                        StartActivityUtil.startMainActivity(this);
                        finish();
                    } else if (selectGradeFirstAdapter.getSelected() == 3) {
                        spUtils.setEducationalType(allGradeEntity.getChilden().get(3).getChilden().get(0).getDictCode());
                        spUtils.setClassGradeIndex(allGradeEntity.getChilden().get(3).getChilden().get(0).getChilden().get(position).getDictCode());
                        showLoadingDialog();
                        StartActivityUtil.startMainActivity(this);
                        finish();
                    } else {
                        // Third level becomes active, so its underline is hidden and the other two
                        // are shown.
                        viewTitleBottom1.setVisibility(View.VISIBLE);
                        viewTitleBottom2.setVisibility(View.VISIBLE);
                        viewTitleBottom3.setVisibility(View.INVISIBLE);
                        thirdGradeSelectionLists.clear();
                        classBeanList.clear();
                        selectGradeSecondAdapter.setSelection(position);
                        selectedFirstPosition = selectGradeFirstAdapter.getSelected();
                        titleList.clear();
                        // Rebuilds all three tab labels, for example school type name, year system
                        // name and then the grade prompt.
                        titleList.add(allGradeEntity.getChilden().get(selectedFirstPosition).getDictName());
                        titleList.add(allGradeEntity.getChilden().get(selectedFirstPosition).getChilden().get(position).getDictName());
                        titleList.add(ResourceUtil.getString(R.string.common_pull_down_grade));
                        allGradeEntity.getChilden().get(selectedFirstPosition).getChilden().get(position);
                        // Refills the grade names and nodes from the chosen year system, keeping
                        // both lists in the same order for the third-level click.
                        for (int i = 0; i < allGradeEntity.getChilden().get(selectedFirstPosition).getChilden().get(position).getChilden().size(); i++) {
                            classBeanList.add(allGradeEntity.getChilden().get(selectedFirstPosition).getChilden().get(position).getChilden().get(i));
                            thirdGradeSelectionLists.add(allGradeEntity.getChilden().get(selectedFirstPosition).getChilden().get(position).getChilden().get(i).getDictName());
                        }
                        selectGradeThirdAdapter.notifyDataSetChanged();
                        gradeTabAdapter.notifyDataSetChanged();
                        // Select id 2 highlights the third tab, matching the grade list made
                        // visible below.
                        gradeTabAdapter.setSelectId(2);
                        rvFirstGradeSelection.setVisibility(View.GONE);
                        rvSecondGradeSelection.setVisibility(View.GONE);
                        rvThirdGradeSelection.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        rvSecondGradeSelection.setAdapter(selectGradeSecondAdapter);


    }

    @Override
    public void initThirdGradeSelectionRecyclerView() {
        selectGradeThirdAdapter = new SelectGradesAdapter(thirdGradeSelectionLists, this);
        rvThirdGradeSelection.setLayoutManager(new GridLayoutManager(getApplication(), 1));
        selectGradeThirdAdapter.setOnItemClickLitener((view, position) -> {
            try {
                // FastClickUtil.notFastClick drops rapid repeat taps, so the main screen is not
                // started twice from one selection.
                if (position >= 0 && FastClickUtil.notFastClick()) {
                    viewTitleBottom1.setVisibility(View.VISIBLE);
                    viewTitleBottom2.setVisibility(View.VISIBLE);
                    viewTitleBottom3.setVisibility(View.INVISIBLE);
                    // The educational type comes from the year-system node at the second list's
                    // selected index, and the grade code from the tapped row's node.
                    spUtils.setEducationalType(classBeanXList.get(selectGradeSecondAdapter.getSelected()).getDictCode());
                    spUtils.setClassGradeIndex(classBeanList.get(position).getDictCode());
                    LogUtils.d("===educationtype", spUtils.getEducationalType() + " " + spUtils.getClassGradeIndex());
                    showLoadingDialog();
                    StartActivityUtil.startMainActivity(this);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        rvThirdGradeSelection.setAdapter(selectGradeThirdAdapter);
    }

    @Override
    public void initGradeSelectionTabRecyclerView() {
        // The strip starts with the single fixed first-level prompt; later labels are added by the
        // list click handlers.
        titleList.add("请选择学校类型");
        rvGradeTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gradeTabAdapter = new GradeTabAdapter(this, titleList);
        gradeTabAdapter.setSelectId(0);
        gradeTabAdapter.setTabSelectListener(this);
        rvGradeTab.setAdapter(gradeTabAdapter);
        gradeTabAdapter.setSelectId(0);
    }

    @Override
    public void onTabSelected(int tabId) {
        try {
            // Tabs only step backwards: tab 0 returns to school types, tab 1 returns to the second
            // list, and any other id changes nothing.
            switch (tabId) {
                case 0:
                    viewTitleBottom1.setVisibility(View.INVISIBLE);
                    viewTitleBottom2.setVisibility(View.VISIBLE);
                    viewTitleBottom3.setVisibility(View.VISIBLE);
                    // Back to the first level, so the labels shrink to the prompt alone and both
                    // deeper lists are emptied.
                    titleList.clear();
                    titleList.add("请选择学校类型");
                    gradeTabAdapter.setSelectId(0);
                    secondGradeSelectionList.clear();
                    thirdGradeSelectionLists.clear();
                    selectGradeThirdAdapter.notifyDataSetChanged();
                    selectGradeSecondAdapter.notifyDataSetChanged();
                    rvFirstGradeSelection.setVisibility(View.VISIBLE);
                    rvSecondGradeSelection.setVisibility(View.GONE);
                    rvThirdGradeSelection.setVisibility(View.GONE);
                    break;
                case 1:
                    viewTitleBottom1.setVisibility(View.VISIBLE);
                    viewTitleBottom2.setVisibility(View.INVISIBLE);
                    viewTitleBottom3.setVisibility(View.VISIBLE);
                    // Trims the labels to the school-type name. With three labels, index 2 is
                    // removed before index 1, because removing 1 first would shift the grade
                    // prompt down into it.
                    if (titleList.size() == 2) titleList.remove(1);
                    else if (titleList.size() == 3) {
                        titleList.remove(2);
                        titleList.remove(1);
                    }
                    // The second label depends on the school type: types 0 and 3 get the grade
                    // prompt because they have no year-system level.
                    if (selectGradeFirstAdapter.getSelected() == 0 || selectGradeFirstAdapter.getSelected() == 3)
                        titleList.add(ResourceUtil.getString(R.string.common_pull_down_grade));
                    else titleList.add(getString(R.string.scholastic_year_system));
                    gradeTabAdapter.setSelectId(1);
                    // Only the third list is emptied; the second keeps its rows so the user can
                    // pick again.
                    thirdGradeSelectionLists.clear();
                    selectGradeThirdAdapter.notifyDataSetChanged();
                    rvFirstGradeSelection.setVisibility(View.GONE);
                    rvSecondGradeSelection.setVisibility(View.VISIBLE);
                    rvThirdGradeSelection.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Runs after every branch so the strip shows the edited titleList and the new
            // selection.
            gradeTabAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetGradeSelectionResult(BaseResult<ThreeGradeCodeEntity> baseResult) {
        hideLoadingDialog();
        // On a failed result or empty data nothing is built, so the screen stays empty apart from
        // the title bar.
        if (baseResult.getResult() && baseResult.getResultData() != null) {
            allGradeEntity = baseResult.getResultData();
            // Call order matters for setup: the tab list starts empty, and
            // initGradeSelectionTabRecyclerView adds the first label only after the list builders
            // have run.
            initFirstGradeSelectionRecyclerView();
            initSecondGradeSelectionRecyclerView();
            initThirdGradeSelectionRecyclerView();
            initGradeSelectionTabRecyclerView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        hideLoadingDialog();
        // A toast appears only when the error carries a message; otherwise the dialog is closed
        // without any feedback.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        // Swaps the content for the go-back layout, since no grade data could be loaded.
        setOtherStateContentView(R.layout.layout_go_back);
    }
}
