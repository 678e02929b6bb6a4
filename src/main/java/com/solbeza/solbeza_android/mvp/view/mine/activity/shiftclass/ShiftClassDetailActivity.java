/*
 * Shows one record of a class change, passed in the launching Intent, with the original class
 * beside the current one. The methods here are overrides of ParentBaseActivity. initView styles
 * the title bar and the content card, then initDetailView reads the record into recordsBean and
 * fills the text views from it. onViewClicked later reads that same field to open course, campus
 * or teacher pages for the current class; it can also open the course arrangement screen or a chat
 * screen. Events of types 1, 2 and 17 passed to eventListener close the screen.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.NumberFormatUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.HuanXinUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRecordEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;

public class ShiftClassDetailActivity extends ParentBaseActivity {



    /**
     * Title bar fields. Of these, initView changes llTitleBar, tvTitleName, tvTitleRight,
     * llTitleRight and ivRight; the ll_back ID is handled in onViewClicked.
     */
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.ll_title_left)
    LinearLayout llTitleLeft;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_title_right)
    LinearLayout llTitleRight;

    /**
     * Views for the original class, all written by initDetailView.
     */
    @BindView(R.id.tv_original_class_name)
    TextView tvOriginalClassName;
    @BindView(R.id.tv_original_info)
    TextView tvOriginalInfo;

    @BindView(R.id.tv_original_campus)
    TextView tvOriginalCampus;
    @BindView(R.id.tv_original_teacher)
    TextView tvOriginalTeacher;
    @BindView(R.id.tv_original_date)
    TextView tvOriginalDate;
    @BindView(R.id.tv_original_time)
    TextView tvOriginalTime;



    /**
     * Views for the current class. tvNowClassName, tvNowCampus and tvNowTeacher are also click
     * targets that open detail pages.
     */
    @BindView(R.id.tv_now_class_name)
    TextView tvNowClassName;
    @BindView(R.id.tv_now_info)
    TextView tvNowInfo;

    @BindView(R.id.tv_now_campus)
    TextView tvNowCampus;
    @BindView(R.id.tv_now_teacher)
    TextView tvNowTeacher;
    @BindView(R.id.tv_now_date)
    TextView tvNowDate;
    @BindView(R.id.tv_now_time)
    TextView tvNowTime;



    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(com.tamsiree.rxfeature.R.id.iv_right)
    ImageView ivRight;

    /**
     * The field name does not match its ID. Clicks on this layout open the course arrangement
     * screen.
     */
    @BindView(R.id.ll_final_allot)
    LinearLayout llCourseSchedule;
    @BindView(R.id.ll_context)
    LinearLayout llContext;
    @BindView(R.id.ll_original_school_info)
    LinearLayout llOriginalSchoolInfo;
    @BindView(R.id.ll_now_school_info)
    LinearLayout llNowSchoolInfo;
    /**
     * Record read from the Intent extra "data" in initDetailView. It is null until then, so
     * onViewClicked checks it before each use.
     */
    private ShiftClassRecordEntity.RecordsBean recordsBean;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_class_details;
    }

    @Override
    protected View getRootView() {
        // Looked up by ID after the content view is set. It is the same view that is bound to
        // rootView.
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        // Injects this activity through the activity component's app data component.
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Wraps llContext in a ShadowDrawable built from a white color, a mostly transparent
        // black, and two 4 dp sizes.
        ShadowDrawable.setShadowDrawable(llContext,Color.parseColor("#ffffff"),ShadowDrawable.dpToPx(4),Color.parseColor("#13000000"),ShadowDrawable.dpToPx(4),0,0);
        TranslucentStatusUtil.initState(this, llTitleBar);
        // Replaces the right title text with the icon in ivRight. Tapping llTitleRight then opens
        // the chat screen through onViewClicked.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleName.setText("转班记录详情");
        llTitleRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_customerservice_transferoutrecords);
        ivRight.setVisibility(View.VISIBLE);
        // Called last because it writes into views that must already be bound.
        initDetailView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    public void onBackPressed() {
        // Closes the screen with finish() and does not call the superclass handler.
        finish();
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // Types 1, 2 and 17 close this screen. Any other event type is ignored.
        switch (eventObject.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    private void initDetailView() {
        try {
            // The extra must be a ShiftClassRecordEntity.RecordsBean. A different Serializable
            // type throws ClassCastException, which the catch below prints.
            recordsBean = (ShiftClassRecordEntity.RecordsBean) getIntent().getSerializableExtra("data");
            if (recordsBean == null) {
                finish();
            }
            //原班班级名称
            StringBuilder originalClassBuilder = new StringBuilder();
            // The stage prefix is added only when the class has more than one stage. With a stage
            // count of 1 only the class name is shown. With a count of 3, the formatted stage
            // number followed by 期 comes before the name.
            if (recordsBean.getOriginalStageNum() > 1) {
                originalClassBuilder.append(NumberFormatUtil.formatInteger(recordsBean.getOriginalStage()) + "期");
            }
            if (StringUtils.isNotEmpty(recordsBean.getOriginalClassName(), true)) {
                originalClassBuilder.append(recordsBean.getOriginalClassName());
            }
            // If both parts are missing, the builder is empty and setting it clears any text the
            // layout had.
            tvOriginalClassName.setText(originalClassBuilder);
            //现班班级名称
            StringBuilder targetClassBuilder = new StringBuilder();
            if (recordsBean.getTargetStageNum() > 1) {
                targetClassBuilder.append(NumberFormatUtil.formatInteger(recordsBean.getTargetStage()) + "期");
            }
            if (StringUtils.isNotEmpty(recordsBean.getTargetClassName(), true)) {
                targetClassBuilder.append(recordsBean.getTargetClassName());
            }
            tvNowClassName.setText(targetClassBuilder);

            //原班年级、班型、学科
            StringBuilder originalInfoBuilder = new StringBuilder();
            // Grade, class type and subject each end with " · ", and the type description is added
            // last without one. With all four present the line reads grade · class type · subject
            // · description. The grade index is turned into a string before its name lookup, and
            // the class type is mapped to a name through GradeAndClassValue.
            if (StringUtils.isNotEmpty(recordsBean.getOriginalGradeIndex(),true)){
                originalInfoBuilder.append(GradeAndClassValue.getGradeNameByCode(recordsBean.getOriginalGradeIndex()+"")  + " · ");
            }
            if (StringUtils.isNotEmpty(recordsBean.getOriginalClassType(),true)){
                originalInfoBuilder.append(GradeAndClassValue.getClassNameByType(recordsBean.getOriginalClassType()) + " · ");
            }
            if (StringUtils.isNotEmpty(recordsBean.getOriginalSubName(),true)){
                originalInfoBuilder.append(recordsBean.getOriginalSubName() + " · ");
            }
            if (StringUtils.isNotEmpty(recordsBean.getOriginalTypeDesc(),true)){
                originalInfoBuilder.append(recordsBean.getOriginalTypeDesc());
            }
            tvOriginalInfo.setText(originalInfoBuilder);
            //现班年级、班型、学科
            StringBuilder targetInfoBuilder = new StringBuilder();
            // Same building rule as for the original class, applied to the target fields.
            if (StringUtils.isNotEmpty(recordsBean.getTargetGradeIndex(),true)){
                targetInfoBuilder.append(GradeAndClassValue.getGradeNameByCode(recordsBean.getTargetGradeIndex() + "") + " · ");
            }
            if (StringUtils.isNotEmpty(recordsBean.getTargetClassType(),true)){
                targetInfoBuilder.append(GradeAndClassValue.getClassNameByType(recordsBean.getTargetClassType()) + " · ");
            }
            if (StringUtils.isNotEmpty(recordsBean.getTargetSubName(),true)){
                targetInfoBuilder.append(recordsBean.getTargetSubName() + " · ");
            }
            if (StringUtils.isNotEmpty(recordsBean.getTargetTypeDesc(),true)){
                targetInfoBuilder.append(recordsBean.getTargetTypeDesc());
            }

            tvNowInfo.setText(targetInfoBuilder);

            // Campus text is written only when present. Otherwise the layout's own text stays.
            if (StringUtils.isNotEmpty(recordsBean.getOriginalCampusName(),true)){
                //原班校区
                tvOriginalCampus.setText(recordsBean.getOriginalCampusName());
            }

            if (StringUtils.isNotEmpty(recordsBean.getTargetCampusName(),true)){
                //现班校区
                tvNowCampus.setText(recordsBean.getTargetCampusName());
            }
            //原班老师
            if (StringUtils.isNotEmpty(recordsBean.getOriginalTeacherName(),true)){
                //原班老师
                tvOriginalTeacher.setText(recordsBean.getOriginalTeacherName());
            }else {
                // With no teacher name, the jinshi_teacher string resource is shown instead.
                tvOriginalTeacher.setText(getString(R.string.jinshi_teacher));
            }


            //现班老师
            if (StringUtils.isNotEmpty(recordsBean.getTargetTeacherName(),true)){
                tvNowTeacher.setText(recordsBean.getTargetTeacherName());
            }else {
                //现班老师
                tvNowTeacher.setText(getString(R.string.jinshi_teacher));
            }

            // Dates and times are joined as begin-end. For example, a begin of 09:00 and an end of
            // 10:30 give 09:00-10:30.
            tvOriginalDate.setText(recordsBean.getOriginalBeginDate()+"-"+recordsBean.getOriginalEndDate());
            tvOriginalTime.setText(recordsBean.getOriginalBeginTime()+"-"+recordsBean.getOriginalEndTime());
            tvNowDate.setText(recordsBean.getTargetBeginDate()+"-"+recordsBean.getTargetEndDate());
            // append adds to whatever tvNowTime already holds, while the three lines above replace
            // their views' text with setText.
            tvNowTime.append(recordsBean.getTargetBeginTime()+"-"+recordsBean.getTargetEndTime());
            // Class type 4 hides the campus info block for that side, and any other type shows it.
            // Each side is decided on its own.
            if (recordsBean.getOriginalClassType() == Integer.valueOf("4")){
                llOriginalSchoolInfo.setVisibility(View.GONE);
            }else {
                llOriginalSchoolInfo.setVisibility(View.VISIBLE);
            }
            if (recordsBean.getTargetClassType() == Integer.valueOf("4")){
                llNowSchoolInfo.setVisibility(View.GONE);
            }else {
                llNowSchoolInfo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception stops filling at that point. Views not yet reached keep their layout
            // content.
            e.printStackTrace();
        }
    }

    /**
     * Clicks from the back area, the three current-class views, the course arrangement layout and
     * the right title area all arrive here.
     */
    @OnClick({com.tamsiree.rxui.R.id.ll_back,R.id.tv_now_campus,R.id.tv_now_class_name,R.id.tv_now_teacher,
            R.id.ll_final_allot,R.id.ll_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tamsiree.rxui.R.id.ll_back:
                finish();
                break;
            case R.id.tv_now_class_name:
                // Each detail page needs both the record and a non-empty ID for the current class.
                // A tap before the record is set, or on a record without that ID, does nothing.
                if (recordsBean != null && StringUtils.isNotEmpty(recordsBean.getTargetRootId(),true)){
                    StartActivityUtil.startCourseDetailActivity(this,recordsBean.getTargetRootId());
                }
                break;
            case R.id.tv_now_campus:
                if (recordsBean != null && StringUtils.isNotEmpty(recordsBean.getTargetCamId(),true)){
                    StartActivityUtil.startSchoolDetailActivity(this,recordsBean.getTargetCamId());
                }
                break;
            case R.id.tv_now_teacher:
                if (recordsBean != null && StringUtils.isNotEmpty(recordsBean.getTargetTeacherId(),true)){
                    StartActivityUtil.startTeacherDetailActivity(this,recordsBean.getTargetTeacherId());
                }
                break;
            case R.id.ll_final_allot:
                // Opens without using the record, so it works even when recordsBean is null.
                StartActivityUtil.startCourseArrangementActivity(this);
                break;
            case R.id.ll_title_right:
                // Reached through llTitleRight, the area that shows the ivRight icon set up in
                // initView.
                HuanXinUtil.startHuanXinChatActivity(this);
                break;
        }
    }
}
