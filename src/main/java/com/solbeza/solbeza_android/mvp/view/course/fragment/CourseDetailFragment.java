/*
 * Shows one course's detail screen, built from a course entity passed in through the fragment
 * arguments. onCreate injects two presenters and attaches the fragment as their view. initView
 * picks the selected stage, fills the name, price, grade, teacher and campus views, and starts the
 * teacher-detail and timetable requests. The presenter callbacks then fill the teacher label and
 * the timetable list, and measure the timetable. The fold button switches the timetable between
 * its collapsed height and its full height, and release detaches both presenters.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.base.BaseFragment;
import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.ArithUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSignUpEntity;
import com.solbeza.solbeza_android.mvp.model.entity.CourseStagesEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TeacherDetailEntity;
import com.solbeza.solbeza_android.mvp.model.enumData.ClassStatusEnum;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.view.course.activity.CourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseStageAdapter;
import com.solbeza.solbeza_android.mvp.view.homePage.adapter.CourseStagesTimeTableAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 描    述：课程详情
 * ================================================
 */
public class CourseDetailFragment extends BaseFragment implements TeacherDetailPresenter.TeacherDetailView, GetSelectCoursePresenter.GetSelectCourseView {

    /**
     * These ButterKnife-bound views resolve against the layout that createView inflates, and the
     * code below reads and writes them from initView onward.
     */
    @BindView(com.solbeza.solbeza_android.R.id.iv_calendar_class)
    ImageView ivCalendarClass;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(com.solbeza.solbeza_android.R.id.tv_online_class_tag)
    TextView tvOnlineClassTag;
    @BindView(com.solbeza.solbeza_android.R.id.rv_course_stages)
    RecyclerView rvCourseStages;
    @BindView(com.solbeza.solbeza_android.R.id.tv_include_money_off_remainder_number)
    TextView tvIncludeMoneyOffRemainderNumber;
    @BindView(com.solbeza.solbeza_android.R.id.tv_remainder_number)
    TextView tvRemainderNumber;
    /**
     * Hidden when the course has only one stage. With several stages it stays as the layout
     * defines it, so the summed prices can show.
     */
    @BindView(com.solbeza.solbeza_android.R.id.ll_course_original_price)
    LinearLayout llCourseOriginalPrise;
    @BindView(com.solbeza.solbeza_android.R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(com.solbeza.solbeza_android.R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(com.solbeza.solbeza_android.R.id.tv_course_unit_price_count)
    TextView tvCourseUnitPriceCount;
    @BindView(com.solbeza.solbeza_android.R.id.tv_original_price_chinese)
    TextView tvOriginalPriceChinese;
    @BindView(com.solbeza.solbeza_android.R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(com.solbeza.solbeza_android.R.id.tv_subject_type)
    TextView tvSubjectType;
    @BindView(com.solbeza.solbeza_android.R.id.tv_course_time_count)
    TextView tvCourseTimeCount;
    @BindView(com.solbeza.solbeza_android.R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(com.solbeza.solbeza_android.R.id.tv_fold)
    TextView tvFold;
    @BindView(com.solbeza.solbeza_android.R.id.ll_fold)
    LinearLayout llFold;
    @BindView(com.solbeza.solbeza_android.R.id.iv_fold)
    ImageView ivFold;
    @BindView(com.solbeza.solbeza_android.R.id.ll_course_information)
    LinearLayout llCourseInformation;
    @BindView(com.solbeza.solbeza_android.R.id.tv_school)
    TextView tvSchool;
    @BindView(com.solbeza.solbeza_android.R.id.view_school)
    View viewSchool;
    @BindView(com.solbeza.solbeza_android.R.id.ll_course_price)
    LinearLayout llCoursePrice;
    @BindView(com.solbeza.solbeza_android.R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.iv_teacher)
    RoundImageView ivTeacher;
    @BindView(com.solbeza.solbeza_android.R.id.tv_teacher_label)
    TextView tvTeacherLabel;
    @BindView(com.solbeza.solbeza_android.R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(com.solbeza.solbeza_android.R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(com.solbeza.solbeza_android.R.id.tv_apply_student)
    TextView tvApplyStudent;
    @BindView(com.solbeza.solbeza_android.R.id.tv_course_catalogue)
    TextView tvCourseCatalogue;
    @BindView(com.solbeza.solbeza_android.R.id.tv_course_introduce)
    TextView tvCourseIntroduce;
    @BindView(com.solbeza.solbeza_android.R.id.ll_teacher_content)
    LinearLayout llTeacherContent;
    @BindView(R.id.rv_time_table)
    RecyclerView rvTimeTable;
    /**
     * handleTimeTableVisible adds a hidden ImageView to this layout and removes it again within
     * the same call.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_vertical_text)
    TextView tvVerticalText;
    @BindView(R.id.ll_go_to_school)
    LinearLayout llGoToSchool;
    @BindView(R.id.ll_time_table)
    LinearLayout llTimeTable;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Injected in onCreate, which also attaches this fragment as the presenter's view, so results
     * come back through handleTeacherDetailResult and handleGetSelectCourseResult.
     */
    @Inject
    TeacherDetailPresenter teacherDetailPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    GetSelectCoursePresenter getSelectCoursePresenter;

    /**
     * The stage selected by this fragment's own arguments.
     */
    private CourseDetailEntity.SeriesListBean bean;
    /**
     * The full stage list. Its size chooses between the multi-stage and single-stage rendering,
     * and its first and last entries bound the date range shown after the timetable loads.
     */
    private List<CourseDetailEntity.SeriesListBean> seriesListBeans;
    /**
     * Set only by a successful teacher-detail result. It stays null until then, so taps on
     * ll_teacher do nothing before that.
     */
    private String teacherId;
    /**
     * Copied from the selected stage in initCourseView. If it is null, tapping ll_go_to_school
     * shows a toast instead of opening the campus page.
     */
    private String campusId;
    private CourseDetailEntity courseDetailEntity;
    /**
     * Shared with the timetable adapter. It is refilled in place, so the adapter sees new rows
     * after notifyDataSetChanged.
     */
    private List<SelectCourseListEntity> courseListEntities = new ArrayList<>();
    private CourseStageAdapter courseStageAdapter;
    /**
     * True while the timetable is expanded; the screen starts collapsed.
     */
    private boolean showTable = false;
    /**
     * The layout params of rvTimeTable, mutated and reapplied whenever the timetable height
     * changes.
     */
    private LinearLayout.LayoutParams lp;
    private CourseStagesTimeTableAdapter courseStagesTimeTableAdapter;
    private List<CourseStagesEntity> courseStagesInfoList = new ArrayList<>();
    /**
     * Measured once in setBottomLayoutHeight and zero until then, so a fold toggle before that
     * measurement sets the timetable height to 0.
     */
    private int llBottomHeight = 0;
    private int rvTimeTableHeight = 0;
    /**
     * Optional callback, invoked only when the timetable collapses.
     */
    private RefreshListener refreshListener;
    /**
     * Makes setBottomLayoutHeight capture the heights only on its first run; later runs reuse
     * those first measurements even if the list changed.
     */
    private boolean firstShow = true;

    /**
     * Stores the entity under the key "data", the same key initView reads back, so the fragment
     * relies on being created through this method.
     */
    public static CourseDetailFragment newInstance(CourseDetailEntity courseDetailEntity ) {
        CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",courseDetailEntity);
        courseDetailFragment.setArguments(bundle);
        return courseDetailFragment;
    }

    /**
     * Registers the callback that handleTimeTableVisible calls after collapsing the timetable.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Injection must run before attachView, because both presenters are null until then. The cast
     * requires the host activity to be a ParentBaseActivity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        teacherDetailPresenter.attachView(this);
        getSelectCoursePresenter.attachView(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.solbeza.solbeza_android.R.layout.fragment_course_detail, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        courseDetailEntity = (CourseDetailEntity) getArguments().getSerializable("data");
        // seriesIndex counts from 1, so an index of 2 selects element 1 of the series list. When
        // the index is past the end of the list, bean keeps whatever this fragment already held
        // (null at first).
        if (courseDetailEntity.getSeriesList().size() > courseDetailEntity.getSeriesIndex() - 1) {
            bean = courseDetailEntity.getSeriesList().get(courseDetailEntity.getSeriesIndex() - 1);
        }
        seriesListBeans = courseDetailEntity.getSeriesList();
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        rvTimeTable.setNestedScrollingEnabled(false);
        rvTimeTable.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseStagesTimeTableAdapter = new CourseStagesTimeTableAdapter(getActivity(), courseListEntities);
        rvTimeTable.setAdapter(courseStagesTimeTableAdapter);
        // Captured here so that a collapse has layout params to work with even before
        // setBottomLayoutHeight has run.
        lp = (LinearLayout.LayoutParams) rvTimeTable.getLayoutParams();
        // Without a selected stage, nothing is filled and no request is sent; only the empty
        // timetable adapter stays attached.
        if (bean == null) {
            return;
        }
        initCourseView();
        //获取老师的showTeacheId
        if (StringUtils.isNotEmpty(bean.getShowTeacherId(), true)) {
            teacherDetailPresenter.getTeacherDetail(bean.getShowTeacherId());
        }
        // A non-empty online course id triggers the timetable request, whose result arrives in
        // handleGetSelectCourseResult.
        if (StringUtils.isNotEmpty(bean.getOnLineCosuId(), true)) {
            getSelectCoursePresenter.getSelectCourse(bean.getOnLineCosuId());
        }
        // The global isShowInfo flag alone decides whether the teacher block is visible.
        if (!GlobalValue.isShowInfo){
            llTeacherContent.setVisibility(View.GONE);
        }else {
            llTeacherContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {

    }


    /**
     * Routes the three clickable rows: teacher details, timetable fold toggle and campus details.
     */
    @OnClick({com.solbeza.solbeza_android.R.id.ll_fold, com.solbeza.solbeza_android.R.id.ll_go_to_school, com.solbeza.solbeza_android.R.id.ll_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solbeza.solbeza_android.R.id.ll_teacher:
                if (null != teacherId) {
                    StartActivityUtil.startTeacherDetailActivity(getActivity(), teacherId);
                }
                break;
            case com.solbeza.solbeza_android.R.id.ll_fold:
                handleTimeTableVisible();
                break;
            case com.solbeza.solbeza_android.R.id.ll_go_to_school:
                if (null != campusId) {
                    StartActivityUtil.startSchoolDetailActivity(getActivity(), campusId);
                } else {
                    toastUtils.showShort("未获取校区信息");
                }
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Toggles showTable and swaps the timetable height between the two measured values. For
     * example, with llBottom measured at 300px and the timetable at 900px, a collapse sets 300 and
     * an expand sets 900.
     */
    private void handleTimeTableVisible() {
        ImageView imageView = new ImageView(getActivity());
        imageView.setVisibility(View.GONE);
        rlBottom.addView(imageView, 0);
        if (showTable) {//收起课表
            showTable = false;
            tvFold.setText("展开课表");
            ivFold.setImageResource(com.solbeza.solbeza_android.R.mipmap.icon_fold);
            // On collapse, the list shrinks to the bottom block's measured height. llBottom is
            // then re-anchored to the top of ll_time_table with a positive 40dp margin, so it sits
            // over the timetable area.
            int height = llBottomHeight;
            lp.height = height;
            rvTimeTable.setLayoutParams(lp);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBottom.getLayoutParams();
            params.removeRule(RelativeLayout.BELOW);
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.ll_time_table);
            params.topMargin = ScreenUtils.dip2px(getContext(), 40);//收起时，距离顶部距离变回来
            llBottom.setLayoutParams(params);
            rlBottom.removeView(imageView);
            rlBottom.requestLayout();
            // Only the collapse branch notifies the listener; expanding does not.
            if (refreshListener != null) {
                refreshListener.refreshAdapter();
            }
        } else {//打开课表
            showTable = true;
            // On expand, the params are re-read from the view. llBottom moves below ll_time_table
            // with a negative 40dp margin, so the two overlap by 40dp.
            lp = (LinearLayout.LayoutParams) rvTimeTable.getLayoutParams();
            lp.height = rvTimeTableHeight;
            rvTimeTable.setLayoutParams(lp);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBottom.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_TOP);
            params.addRule(RelativeLayout.BELOW, R.id.ll_time_table);
            params.topMargin = -ScreenUtils.dip2px(getContext(), 40);
            llBottom.setLayoutParams(params);
            rlBottom.removeView(imageView);
            tvFold.setText("收起课表");
            ivFold.setImageResource(com.solbeza.solbeza_android.R.mipmap.icon_unfold);
        }

    }


    /**
     * Detaches both presenters that onCreate attached, so their later results no longer reach this
     * fragment.
     */
    @Override
    protected void release() {
        teacherDetailPresenter.detachView();
        getSelectCoursePresenter.detachView();
    }

    /**
     * Everything runs inside one try block. Any exception stops the remaining fields from being
     * filled, and it is only printed.
     */
    private void initCourseView() {
        try {
            // More than one stage shows summed prices and the stage list. A single stage hides the
            // original-price row and shows that stage's own dates and status.
            if (seriesListBeans.size() > 1) {
                initMoreThanOneStageViewAndData();
            } else { //只有一期数据
                llCourseOriginalPrise.setVisibility(View.GONE);
                initOneStageViewAndData();
            }
            //班型为4时隐藏校区信息
            inVisibilitySchoolInfo(bean);
            // The numeric grade index is turned into a string to look up its display name.
            tvGradeName.setText(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex() + ""));
            tvSubjectName.setText(bean.getSubName());
            campusId = bean.getCamId();
            tvSubjectType.setText(courseDetailEntity.getClassTypeMsg());
            if (StringUtils.isNotEmpty(bean.getShowTeacherName(), true)) {
                tvTeacherName.setText(bean.getShowTeacherName());
            } else {
                tvTeacherName.setText(getString(com.solbeza.solbeza_android.R.string.jinshi_teacher));//金石老师
            }
            tvSchoolName.setText(bean.getCampusName());
            tvApplyStudent.setText(bean.getWebUseStudent());
            tvCourseCatalogue.setText(bean.getWebCourseCatalog());
            tvCourseIntroduce.setText(bean.getWebCourseIntro());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The work is posted to the view queue so it runs after layout, when measured heights exist.
     * The timetable then gets the smaller of the two heights. For example, llBottom at 300 and the
     * list at 900 gives 300, which matches the collapsed state.
     */
    private void setBottomLayoutHeight() {
        try {
            rvTimeTable.post(() -> {
                if (firstShow) {
                    llBottomHeight = llBottom.getMeasuredHeight();
                    rvTimeTableHeight = rvTimeTable.getMeasuredHeight();
                    lp = (LinearLayout.LayoutParams) rvTimeTable.getLayoutParams();
                    firstShow = false;
                }
                if (llBottomHeight < rvTimeTableHeight) {
                    lp.height = llBottomHeight;
                    rvTimeTable.setLayoutParams(lp);
                } else {
                    lp.height = rvTimeTableHeight;
                    rvTimeTable.setLayoutParams(lp);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This log runs before the posted block, so it prints the values held before this
        // measurement (0 and 0 on the first call).
        LogUtils.d("===height " + llBottomHeight + "   " + rvTimeTableHeight);
    }


    /**
     * An empty or blank error message shows no toast.
     */
    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    /**
     * Replaces the host's content with the go-back layout. Exceptions, such as a host of another
     * type, are printed and swallowed.
     */
    @Override
    public void onServerBusy() {
        try {
            ((ParentBaseActivity) getActivity()).setOtherStateContentView(com.solbeza.solbeza_android.R.layout.layout_go_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void eventListener(EventObject eventObject) {

    }

    /**
     * Prices are summed with ArithUtil.add across all stages. For example, original prices 100 and
     * 120 with present prices 80 and 100 give 220 and 180; because 220 exceeds 180, the
     * struck-through original stays visible.
     */
    private void initMoreThanOneStageViewAndData() {
        try {
            courseStagesInfoList.clear();
            courseStageAdapter = new CourseStageAdapter(getActivity(), seriesListBeans);
            rvCourseStages.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvCourseStages.setAdapter(courseStageAdapter);
            tvIncludeMoneyOffRemainderNumber.setVisibility(View.GONE);
            llCourseInformation.setVisibility(View.GONE);
            rvCourseStages.setVisibility(View.VISIBLE);
            double originalPriceSum = 0.0;
            for (int i = 0; i < seriesListBeans.size(); i++) {
                originalPriceSum = ArithUtil.add(originalPriceSum, seriesListBeans.get(i).getOriginalPrice());
            }
            double currentPriceSum = 0.0;
            for (int i = 0; i < seriesListBeans.size(); i++) {
                currentPriceSum = ArithUtil.add(currentPriceSum, seriesListBeans.get(i).getPresentPrice());
            }
            // Equal or lower original totals hide the struck-through price and its label, but both
            // texts are still set below.
            if (originalPriceSum <= currentPriceSum) {
                tvOriginalPriceChinese.setVisibility(View.INVISIBLE);
                tvOriginalPrice.setVisibility(View.INVISIBLE);
            }
            tvCurrentPrice.setText(String.valueOf(currentPriceSum));
            tvOriginalPrice.setText(String.valueOf(originalPriceSum));
            // The stage markers are stripped in this order. "第二期数学" loses "二期" to become "第数学",
            // then "第" to become "数学". Any other "第" in the name is removed too.
            String courseName = bean.getShowClassName().trim();
            courseName = courseName.replace("一期", "");
            courseName = courseName.replace("二期", "");
            courseName = courseName.replace("第", "");
            tvCourseName.setText(courseName);

            // A discount with a non-empty reduceId hides the whole price block; otherwise it is
            // shown.
            if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                llCoursePrice.setVisibility(View.GONE);
            } else {
                llCoursePrice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOneStageViewAndData() {
        try {
            // The same rule as the multi-stage path, applied to this single stage's own prices.
            if (bean.getOriginalPrice() <= bean.getPresentPrice()) {
                tvOriginalPriceChinese.setVisibility(View.INVISIBLE);
                tvOriginalPrice.setVisibility(View.INVISIBLE);
            }
            tvOriginalPrice.setText(bean.getOriginalPrice() + "");
            tvCurrentPrice.setText(bean.getPresentPrice() + "");
            String courseName = bean.getShowClassName().trim();
            courseName = courseName.replace("一期", "");
            courseName = courseName.replace("二期", "");
            courseName = courseName.replace("第", "");
            tvCourseName.setText(courseName);
            // Each "-" in the begin and end strings becomes "/", followed by the section count
            // written as "共N次". The two views differ only in the separator before "共".
            tvCourseUnitPriceCount.setText(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/") + "·共" + bean.getSections() + "次");
            tvCourseTimeCount.setText(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/") + " 共" + bean.getSections() + "次");
            // An empty seriesMsg leaves both remainder views untouched. Only the two status values
            // from ClassStatusEnum show the status content, and a discount decides which of the
            // two views carries it.
            if (StringUtils.isNotEmpty(courseDetailEntity.getSeriesMsg(), true)) {
                if (courseDetailEntity.getSeriesMsg().trim().equals(ClassStatusEnum.RIGHT_APPOINT.getValue()) || courseDetailEntity.getSeriesMsg().trim().equals(ClassStatusEnum.RIGHT_SIGN_UP.getValue())) {
                    if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                        tvIncludeMoneyOffRemainderNumber.setText(bean.getClassStatusContent());
                        tvIncludeMoneyOffRemainderNumber.setVisibility(View.VISIBLE);
                        tvRemainderNumber.setVisibility(View.GONE);
                    } else {
                        tvRemainderNumber.setVisibility(View.VISIBLE);
                        tvRemainderNumber.setText(bean.getClassStatusContent());
                        tvIncludeMoneyOffRemainderNumber.setVisibility(View.GONE);
                    }
                } else {
                    tvRemainderNumber.setVisibility(View.GONE);
                    tvIncludeMoneyOffRemainderNumber.setVisibility(View.GONE);
                }
            }

            if (courseDetailEntity.getDeanClassReduceDiscount() != null && StringUtils.isNotEmpty(courseDetailEntity.getDeanClassReduceDiscount().getReduceId(), true)) {
                llCoursePrice.setVisibility(View.GONE);
            } else {
                llCoursePrice.setVisibility(View.VISIBLE);
            }

            // An isLive value of 1 shows the online tag instead of the calendar icon; any other
            // value shows the calendar.
            if (bean.getIsLive() == 1) {
                ivCalendarClass.setVisibility(View.GONE);
                tvOnlineClassTag.setVisibility(View.VISIBLE);
            } else {
                ivCalendarClass.setVisibility(View.VISIBLE);
                tvOnlineClassTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success, loads a 46x46 head image, stores teacherId for the teacher row, and builds the
     * label from the first subject. An empty subject set throws inside the try after teacherId and
     * visibility are already set.
     */
    @Override
    public void handleTeacherDetailResult(BaseResult<TeacherDetailEntity> result) {
        try {
            if (result.getResult() && null != result.getResultData()) {
                GlideUtils.loadRectangleImage(getActivity(), result.getResultData().getHeadImage(), ivTeacher, com.solbeza.solbeza_android.R.mipmap.img_teacherdetaildefault, 46, 46);
                teacherId = result.getResultData().getTeacherId();
                tvTeacherLabel.setVisibility(View.VISIBLE);
                tvTeacherLabel.setText("金石" + result.getResultData().getSubSet().get(0).getSubName() + "名师");
            } else {
                tvTeacherLabel.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null stage changes nothing. Class type 4 hides the campus label, the go-to-school row and
     * its divider; other types show them.
     */
    private void inVisibilitySchoolInfo(CourseDetailEntity.SeriesListBean bean) {
        if (bean != null) {
            if (bean.getClassType() == Integer.valueOf("4")) {
                tvSchool.setVisibility(View.GONE);
                llGoToSchool.setVisibility(View.GONE);
                viewSchool.setVisibility(View.GONE);
            } else {
                tvSchool.setVisibility(View.VISIBLE);
                llGoToSchool.setVisibility(View.VISIBLE);
                viewSchool.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sign-up results are accepted as part of the view contract but ignored here.
     */
    @Override
    public void handleCourseSignUpResult(BaseResult<List<CourseSignUpEntity>> result) {

    }

    /**
     * Implemented by the host to refresh its adapter after the timetable collapses.
     */
    public interface RefreshListener {

        void refreshAdapter();
    }

    /**
     * A failed or empty result leaves the previous rows and texts as they were. Otherwise the rows
     * are replaced and the section totals are summed, so entries with 10 and 12 sections show
     * "共22次". The date range runs from the first stage's begin to the last stage's end, and then
     * the layout heights are measured.
     */
    @Override
    public void handleGetSelectCourseResult(BaseResult<List<SelectCourseListEntity>> courseList) {
        if (courseList.getResult() && courseList.getResultData() != null && courseList.getResultData().size() > 0) {
            courseListEntities.clear();
            courseListEntities.addAll(courseList.getResultData());
            courseStagesTimeTableAdapter.notifyDataSetChanged();
            //将总期数与总课时数组装成一期
            int totalSession = 0;
            for (SelectCourseListEntity info : courseList.getResultData()) {
                totalSession += info.getTotalSections();
            }
            tvCourseTimeCount.setText(seriesListBeans.get(0).getBeginDate().replace("-", "/") + "-" + seriesListBeans.get(seriesListBeans.size() - 1).getEndDate().replace("-", "/") + " 共" + totalSession + "次");
            setBottomLayoutHeight();
        }
    }
}
