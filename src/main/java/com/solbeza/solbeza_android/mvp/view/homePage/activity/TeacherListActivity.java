/*
 * Shows a paged, filterable list of teachers. The presenter returns subject options, grade options
 * and teacher pages through the view callbacks. The activity keeps the chosen subId, gradeId,
 * search text and next page number as shared state, and loadTeacherList builds every request from
 * them. Two popups drop below the grade bar to pick a subject or grade; a pick updates the label,
 * closes the popup after a delay and reloads page one. Pull to refresh asks for page one, load
 * more asks for LoadMoreNumber, and handleTeacherListResult merges rows, moves the page counter
 * forward and switches between the list and the empty view.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.support.GridLayoutMarginDecoration;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.ShowKeyUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ManageTeacherQuery;
import com.solbeza.solbeza_android.mvp.model.entity.SubjectEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherGradeCode;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherListEntity;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent;
import com.solbeza.solbeza_android.mvp.view.course.adapter.SubjectAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.TeacherGradeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Teacher list
 */


public class TeacherListActivity extends ParentBaseActivity implements SubjectAdapter.OnItemClickListener, TeacherGradeAdapter.OnItemClickListener, TeacherListPresent.TeacherListView, TeacherAdapter.ItemClickListener {

    /**
     * Runs for a failed request. It stops both refresh indicators so a failed pull or load more
     * does not leave a spinner running. The skeleton is null-checked because it is only created at
     * the end of initData.
     */
    @Override
    public void showErrorInfo(ErrorModel errorMsg) {
        toastUtils.showShort(errorMsg.getMessage());
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.edt_search_teacher)
    EditText edtSearchTeacher;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.iv_choose_grade)
    ImageView ivChooseGrade;
    @BindView(R.id.iv_choose_subject_type)
    ImageView ivChooseSubject;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.ll_choose_grade)
    LinearLayout llChooseGrade;
    @BindView(R.id.ll_choose_subject_type)
    LinearLayout llChooseSubjectType;
    @BindView(R.id.view_fill_layout)
    View viewFillLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @Inject
    ToastUtils toastUtils;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Subscription to the RxBus event stream, disposed in onFinish.
     */
    private Disposable disposable;
    /**
     * Backing list for SubjectAdapter. After a successful subject result, index 0 is the added
     * entry with an empty subId, so the positions given to onSubjectClick index this same list.
     */
    private List<SubjectEntity.ResultDataBean> subjectData = new ArrayList<>();
    private SubjectAdapter subjectAdapter;
    private RecyclerView rvSubject;
    private PopupWindow pwChooseSubject;
    /**
     * Height shared by both popups, computed once in initView.
     */
    private int pwChooseSubjectHeight = 0;
    /**
     * Created on the thread that builds the activity, so the delayed resets from delayReset run on
     * that thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Backing list for the grade popup. It is replaced as a whole on each non-empty grade result.
     */
    private List<TeacherGradeCode.ResultDataBean> gradeList = new ArrayList<>();
    private PopupWindow pwTeacherGrade;
    private RecyclerView rvTeacherGrade;
    private TeacherGradeAdapter teacherGradeAdapter;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_teacher_list)
    RecyclerView rvTeacherList;
    private List<ManageTeacherQuery> teacherQueryList = new ArrayList<>();
    private TeacherAdapter teacherAdapter;
    /**
     * Adapter position of the chosen grade, with -1 meaning none. It is passed to
     * setSelectedPosition each time the grade popup is rebuilt, so the highlight shows again on
     * reopening.
     */
    private int teacherGradeId = -1;
    @Inject
    TeacherListPresent teacherListPresent;
    /**
     * An empty subId or gradeId means no filter, and loadTeacherList then leaves the key out of
     * the request.
     */
    private String subId = "";
    private String gradeId = "";
    /**
     * Next page for load more. It starts at 1 and becomes the last received page number plus one,
     * but only when that page had rows.
     */
    private int LoadMoreNumber = 1;
    /**
     * Toggle flags for the popups. reSetView clears them, and so do the gray-area taps.
     */
    private boolean pwChooseSubjectShowing = false;
    private boolean pwTeacherGradeShowing = false;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void beforSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_teacher_list;
    }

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
        getActivityComponent().appDataComponent().inject(this);
        teacherListPresent.attachView(this);
    }

    @Override
    protected void initView() {
        llTitleBar = (LinearLayout) findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, llTitleBar);
        // Popup height is the screen height minus the grade bar, 45dp, the status bar, the
        // navigation bar and 4dp. Example: screen 1920px, bar 90, 45dp=90, status 50, nav 96,
        // 4dp=8 gives 1920-90-90-50-96-8 = 1586px.
        pwChooseSubjectHeight = ScreenUtils.getScreenHeight(this)
                - llChooseGrade.getHeight() - ScreenUtils.dip2px(this, 45f) - ScreenUtils.getStatusBarHeight(this) - ScreenUtils
                .getNavigationBarHeight(this) - ScreenUtils.dip2px(this, 4f);
        rvTeacherList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is given teacherQueryList itself, so results are applied by changing that
        // list and calling notifyDataSetChanged.
        teacherAdapter = new TeacherAdapter(this, teacherQueryList, this);
        rvTeacherList.setAdapter(teacherAdapter);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(true);

        // The content moves half the finger's drag distance. A trigger rate of 1 means the header
        // or footer must be pulled to its full height before it fires.
        smartRefreshLayout.setDragRate(0.5f);
        smartRefreshLayout.setHeaderHeight(100);
        smartRefreshLayout.setFooterHeight(100);
        smartRefreshLayout.setHeaderTriggerRate(1);
        smartRefreshLayout.setFooterTriggerRate(1);


        // A pull reloads both option lists and requests page one with the current filters.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });

        // Load more also reloads the option lists, then requests page LoadMoreNumber.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LoadMoreData();
            }
        });

        // The keyboard's search action re-queries page one with the typed text and current
        // filters, hides the keyboard and consumes the action. Other actions return false and get
        // default handling.
        edtSearchTeacher.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadTeacherList(subId, gradeId, false);
                ShowKeyUtil.hideKeyboard(this);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // A search started elsewhere (the home search) arrives as the teacher name to look for.
        String queryParam = getIntent().getStringExtra("queryParam");
        // Setting the text before the first loadTeacherList makes the first request carry
        // teacherName.
        if (StringUtils.isNotEmpty(queryParam, true)) {
            edtSearchTeacher.setText(queryParam);
        }
        // First round of requests: the subject list with an empty parameter map, the grade codes,
        // and teacher page one.
        teacherListPresent.getSubjectList(new HashMap<>(), false);
        teacherListPresent.getGradeCode();
        loadTeacherList(subId, gradeId, false);
        // Any bus event of type 1 closes this screen. Other types are ignored.
        disposable = RxBus.getInstance().register(EventObject.class).subscribe(new Consumer<EventObject>() {
            @Override
            public void accept(EventObject eventObject) throws Exception {
                if (eventObject.getType() == 1) {
                    finish();
                }
            }
        });

        // Whenever the soft keyboard appears, any open filter popup is closed and the arrows are
        // reset. Nothing happens when the keyboard hides.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                reSetView();
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        // A skeleton placeholder covers the list until the first teacher list result arrives.
        // handleTeacherListResult hides it, and so does the error path.
        skeletonScreen = Skeleton.bind(smartRefreshLayout)
                .load(R.layout.teacher_item_skeleton)
                .duration(1000)
                .color(R.color.skeletonColor)
                .angle(20)
                .show();//Load skeleton page

    }

    @Override
    protected void onBackPress() {
        finish();
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    protected void onFinish() {
        // Drops the popup references, ends the bus subscription and detaches the presenter.
        pwTeacherGrade = null;
        pwChooseSubject = null;
        disposable.dispose();
        teacherListPresent.detachView();
    }

    @OnClick({R.id.ll_back, R.id.tv_search, R.id.ll_choose_grade, R.id.ll_choose_subject_type, R.id.edt_search_teacher, 2131297567, 2131296570, 2131296694,
            2131297570, 2131296693})
    public void onViewClicked(View view) {
        // A tap on a bar or on its arrow icon opens the same popup, and the keyboard is hidden
        // first. A tap on the search field closes any open popup.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_choose_grade:
            case R.id.iv_choose_grade:
                SoftKeyBoardListener.hideInput(this, edtSearchTeacher);
                showChooseGradeView();
                break;
            case R.id.ll_choose_subject_type:
            case R.id.iv_choose_subject_type:
                SoftKeyBoardListener.hideInput(this, edtSearchTeacher);
                showChooseSubjectView();
                break;
            case R.id.edt_search_teacher:
                reSetView();
                break;
            default:
                break;
        }
    }

    /**
     * display the grid view of teacher's classification
     */
    private void showChooseGradeView() {
        // Works as a toggle: a tap while the popup is showing only closes it. reSetView runs in
        // both branches, so the other popup closes before this one opens and the arrow turns from
        // 0 to 180 degrees in 30 ms.
        if (pwTeacherGradeShowing) {
            reSetView();
        } else {
            reSetView();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivChooseGrade, "rotation", 0, 180);
            objectAnimator.setDuration(30);
            objectAnimator.start();
            showPWChooseGrade();
        }
    }

    private void showPWChooseGrade() {
        // The popup and its adapter are built again on every opening over gradeList, so grade
        // results that arrive while it is closed appear the next time it opens.
        View contentView = LayoutInflater.from(this).inflate(R.layout.teacher_grade_layout, null);
        View viewGray = contentView.findViewById(R.id.view_gray);
        rvTeacherGrade = (RecyclerView) contentView.findViewById(R.id.rv_teacher_grade);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTeacherGrade.setLayoutManager(linearLayoutManager);
        teacherGradeAdapter = new TeacherGradeAdapter(this, gradeList);
        teacherGradeAdapter.setOnItemClickLisenter(this);
        rvTeacherGrade.setAdapter(teacherGradeAdapter);
        teacherGradeAdapter.setSelectedPosition(teacherGradeId);
        // setFocusable(false) before showing overrides the true passed to the constructor, so the
        // popup does not take key focus.
        pwTeacherGrade = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, pwChooseSubjectHeight, true);
        pwTeacherGrade.setFocusable(false);
        pwTeacherGrade.setAnimationStyle(R.style.pop_menu_animation);
        pwTeacherGrade.showAsDropDown(llChooseGrade);
        pwTeacherGradeShowing = true;
        // A tap on the gray area outside the list closes the popup. The dismiss listener then
        // resets the arrows and flags, whichever way the popup was dismissed.
        viewGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwTeacherGradeShowing = false;
                pwTeacherGrade.dismiss();
            }
        });
        pwTeacherGrade.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                reSetView();
            }
        });
    }

    /**
     * display subject choosable gridview
     */
    private void showChooseSubjectView() {
        if (pwChooseSubjectShowing) {
            reSetView();
        } else {
            reSetView();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0, 180);
            objectAnimator.setDuration(30);
            objectAnimator.start();
            showPWChooseSubject();
        }
    }


    /**
     * popupwindow menu
     */
    private void showPWChooseSubject() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_subject_layout, null);
        View viewGray = contentView.findViewById(R.id.view_gray);

        rvSubject = (RecyclerView) contentView.findViewById(R.id.rv_subject);
        // Two-column grid. setSelectedSubId highlights the current filter, including the
        // empty-subId entry.
        rvSubject.setLayoutManager(new GridLayoutManager(this, 2));
        rvSubject.addItemDecoration(new GridLayoutMarginDecoration(this, 1));
        subjectAdapter = new SubjectAdapter(this, subjectData);
        subjectAdapter.setOnItemClickListener(this);
        subjectAdapter.setSelectedSubId(subId);

        rvSubject.setAdapter(subjectAdapter);

        pwChooseSubject = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, pwChooseSubjectHeight, true);
        pwChooseSubject.setFocusable(false);
        pwChooseSubject.setAnimationStyle(R.style.pop_menu_animation);
        // Anchored below llChooseGrade, like the grade popup, so both popups share the same
        // position and height.
        pwChooseSubject.showAsDropDown(llChooseGrade);
        pwChooseSubjectShowing = true;
        viewGray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwChooseSubjectShowing = false;
                pwChooseSubject.dismiss();
            }
        });
        pwChooseSubject.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                reSetView();
            }
        });
    }

    /**
     * Closes the popups 500 ms after a pick, so the new highlight stays visible until then.
     */
    private void delayReset() {
        handler.postDelayed(() -> {
            reSetView();
        }, 500);
    }

    /**
     * the last popupwindow view reset
     */
    private void reSetView() {
        pwTeacherGradeShowing = false;
        pwChooseSubjectShowing = false;
        // Animating rotation from 0 to 0 over 3 ms snaps each arrow back to its resting angle.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivChooseGrade, "rotation", 0, 0);
        objectAnimator.setDuration(3);
        objectAnimator.start();

        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ivChooseSubject, "rotation", 0, 0);
        objectAnimator1.setDuration(3);
        objectAnimator1.start();


        // The popups exist only after their first opening and are nulled in onFinish. dismiss
        // fires onDismiss, which calls reSetView again, but isShowing is then false, so the second
        // call stops here.
        if (pwChooseSubject != null && pwChooseSubject.isShowing()) {
            pwChooseSubject.dismiss();
        }
        if (pwTeacherGrade != null && pwTeacherGrade.isShowing()) {
            pwTeacherGrade.dismiss();
        }
    }

    @Override
    public void handleSubjectCodeResult(SubjectEntity subjectEntity, boolean isShowTeacherList) {
        try {
            // Only a successful, non-empty result replaces the options; otherwise the previous
            // list stays. The entry added in front has sort 0 and an empty subId, so choosing it
            // removes the subject filter.
            if (subjectEntity.isResult() && subjectEntity.getResultData() != null && subjectEntity.getResultData().size() > 0) {
                subjectData.clear();
                SubjectEntity.ResultDataBean resultDataBean = new SubjectEntity.ResultDataBean();
                resultDataBean.setSort(0);
                resultDataBean.setSubId("");
                resultDataBean.setSubName("\u4e0d\u9650");
                subjectData.add(resultDataBean);
                subjectData.addAll(subjectEntity.getResultData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubjectClick(int position, String subId) {
        tvSubjectName.setText(subjectData.get(position).getSubName());
        subjectAdapter.setSelectedSubId(subId);
        delayReset();
        this.subId = subId;
        loadTeacherList(subId, gradeId, false);
    }

    /**
     * refreshData and LoadMoreData differ only in the moreInfo flag passed to loadTeacherList.
     */
    private void refreshData() {
        teacherListPresent.getSubjectList(new HashMap<>(), false);
        teacherListPresent.getGradeCode();
        loadTeacherList(subId, gradeId, false);
    }

    private void LoadMoreData() {
        teacherListPresent.getSubjectList(new HashMap<>(), false);
        teacherListPresent.getGradeCode();
        loadTeacherList(subId, gradeId, true);
    }

    /**
     * Request teacher list data
     */
    private void loadTeacherList(String subId, String gradeId, boolean moreInfo) {
        // Example: moreInfo true, LoadMoreNumber 3, search text "abc", subId "" and gradeId "7"
        // give {pageNumber=3, pageSize=10, teacherName=abc, tpId=7}. The subId key is left out.
        Map<String, String> map = new HashMap<>();
        if (moreInfo) {
            map.put("pageNumber", LoadMoreNumber + "");
        } else {
            map.put("pageNumber", "1");
        }
        map.put("pageSize", "10");
        if (StringUtils.isNotEmpty(edtSearchTeacher.getText().toString(), true)) {
            map.put("teacherName", edtSearchTeacher.getText().toString());
        }
        if (subId != null && !subId.equals("")) {
            map.put("subId", subId);
        }

        if (gradeId != null && !gradeId.equals("")) {
            map.put("tpId", gradeId);
        }
        teacherListPresent.getTeacherList(map);
    }

    @Override
    public void handleTeacherGradeCodeResult(TeacherGradeCode teacherGradeCode) {
        try {
            // Unlike the subject result, isResult is not checked here. Any non-empty data replaces
            // gradeList.
            if (teacherGradeCode.getResultData() != null && teacherGradeCode.getResultData().size() > 0) {
                gradeList.clear();
                gradeList.addAll(teacherGradeCode.getResultData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTeacherGradeClick(int position) {
        // The "aa" payload asks for a partial rebind of the tapped row. The position is saved in
        // teacherGradeId for the next rebuild, and the grade's tpId becomes the gradeId filter.
        teacherGradeAdapter.setSelectedPosition(position);
        teacherGradeAdapter.notifyItemChanged(position, "aa");
        teacherGradeId = position;
        tvGradeName.setText(gradeList.get(position).getTeachPhraseContent());
        delayReset();
        gradeId = gradeList.get(position).getTpId();
        loadTeacherList(subId, gradeId, false);
    }

    /**
     * teacher list data
     */
    @Override
    public void handleTeacherListResult(BaseResult<TeacherListEntity> teacherListEntityBaseResult) {
        // The indicators stop and the skeleton hides before any data checks, so they stop even
        // when resultData is null.
        try {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            skeletonScreen.hide();
            if (teacherListEntityBaseResult.getResultData() == null) return;
            if (teacherListEntityBaseResult.getResultData().getRows() != null) {
                // Page one replaces the list, and any other page is appended.
                if (teacherListEntityBaseResult.getResultData().getPageNumber() == 1) {
                    teacherQueryList.clear();
                }
                // Example: page 2 with 10 rows sets LoadMoreNumber to 3. Page 3 with 0 rows leaves
                // it at 3, so the next load more asks for page 3 again.
                if (teacherListEntityBaseResult.getResultData().getRows().size() > 0) {
                    LoadMoreNumber = teacherListEntityBaseResult.getResultData().getPageNumber() + 1;
                }
                teacherQueryList.addAll(teacherListEntityBaseResult.getResultData().getRows());
                teacherAdapter.notifyDataSetChanged();
                // An empty merged list shows llNull and hides the refresh layout. When rows is
                // null, visibility stays as it was.
                if (teacherQueryList.size() > 0) {
                    llNull.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    llNull.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Log.e("======", e.toString());
        }
    }

    @Override
    public void onItemClick(String id) {
        // The teacher detail screen opens only for a non-empty id.
        if (StringUtils.isNotEmpty(id, true)) {
            StartActivityUtil.startTeacherDetailActivity(this, id);
        }
    }
}
