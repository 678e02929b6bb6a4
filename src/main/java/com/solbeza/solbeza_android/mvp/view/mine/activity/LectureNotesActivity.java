package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.model.entity.LectureNoteEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.MoreChooseFragment;
import com.zzhoujay.richtext.RichText;

import javax.inject.Inject;

/**
 * 讲义笔记
 */

public class LectureNotesActivity
    extends ParentBaseActivity
    implements LectureNotePresenter.LectureNoteView, MoreChooseFragment.MenuItemOnClickListener {

  @Inject
  ToastUtils toastUtils;

  @BindView(com.lorlerex.R.id.ll_title_bar)
  LinearLayout llTitleBar;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(com.tamsiree.rxui.R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.root_view)
  LinearLayout rootView;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_grade_class_type_teacher_name)
  TextView tvGradeClassTypeTeacherName;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.ll_more)
  LinearLayout llMore;
  private MoreChooseFragment moreChooseFragment;

  @Inject
  LectureNotePresenter lectureNotePresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void beforeSetContentView() {

  }

  @Override
  protected int getContentView() {
    return R.layout.activity_lecture_notes;
  }

  @Override
  protected View getRootView() {
    return findViewById(R.id.root_view);
  }

  @Override
  protected void initComponent() {
    getActivityComponent().appDataComponent().inject(this);
    lectureNotePresenter.attachView(this);
  }

  @Override
  protected void initView() {
    TranslucentStatusUtil.initState(this, llTitleBar);
    moreChooseFragment = new MoreChooseFragment();
    moreChooseFragment.setMenuItemOnClickListener(this);
    moreChooseFragment.setShowShare(false);
  }

  /**
   * Event types 1, 2 and 17 posted on the event bus close this screen; all other types are
   * ignored.
   */
  @Override
  protected void eventListener(EventObject eventObject) {
    int eventType = eventObject.getType();
    switch (eventType) {
      case 1:
      case 2:
      case 17:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * The note id comes from the "id" intent extra; a missing extra passes null to the presenter.
   */
  @Override
  protected void initData() {

    Intent intent = getIntent();
    String id = intent.getStringExtra("id");
    lectureNotePresenter.getLectureNote(id);

  }

  /**
   * ll_back and ll_more are the only ids bound to this handler, so the default branch is never
   * reached through the binding.
   */
  @OnClick({com.tamsiree.rxui.R.id.ll_back, R.id.ll_more})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case com.tamsiree.rxui.R.id.ll_back:
        finish();
        break;
      case R.id.ll_more:
        // The menu fragment is created in initView, so this relies on initView having run before
        // any click.
        moreChooseFragment.show(getSupportFragmentManager(), "");
        break;
      default:
        break;
    }
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * RichText.clear releases rich-text state held for this activity before the presenter is
   * detached.
   */
  @Override
  protected void onFinish() {
    RichText.clear(this);
    lectureNotePresenter.detachView();
  }

  /**
   * Any exception while filling the views is caught and only printed, so a malformed note leaves
   * the fields empty instead of crashing.
   */
  @Override
  public void handleLectureNoteResult(BaseResult<LectureNoteEntity> result) {
    try {
      if (result.getResult() || result.getResultData() != null) {
        LectureNoteEntity lectureNoteEntity = result.getResultData();
        // Notes reported as unavailable are ignored and nothing is displayed.
        if (lectureNoteEntity.isAvailable()) {
          String classType = "";
          // The class type is looked up only when a non-blank type is present; otherwise an empty
          // name appears between the two dots.
          if (StringUtils.isNotEmpty(lectureNoteEntity.getOneClassType(), true)) {
            classType = GradeAndClassValue.getClassNameByType(lectureNoteEntity.getOneClassType());
          }
          tvTitle.setText(lectureNoteEntity.getMainTitle());
          // Builds one line from grade, subject, class type and teacher, for example grade name +
          // subject + "·" + class name + "·" + teacher name + "老师".
          tvGradeClassTypeTeacherName.setText(GradeAndClassValue.getGradeNameByCode("" + lectureNoteEntity.getClassGradeIndex())
              + lectureNoteEntity.getSubName() + "·"
              + classType + "·" + lectureNoteEntity.getTeacherName() + "老师");

          tvDate.setText(lectureNoteEntity.getTimetableDate() + "  " + lectureNoteEntity.getSchBeginTime() + "-" + lectureNoteEntity.getSchEndTime());

          // The material content is rendered as rich text bound to this activity, which is why
          // onFinish clears RichText for it.
          RichText.from(lectureNoteEntity.getMaterialContent()).bind(this).into(tvContent);
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only non-blank error messages produce a toast; blank ones are silently ignored.
   */
  @Override
  public void showErrorInfo(ErrorModel errorModel) {
    if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
      toastUtils.showShort(errorModel.getMessage());
    }
  }

  @Override
  public void onClickShare() {

  }

  /**
   * Posts event type 1 and then finishes. Other screens that close on type 1 close too, the same
   * way this screen does in eventListener.
   */
  @Override
  public void onClickGoBackHome() {
    RxBus.getInstance().post(new EventObject(1, ""));
    finish();
  }

  @Override
  public void onServerBusy() {

  }
}
