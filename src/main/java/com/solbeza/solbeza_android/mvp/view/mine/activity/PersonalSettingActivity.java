/*
 * Shows and edits the student's profile: name, grade, default city and head image. At start it
 * requests area data and grade classification data. The area result is flattened into picker lists
 * on a background task, which then requests the student info. That order lets the student-info
 * handler match the stored city against a filled province list. Grade and city pickers and
 * head-image uploads send their changes through the student-info presenter, and each update result
 * triggers another student-info fetch. Presenters are attached in initComponent and detached in
 * onFinish.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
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
import com.lorlerex.util.FileUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.TextCheckUtil;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ModifyUserInfoForm;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.HeadImageDialogFragment;
import com.solbeza.student.ui.permission.PermissionType;
import com.solbeza.student.ui.permission.RequestPermissionData;
import com.solbeza.student.util.PermissionUtilKt;
import com.sl.utakephoto.compress.CompressConfig;
import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;
import com.sl.utakephoto.manager.ITakePhotoResult;
import com.sl.utakephoto.manager.TakePhotoManagerCompat;
import com.sl.utakephoto.manager.UTakePhotoCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import me.jessyan.autosize.AutoSize;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人设置页
 */
public class PersonalSettingActivity extends ParentBaseActivity implements StudentInfoPresenter.StudentInfoView,
        HeadImageDialogFragment.MenuItemOnclickListener, GetClassifyCodePresenter.GetClassifyCodeView, AreaPresenter.AreaView {
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 账户与安全
     */
    @BindView(R.id.ll_account_security)
    LinearLayout llAccountSecurity;
    /**
     * 默认城市
     */
    @BindView(R.id.ll_default_city)
    LinearLayout llDefaultCity;
    /**
     * 学生姓名布局
     */
    @BindView(R.id.ll_student_name)
    LinearLayout llStudentName;
    /**
     * 头像布局
     */
    @BindView(R.id.ll_user_head)
    LinearLayout llUserHead;
    /**
     * 头像显示
     */
    @BindView(R.id.iv_user_head)
    CircleImageView ivUserHead;
    /**
     * 年级布局
     */
    @BindView(R.id.ll_student_grade)
    LinearLayout llStudentGrade;
    /**
     * 姓名显示
     */
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    /**
     * 年级显示
     */
    @BindView(R.id.tv_student_grade)
    TextView tvStudentGrade;
    /**
     * 默认城市显示
     */
    @BindView(R.id.tv_default_city)
    TextView tvDefaultCity;

    /**
     * Arrow beside the name row; it is hidden once the server returns a non-empty name, the same
     * case in which the name row stops opening the edit screen.
     */
    @BindView(R.id.iv_name_more)
    ImageView ivNameMore;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Grade picker, rebuilt on every grade-row click; the area picker uses a local variable
     * instead.
     */
    private OptionsPickerView pvOptions;

    /**
     * Created in initView with this activity as its listener, so its menu items call back into
     * takePhoto or chooseFromAlbum.
     */
    private HeadImageDialogFragment headImageDialogFragment;

    /**
     * Crop output size in pixels; with aspect 1:1 in initTakePhoto the head image comes out 480 by
     * 480.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;
    /**
     * 三级级分类
     */
    private ArrayList<ArrayList<String>> gradeOptions2Items = new ArrayList<>();
    /**
     * Indexed as [first][second][third] to match firstGradeList; both are handed together to the
     * grade picker.
     */
    private ArrayList<ArrayList<ArrayList<String>>> gradeOptions3Items = new ArrayList<>();
    /**
     * Raw grade tree kept so handleGradeSelect can turn picker indices back into dict codes.
     */
    private ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();
    /**
     * 三级级分类
     */
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();
    /**
     * 三级级分类
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third-level area strings built by the presenter; the area picker is given only the first two
     * levels.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    GetClassifyCodePresenter classifyCodePresenter;
    @Inject
    AreaPresenter areaPresenter;
    /**
     * Preference store read for login state and user name, and written with grade, city, head path
     * and name values.
     */
    @Inject
    SPUtils spUtils;

    @Inject
    ToastUtils toastUtils;
    /**
     * Set by handleGradeSelect and read by handleUpdateStudentInfoResult once the server answers;
     * they stay null until a grade is picked in this screen.
     */
    private String gradeCode;
    private String abbreviatedGradeName;
    private String gradeName;
    private String educationalType;


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(com.tamsiree.rxui.R.id.ll_back)
    LinearLayout llBack;
    /**
     * 标题
     */
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(com.lorlerex.R.id.ll_title_bar)
    LinearLayout llTitleBar;

    /**
     * Built by initTakePhoto each time a capture or album pick is started, after the permission
     * callback runs.
     */
    private TakePhotoManagerCompat takePhotoManager;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    @Override
    protected void beforeSetContentView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void eventListener(EventObject event) {
        // Event types 1, 2 and 17 close this screen; every other bus event is ignored.
        switch (event.getType()) {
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
        // Injection must run before attachView, because the presenter fields are null until the
        // component fills them.
        getActivityComponent().appDataComponent().inject(this);
        studentInfoPresenter.attachView(this);
        classifyCodePresenter.attachView(this);
        areaPresenter.attachView(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_setting;
    }

    @Override
    protected void initView() {
        // Scales density against a 360-wide design so layout sizes match on every screen width.
        AutoSize.autoConvertDensity(this, 360, true);
        // Dark status-bar icons with content drawn behind the bar; TranslucentStatusUtil then
        // adjusts the title bar for that overlap.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setDefaultStateContentView(R.id.ll_content);
        TranslucentStatusUtil.initState(this, llTitleBar);
        tvTitleName.setText("个人设置");
        headImageDialogFragment = new HeadImageDialogFragment();
        headImageDialogFragment.setMenuItemOnclickListener(this);
    }

    @Override
    protected void initData() {
        // Only these two requests start here; the student info is requested later by InitAreaData,
        // once area lists exist.
        areaPresenter.getAreaEntity();
        classifyCodePresenter.getThreeGrade("ALL_GRADE_4");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the stored user name is empty, for example after returning from the name-completion
        // screen, the profile and area data are fetched again.
        if (!StringUtils.isNotEmpty(spUtils.getUserName(), true)) {
            studentInfoPresenter.getStudentInfo();
            areaPresenter.getAreaEntity();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onFinish() {
        // Runs when the screen finishes so presenter callbacks no longer reach this activity.
        studentInfoPresenter.detachView();
        classifyCodePresenter.detachView();
        areaPresenter.detachView();
    }

    @OnClick({R.id.ll_account_security, com.tamsiree.rxui.R.id.ll_back, R.id.ll_student_grade, R.id.ll_default_city, R.id.ll_student_name, R.id.ll_user_head, R.id.tv_title_name})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (!FastClickUtil.notFastClick()) {
            return;
        }
        switch (view.getId()) {
            case com.tamsiree.rxui.R.id.ll_back:
                finish();
                break;
            case R.id.ll_account_security:
                StartActivityUtil.startAccountSecurityActivity(this);
                break;
            case R.id.ll_student_grade:
                // The grade and city rows do nothing until their picker data has arrived and been
                // built.
                if (gradeOptions3Items.size() > 0) {
                    showGradePickerView();
                }
                break;
            case R.id.ll_default_city:
                if (provinceBeans.size() > 0) {
                    showAreaPickerView();
                }
                break;
            case R.id.ll_student_name:
                // The name can be edited only while the placeholder text is shown, which
                // handleGetStudentInfoResult sets when the server name is null or empty.
                if (tvStudentName.getText().equals(getResources().getString(R.string.complete_student_name))) {
                    StartActivityUtil.startUserInfoSetActivity(this, true);
                } else {
                    toastUtils.showShort("学生姓名不可修改");
                }
                break;
            case R.id.ll_user_head:
                headImageDialogFragment.show(getSupportFragmentManager(), headImageDialogFragment.getTag());
                break;
        }
    }

    @Override
    public void showErrorInfo(ErrorModel error) {
        // Blank error messages produce no toast.
        if (StringUtils.isNotEmpty(error.getMessage(), true)) {
            toastUtils.showShort(error.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        // A busy server replaces the content region with a go-back layout.
        setOtherStateContentView(R.layout.layout_go_back);
    }

    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> classifyCodeList) {
        // Clearing and refilling keeps the same list object while its contents are replaced before
        // the picker strings are rebuilt.
        firstGradeList.clear();
        firstGradeList.addAll(classifyCodeList);
        setGradeData(firstGradeList);
    }

    /**
     * Sets a square crop to OUTPUT_X by OUTPUT_Y with the library's own cropping (setWithOwnCrop
     * false) and lossy compression. Each call inserts a new empty row into the external images
     * table and uses its URI as the compression target.
     */
    private void initTakePhoto(){
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setAspectX(1).setAspectY(1);
        builder.setOutputX(OUTPUT_X).setOutputY(OUTPUT_Y);
        builder.setWithOwnCrop(false);

        cropOptions = builder.create();

        takePhotoManager = UTakePhotoCompat.with(this);
        takePhotoManager.setCrop(cropOptions);

        CompressConfig.Builder compressConfigBuilder = new CompressConfig.Builder();

        //如果不走自己的裁剪，需要压显得系统裁剪后在压缩，是有损压缩，采用尺寸缩放和质量压缩两种技术，主要针对大多数尺寸的图片使用
        compressConfigBuilder.setFocusAlpha(false).setLeastCompressSize(300)
                .setTargetUri(getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()));

        compressConfig = compressConfigBuilder.create();
    }

    /**
     * Opens the camera, or an ACTION_GET_CONTENT picker limited to image types, then attaches crop
     * and compression settings and registers the result callback through build.
     */
    private void takePhotoOrOpenAlbum(boolean isTakePhoto) {
        if (isTakePhoto) {//拍照
            takePhotoManager.openCamera();
        } else {

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

            takePhotoManager.openAlbum(intent);
        }

        takePhotoManager.setCrop(cropOptions)
                .setCompressConfig(compressConfig)
                .build(new ITakePhotoResult() {
                    @Override
                    public void takeSuccess(List<Uri> uriList) {
                        //刷新头像
                        if (uriList.size() > 0 && uriList.get(0) != null) {
                            updateHeadImage(uriList.get(0));
                        }
                    }

                    @Override
                    public void takeFailure(TakeException exception) {
                        // The failure message is shown as a toast; a cancel does nothing.
                        ToastUtils.showShort(PersonalSettingActivity.this, exception.getMessage());
                    }

                    @Override
                    public void takeCancel() {
                    }
                });
    }

    @Override
    public void takePhoto() {
        // Requests camera access with an explanation text; the last callback builds the photo
        // settings and opens the camera, then returns Unit for the Kotlin function type.
        PermissionUtilKt.getRequestPermissionFragment(this)
                .request(new RequestPermissionData(
                        new PermissionType[]{PermissionType.CAMERA},
                        "晨光学堂稍后会请求访问您的摄像头权限，用以您进行拍照上传头像。稍后您可在系统权限请求弹窗中选择是否开启以上权限。"
                ), null, data -> {
                    initTakePhoto();
                    takePhotoOrOpenAlbum(true);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void chooseFromAlbum() {
        // Same flow as takePhoto but asks for storage access and opens the album.
        PermissionUtilKt.getRequestPermissionFragment(this)
                .request(new RequestPermissionData(
                        new PermissionType[]{PermissionType.STORAGE},
                        "晨光学堂稍后会请求访问您的相册权限，用以您选择照片进行头像上传。稍后您可在系统权限请求弹窗中选择是否开启以上权限。"
                ), null, data -> {
                    initTakePhoto();
                    takePhotoOrOpenAlbum(false);
                    return Unit.INSTANCE;
                });
    }

    /**
     * On Android Q and later the image is decoded through a read-only file descriptor and saved to
     * a new file; earlier versions resolve the URI to a file path. The file is then sent as
     * multipart field headImage with type image/jpg. Any exception is only printed, and no upload
     * happens.
     */
    private void updateHeadImage(Uri uri) {
        File pictureFile = null;
        try {
            if (FileUtil.isAndroidQ()) {
                Bitmap bitmap = BitmapFactory.decodeFileDescriptor(getContentResolver().openFileDescriptor(uri, "r").getFileDescriptor());
                pictureFile = FileUtil.saveImageGalleryFile(this, bitmap);
            } else {
                String path = FileUtil.getRealPathFromUriAboveApi19(this, uri);
                pictureFile = new File(path);
            }
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), pictureFile);
            MultipartBody.Part headPart = MultipartBody.Part.createFormData("headImage", pictureFile.getName(), body);
            studentInfoPresenter.editStudentHead(headPart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleAreaResult(AreaEntity entity) {
        try {
            // Null or empty area data is skipped, so the province list keeps its earlier contents
            // and the student info is not requested from here.
            if (entity.getResultData() != null && entity.getResultData().size() > 0) {
                new InitAreaData().execute(entity);
            }
        } catch (Exception e) {
            Log.e("====", e.toString());
        }

    }

    /**
     * Builds the area picker lists off the main thread, then asks for student info, so setCityName
     * later runs against a filled provinceBeans.
     */
    private class InitAreaData extends AsyncTask<AreaEntity, Void, Void> {

        @Override
        protected Void doInBackground(AreaEntity... areaEntities) {
            setAreaData(areaEntities[0]);
            studentInfoPresenter.getStudentInfo();
            return null;
        }
    }

    /**
     * Two-level picker of provinces and cities. On confirm the chosen city name is shown and a
     * type-2 form with its city id is sent; for example, options1 0 and option2 3 pick the fourth
     * city of the first province.
     */
    private void showAreaPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tvDefaultCity.setText(provinceBeans.get(options1).getCityList().get(option2).getCityName());
            ModifyUserInfoForm informationForm = new ModifyUserInfoForm(2);
            informationForm.setCityId(provinceBeans.get(options1).getCityList().get(option2).getCityId());
            studentInfoPresenter.editStudentInfo(informationForm);//修改城市
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();

        //二级联动效果
        pvOptions.setPicker(provinceBeans, options2Items);
        pvOptions.show();
    }

    /**
     * 根据后台数据，显示年级选择
     */
    private void showGradePickerView() {

        // Three-level grade picker with the second wheel hidden, so the user sees the first and
        // third levels only.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> handleGradeSelect(options1, option2, options3))
                .setTitleText("年级选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        //隐藏第二级滚轮
        pvOptions.setSecondWheelIsVisible(false);
        pvOptions.setPicker(firstGradeList, gradeOptions2Items, gradeOptions3Items);
        pvOptions.show();

    }

    /**
     * Maps picker indices back into firstGradeList. If the chosen second-level node has no
     * children, or the third index is out of range, nothing is sent. Otherwise the third-level
     * node gives the grade name and code, and the second-level node gives the educational type.
     * For indices 1, 0 and 2, the type comes from firstGradeList[1].childen[0] and the grade from
     * its childen[2]. Codes that fail to parse as numbers are sent as 0 through NumberUtil.
     */
    private void handleGradeSelect(int options1, int option2, int options3) {
        if (firstGradeList.get(options1).getChilden().get(option2).getChilden() == null
                || options3 >= firstGradeList.get(options1).getChilden().get(option2).getChilden().size()) {
            return;
        }
        gradeName = firstGradeList.get(options1).getChilden().get(option2).getChilden().get(options3).getDictName();
        tvStudentGrade.setText(gradeName);
        gradeCode = firstGradeList.get(options1).getChilden().get(option2).getChilden().get(options3).getDictCode();
        educationalType = firstGradeList.get(options1).getChilden().get(option2).getDictCode();
        ModifyUserInfoForm informationForm = new ModifyUserInfoForm(1);
        informationForm.setCourseEducationalType(NumberUtil.parseInt(firstGradeList.get(options1).getChilden().get(option2).getDictCode(), 0));
        informationForm.setGrade(NumberUtil.parseInt(firstGradeList.get(options1).getChilden().get(option2).getChilden().get(options3).getDictCode(), 0));
        studentInfoPresenter.editStudentInfo(informationForm);//修改年纪
    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> result) {
        try {
            // Preferences are updated only on success and only with the values this screen picked;
            // the abbreviated grade name is looked up from educationalType and gradeCode.
            if (result.getResult()) {
                setResult(112);
                toastUtils.showShort("设置成功");
                if (StringUtils.isNotEmpty(gradeCode, true)) {
                    spUtils.setClassGradeIndex(gradeCode);
                }
                if (StringUtils.isNotEmpty(educationalType, true)) {
                    spUtils.setEducationalType(educationalType);
                }
                if (StringUtils.isNotEmpty(educationalType, true)) {
                    spUtils.setGradeName(GradeAndClassValue.getAbbreviatedGradeName(educationalType, gradeCode));
                }

                // The grade-name event and global grade values need both the type and the code
                // set.
                if (StringUtils.isNotEmpty(educationalType, true) && StringUtils.isNotEmpty(gradeCode, true)) {
                    RxBus.getInstance().post(new EventObject(52, spUtils.getGradeName()));
                    GlobalValue.setGradeAndEducationType(gradeCode, educationalType, spUtils.getGradeName(), this);
                }
                //刷新课程
                RxBus.getInstance().post(new EventObject(16,"REFRESH_COURSE_LIST"));
            }
            // Student info is fetched again whether or not the update succeeded, so the shown
            // values follow the server.
            studentInfoPresenter.getStudentInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> result) {
        try {
            if (result.getResult() && result.getResultData() != null) {
                StudentInfoEntity user = result.getResultData();
                // The grade is shown only when both the educational type and the grade code are
                // non-empty; otherwise a prompt asks the user to choose.
                if (StringUtils.isNotEmpty(user.getCourseEducationalType(), true) && StringUtils.isNotEmpty(user.getGrade(), true)) {//有年级类型和年级码时显示年级，否则提示选择年级
                    spUtils.setEducationalType(user.getCourseEducationalType());
                    spUtils.setClassGradeIndex(user.getGrade());
                    spUtils.setGradeName(GradeAndClassValue.getAbbreviatedGradeName(user.getCourseEducationalType(), user.getGrade()));
                    tvStudentGrade.setText(GradeAndClassValue.getGradeNameByTypeAndCode(user.getCourseEducationalType(), user.getGrade()));
                }else {
                    tvStudentGrade.setText(R.string.select_grade_please);
                }
                spUtils.setUserName(user.getName());
                setCityName(user.getCampusCity());
                spUtils.setHeadPath(user.getHeadUrl());
                // A null or empty name shows the placeholder, which onViewClicked compares against
                // to allow editing.
                if (user.getName() == null || user.getName().equals("")) {
                    tvStudentName.setText(getResources().getString(R.string.complete_student_name));
                } else {
                    tvStudentName.setText(user.getName());
                    ivNameMore.setVisibility(View.INVISIBLE);
                }
                // Loads the head image at 46 by 46 with a default portrait as placeholder; a null
                // URL leaves the current image.
                if (user.getHeadUrl() != null) {
                    GlideUtils.loadRectangleImage(this, user.getHeadUrl(), ivUserHead, R.mipmap.pic_userhead_portrait_personal_center, 46, 46);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据后台获取省份城市信息，如果后台有传值，选择城市，没传值，显示提示文字
     */
    private void setCityName(String cityCodeOrName) {
        // An empty value shows the choose-city prompt. A value containing Chinese is treated as a
        // name. Its first two characters are matched against city names; a three-character name
        // matches a city named by its first two characters. On a match the id and name are stored,
        // the full value is shown and a type-2 city update is sent. Any other value is treated as
        // a city id, and the matching city name is shown.
        if (!StringUtils.isNotEmpty(cityCodeOrName, true)) {
            tvDefaultCity.setText(getResources().getString(R.string.choose_city));
            return;
        }
        if (TextCheckUtil.isContainChinese(cityCodeOrName.trim())) {//含有中文，表示是城市名称
            if (provinceBeans != null && provinceBeans.size() > 0) {
                for (AreaEntity.ProvinceBean entity : provinceBeans) {
                    for (AreaEntity.ProvinceBean.CityListBean cityEntity : entity.getCityList()) {
                        String simpleName = cityCodeOrName;
                        // Names shorter than two characters are compared whole.
                        if (cityCodeOrName.length() >= 2) {
                            simpleName = cityCodeOrName.substring(0, 2);
                        }
                        if (cityEntity.getCityName().equals(simpleName)) {
                            spUtils.setCityId(cityEntity.getCityId());
                            spUtils.setCityName(cityEntity.getCityName());
                            tvDefaultCity.setText(cityCodeOrName);
                            ModifyUserInfoForm informationForm = new ModifyUserInfoForm(2);
                            informationForm.setCityId(cityEntity.getCityId());
                            studentInfoPresenter.editStudentInfo(informationForm);//修改城市
                            break;
                        }
                    }
                }
            }
        } else {
            if (provinceBeans != null && provinceBeans.size() > 0) {
                for (AreaEntity.ProvinceBean entity : provinceBeans) {
                    for (AreaEntity.ProvinceBean.CityListBean cityEntity : entity.getCityList()) {
                        if (cityEntity.getCityId().equals(cityCodeOrName)) {
                            tvDefaultCity.setText(cityEntity.getCityName());
                            break;
                        }
                    }
                }
            }

        }
    }

    /**
     * The presenter returns new lists, and these fields are reassigned to them; the area picker
     * reads the fields each time it opens.
     */
    private void setAreaData(AreaEntity areaEntity) {
        provinceBeans.clear();
        provinceBeans.addAll(areaEntity.getResultData());
        options2Items.clear();
        options3Items.clear();
        options3Items = studentInfoPresenter.setAreaDataThird(areaEntity);
        options2Items = studentInfoPresenter.setAreaDataSecond(areaEntity);
    }

    /**
     * The same pattern for the grade lists; showGradePickerView reads the fields when it opens.
     */
    private void setGradeData(ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> gradeCodeEntityList) {
        gradeOptions2Items.clear();
        gradeOptions3Items.clear();
        gradeOptions3Items = studentInfoPresenter.setGradeDataThird(gradeCodeEntityList);
        gradeOptions2Items = studentInfoPresenter.setGradeDataSecond(gradeCodeEntityList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen on every resume while the stored login flag is false.
        if (!spUtils.getIsLogin()) {
            finish();
        }
    }
}
