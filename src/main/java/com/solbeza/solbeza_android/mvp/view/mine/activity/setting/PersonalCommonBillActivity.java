/*
 * Shows a list of the personal data items the app collects. Tapping an item opens a detail page
 * with the item's value, purpose, usage scene and a collected or not-collected status. Two
 * presenters are attached in initComponent and both are called together in initData; their
 * callbacks only store the student profile and the province and city list. Values are read at
 * click time, so taps made before the responses arrive fall back to values cached in SPUtils, or
 * show as not collected. Both presenters are detached in onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import javax.inject.Inject;

/**
 * 个人信息收集清单：列出收集的个人信息，点击某项查看其内容、使用目的、使用场景与收集情况
 */
public class PersonalCommonBillActivity extends ParentBaseActivity implements StudentInfoPresenter.StudentInfoView, AreaPresenter.AreaView {
    /**
     * Status labels for the detail page; startInfo picks one depending on whether the item's value
     * is non-empty.
     */
    private static final String STATUS_COLLECTED = "已收集";
    private static final String STATUS_NOT_COLLECTED = "未收集";

    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    AreaPresenter areaPresenter;

    /**
     * Stays null until a successful student info response arrives; every read checks for null
     * first.
     */
    private StudentInfoEntity studentInfo;
    /**
     * Province and city list, used only by getCityName to turn a city id into a name; it is null
     * until handleAreaResult runs.
     */
    private AreaEntity areaEntity;

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_common_bill;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        studentInfoPresenter.attachView(this);
        areaPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        LinearLayout titleBar = findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, titleBar);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ((TextView) findViewById(R.id.tv_title_name)).setText("个人信息收集清单");
        // Registers ll_content as the default state content; onServerBusy later switches to
        // another state layout.
        setDefaultStateContentView(R.id.ll_content);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // One listener serves all five rows, and onItemClicked tells them apart by view id.
        View.OnClickListener itemClick = this::onItemClicked;
        findViewById(R.id.ll_user_head).setOnClickListener(itemClick);
        findViewById(R.id.ll_user_name).setOnClickListener(itemClick);
        findViewById(R.id.ll_user_phone).setOnClickListener(itemClick);
        findViewById(R.id.ll_user_grade).setOnClickListener(itemClick);
        findViewById(R.id.ll_user_city).setOnClickListener(itemClick);
    }

    @Override
    protected void initData() {
        // Both requests go out at once and may return in any order; nothing waits on them, because
        // clicks read whatever has been stored by then.
        areaPresenter.getAreaEntity();
        studentInfoPresenter.getStudentInfo();
    }

    private void onItemClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_user_head) {
            // The head image and the name come from the server profile once it has loaded, and
            // otherwise from the values stored in SPUtils.
            String head = studentInfo != null ? studentInfo.getHeadUrl() : spUtils.getHeadPath();
            startInfo("头像", head, "用于展示个人头像", "个人中心、个人资料");
        } else if (id == R.id.ll_user_name) {
            String name = studentInfo != null ? studentInfo.getName() : spUtils.getUserName();
            startInfo("学生姓名", name, "用于识别学员身份、课程报名", "个人资料、课程报名");
        } else if (id == R.id.ll_user_phone) {
            // The phone number is always read from SPUtils, never from the profile.
            startInfo("手机号", spUtils.getPhoneNumber(), "用于注册登录、账号安全验证", "注册登录、账号与安全");
        } else if (id == R.id.ll_user_grade) {
            // Grade stays null, and so shows as not collected, unless the profile is loaded with
            // both an educational type and a grade code set; the grade name is looked up by that
            // pair.
            String grade = null;
            if (studentInfo != null && StringUtils.isNotEmpty(studentInfo.getCourseEducationalType(), true)
                    && StringUtils.isNotEmpty(studentInfo.getGrade(), true)) {
                grade = GradeAndClassValue.getGradeNameByTypeAndCode(studentInfo.getCourseEducationalType(), studentInfo.getGrade());
            }
            startInfo("年级", grade, "用于推荐适合年级的课程", "首页、课程列表");
        } else if (id == R.id.ll_user_city) {
            startInfo("所在城市", getCityName(), "用于推荐所在城市的校区与课程", "首页、课程列表、校区");
        }
    }

    private void startInfo(String title, String content, String purpose, String scene) {
        // The status comes from the same value that is shown, so null or empty content, as judged
        // by StringUtils with its true flag, is labelled not collected.
        String status = StringUtils.isNotEmpty(content, true) ? STATUS_COLLECTED : STATUS_NOT_COLLECTED;
        StartActivityUtil.startPersonalCommonBillInfoActivity(this, title, content, purpose, scene, status);
    }

    /**
     * 后台返回的城市可能是城市名称，也可能是城市id，是id时从省市列表中查出名称
     */
    private String getCityName() {
        // Falls back to the city name cached in SPUtils when the profile is missing or has no
        // campus city.
        String city = studentInfo != null ? studentInfo.getCampusCity() : null;
        if (!StringUtils.isNotEmpty(city, true)) {
            return spUtils.getCityName();
        }
        // Scans every province's cities and compares the raw value with each cityId, skipping
        // provinces whose city list is null. If the area list has not arrived or nothing matches,
        // the raw value is returned as it is. A value that is already a name therefore passes
        // through unchanged, while a matching id is shown as that city's name.
        if (areaEntity != null && areaEntity.getResultData() != null) {
            for (AreaEntity.ProvinceBean province : areaEntity.getResultData()) {
                if (province.getCityList() == null) continue;
                for (AreaEntity.ProvinceBean.CityListBean cityBean : province.getCityList()) {
                    if (city.equals(cityBean.getCityId())) {
                        return cityBean.getCityName();
                    }
                }
            }
        }
        return city;
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> baseBody) {
        // A failed or null response leaves the previously stored profile in place.
        if (baseBody != null && baseBody.getResult()) {
            studentInfo = baseBody.getResultData();
        }
    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> baseBody) {
    }

    @Override
    public void handleAreaResult(AreaEntity entity) {
        areaEntity = entity;
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Blank error messages are not shown as a toast.
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    protected void onFinish() {
        // Detaching both presenters ends their link to this view when the screen finishes.
        studentInfoPresenter.detachView();
        areaPresenter.detachView();
    }
}
