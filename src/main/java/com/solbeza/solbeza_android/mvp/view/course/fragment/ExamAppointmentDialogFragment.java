/*
 * Bottom-anchored dialog for booking an exam: it shows the course and campus details, lets the
 * user pick a date, sends the booking through AssessmentShowPresenter and plays a spinner that
 * turns into a success or failure animation. The setters must be called before the view is
 * created, because onCreateView reads the course name, stage, campus details and begin date only
 * once. Booking slides the content panel off-screen, and the spinner starts when that slide ends.
 * The presenter callbacks and showErrorInfo change animationMode, and the spinner's repeat
 * listener polls that field to choose the final animation. The date picker's range runs from today
 * to a day computed from beginDate.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.ScreenUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.dialog.BaseDialogFragment;
import com.lorlerex.view.pickerview.builder.TimePickerBuilder;
import com.lorlerex.view.pickerview.view.TimePickerView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AssessmentShowEntity;
import com.solbeza.solbeza_android.mvp.model.entity.AssessmentShowUrlEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ExamAppointmentResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.SchoolDetailEntity;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约考试dialog
 */
public class ExamAppointmentDialogFragment extends BaseDialogFragment implements AssessmentShowPresenter.AssessmentShowView, TimePickerView.CancelView {

    @BindView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @BindView(R.id.ll_see_about_assess)
    LinearLayout llSeeAboutAssess;
    @BindView(R.id.tv_assessment_result)
    TextView tvAssessmentResult;
    @BindView(R.id.tv_assessment_des_top)
    TextView tvAssessmentDesTop;
    @BindView(R.id.tv_assessment_des_bottom)
    TextView tvAssessmentDesBottom;
    @BindView(R.id.tv_assessment)
    TextView tvAssessment;
    @BindView(R.id.ll_assessment_layout)
    LinearLayout llAssessmentLayout;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.tv_school_phone)
    TextView tvSchoolPhone;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.ll_school_name)
    LinearLayout llSchoolName;
    @BindView(R.id.iv_preview)
    ImageView ivAnimation;
    private ObjectAnimator animatorToLeft;
    private ObjectAnimator animatorToRight;
    private ObjectAnimator rotateAnimator;
    /**
     * Result state shared between click handlers, presenter callbacks and the spinner's repeat
     * listener: 0 means still waiting, 1 means success and 2 means failure. The listener reads it
     * every 0.5 s.
     */
    private volatile int animationMode = 0;
    @BindView(R.id.tv_choose_date_result)
    TextView tvChooseDateResult;
    Unbinder unbinder;
    /**
     * Starts as an empty entity, so initViewText has an object to read even when
     * setSchoolDetailEntity is never called; passing null to the setter skips the campus texts.
     */
    private SchoolDetailEntity schoolDetailEntity = new SchoolDetailEntity();
    private String onLineCourseId;
    private String courseName = "";
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    private int stageNum;
    @BindView(R.id.tv_appointment_exam)
    TextView tvAppointmentExam;
    @Inject
    AssessmentShowPresenter assessmentShowPresenter;
    TimePickerView pvTime;
    /**
     * All three calendars start at the current moment; selectCalendar is never changed, so the
     * picker always opens on the current date.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar selectCalendar = Calendar.getInstance();
    /**
     * Zero-based months, parsed from the strings in getStartDate and getEndDate and used to build
     * the picker's allowed range.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int startDay = 0;
    private int endYear = 0;
    private int endMonth = 0;
    private int endDay = 0;
    /**
     * Becomes false if either range date fails to parse, and initTimePicker then returns without
     * opening the picker.
     */
    private boolean isGetTimeSucceed = true;
    /**
     * Read during onCreateView by getEndDate and again on each picker open, so it must be set
     * before the dialog is shown.
     */
    private String beginDate = "";
    /**
     * Filled by handleAssessmentShowUrlViewResult; it stays null until that response arrives, and
     * it is the page opened by the "see about" row.
     */
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast needs the host activity to be a ParentBaseActivity, and injection must run
        // before attachView, because the presenter field is null until then.
        super.onCreate(savedInstanceState);
        ((ParentBaseActivity) getActivity()).getActivityComponent().appDataComponent().inject(this);
        assessmentShowPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before content is added, so this runs before the
        // layout is inflated. The transparent background lets the layout's own shape show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_starting_school, null);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_bottom_top_in_out);
        unbinder = ButterKnife.bind(this, view);
        // These three steps depend on the setters having been called already: texts, animators
        // with the date range, then the two presenter requests.
        initViewText();
        initView();
        initDate();
        return view;
    }

    private void initView() {
        // Slides the content panel left by one full screen width. Its end listener starts the
        // spinner, so the spinner only appears once the panel is off-screen.
        animatorToRight = ObjectAnimator.ofFloat(llLayout, "translationX", -ScreenUtils.getScreenWidth(getActivity()));
        animatorToRight.setDuration(500);
        animatorToRight.setRepeatCount(0);
        animatorToRight.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showLoadAnimation();
            }
        });
        // Animates back to translationX 0, the starting position, when the user chooses to book
        // again.
        animatorToLeft = ObjectAnimator.ofFloat(llLayout, "translationX", 0);
        animatorToLeft.setDuration(500);
        animatorToLeft.setRepeatCount(0);
        getStartDate();
        getEndDate();
    }

    private void initDate() {
        // Fires the description request and the URL request together; their results arrive through
        // the two handle…ViewResult callbacks.
        assessmentShowPresenter.getAssessmentShow();
        assessmentShowPresenter.getAssessmentShowUrl();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Keeps the window's current height but stretches it to the full display width, then pins
        // it to the bottom edge.
        getDialog().getWindow().setLayout(width, getDialog().getWindow().getAttributes().height);
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(wlp);
    }

    @Override
    public void onDestroyView() {
        animatorToRight.cancel();
        // The spinner only exists after a booking slide has finished, so it may still be null
        // here.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        super.onDestroyView();
    }

    private void initViewText() {
        // Stages 1 and 2 get a "first phase" or "second phase" prefix before the course name; any
        // other stage shows the name alone.
        if (StringUtils.isNotEmpty(courseName, true)) {
            if (getStageNum() == 1) {
                tvCourseName.setText("一期—" + courseName);
            } else if (getStageNum() == 2) {
                tvCourseName.setText("二期—" + courseName);
            } else {
                tvCourseName.setText(courseName);
            }
        }
        if (schoolDetailEntity != null) {
            // Each campus field is written only when non-blank, so the layout's default text
            // remains otherwise.
            if (StringUtils.isNotEmpty(schoolDetailEntity.getCampusAddress(), true)) {
                tvSchoolAddress.setText(schoolDetailEntity.getCampusAddress());
            }
            if (StringUtils.isNotEmpty(schoolDetailEntity.getCampusName(), true)) {
                tvSchoolName.setText(schoolDetailEntity.getCampusName());
            }
            if (StringUtils.isNotEmpty(schoolDetailEntity.getCampusTels(), true)) {
                tvSchoolPhone.setText(schoolDetailEntity.getCampusTels());
            }
        }
    }

    public SchoolDetailEntity getSchoolDetailEntity() {
        return schoolDetailEntity;
    }

    public void setSchoolDetailEntity(SchoolDetailEntity schoolDetailEntity) {
        this.schoolDetailEntity = schoolDetailEntity;
    }

    /**
     * Its value is sent as the "onLineCosuId" key of the booking request.
     */
    public String getOnLineCosuId() {
        return onLineCourseId;
    }

    public void setOnLineCosuId(String onLineCosuId) {
        this.onLineCourseId = onLineCosuId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    /**
     * Only 1 and 2 change the course title; see initViewText.
     */
    public int getStageNum() {
        return stageNum;
    }

    public void setStageNum(int stageNum) {
        this.stageNum = stageNum;
    }

    private void showLoadAnimation() {
        // The duration passed here is replaced by the setDuration(500) below, so one turn takes
        // 0.5 s. Going from 360 to 0 makes it spin counter-clockwise.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(ivAnimation, "rotation", 360f, 0f).setDuration(300);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(500);//动画旋转一次的时间为0.5s
        // The large repeat count keeps it spinning until the listener cancels it. Each repeat is
        // the moment at which animationMode is checked.
        rotate.setRepeatCount(1000000);//设置动画重复次数
        rotate.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator = rotate;
        rotate.start();
        // Added after start, which still works because the first repeat event comes only after the
        // first 0.5 s turn.
        rotate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Mode 0 keeps spinning. Modes 1 and 2 stop the spin, play a frame animation and
                // call initResult again. That call repeats the texts and mode already set, and is
                // what gives the error path from showErrorInfo its texts.
                switch (animationMode) {
                    case 1:
                        animation.cancel();
                        ivAnimation.clearAnimation();
                        AnimationDrawable loadingAnim = null;
                        ivAnimation.setBackgroundResource(R.drawable.success_animation);
                        loadingAnim = (AnimationDrawable) ivAnimation.getBackground();
                        loadingAnim.start();
                        initResult(true);
                        break;
                    case 2:
                        animation.cancel();
                        ivAnimation.clearAnimation();
                        int duration = 0;
                        ivAnimation.setBackgroundResource(R.drawable.failed_animation);
                        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimation.getBackground();
                        animationDrawable.start();
                        // Adds up every frame's duration: for example, 10 frames of 50 ms each
                        // give 500 ms. The static failure icon is swapped in once the animation
                        // has played through.
                        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                            duration += animationDrawable.getDuration(i);
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The view may already be unbound if the dialog closed during the
                                // delay.
                                if (ivAnimation != null) {
                                    ivAnimation.setBackgroundResource(R.drawable.icon_failed14);
                                }
                            }
                        }, duration);
                        initResult(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows the result texts and sets animationMode. When called from a presenter callback, the
     * spinner's next repeat picks up that mode and plays the matching animation.
     */
    private void initResult(boolean isSucceed) {
        tvAssessmentResult.setVisibility(View.VISIBLE);
        tvAssessmentDesTop.setVisibility(View.VISIBLE);
        tvAssessment.setVisibility(View.VISIBLE);

        if (isSucceed) {
            tvAssessmentDesBottom.setVisibility(View.VISIBLE);

            animationMode = 1;
            tvAssessmentResult.setText(getResources().getString(R.string.appointment_successful));
            tvAssessmentDesTop.setText(getResources().getString(R.string.appointment_reminders));
            tvAssessmentDesBottom.setText(getResources().getString(R.string.appointment_reminders_info));
            tvAssessment.setText(getResources().getString(R.string.go_to_appointment_class));
        } else {
            // A failed booking shows no second description line, so it is hidden rather than left
            // with stale text.
            tvAssessmentDesBottom.setVisibility(View.GONE);

            animationMode = 2;
            tvAssessmentResult.setText(getResources().getString(R.string.appointment_fail));
            tvAssessmentDesTop.setText(getResources().getString(R.string.appointment_fail_tips));
            tvAssessment.setText(getResources().getString(R.string.re_appointment));
        }
    }

    /**
     * Returns the result area to its loading state so that a second booking starts from mode 0
     * with the loading icon and no texts.
     */
    private void reSetView() {
        ivAnimation.setBackgroundResource(R.drawable.icon_loading1);
        animationMode = 0;
        tvAssessmentResult.setVisibility(View.GONE);
        tvAssessmentDesTop.setVisibility(View.GONE);
        tvAssessmentDesBottom.setVisibility(View.GONE);
        tvAssessment.setVisibility(View.GONE);

        tvAssessmentResult.setText("");
        tvAssessmentDesTop.setText("");
        tvAssessment.setText("");
        tvAssessmentDesBottom.setText("");
    }

    @OnClick({R.id.ll_choose_date, R.id.ll_see_about_assess, R.id.tv_appointment_exam, R.id.tv_assessment,
            R.id.iv_preview, R.id.ll_school_name, R.id.iv_result_closed, R.id.iv_arrows_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_date:
                initTimePicker();
                break;
            case R.id.ll_see_about_assess:
                StartActivityUtil.startWebActivity(getActivity(), url, "关于入学诊断");
                break;
            case R.id.tv_appointment_exam:
                animationMode = 0;
                // The slide and the request start together. If the response arrives before the
                // slide ends, the mode is already set when the spinner starts and is acted on at
                // its first repeat.
                animatorToRight.start();
                assessmentShowPresenter.examAppointment(initRequstData());
                break;
            case R.id.tv_assessment:
                // The button's role is read from its current text: the "re-appointment" text means
                // a failure occurred, so it slides the form back, while any other text opens the
                // exam order list.
                if (tvAssessment.getText().toString().equals(getResources().getString(R.string.re_appointment))) {
                    animatorToLeft.start();
                    ivAnimation.clearAnimation();
                    reSetView();
                } else {
                    StartActivityUtil.startExamOrderListActivity(getActivity());
                }
                break;
            case R.id.iv_preview:
                // Tapping the spinner image sets success mode, so the next repeat plays the
                // success animation without a server result.
                animationMode = 1;
                break;
            case R.id.ll_school_name:
                // Takes the campus id from the entity set before showing; with the default empty
                // entity this is whatever an empty SchoolDetailEntity returns.
                StartActivityUtil.startSchoolDetailActivity(getActivity(),getSchoolDetailEntity().getCamId());
                break;
            case R.id.iv_arrows_down:
            case R.id.iv_result_closed:
                dismiss();
                break;

            default:
                break;
        }
    }

    private void initTimePicker() {
        try {
            // Returns silently when a range date failed to parse or when
            // DateFormatUtils.contrastDate rejects beginDate with offset -3; a ParseException from
            // that check is only logged.
            if (!isGetTimeSucceed) return;

            if (!DateFormatUtils.contrastDate(getBeginDate(), -3)) return;

            // The stored fields are copied in on every open so that the picker range follows the
            // values parsed at view creation.
            startCalendar.set(startYear, startMonth, startDay);
            endCalendar.set(endYear, endMonth, endDay);

            pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
                String selectDate = getDate(date);
                tvChooseDateResult.setText(selectDate);
                LogUtils.d("====onTimeSelectChanged===", " " + selectDate);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .setRangDate(startCalendar, endCalendar)
                    .build();

            Dialog mDialog = pvTime.getDialog();
            if (mDialog != null) {
                // Makes the picker's container full-width with no side margins, anchored at the
                // bottom, to match this dialog's layout.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
            pvTime.setDate(selectCalendar);
            // Passes this fragment as the cancel view, so cancelBtnChecked runs when the picker's
            // cancel button is pressed.
            pvTime.setCancelView(this);
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private String getDate(Date date) {
        // Produces the "yyyy-MM-dd" text that initRequstData later sends as appointedDate.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date);
        return dateString;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        assessmentShowPresenter.detachView();
        unbinder.unbind();
    }


    private void getStartDate() {
        try {
            // Expects a "yyyy-MM-dd"-style string. For example, a month part of "05" is stored as
            // 4, because Calendar months are zero-based; a string with fewer than three parts
            // leaves the fields at 0.
            LogUtils.d("====beginDate===", DateFormatUtils.plusDayFromCurrent(0));
            String[] temp = DateFormatUtils.plusDayFromCurrent(0).split("-");
            if (temp != null && temp.length > 2) {
                startYear = Integer.valueOf(temp[0]);
                startMonth = Integer.valueOf(temp[1]) - 1;
                startDay = Integer.valueOf(temp[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isGetTimeSucceed = false;
        }

    }

    private void getEndDate() {
        try {
            LogUtils.d("====endDate===", getBeginDate());
            // Parses the day computed by plusDay(-3, beginDate) in the same way as the start date.
            // An empty or unparsable beginDate lands in the catch and disables the picker.
            String[] temp = DateFormatUtils.plusDay(-3, getBeginDate()).split("-");
            if (temp != null && temp.length > 2) {
                endYear = Integer.valueOf(temp[0]);
                endMonth = Integer.valueOf(temp[1]) - 1;
                endDay = Integer.valueOf(temp[2]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isGetTimeSucceed = false;
        }

    }

    @Override
    public void cancelBtnChecked() {
        // Pressing cancel in the picker means "any time" (随时); initRequstData then leaves out the
        // date.
        tvChooseDateResult.setText("随时");
    }

    private JSONObject initRequstData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A blank course id is left out instead of being sent as an empty value.
            if (StringUtils.isNotEmpty(getOnLineCosuId(), true)) {
                jsonObject.put("onLineCosuId", getOnLineCosuId());
            }
            // Compares against the same text that cancelBtnChecked writes, so a cancelled picker
            // sends no appointedDate key.
            if (!tvChooseDateResult.getText().toString().trim().equals("随时")) {
                jsonObject.put("appointedDate", tvChooseDateResult.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    @Override
    public void onServerBusy() {

    }

    @Override
    public void handleAssessmentShowUrlViewResult(BaseResult<AssessmentShowUrlEntity> result) {
        try {
            if (result.getResult()) {
                if (result != null && result.getResultData() != null) {
                    if (StringUtils.isNotEmpty(result.getResultData().getContent(), true)) {
                        // Keeps the previous url when the content is blank; the catch only logs
                        // any exception thrown by the result's accessors.
                        url = result.getResultData().getContent();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleExamAppointmentResult(BaseResult<ExamAppointmentResultEntity> result) {
        if (result.getResult()) {
            // Posts event 38 on RxBus before updating the view, so that other subscribers hear of
            // the successful booking.
            RxBus.getInstance().post(new EventObject(38, ""));
            initResult(true);
        } else {
            initResult(false);
        }
    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        if (StringUtils.isNotEmpty(error.getMessage(), true)) {
            ToastUtils.showShort(getActivity(), error.getMessage());
        }
        // Only the mode is set here, without texts. The spinner's next repeat calls
        // initResult(false), which fills in the failure texts.
        animationMode = 2;
    }

    @Override
    public void handleAssessmentShowViewResult(BaseResult<AssessmentShowEntity> result) {
        try {
            if (result != null && result.getResult()) {
                if (result.getResultData() != null) {
                    // Blank content leaves the evaluation text from the layout in place.
                    if (StringUtils.isNotEmpty(result.getResultData().getContent(), true)) {
                        tvEvaluation.setText(result.getResultData().getContent());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
