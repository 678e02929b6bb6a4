/*
 * Shows a confirmation page that compares a student's current class with the class they would
 * transfer to; both records are read from serializable extras named shiftClass and targetClass.
 * initView fills two cards from those records. Each card's more icon opens a bubble menu that
 * either opens the course detail by root id or asks the timetable presenter for the class
 * schedule, which handleTimetableResult then shows in a dialog fragment. Commit passes both
 * records to the result screen and closes this one; cancel, back and an RxBus event of type 1 also
 * close it. onFinish disposes the bus subscription and detaches both presenters.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.lorlerex.util.TranslucentStatusUtil;
import com.lorlerex.view.ShadowDrawable;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.NumberFormatUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.TimetableLisEntity;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.view.commonWidget.CourseMoreTipDialog;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ShiftClassCourseArrangementTimeFragment;
import com.xujiaji.happybubble.BubbleDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShiftClassConfirmActivity extends ParentBaseActivity implements GetTimetablePresenter.TimetableView,
    ConfirmShiftClassPresenter.ConfirmShiftClassView {


  /**
   * Injected in initComponent and attached to this activity there; both presenters are detached in
   * onFinish.
   */
  @Inject
  GetTimetablePresenter timetablePresenter;
  @Inject
  ConfirmShiftClassPresenter confirmShiftClassPresenter;
  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title_left)
  TextView tvTitleLeft;
  @BindView(R.id.ll_title_left)
  LinearLayout llTitleLeft;
  @BindView(R.id.tv_title_name)
  TextView tvTitleName;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.ll_title_right)
  LinearLayout llTitleRight;
  @BindView(R.id.ll_title_name)
  LinearLayout llTitleName;
  @BindView(R.id.ll_title_bar)
  LinearLayout llTitleBar;
  @BindView(R.id.tv_class_name)
  TextView tvClassName;
  @BindView(R.id.tv_number_of_issue)
  TextView tvNumberOfIssue;
  @BindView(R.id.tv_teacher_name)
  TextView tvTeacherName;
  @BindView(R.id.tv_class_type)
  TextView tvClassType;
  @BindView(R.id.tv_class_date)
  TextView tvClassDate;
  @BindView(R.id.tv_class_position)
  TextView tvClassPosition;
  @BindView(R.id.iv_more)
  ImageView ivMore;
  @BindView(R.id.ll_original_school_info)
  LinearLayout llOriginalSchoolInfo;
  @BindView(R.id.btn_cancel)
  Button btnCancel;
  @BindView(R.id.btn_commit)
  Button btnCommit;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;
  @BindView(R.id.root_view)
  LinearLayout rootView;
  @BindView(R.id.tv_target_class_name)
  TextView tvTargetClassName;
  @BindView(R.id.tv_target_number_of_issue)
  TextView tvTargetNumberOfIssue;
  @BindView(R.id.tv_target_teacher_name)
  TextView tvTargetTeacherName;
  @BindView(R.id.tv_target_class_type)
  TextView tvTargetClassType;
  @BindView(R.id.tv_target_class_date)
  TextView tvTargetClassDate;
  @BindView(R.id.tv_target_class_position)
  TextView tvTargetClassPosition;
  @BindView(R.id.iv_target_more)
  ImageView ivTargetMore;
  @BindView(R.id.ll_target_school_info)
  LinearLayout llTargetSchoolInfo;
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  @BindView(R.id.tv_tips)
  TextView tvTips;

  /**
   * Current class record, taken from the shiftClass extra; if it is null, initView stops before
   * filling any view.
   */
  private ShiftClassListEntity.RecordsBean shiftClass;
  /**
   * The class the student would move to, taken from the targetClass extra.
   */
  private ShiftClassListEntity.RecordsBean targetClass;
  /**
   * Bus subscription created in initData; onFinish disposes it, so initData must have run before
   * the screen finishes.
   */
  private Disposable disposable;
  /**
   * Online course ids, set only when both records carry a non-empty one; otherwise both stay null.
   */
  private String shiftClassId;
  private String targetClassId;
  private View view = null;

  @Override
  protected void beforSetContentView() {
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_shift_class_confirm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Gives the top and bottom panels a white background with a faint translucent dark shadow,
    // using sizes of 4dp and 1dp converted to pixels.
    ShadowDrawable.setShadowDrawable(llTop, Color.parseColor("#ffffff"),
        ShadowDrawable.dpToPx(4),
        Color.parseColor("#13000000"),
        ShadowDrawable.dpToPx(4),
        ShadowDrawable.dpToPx(1),
        ShadowDrawable.dpToPx(1));
    TranslucentStatusUtil.initState(this, llTitleBar);
    ShadowDrawable.setShadowDrawable(llBottom, Color.parseColor("#ffffff"),
        ShadowDrawable.dpToPx(4),
        Color.parseColor("#13000000"),
        ShadowDrawable.dpToPx(4),
        ShadowDrawable.dpToPx(1),
        ShadowDrawable.dpToPx(1));

  }


  @Override
  protected View getRootView() {
    return findViewById(R.id.root_view);
  }

  @Override
  protected void initComponent() {
    getActivityComponent().appDataComponent().inject(this);
    timetablePresenter.attachView(this);
    confirmShiftClassPresenter.attachView(this);
  }

  @Override
  protected void initView() {
    TranslucentStatusUtil.initState(this, llTitleBar);
    tvTitleName.setText("请确认转班信息");
    // Both extras must be present; if either is missing the method returns early and the cards
    // keep their layout text.
    shiftClass = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("shiftClass");
    targetClass = (ShiftClassListEntity.RecordsBean) getIntent().getSerializableExtra("targetClass");
    if (shiftClass == null || targetClass == null) {
      return;
    }
    // The two ids are taken as a pair, so one is never set without the other.
    if (StringUtils.isNotEmpty(shiftClass.getOnLineCosuId(), true) &&
        StringUtils.isNotEmpty(targetClass.getOnLineCosuId(), true)) {
      shiftClassId = shiftClass.getOnLineCosuId();
      targetClassId = targetClass.getOnLineCosuId();
    }

    tvClassName.setText(shiftClass.getShowClassName());
    // The stage label is shown only when the record has more than one transfer stage; with a count
    // of 1 or less the label is hidden and the name is left as it is.
    if (shiftClass.getTransferStageNum() > 1) {
      tvNumberOfIssue.setText(NumberFormatUtil.foematInteger(shiftClass.getStage()) + "期");
      // Transparent leading characters leave room for the stage label drawn over the name
      SpannableStringBuilder style = new SpannableStringBuilder("缩缩-" + tvClassName.getText());
      // The span covers indices 0 to 2, which are the two placeholder characters and the hyphen,
      // so exactly three characters are hidden.
      style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      tvClassName.setText(style);
    } else {
      tvNumberOfIssue.setVisibility(View.GONE);
    }
    if (StringUtils.isNotEmpty(shiftClass.getShowTeacherName(), true)) {
      // The teacher view keeps its layout text when the name is empty.
      tvTeacherName.setText("" + shiftClass.getShowTeacherName());
    }
    // Builds the summary line from grade, class type, subject, type description and section count,
    // each followed by a dot separator. The grade is always added; the other parts are added only
    // when non-empty. For example, a record with sections 12 and an empty subject and description
    // gives the grade name, the class type name and then 共12节.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(GradeAndClassValue.getGradeNameByCode(shiftClass.getClassGradeIndex())
        + " · ");
    if (StringUtils.isNotEmpty(Integer.valueOf(shiftClass.getClassType()), true)) {
      stringBuilder.append(GradeAndClassValue.getClassNameByType(
          Integer.valueOf(shiftClass.getClassType()).intValue()) + " · ");
    }
    if (StringUtils.isNotEmpty(shiftClass.getSubName(), true)) {
      stringBuilder.append(shiftClass.getSubName() + " · ");
    }
    if (StringUtils.isNotEmpty(shiftClass.getTypeDesc(), true)) {
      stringBuilder.append(shiftClass.getTypeDesc() + " · ");
    }
    if (StringUtils.isNotEmpty(shiftClass.getSections(), true)) {
      stringBuilder.append("共" + shiftClass.getSections() + "节");
    }
    tvClassType.setText(stringBuilder.toString());
    // The date range is shown only when both ends are present; every hyphen inside each date
    // becomes a slash, and a single hyphen joins the two dates.
    if (shiftClass.getBeginDate() != null && shiftClass.getEndDate() != null) {
      tvClassDate.setText(shiftClass.getBeginDate().replace("-", "/") + "-"
          + shiftClass.getEndDate().replace("-", "/"));
    }
    if (shiftClass.getCampusName() != null) {
      tvClassPosition.setText(shiftClass.getCampusName());
    }

    // The target card follows the same rules as the current card, reading from targetClass and
    // writing to the tv_target views.
    tvTargetClassName.setText(targetClass.getShowClassName());
    if (targetClass.getTransferStageNum() > 1) {
      tvTargetNumberOfIssue.setText(NumberFormatUtil.foematInteger(targetClass.getStage()) + "期");
      SpannableStringBuilder style = new SpannableStringBuilder("缩缩-" + tvTargetClassName.getText());
      style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 3,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      tvTargetClassName.setText(style);
    } else {
      tvTargetNumberOfIssue.setVisibility(View.GONE);
    }
    if (StringUtils.isNotEmpty(targetClass.getShowTeacherName(), true)) {
      tvTargetTeacherName.setText("" + targetClass.getShowTeacherName());
    }
    StringBuilder stringBuilder2 = new StringBuilder();
    stringBuilder2.append(GradeAndClassValue.getGradeNameByCode(targetClass.getClassGradeIndex())
        + " · ");
    if (StringUtils.isNotEmpty(Integer.valueOf(targetClass.getClassType()), true)) {
      stringBuilder2.append(GradeAndClassValue.getClassNameByType(
          Integer.valueOf(targetClass.getClassType()).intValue()) + " · ");
    }
    if (StringUtils.isNotEmpty(targetClass.getSubName(), true)) {
      stringBuilder2.append(targetClass.getSubName() + " · ");
    }
    if (StringUtils.isNotEmpty(targetClass.getTypeDesc(), true)) {
      stringBuilder2.append(targetClass.getTypeDesc() + " · ");
    }
    if (StringUtils.isNotEmpty(targetClass.getSections(), true)) {
      stringBuilder2.append("共" + targetClass.getSections() + "节");
    }
    tvTargetClassType.setText(stringBuilder2.toString());
    if (targetClass.getBeginDate() != null && targetClass.getEndDate() != null) {
      tvTargetClassDate.setText(targetClass.getBeginDate().replace("-", "/") + "-"
          + targetClass.getEndDate().replace("-", "/"));
    }
    if (targetClass.getCampusName() != null) {
      tvTargetClassPosition.setText(targetClass.getCampusName());
    }
  }

  @Override
  protected void initData() {
    // Any bus event whose type is 1 closes this screen, and other types are ignored; the
    // subscription lasts until onFinish.
    disposable = RxBus.getInstance().register(EventObject.class).subscribe(new Consumer<EventObject>() {
      @Override
      public void accept(EventObject object) throws Exception {
        if (object.getType() == 1) {
          finish();
        }
      }
    });

    // Prefixes the tip text with one character hidden by a transparent span, which shifts the
    // visible text right by one character width.
    SpannableStringBuilder style = new SpannableStringBuilder("缩" + tvTips.getText());
    style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 1,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvTips.setText(style);
  }

  @Override
  protected void onBackPress() {
    finish();
  }

  @Override
  protected void onFinish() {
    // Clears the view reference, ends the bus subscription and then detaches both presenters.
    view = null;
    disposable.dispose();
    timetablePresenter.detachView();
    confirmShiftClassPresenter.detachView();
  }

  /**
   * The error and progress callbacks from the presenters do nothing on this screen.
   */
  @Override
  public void showErrorInfo(ErrorModel errorModel) {

  }

  @Override
  public void showDialog() {

  }

  @Override
  public void hideDialog() {

  }

  /**
   * Empty; commit only starts the result screen and does not call the confirm presenter from here.
   */
  @Override
  public void handleConfirmShiftClassResult(BaseResult baseResult) {

  }


  /**
   * Course and root ids of the card whose more icon was tapped last; the bubble menu's listener
   * reads them when an item is chosen.
   */
  private String popCosuId = "";
  private String popRootId = "";

  @OnClick({R.id.ll_back,
      R.id.btn_commit, R.id.btn_cancel, R.id.iv_more,
      R.id.iv_target_more, 2131297479, 2131296778, 2131296809
  })
  public void onViewClicked(View view) {
    // Commit hands both records to the result screen before finishing; back and cancel both go
    // through onBackPress, which finishes the screen.
    switch (view.getId()) {
      case R.id.ll_back:
        onBackPress();
        break;
      case R.id.btn_commit:
        StartActivityUtil.startShiftClassResultActivity(ShiftClassConfirmActivity.this,
            shiftClass, targetClass);
        finish();
        break;
      case R.id.btn_cancel:
        onBackPress();
        break;
      case R.id.iv_more:

        // The ids are assigned just after the dialog is shown, but still before any menu tap,
        // because the tap arrives as a later UI event.
        showPopDialog(llOriginalSchoolInfo, ivMore);
        popCosuId = shiftClass.getCosuId();
        popRootId = shiftClass.getRootId();
        break;
      case R.id.iv_target_more:
        showPopDialog(llTargetSchoolInfo, ivTargetMore);
        popCosuId = targetClass.getCosuId();
        popRootId = targetClass.getRootId();
        break;
      default:
        break;
    }
  }

  public void onViewClicked() {
  }

  public void showPopDialog(LinearLayout linearLayout, ImageView imageView) {
    // Each call builds a new bubble dialog anchored below the tapped icon, with a transparent
    // background and a Y offset of -10.
    CourseMoreTipDialog dialog = new CourseMoreTipDialog(this);
    dialog.setPosition(BubbleDialog.Position.BOTTOM);
    dialog.setThroughEvent(false, true);
    dialog.calBar(true).setTransParentBackground().setThroughEvent(false, true);
    // Every menu click dismisses the dialog after its action; an id that matches no case just
    // dismisses it.
    dialog.setClickListener(id -> {
      switch (id) {
        case R.id.tv_view_course_detail:
          StartActivityUtil.startCourseDetailActivity(getApplication(), popRootId);
          break;
        case R.id.tv_view_course_record:
          // Requests the first page of up to 100 timetable rows for the remembered course id.
          Map<String, String> map = new HashMap<>();
          map.put("cosuId", popCosuId);
          map.put("pageNumber", "1");
          map.put("pageSize", "100");

          // The result comes back through handleTimetableResult.
          timetablePresenter.getTimetable(map);
          break;
      }
      dialog.dismiss();
    });

    int[] location = new int[2];
    imageView.getLocationOnScreen(location);
    dialog.setClickedView(imageView);
    dialog.setOffsetY(-10);
    dialog.show();
  }

  @Override
  public void handleTimetableResult(BaseResult<TimetableLisEntity> result) {
    // When the result data is null, nothing is shown; otherwise the rows are passed to a new
    // fragment before the fragment is shown.
    TimetableLisEntity timetableLisEntity = result.getResultData();
    if (timetableLisEntity != null) {
      ShiftClassCourseArrangementTimeFragment shiftClassCourseArrangementTimeFragment =
          new ShiftClassCourseArrangementTimeFragment();
      shiftClassCourseArrangementTimeFragment.initData(timetableLisEntity.getRows());
      shiftClassCourseArrangementTimeFragment.show(getSupportFragmentManager(), "");
    }
  }
}
