package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 老师列表：按姓名搜索，按学段、科目筛选，分页加载
 */
public class TeacherListActivity extends ParentBaseActivity implements TeacherListPresent.TeacherListView,
        TeacherAdapter.ItemClickListener, TeacherGradeAdapter.OnItemClickListener, SubjectAdapter.OnItemClickListener {
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    EditText edtSearchTeacher;
    LinearLayout llSearch;
    LinearLayout rootView;
    ImageView ivChooseGrade;
    LinearLayout llChooseGrade;
    ImageView ivChooseSubject;
    LinearLayout llChooseSubjectType;
    RecyclerView rvTeacherList;
    ImageView ivNull;
    LinearLayout llNull;
    TextView tvGradeName;
    TextView tvSubjectName;
    View viewFillLayout;
    LinearLayout llContent;

    @Inject
    TeacherListPresent teacherListPresent;
    @Inject
    ToastUtils toastUtils;

    private final List<ManageTeacherQuery> teacherList = new ArrayList<>();
    private final List<TeacherGradeCode.ResultDataBean> gradeList = new ArrayList<>();
    private final List<SubjectEntity.ResultDataBean> subjectList = new ArrayList<>();
    private TeacherAdapter teacherAdapter;
    private PopupWindow popupWindow;
    private int gradePosition = -1;
    /**
     * 为空表示不限
     */
    private String tpId = "";
    private String subId = "";
    private int loadPageNumber = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_teacher_list;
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
        TranslucentStatusUtil.initState(this, llTitleBar);
        setDefaultStateContentView(R.id.ll_content);
        teacherAdapter = new TeacherAdapter(this, teacherList, this);
        rvTeacherList.setLayoutManager(new LinearLayoutManager(this));
        rvTeacherList.setAdapter(teacherAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadTeacherList(false));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadTeacherList(true));
        edtSearchTeacher.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ShowKeyUtil.hideKeyboard(this);
                loadTeacherList(false);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        String queryParam = getIntent().getStringExtra("queryParam");
        if (StringUtils.isNotEmpty(queryParam, true)) {
            edtSearchTeacher.setText(queryParam);
            edtSearchTeacher.setSelection(queryParam.length());
        }
        teacherListPresent.getGradeCode();
        teacherListPresent.getSubjectList(new HashMap<>(), false);
        loadTeacherList(false);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_choose_grade || id == R.id.iv_choose_grade) {
            ShowKeyUtil.hideKeyboard(this);
            showGradePopup();
        } else if (id == R.id.ll_choose_subject_type || id == R.id.iv_choose_subject_type) {
            ShowKeyUtil.hideKeyboard(this);
            showSubjectPopup();
        } else if (id == R.id.edt_search_teacher) {
            dismissPopup();
        }
    }

    private void showGradePopup() {
        if (dismissPopup()) return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.teacher_grade_layout, null);
        RecyclerView rvGrade = contentView.findViewById(R.id.rv_teacher_grade);
        rvGrade.setLayoutManager(new LinearLayoutManager(this));
        TeacherGradeAdapter adapter = new TeacherGradeAdapter(this, gradeList);
        adapter.setOnItemClickLisenter(this);
        adapter.setSelectedPosition(gradePosition);
        rvGrade.setAdapter(adapter);
        showPopup(contentView, ivChooseGrade);
    }

    private void showSubjectPopup() {
        if (dismissPopup()) return;
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_subject_layout, null);
        RecyclerView rvSubject = contentView.findViewById(R.id.rv_subject);
        rvSubject.setLayoutManager(new GridLayoutManager(this, 2));
        SubjectAdapter adapter = new SubjectAdapter(this, subjectList);
        adapter.setOnItemClickListener(this);
        adapter.setSelectedSubId(subId);
        rvSubject.setAdapter(adapter);
        showPopup(contentView, ivChooseSubject);
    }

    private void showPopup(View contentView, ImageView arrow) {
        arrow.setRotation(180);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setAnimationStyle(R.style.pop_menu_animation);
        contentView.findViewById(R.id.view_gray).setOnClickListener(v -> dismissPopup());
        popupWindow.setOnDismissListener(() -> {
            ivChooseGrade.setRotation(0);
            ivChooseSubject.setRotation(0);
        });
        popupWindow.showAsDropDown(llChooseGrade);
    }

    /**
     * @return 是否关闭了正在显示的弹窗
     */
    private boolean dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            return true;
        }
        return false;
    }

    @Override
    public void onTeacherGradeClick(int position) {
        dismissPopup();
        gradePosition = position;
        tpId = gradeList.get(position).getTpId();
        tvGradeName.setText(gradeList.get(position).getTeachPhraseContent());
        // 学段变化后科目列表随之变化，科目重置为不限
        subId = "";
        tvSubjectName.setText("科目");
        Map<String, String> params = new HashMap<>();
        params.put("tpId", tpId);
        teacherListPresent.getSubjectList(params, true);
    }

    @Override
    public void onSubjectClick(int position, String subId) {
        dismissPopup();
        this.subId = subId == null ? "" : subId;
        tvSubjectName.setText(subjectList.get(position).getSubName());
        loadTeacherList(false);
    }

    private void loadTeacherList(boolean isLoadMore) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", isLoadMore ? loadPageNumber + "" : "1");
        map.put("pageSize", "10");
        String teacherName = edtSearchTeacher.getText().toString().trim();
        if (!teacherName.isEmpty()) {
            map.put("teacherName", teacherName);
        }
        if (!subId.isEmpty()) {
            map.put("subId", subId);
        }
        if (!tpId.isEmpty()) {
            map.put("tpId", tpId);
        }
        teacherListPresent.getTeacherList(map);
    }

    @Override
    public void handleSubjectCodeResult(SubjectEntity entity, boolean isShowTeacherList) {
        subjectList.clear();
        SubjectEntity.ResultDataBean all = new SubjectEntity.ResultDataBean();
        all.setSort(0);
        all.setSubId("");
        all.setSubName("不限");
        subjectList.add(all);
        if (entity != null && entity.isResult() && entity.getResultData() != null) {
            subjectList.addAll(entity.getResultData());
        }
        if (isShowTeacherList) {
            loadTeacherList(false);
        }
    }

    @Override
    public void handleTeacherGradeCodeResult(TeacherGradeCode result) {
        if (result != null && result.getResultData() != null && !result.getResultData().isEmpty()) {
            gradeList.clear();
            gradeList.addAll(result.getResultData());
        }
    }

    @Override
    public void handleTeacherListResult(BaseResult<TeacherListEntity> data) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        TeacherListEntity entity = data == null ? null : data.getResultData();
        if (entity == null || entity.getRows() == null) return;
        if (entity.getPageNumber() == 1) {
            teacherList.clear();
        }
        if (!entity.getRows().isEmpty()) {
            loadPageNumber = entity.getPageNumber() + 1;
        }
        teacherList.addAll(entity.getRows());
        boolean noMore = teacherList.size() >= entity.getTotal();
        teacherAdapter.setShowFootItem(noMore && !teacherList.isEmpty());
        smartRefreshLayout.setEnableLoadMore(!noMore);
        teacherAdapter.notifyDataSetChanged();
        llNull.setVisibility(teacherList.isEmpty() ? View.VISIBLE : View.GONE);
        smartRefreshLayout.setVisibility(teacherList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(String id) {
        if (StringUtils.isNotEmpty(id, true)) {
            StartActivityUtil.startTeacherDetailActivity(this, id);
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        if (eventObject.getType() == 1) {
            finish();
        }
    }

    @Override
    protected void onFinish() {
        dismissPopup();
        teacherListPresent.detachView();
    }
}
