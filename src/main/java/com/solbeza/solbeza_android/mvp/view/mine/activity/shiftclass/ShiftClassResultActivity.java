/*
 * Runs the screen that confirms moving from one class to another and shows how it went. initView
 * reads the original and target records from the intent, hides the result widgets and starts a
 * spinning image. initData then sends both records' online ids to ConfirmShiftClassPresenter. Its
 * callback swaps the spinner for a success or failure frame animation and shows the matching
 * buttons. On success, the original id goes to CheckOriginalClassOtherStagePresenter, whose
 * callback may show a tip. The screen also posts and listens for RxBus events, closing itself on
 * some of them.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both presenters' view interfaces, so each presenter calls back into this activity
 * once attachView has given it this instance.
 */
public class ShiftClassResultActivity extends ParentBaseActivity implements ConfirmShiftClassPresenter.ConfirmShiftClassView, CheckOriginalClassOtherStagePresenter.CheckOriginalClassOtherStageView {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_retry)
    TextView tvRetry;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_return_main_page)
    TextView tvReturnMainPage;
    @BindView(R.id.tv_view_course_list)
    TextView btnSeeCourseList;
    @BindView(R.id.btn_continue_shifting)
    Button btnContinueShifting;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_animation)
    ImageView ivAnimation;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    
    /**
     * Original class record, read from the "shiftClass" intent extra; its online id goes into both
     * the confirm request and the follow-up check.
     */
    private ShiftClassListEntity.RecordsBean shiftClass;
    /**
     * Target class record, read from the "targetClass" intent extra; only its online id is used,
     * in the confirm request.
     */
    private ShiftClassListEntity.RecordsBean targetClass;

    /**
     * Kept in a field so either branch of the confirm callback can cancel the spin before starting
     * a result animation.
     */
    private Animation rotateAnimation;

    @Inject
    ConfirmShiftClassPresenter confirmShiftClassPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    CheckOriginalClassOtherStagePresenter checkOriginalClassOtherStagePresenter;
    
    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_class_result;
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // Event types 1, 2 and 17 close this screen; every other type is ignored.
        switch(eventObject.getType()){
            case 1:
            case 2:
            case 17:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injection must come first: both presenter fields stay null until inject runs, so
        // attachView would throw if called before it.
        getActivityComponent().appDataComponent().inject(this);
        confirmShiftClassPresenter.attachView(this);
        checkOriginalClassOtherStagePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        // A missing extra or one of another type gives null here or a ClassCastException from the
        // cast.
        shiftClass = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("shiftClass");
        targetClass = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("targetClass");
        // finish() only schedules the close and does not return. The code below still runs, so
        // initData checks both beans before calling shiftClass().
        if(shiftClass==null||targetClass==null){
            finish();
        }
        TranslucentStatusUtil.initState(this, llTitleBar);
        
        // The spinner starts before any request goes out and runs until the confirm callback
        // cancels it.
        showLoadAnimation();
        tvTitleRight.setVisibility(View.VISIBLE);
        llTitleRight.setVisibility(View.VISIBLE);
        tvTitleName.setText("转班结果");
        tvTitleRight.setText("完成");
        // All result widgets start hidden; the confirm callback reveals the set for its outcome.
        llTop.setVisibility(View.GONE);
        btnSeeCourseList.setVisibility(View.GONE);
        tvRetry.setVisibility(View.GONE);
        tvResult.setVisibility(View.GONE);
        tvReason.setVisibility(View.GONE);
        llBack.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Repeats the null check because the earlier finish() does not stop this lifecycle step
        // from running.
        if(shiftClass==null||targetClass==null){
            return;
        }
        shiftClass();
    }

    /**
     * Builds the body {"originalOnLineCosuId": ..., "targetOnLineCosuId": ...} and hands it to the
     * presenter. If put throws JSONException, the trace is printed and no request is made, so the
     * spinner keeps turning.
     */
    private void shiftClass() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("originalOnLineCosuId",shiftClass.getOnLineCosuId());
            jsonObject.put("targetOnLineCosuId",targetClass.getOnLineCosuId());
            confirmShiftClassPresenter.confirmShiftClass(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onServerBusy() {

    }

    /**
     * Closes directly with finish(), without posting any event.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        // Detaching both presenters on finish keeps them from calling back into a closed activity.
        confirmShiftClassPresenter.detachView();
        checkOriginalClassOtherStagePresenter.detachView();
    }
    
    @OnClick({R.id.btn_continue_shifting, R.id.tv_retry, R.id.tv_return_main_page, R.id.tv_view_course_list, R.id.ll_title_right,R.id.iv_animation})
    public void onViewClicked(View view) {
        // Continue, the title-bar "done" area and retry only close this screen. The animation
        // image is bound to this method too but reaches the default branch, so tapping it does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_continue_shifting:
            case R.id.ll_title_right:
            case R.id.tv_retry:
                finish();
                break;
            case R.id.tv_return_main_page:
                // Posts type 1, the same type that eventListener treats as a close signal, and
                // then finishes this screen too.
                RxBus.getInstance().post(new EventObject(1,""));
                finish();
                break;
            case R.id.tv_view_course_list:
                // Opens the course arrangement screen without finishing this one.
                StartActivityUtil.startCourseArrangementActivity(this);
                break;
            default:
                break;
        }
    }
    
    private void showLoadAnimation(){
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // The linear interpolator keeps the rotation speed constant, with no easing at the start
        // or end of each turn.
        LinearInterpolator interpolator = new LinearInterpolator();//匀速
        rotateAnimation.setInterpolator(interpolator);
        ivAnimation.startAnimation(rotateAnimation);
    }

    @Override
    public void handleConfirmShiftClassResult(BaseResult result) {
        // Success path: posts event 36, shows the result and navigation widgets, then starts the
        // follow-up check on the original class.
        if(result.getResult()){
            RxBus.getInstance().post(new EventObject(36,""));
            // The rotation is cancelled and cleared before the background is replaced, so the
            // frame animation is not drawn spinning.
            rotateAnimation.cancel();
            ivAnimation.clearAnimation();
            // The cast on the next line needs this drawable to be a frame animation; any other
            // drawable type makes it throw ClassCastException.
            ivAnimation.setBackgroundResource(R.drawable.success_animation);
            ((AnimationDrawable)ivAnimation.getBackground()).start();
            btnSeeCourseList.setVisibility(View.VISIBLE);
            tvRetry.setVisibility(View.GONE);
            btnContinueShifting.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            tvReason.setVisibility(View.VISIBLE);
            tvReturnMainPage.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject  = new JSONObject();
                jsonObject.put("originalOnLineCosuId",shiftClass.getOnLineCosuId());
                // The check sends only the original class's id. Its result arrives later in
                // handleCheckOriginalClassOtherStageResult.
                checkOriginalClassOtherStagePresenter.checkOriginalClassOtherStage(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // Failure path: hides the tip panel and the course-list link, shows retry, and puts
            // the server's message inside a fixed sentence in tvReason.
            rotateAnimation.cancel();
            ivAnimation.clearAnimation();
            ivAnimation.setBackgroundResource(R.drawable.failed_animation);
            ((AnimationDrawable)ivAnimation.getBackground()).start();
            llTop.setVisibility(View.GONE);
            btnSeeCourseList.setVisibility(View.GONE);
            tvRetry.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            tvReason.setVisibility(View.VISIBLE);
            tvResult.setText(getResources().getString(R.string.shift_class_fail));
            tvReason.setText("由于目标班级"+result.getMsg()+",无法转入/转出，请重新选择班级");
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // A toast appears only when the error model carries a non-empty message; otherwise the
        // error passes silently.
        if(StringUtils.isNotEmpty(errorModel.getMessage(),true)){
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void handleCheckOriginalClassOtherStageResult(BaseResult result) {
        // The tip panel appears only when the check succeeds and its result data turns into a
        // non-empty string.
        if(result.getResult()){
            if(StringUtils.isNotEmpty(result.getResultData().toString(),true)){
                llTop.setVisibility(View.VISIBLE);
                tvTips.setText(result.getResultData().toString());
                // Prefixes one character and colours it transparent, so the tip looks indented by
                // one character width without visible padding text.
                SpannableStringBuilder spannableString = new SpannableStringBuilder("缩"+tvTips.getText());

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                spannableString.setSpan(colorSpan,0, 1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTips.setText(spannableString);
                tvTips.setVisibility(View.VISIBLE);
            }
        }
        // Posted whether or not the check succeeded or returned a tip.
        RxBus.getInstance().post(new EventObject(36,""));
    }
}
