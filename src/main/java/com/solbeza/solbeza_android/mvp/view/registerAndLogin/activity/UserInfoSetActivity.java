/*
 * Runs the profile-completion screen, where the user sets a name, sex, grade, city and avatar.
 * initData fires three presenter requests: the share URL, the grade tree and the area list. The
 * area list is turned into picker lists on an AsyncTask, which then requests the student info.
 * Picker callbacks store the chosen codes in fields, and submitUserInfo packs them into a map that
 * the presenter uploads, as multipart when an avatar file exists. On success the values are saved
 * to SPUtils and the global grade, then the share board is shown or goOtherPage opens the main
 * screen; on failure the stored data is cleared.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.gsonfactory.BaseResult;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.DateFormatUtils;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.FileUtil;
import com.lorlerex.util.LogUtils;
import com.lorlerex.util.NumberUtil;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.SoftKeyBoardListener;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.pickerview.builder.OptionsPickerBuilder;
import com.lorlerex.view.pickerview.listener.OnOptionsSelectListener;
import com.lorlerex.view.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.AreaEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StringResultEntity;
import com.solbeza.solbeza_android.mvp.model.entity.StudentInfoEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ThreeGradeCodeEntity;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.ChooseGradeDialogFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment.HeadImageDialogFragment;
import com.solbeza.student.data.constant.LoginState;
import com.solbeza.student.page.main.utils.LoginStateHelper;
import com.solbeza.student.ui.permission.PermissionType;
import com.solbeza.student.ui.permission.RequestPermissionData;
import com.solbeza.student.ui.util.TextViewUtilKt;
import com.solbeza.student.ui.widget.filter.PatternTextInputFilter;
import com.solbeza.student.util.PermissionUtilKt;
import com.solbeza.student.util.UMUtilKt;
import com.solbeza.student.util.db.bean.PersonalInfo;
import com.sl.utakephoto.compress.CompressConfig;
import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;
import com.sl.utakephoto.manager.ITakePhotoResult;
import com.sl.utakephoto.manager.TakePhotoManagerCompat;
import com.sl.utakephoto.manager.UTakePhotoCompat;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoSetActivity extends ParentBaseActivity implements
        HeadImageDialogFragment.MenuItemOnclickListener, ChooseGradeDialogFragment.GradeChooseListener,
        GetClassifyCodePresenter.GetClassifyCodeView, StudentInfoPresenter.StudentInfoView,
        AreaPresenter.AreaView, UploadNetEaseStatisticsInfoPresenter.UploadNetEaseStatisticsInfoView,
        GetShareUrlPresenter.GetShareUrlView {

    /**
     * Third-level dictCode from the grade picker; sent as "grade" and saved as the grade index
     * after a successful update.
     */
    private String gradeCode;
    /**
     * Second-level dictCode from the grade picker; sent as "courseEducationalType" and passed with
     * gradeCode to GlobalValue.
     */
    private String educationalType;
    private String gradeName;
    /**
     * City id from the area picker; submitted as "campusCity" only when not blank.
     */
    private String cityId;
    private TakePhotoManagerCompat takePhotoManager;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    /**
     * Province list filled by setAreaData; the area picker indexes it with the selected wheel
     * positions.
     */
    private ArrayList<AreaEntity.ProvinceBean> provinceBeans = new ArrayList<>();
    /**
     * Second-wheel lists for the grade picker; setGradeData replaces them with the presenter's
     * lists.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Third-wheel lists for the grade picker; an empty list keeps the grade picker from opening.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * First-level grade entries; the grade picker's positions index into this list and its nested
     * childen lists.
     */
    private ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList = new ArrayList<>();
    /**
     * Sex options; position 0 maps to the value "0" and position 1 to "1" in showSexPickerView.
     */
    private ArrayList<String> sexList = new ArrayList<>();
    /**
     * Per-province city names used as the second wheel of the area picker.
     */
    private ArrayList<ArrayList<String>> areaOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaOptions3Items = new ArrayList<>();
    /**
     * Static reference to the latest instance, assigned in initView.
     */
    public static UserInfoSetActivity activity;
    /**
     * With OUTPUT_Y and the 1:1 aspect in initTakePhoto, the cropped avatar comes out as 480 by
     * 480 pixels.
     */
    private final int OUTPUT_X = 480;
    private final int OUTPUT_Y = 480;//裁剪输出的宽高

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    private HeadImageDialogFragment headImageDialogFragment;
    /**
     * Avatar file set by updateHeadImage; when it is non-null, upLoadUserInfo sends a multipart
     * request instead of plain fields.
     */
    private File file = null;
    /**
     * Set only after a successful update; onRestart and goOtherPage open the main screen only when
     * it is non-null.
     */
    private BaseResult<StringResultEntity> studentInfoEntityBaseResult;
    @Inject
    GetClassifyCodePresenter getClassifyCodePresenter;
    @Inject
    StudentInfoPresenter studentInfoPresenter;
    @Inject
    AreaPresenter areaPresenter;
    @Inject
    ToastUtils toastUtils;
    @Inject
    SPUtils spUtils;
    /**
     * Rebuilt on each submit and read again in handleUpdateStudentInfoResult for the name and sex.
     */
    private Map<String, String> map;
    /**
     * Stays empty until the sex picker is used; submitUserInfo then sends "0".
     */
    private String selectSex = "";
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_default_city2)
    TextView tvDefaultCity;
    @BindView(R.id.tv_student_grade2)
    TextView tvStudentGrade;
    @Inject
    UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter;
    @Inject
    GetShareUrlPresenter getShareUrlPresenter;

    private UMShareListener shareListener;
    private String sharedUrl;
    /**
     * Taken from the "codeId" intent extra and passed unchanged to the main activity.
     */
    private String codeId="";

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_info_set;
    }

    @Override
    protected void initComponent() {
        // Injection has to come first, because the presenters below are injected fields and are
        // null until this call.
        getActivityComponent().accountComponent().inject(this);
        getClassifyCodePresenter.attachView(this);
        studentInfoPresenter.attachView(this);
        areaPresenter.attachView(this);
        getShareUrlPresenter.attachView(this);
        uploadNetEaseStatisticsInfoPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        activity = this;
        // Can be null when the extra is absent; it is passed on as is.
        codeId=getIntent().getStringExtra("codeId");
        // Asks for dark status-bar icons and lets the layout extend under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        headImageDialogFragment = new HeadImageDialogFragment();
        headImageDialogFragment.setMenuItemOnclickListener(this);
        // Attaches a PatternTextInputFilter built from the whitespace pattern to the name field.
        TextViewUtilKt.addFilters(edtUserName, new PatternTextInputFilter("\\s"));
    }

    @Override
    protected void initData() {
        // The three requests run independently and answer through the handle callbacks; each
        // picker checks that its data has arrived before opening.
        getShareUrlPresenter.getSharedUrl();
        getClassifyCodePresenter.getThreeGrade("ALL_GRADE_4");
        areaPresenter.getAreaEntity();
        // The order matters: the picker position, not the text, decides the submitted sex value.
        sexList.add("男");
        sexList.add("女");
    }

    @OnClick({R.id.btn_upload_head, R.id.student_grade_back, R.id.tv_student_grade2, R.id.fl_back,
            R.id.tv_default_city2, R.id.fl_close, R.id.tv_complete, R.id.iv_head_img, R.id.const_sex_edit, R.id.const_default_city})
    public void onClick(View view) {
        // Ignores rapid repeated taps, so double taps do not open two dialogs or send two
        // submissions.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {

            case R.id.btn_upload_head:
            case R.id.iv_head_img:
                headImageDialogFragment.show(getSupportFragmentManager(), headImageDialogFragment.getTag());
                break;
            case R.id.tv_default_city2:
            case R.id.const_default_city:
                // The area picker opens only after setAreaData has filled provinceBeans.
                if (provinceBeans.size() > 0) {
                    showAreaPickerView();
                }
                break;
            case R.id.const_sex_edit:
                showSexPickerView();
                break;
            //点击返回
            case R.id.fl_back:
            // Back, close and complete all submit the form, and onBackPressed does not close the
            // screen, so the screen has no exit that skips submission.
            case R.id.fl_close:
            case R.id.tv_complete:
                submitUserInfo();
                break;
            case R.id.student_grade_back:
            case R.id.tv_student_grade2:
                // Hides the name field's keyboard, then opens the grade picker only if
                // setGradeData has filled the third-level lists.
                SoftKeyBoardListener.hideInput(UserInfoSetActivity.this, edtUserName);
                if (options3Items.size() == 0) return;
                showGradePickerView();
                break;
            default:

                break;
        }
    }

    @Override
    public void onGradeSelected(String schoolSelectString, String educationTypeCode, String codeSelected, String codeName) {

    }

    @Override
    public void onBackPressed() {
        // The system back key only shows a reminder toast and does not call super, so the activity
        // stays open.
        toastUtils.showShort("请完成学生信息注册");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a successful update, coming back to this activity (for example from a share
        // target) opens the main screen and finishes; a coupon count of 3 is passed on as 3, and 0
        // or less is passed as 0.
        if (studentInfoEntityBaseResult != null) {
            if (studentInfoEntityBaseResult.getResultData() != null)
                if (studentInfoEntityBaseResult.getResultData().getNewCouponCount() > 0) {
                    StartActivityUtil.startMainActivityWithCouponCount(UserInfoSetActivity.this, studentInfoEntityBaseResult.getResultData().getNewCouponCount(),codeId);
                } else {
                    StartActivityUtil.startMainActivityWithCouponCount(UserInfoSetActivity.this, 0,codeId);
                }

            finish();
        }
    }

    @Override
    protected void onFinish() {
        // Detaches all five presenters that initComponent attached, so late responses do not reach
        // this view.
        getClassifyCodePresenter.detachView();
        studentInfoPresenter.detachView();
        areaPresenter.detachView();
        uploadNetEaseStatisticsInfoPresenter.detachView();
        getShareUrlPresenter.detachView();
    }

    private void initTakePhoto() {
        // Crops to a 1:1 square of OUTPUT_X by OUTPUT_Y with setWithOwnCrop(false), and compresses
        // with a least size of 300.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(OUTPUT_X).setOutputY(OUTPUT_Y).setWithOwnCrop(false).create();
        takePhotoManager = UTakePhotoCompat.with(this);
        takePhotoManager.setCrop(cropOptions);
        // Each call inserts a new empty MediaStore image entry, and its Uri becomes the
        // compression target; both permission callbacks call this before every capture.
        compressConfig = new CompressConfig.Builder().setFocusAlpha(false)
                .setLeastCompressSize(300).setTargetUri(getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()))

                .create();
    }


    /**
     * 拍摄照片或者打开相册
     *
     * @param isCamera 是否是拍照，当打开相册时此值为false
     */
    private void takePhotoOrOpenAlbum(boolean isCamera) {

        if (isCamera) {
            takePhotoManager.openCamera();
        } else {

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            takePhotoManager.openAlbum(intent);
        }
        takePhotoManager.setCrop(cropOptions).setCompressConfig(compressConfig).build(new ITakePhotoResult() {
            @Override
            public void takeSuccess(List<Uri> uris) {
                // Only the first returned Uri is used. It is decoded through a read-only file
                // descriptor, and an open failure is only logged. Cancel and failure callbacks do
                // nothing.
                if (uris.size() > 0) {
                    if (uris.get(0) != null) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(getContentResolver().openFileDescriptor(uris.get(0), "r").getFileDescriptor());
                            updateHeadImage(bitmap, uris.get(0));
                            LogUtils.d("=====bitmap", bitmap == null ? "null" : bitmap.getHeight() + "");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void takeCancel() {

            }

            @Override
            public void takeFailure(TakeException e) {

            }
        });
    }

    @Override
    public void takePhoto() {

        // Requests CAMERA with an explanation text; the lambda runs on grant, sets up the capture
        // options and opens the camera.
        PermissionUtilKt.getRequestPermissionFragment(this).request(
                new RequestPermissionData(
                        new PermissionType[]{
                                PermissionType.CAMERA
                        },
                        "晨曦学苑稍后会请求访问您的摄像头权限，用以您进行拍照上传头像。稍后您可在系统权限请求弹窗中选择是否开启以上权限。"
                ),
                null,
                data -> {
                    initTakePhoto();
                    takePhotoOrOpenAlbum(true);
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void chooseFromAlbum() {
        // Same flow as takePhoto, but for the STORAGE permission, and it opens the album instead
        // of the camera.
        PermissionUtilKt.getRequestPermissionFragment(this).request(
                new RequestPermissionData(
                        new PermissionType[]{
                                PermissionType.STORAGE
                        },
                        "晨曦学苑稍后会请求访问您的相册权限，用以您选择照片进行头像上传。稍后您可在系统权限请求弹窗中选择是否开启以上权限。"
                ),
                null,
                data -> {
                    initTakePhoto();
                    takePhotoOrOpenAlbum(false);
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK gets the success toast; other results are passed to
        // super only.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
        }
    }


    private void updateHeadImage(Bitmap bitmap, Uri uri) {
        try {
            // Shows the bitmap at once, then resolves the file to upload: on Android Q and later
            // the bitmap is saved as a gallery file, and before that the real path is resolved
            // from the Uri.
            Glide.with(this).load(bitmap).into(ivHeadImg);
            ivHeadImg.setVisibility(View.VISIBLE);
            if (FileUtil.isAndroidQ()) {
                file = FileUtil.saveImageGalleryFile(this, bitmap);
            } else {
                String path = FileUtil.getRealPathFromUriAboveApi19(this, uri);
                file = new File(path);
            }
        } catch (Exception e) {
            // Any exception is only logged, and file keeps its earlier value.
            e.printStackTrace();
        }
    }

    private void submitUserInfo() {
        // A new map is built on every submit, so fields cleared since the last try are not resent.
        map = new HashMap<>();
        if (selectSex.isEmpty()) {
            // An unpicked sex is sent as "0", the same value as the first picker option.
            map.put("sex", "0");
        } else {
            map.put("sex", selectSex);
        }
        // The name is added only when the text is not blank, so an empty field leaves the stored
        // name unchanged.
        if (StringUtils.isNotEmpty(edtUserName.getText().toString(), true)) {
            map.put("name", edtUserName.getText().toString());
        }
        // The grade is sent only when the label is non-empty and no longer shows the choose-grade
        // prompt, that is, after a picker selection.
        if (tvStudentGrade.getText().length() >= 1 &&
                !tvStudentGrade.getText().equals(getString(R.string.choose_grade_tip))) {
            map.put("grade", gradeCode);
            if (StringUtils.isNotEmpty(educationalType)) {
                map.put("courseEducationalType", educationalType);
            }
        }

        if (StringUtils.isNotEmpty(cityId, true))
            map.put("campusCity", cityId);
        upLoadUserInfo();
    }

    private void upLoadUserInfo() {
        // The loading dialog is hidden again in handleUpdateStudentInfoResult, showErrorInfo or
        // onServerBusy.
        showLoadingDialog();
        if (file == null) {
            studentInfoPresenter.updateStudentInfo(map);
        } else {
            //创建 RequestBody 用于封装构建RequestBody
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            //MultipartBody.Part 用于描述消息体中的一部分，支持多种形式的请求数据，其中就包括file类型
            //第一个参数可以理解为key
            MultipartBody.Part part = MultipartBody.Part.createFormData("headImage", file.getName(), requestBody);
            studentInfoPresenter.updateStudentInfoInfo(map, part);
        }

    }

    @Override
    public void handleGetStudentInfoResult(BaseResult<StudentInfoEntity> studentInfoEntityBaseResult) {

    }

    @Override
    public void handleGetClassifyCodeResult(List<ThreeGradeCodeEntity.ChildenBeanXX> childenBeanXXES) {
        // Replaces the list contents rather than the reference, then rebuilds the second and third
        // wheels from it.
        firstGradeList.clear();
        firstGradeList.addAll(childenBeanXXES);
        setGradeData(firstGradeList);

    }

    @Override
    public void showErrorInfo(ErrorModel errorInfo) {
        // Blank error messages are not toasted, but the loading dialog is hidden in every case.
        if (StringUtils.isNotEmpty(errorInfo.getMessage(), true)) {
            toastUtils.showShort(errorInfo.getMessage());
        }
        hideLoadingDialog();
    }

    @Override
    public void onServerBusy() {
        hideLoadingDialog();
        // Hides the dialog before opening the server-disconnect screen, so no spinner stays on
        // this activity.
        StartActivityUtil.startServerDisconnectActivity(this);
    }

    private void setGradeData(ArrayList<ThreeGradeCodeEntity.ChildenBeanXX> firstGradeList) {

        // The cleared lists are then replaced by new lists from the presenter; showGradePickerView
        // reads the fields at open time, so it uses the new lists.
        options2Items.clear();
        options3Items.clear();
        options2Items = studentInfoPresenter.setGradeDataSecond(firstGradeList);
        options3Items = studentInfoPresenter.setGradeDataThird(firstGradeList);
    }

    private void showGradePickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (firstGradeList.get(options1).getChilden().get(options2).getChilden() == null
                        || options3 >= firstGradeList.get(options1).getChilden().get(options2).getChilden().size()) {
                    return;
                }

                // For positions 0, 1, 2 the educational type is the dictCode of
                // firstGradeList[0].childen[1], and the grade code and name come from its
                // childen[2].
                educationalType = firstGradeList.get(options1).getChilden().get(options2).getDictCode();
                gradeCode = firstGradeList.get(options1).getChilden().get(options2).getChilden().get(options3).getDictCode();
                gradeName = firstGradeList.get(options1).getChilden().get(options2).getChilden().get(options3).getDictName();
                tvStudentGrade.setText(gradeName);
                tvStudentGrade.setTextColor(getResources().getColor(R.color.textColor));
                tvStudentGrade.setTextColor(getResources().getColor(R.color.textColor));
            }
        }).setTitleText(getString(R.string.select_grade_please))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        // The second wheel is hidden, so only the first and third levels can be seen while
        // picking.
        pvOptions.setSecondWheelIsVisible(false);
        pvOptions.setPicker(firstGradeList, options2Items, options3Items);//二级三级选择器
        pvOptions.show();

    }

    @Override
    public void handleUpdateStudentInfoResult(BaseResult<StringResultEntity> studentInfoEntityBaseResult) {
        try {
            hideLoadingDialog();
            // Success branch: saves the submitted values locally, marks the user logged in and
            // goes on to sharing.
            if (studentInfoEntityBaseResult.getResult()) {
                // map holds "name" only when a non-blank name was submitted, so a skipped name
                // does not overwrite the saved one.
                if (map.get("name") != null)
                    spUtils.setUserName(map.get("name"));
                if (StringUtils.isNotEmpty(gradeCode, true)) {

                    spUtils.setClassGradeIndex(gradeCode);
                }
                if (StringUtils.isNotEmpty(educationalType, true)) {
                    spUtils.setEducationalType(educationalType);
                }
                if (StringUtils.isNotEmpty(gradeCode, true)) {
                    // Stores the abbreviated name that GradeAndClassValue derives from the
                    // educational type and grade code, not the picker label.
                    spUtils.setGradeName(GradeAndClassValue.getAbbreviatedGradeName(educationalType, gradeCode));
                }
                spUtils.setIsLogin(true);
                // The city is saved only when the label no longer shows the choose-city prompt.
                if (!tvDefaultCity.getText().toString().equals(getResources().getString(R.string.choose_city))) {
                    spUtils.setCityName(tvDefaultCity.getText().toString());
                    spUtils.setCityId(cityId);
                }
                toastUtils.showShort("设置学生信息成功");
                // Saves today's date in the yyyy-MM-dd format as the last location change date.
                String lastDate = DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
                spUtils.setLastLocationChangeDate(lastDate);
                // Once this is set, onRestart and goOtherPage will open the main screen.
                this.studentInfoEntityBaseResult = studentInfoEntityBaseResult;
                //年级和学段都已选定时，写入全局年级信息
                if (StringUtils.isNotEmpty(educationalType, true) && StringUtils.isNotEmpty(gradeCode, true)) {
                    // The global grade is written only when both codes are present, using the
                    // grade name just saved above.
                    GlobalValue.setGradeAndEducationType(gradeCode, educationalType, spUtils.getGradeName(), this);
                }
                // Logs in locally only when a non-empty "uid" extra exists; the sex comes from the
                // map, defaulting to 0 when it cannot be parsed.
                String uid = getIntent().getStringExtra("uid");
                if (uid != null && uid.length() > 0) {
                    LoginStateHelper.login(new PersonalInfo(uid, "", "", "",
                            map == null ? 0 : NumberUtil.parseInt(map.get("sex"), 0),
                            LoginState.STATUS_LOGIN));
                }
                sharedApp();
            } else {
                // Failure branch: clears all stored preferences except the biometric set and the
                // privacy policy version, which are read before clearData and written back after
                // it.
                toastUtils.showShort("设置失败，请重试");
                //退出登录
                Set<String> biometricSet = spUtils.getBiometric();
                String privacyPolicyVersion = spUtils.getPrivacyPolicyVersion();
                spUtils.clearData();
                spUtils.setBiometric(biometricSet);
                spUtils.setPrivacyPolicyVersion(privacyPolicyVersion);
            }
        } catch (Exception e) {
            // Any exception in either branch is only logged; the loading dialog was already hidden
            // at the start of the try.
            e.printStackTrace();
        }
    }

    private void showAreaPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvDefaultCity.setText(provinceBeans.get(options1).getCityList().get(options2).getCityName());
                tvDefaultCity.setTextColor(getResources().getColor(R.color.textColor));
                cityId = provinceBeans.get(options1).getCityList().get(options2).getCityId();
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        // Two-level picker built from the province list and the per-province city names.
        pvOptions.setPicker(provinceBeans, areaOptions2Items);
        pvOptions.show();

    }

    private void showSexPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Position 0 stores "0" and any other position stores "1"; the label shows the
            // matching sexList text.
            if (options1 == 0) {
                txtSex.setText(sexList.get(options1));
                selectSex = "0";
            } else {
                txtSex.setText(sexList.get(options1));
                selectSex = "1";
            }

        }).setTitleText("性别选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(getResources().getColor(R.color.textSelectColor))
                .setSubmitColor(getResources().getColor(R.color.textSelectColor))
                .setSubCalSize(16)
                .build();
        pvOptions.setPicker(sexList);
        pvOptions.show();
    }

    @Override
    public void handleAreaResult(AreaEntity areaEntity) {
        // A null or empty area list is ignored, so provinceBeans stays empty and the area picker
        // never opens.
        if (areaEntity.getResultData() != null && areaEntity.getResultData().size() > 0) {
            new InitAreaData().execute(areaEntity);
        }
    }

    @Override
    protected void eventListener(EventObject eventObject) {

        // Event types 1, 2 and 17 close this screen; all other events are ignored.
        switch (eventObject.getType()) {
            case 1:
            case 2:
            case 17:
                finish();
                break;
        }
    }

    @Override
    public void handleGetShareUrlResult(BaseResult<String> result) {
        // The URL is kept only for a successful, non-blank result; otherwise sharedApp skips the
        // share board.
        if (result.getResult() && StringUtils.isNotEmpty(result.getResultData(), true)) {
            sharedUrl = result.getResultData();
        }
    }


    /**
     * Builds the area picker lists off the main thread, then requests the student info, so that
     * request is sent only after the area lists are built.
     */
    private class InitAreaData extends AsyncTask<AreaEntity, Void, Void> {

        @Override
        protected Void doInBackground(AreaEntity... areaEntities) {
            setAreaData(areaEntities[0]);
            studentInfoPresenter.getStudentInfo();
            return null;
        }
    }

    private void setAreaData(AreaEntity areaEntity) {
        // Copies the province list, then replaces both area option references with lists built by
        // the presenter.
        provinceBeans.clear();
        provinceBeans.addAll(areaEntity.getResultData());

        areaOptions2Items.clear();
        areaOptions3Items.clear();
        areaOptions2Items = studentInfoPresenter.setAreaDataSecond(areaEntity);
        areaOptions3Items = studentInfoPresenter.setAreaDataThird(areaEntity);
    }

    private void sharedApp() {
        ShareBoardConfig config = new ShareBoardConfig();
        // Closing the share board, by dismissing it or after a share, leads to goOtherPage.
        config.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                goOtherPage();
            }
        });
        // With no share URL this goes straight on to goOtherPage without showing the board.
        if (!StringUtils.isNotEmpty(sharedUrl, true)) {
            goOtherPage();
            return;
        }
        // Shares a web page with the app icon as thumbnail to four targets; shareListener's
        // result, error and cancel callbacks also call goOtherPage.
        UMImage image = new UMImage(getApplicationContext(), R.mipmap.android_icon);//资源文件
        UMWeb web = new UMWeb(sharedUrl);
        web.setTitle("晨曦学苑APP来袭，让你体验学习的无穷乐趣！");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("下载晨曦学苑APP，报班缴费不排队，一键抢报高效学习课堂，这个暑假，我在晨曦学苑等你");//描述
        UMUtilKt.share(this, web, config, image, new SHARE_MEDIA[]{
                SHARE_MEDIA.QQ,

                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,

        }, shareListener);

    }

    /**
     * Can be reached from the board's dismiss listener and from each share callback. Each call
     * opens the main screen when an update result is recorded, posts events 19 and 75 and
     * finishes.
     */
    private void goOtherPage() {
        // With a recorded result, a positive coupon count such as 2 is passed on as 2; otherwise 0
        // is passed.
        if (studentInfoEntityBaseResult != null) {
            if (studentInfoEntityBaseResult.getResultData() != null
                    && studentInfoEntityBaseResult.getResultData().getNewCouponCount() > 0) {
                StartActivityUtil.startMainActivityWithCouponCount(UserInfoSetActivity.this, studentInfoEntityBaseResult.getResultData().getNewCouponCount(),codeId);
            } else {
                StartActivityUtil.startMainActivityWithCouponCount(UserInfoSetActivity.this, 0,codeId);
            }

        }
        RxBus.getInstance().post(new EventObject(19, "REFRESH_COURSE_LIST"));
        RxBus.getInstance().post(new EventObject(75, "开通面容/指纹登录"));
        finish();
    }

    {
        // Built in an instance initializer, so the listener exists before sharedApp can pass it to
        // the share call.
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Success, error and cancel all end in goOtherPage, so leaving the share flow
                // always moves on from this screen.
                toastUtils.showShort("分享成功");
                goOtherPage();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                toastUtils.showShort("分享失败" + throwable.getLocalizedMessage());
                goOtherPage();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                goOtherPage();
            }
        };
    }
}
