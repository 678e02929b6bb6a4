package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 请确认转班信息：原班级与目标班级对照，确认后进入转班结果页
 */
public class ShiftClassConfirmActivity extends ParentBaseActivity implements GetTimetablePresenter.TimetableView {

    @Inject
    GetTimetablePresenter getTimetablePresenter;
    @Inject
    ToastUtils toastUtils;

    LinearLayout llTitleBar;
    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitleLeft;
    LinearLayout llTitleLeft;
    TextView tvTitleName;
    LinearLayout llTitleName;
    TextView tvTitleRight;
    LinearLayout llTitleRight;
    TextView tvNumberOfIssue;
    TextView tvClassName;
    ImageView ivMore;
    TextView tvClassType;
    TextView tvClassDate;
    TextView tvClassPosition;
    TextView tvTeacherName;
    TextView tvTargetNumberOfIssue;
    TextView tvTargetClassName;
    ImageView ivTargetMore;
    TextView tvTargetClassType;
    TextView tvTargetClassDate;
    TextView tvTargetClassPosition;
    TextView tvTargetTeacherName;
    Button btnCancel;
    Button btnCommit;
    LinearLayout rootView;
    TextView tvTips;
    LinearLayout llTop;
    LinearLayout llBottom;
    ImageView ivRight;
    LinearLayout llOriginalSchoolInfo;
    LinearLayout llTargetSchoolInfo;

    private ShiftClassListEntity.RecordsBean shiftClass;
    private ShiftClassListEntity.RecordsBean targetClass;

    @Override
    protected int getContentView() {
        return R.layout.activity_shift_class_confirm;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        getTimetablePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("请确认转班信息");
        shiftClass = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("shiftClass");
        targetClass = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("targetClass");
        if (shiftClass == null || targetClass == null) {
            return;
        }
        showClass(shiftClass, tvNumberOfIssue, tvClassName, tvTeacherName, tvClassType, tvClassDate, tvClassPosition);
        showClass(targetClass, tvTargetNumberOfIssue, tvTargetClassName, tvTargetTeacherName, tvTargetClassType,
                tvTargetClassDate, tvTargetClassPosition);
    }

    /**
     * Fills one class block; a class with several transfer stages shows its stage over the start of the name.
     */
    private void showClass(ShiftClassListEntity.RecordsBean bean, TextView tvIssue, TextView tvName, TextView tvTeacher,
                           TextView tvType, TextView tvDate, TextView tvPosition) {
        tvName.setText(bean.getShowClassName());
        if (bean.getTransferStageNum() > 1) {
            tvIssue.setText(NumberFormatUtil.foematInteger(bean.getStage()) + "期");
            SpannableStringBuilder style = new SpannableStringBuilder("缩缩-" + tvName.getText());
            style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(style);
        } else {
            tvIssue.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(bean.getShowTeacherName(), true)) {
            tvTeacher.setText(bean.getShowTeacherName());
        }
        StringBuilder type = new StringBuilder(GradeAndClassValue.getGradeNameByCode(bean.getClassGradeIndex()) + " · ");
        type.append(GradeAndClassValue.getClassNameByType(Integer.valueOf(bean.getClassType()))).append(" · ");
        if (StringUtils.isNotEmpty(bean.getSubName(), true)) {
            type.append(bean.getSubName()).append(" · ");
        }
        if (StringUtils.isNotEmpty(bean.getTypeDesc(), true)) {
            type.append(bean.getTypeDesc()).append(" · ");
        }
        if (StringUtils.isNotEmpty(bean.getSections(), true)) {
            type.append("共").append(bean.getSections()).append("节");
        }
        tvType.setText(type.toString());
        if (bean.getBeginDate() != null && bean.getEndDate() != null) {
            tvDate.setText(bean.getBeginDate().replace("-", "/") + "-" + bean.getEndDate().replace("-", "/"));
        }
        if (bean.getCampusName() != null) {
            tvPosition.setText(bean.getCampusName());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        if (eventObject.getType() == 1) {
            finish();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_commit) {
            StartActivityUtil.startShiftClassResultActivity(this, shiftClass, targetClass);
            finish();
        } else if (id == R.id.tv_title_right) {
            StartActivityUtil.startShiftClassRecordActivity(this);
        } else if (id == R.id.iv_more) {
            requestTimetable(shiftClass);
        } else if (id == R.id.iv_target_more) {
            requestTimetable(targetClass);
        } else if (id == R.id.ll_original_top_view) {
            if (shiftClass != null) {
                StartActivityUtil.startCourseDetailActivity(getApplication(), shiftClass.getRootId());
            }
        } else {
            finish();
        }
    }

    private void requestTimetable(ShiftClassListEntity.RecordsBean bean) {
        if (bean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cosuId", bean.getCosuId());
        map.put("pageNumber", "1");
        map.put("pageSize", "100");
        getTimetablePresenter.getTimetable(map);
    }

    @Override
    public void handleTimetableResult(BaseResult<TimetableLisEntity> result) {
        if (result.getResultData() != null) {
            ShiftClassCourseArrangementTimeFragment fragment = new ShiftClassCourseArrangementTimeFragment();
            fragment.initData(result.getResultData().getRows());
            fragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
    }

    @Override
    protected void onFinish() {
        getTimetablePresenter.detachView();
    }
}
