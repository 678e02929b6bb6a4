/*
 * Fills a course-detail activity's injected fields from seventeen Providers handed in at
 * construction. create forwards its arguments to the constructor by position. injectMembers then
 * calls get() once on each Provider and passes each value to a static setter. The two fields the
 * activity inherits are set first, through ParentBaseActivity_MembersInjector; this class's own
 * fields follow in declaration order. The setters are public and static, so other code can set one
 * field without building the whole injector.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent;
import com.solbeza.solbeza_android.mvp.presenter.CampusDistancePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherRelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the Providers, so one instance can inject any number of activities. Each
 * injectMembers call asks the Providers again, and their scoping decides whether activities share
 * presenter instances.
 */
public final class NewCourseDetailActivity_MembersInjector implements MembersInjector<NewCourseDetailActivity> {
  /**
   * Feeds the parent activity's spUtils field through the parent's injector, not through a setter
   * in this class.
   */
  private final Provider<SPUtils> spUtilsProvider;

  /**
   * Like spUtilsProvider, its value goes to ParentBaseActivity_MembersInjector rather than to a
   * setter defined here.
   */
  private final Provider<DictPresenter> dictPresenterProvider;

  /**
   * Second SPUtils source, written by this class's injectSpUtils after the parent's setter has
   * already run.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  /**
   * One of two GetShareUrlPresenter sources. This one fills shareUrlPresenter and
   * getShareUrlPresenterProvider fills getShareUrlPresenter, so the two fields get separate get()
   * calls.
   */
  private final Provider<GetShareUrlPresenter> shareUrlPresenterProvider;

  private final Provider<TeacherDetailPresenter> teacherDetailPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private final Provider<TeacherRelatedCourseListPresenter> relatedCourseListPresenterProvider;

  /**
   * Kept apart from shareUrlPresenterProvider. Whether the two yield the same object depends only
   * on how each Provider is scoped.
   */
  private final Provider<GetShareUrlPresenter> getShareUrlPresenterProvider;

  private final Provider<SchoolDetailPresenter> schoolDetailPresenterProvider;

  private final Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider;

  private final Provider<AddBuyCourseListPresent> addBuyCourseListPresentProvider;

  private final Provider<GetSelectCoursePresenter> getSelectCoursePresenterProvider;

  private final Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider;

  private final Provider<CourseCollectPresenter> courseCollectPresenterProvider;

  private final Provider<GetMoneyOffActivityBarStylePresenter> getMoneyOffActivityBarStylePresenterProvider;

  private final Provider<CampusDistancePresenter> campusDistancePresenterProvider;

  /**
   * Stores each Provider without calling it, so no presenter is created until injectMembers runs.
   * Parameter positions must stay in step with create, which forwards by position; reordering a
   * same-typed pair (SPUtils or GetShareUrlPresenter) would compile and silently swap the values.
   */
  public NewCourseDetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<SPUtils> spUtilsProvider2,
      Provider<GetShareUrlPresenter> shareUrlPresenterProvider,
      Provider<TeacherDetailPresenter> teacherDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<TeacherRelatedCourseListPresenter> relatedCourseListPresenterProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider,
      Provider<SchoolDetailPresenter> schoolDetailPresenterProvider,
      Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider,
      Provider<AddBuyCourseListPresent> addBuyCourseListPresentProvider,
      Provider<GetSelectCoursePresenter> getSelectCoursePresenterProvider,
      Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider,
      Provider<CourseCollectPresenter> courseCollectPresenterProvider,
      Provider<GetMoneyOffActivityBarStylePresenter> getMoneyOffActivityBarStylePresenterProvider,
      Provider<CampusDistancePresenter> campusDistancePresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.shareUrlPresenterProvider = shareUrlPresenterProvider;
    this.teacherDetailPresenterProvider = teacherDetailPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
    this.relatedCourseListPresenterProvider = relatedCourseListPresenterProvider;
    this.getShareUrlPresenterProvider = getShareUrlPresenterProvider;
    this.schoolDetailPresenterProvider = schoolDetailPresenterProvider;
    this.uploadNetEaseStatisticsInfoPresenterProvider = uploadNetEaseStatisticsInfoPresenterProvider;
    this.addBuyCourseListPresentProvider = addBuyCourseListPresentProvider;
    this.getSelectCoursePresenterProvider = getSelectCoursePresenterProvider;
    this.getPaymentCartCountPresenterProvider = getPaymentCartCountPresenterProvider;
    this.courseCollectPresenterProvider = courseCollectPresenterProvider;
    this.getMoneyOffActivityBarStylePresenterProvider = getMoneyOffActivityBarStylePresenterProvider;
    this.campusDistancePresenterProvider = campusDistancePresenterProvider;
  }

  /**
   * Static factory returning the injector behind the MembersInjector interface. Its argument order
   * is the constructor's, one for one.
   */
  public static MembersInjector<NewCourseDetailActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<SPUtils> spUtilsProvider2, Provider<GetShareUrlPresenter> shareUrlPresenterProvider,
      Provider<TeacherDetailPresenter> teacherDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<TeacherRelatedCourseListPresenter> relatedCourseListPresenterProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider,
      Provider<SchoolDetailPresenter> schoolDetailPresenterProvider,
      Provider<UploadNetEaseStatisticsInfoPresenter> uploadNetEaseStatisticsInfoPresenterProvider,
      Provider<AddBuyCourseListPresent> addBuyCourseListPresentProvider,
      Provider<GetSelectCoursePresenter> getSelectCoursePresenterProvider,
      Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider,
      Provider<CourseCollectPresenter> courseCollectPresenterProvider,
      Provider<GetMoneyOffActivityBarStylePresenter> getMoneyOffActivityBarStylePresenterProvider,
      Provider<CampusDistancePresenter> campusDistancePresenterProvider) {
    return new NewCourseDetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, spUtilsProvider2, shareUrlPresenterProvider, teacherDetailPresenterProvider, toastUtilsProvider, courseDetailPresenterProvider, relatedCourseListPresenterProvider, getShareUrlPresenterProvider, schoolDetailPresenterProvider, uploadNetEaseStatisticsInfoPresenterProvider, addBuyCourseListPresentProvider, getSelectCoursePresenterProvider, getPaymentCartCountPresenterProvider, courseCollectPresenterProvider, getMoneyOffActivityBarStylePresenterProvider, campusDistancePresenterProvider);
  }

  /**
   * Sets the parent fields first, so the later setters in this class overwrite whatever
   * instance.spUtils resolves to here with the value from spUtilsProvider2. Neither instance nor
   * any Provider result is checked, so a null from a Provider is stored as is.
   */
  @Override
  public void injectMembers(NewCourseDetailActivity instance) {
    // Reaches fields declared on the parent activity through the parent's injector; this class has
    // no setter for dictPresenter.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    // Runs after the parent setters, so its value is the last one written to the spUtils field
    // visible from this class.
    injectSpUtils(instance, spUtilsProvider2.get());
    injectShareUrlPresenter(instance, shareUrlPresenterProvider.get());
    injectTeacherDetailPresenter(instance, teacherDetailPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCourseDetailPresenter(instance, courseDetailPresenterProvider.get());
    injectRelatedCourseListPresenter(instance, relatedCourseListPresenterProvider.get());
    // A separate get() on a different Provider from the one used for shareUrlPresenter above.
    injectGetShareUrlPresenter(instance, getShareUrlPresenterProvider.get());
    injectSchoolDetailPresenter(instance, schoolDetailPresenterProvider.get());
    injectUploadNetEaseStatisticsInfoPresenter(instance, uploadNetEaseStatisticsInfoPresenterProvider.get());
    injectAddBuyCourseListPresent(instance, addBuyCourseListPresentProvider.get());
    injectGetSelectCoursePresenter(instance, getSelectCoursePresenterProvider.get());
    injectGetPaymentCartCountPresenter(instance, getPaymentCartCountPresenterProvider.get());
    injectCourseCollectPresenter(instance, courseCollectPresenterProvider.get());
    injectGetMoneyOffActivityBarStylePresenter(instance, getMoneyOffActivityBarStylePresenterProvider.get());
    injectCampusDistancePresenter(instance, campusDistancePresenterProvider.get());
  }

  /**
   * A plain field write with no check. Because a static method in another class writes it
   * directly, the activity's field cannot be private.
   */
  public static void injectSpUtils(NewCourseDetailActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  /**
   * Same pattern as every setter below: one assignment, no side effects, and callable at any time
   * after the activity exists.
   */
  public static void injectShareUrlPresenter(NewCourseDetailActivity instance,
      GetShareUrlPresenter shareUrlPresenter) {
    instance.shareUrlPresenter = shareUrlPresenter;
  }

  public static void injectTeacherDetailPresenter(NewCourseDetailActivity instance,
      TeacherDetailPresenter teacherDetailPresenter) {
    instance.teacherDetailPresenter = teacherDetailPresenter;
  }

  public static void injectToastUtils(NewCourseDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCourseDetailPresenter(NewCourseDetailActivity instance,
      CourseDetailPresenter courseDetailPresenter) {
    instance.courseDetailPresenter = courseDetailPresenter;
  }

  public static void injectRelatedCourseListPresenter(NewCourseDetailActivity instance,
      TeacherRelatedCourseListPresenter relatedCourseListPresenter) {
    instance.relatedCourseListPresenter = relatedCourseListPresenter;
  }

  public static void injectGetShareUrlPresenter(NewCourseDetailActivity instance,
      GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }

  public static void injectSchoolDetailPresenter(NewCourseDetailActivity instance,
      SchoolDetailPresenter schoolDetailPresenter) {
    instance.schoolDetailPresenter = schoolDetailPresenter;
  }

  /**
   * Stores the statistics-upload presenter; like the others, it is only assigned here and not used
   * by the injector.
   */
  public static void injectUploadNetEaseStatisticsInfoPresenter(
      NewCourseDetailActivity instance, UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter) {
    instance.uploadNetEaseStatisticsInfoPresenter = uploadNetEaseStatisticsInfoPresenter;
  }

  public static void injectAddBuyCourseListPresent(NewCourseDetailActivity instance,
      AddBuyCourseListPresent addBuyCourseListPresent) {
    instance.addBuyCourseListPresent = addBuyCourseListPresent;
  }

  public static void injectGetSelectCoursePresenter(NewCourseDetailActivity instance,
      GetSelectCoursePresenter getSelectCoursePresenter) {
    instance.getSelectCoursePresenter = getSelectCoursePresenter;
  }

  public static void injectGetPaymentCartCountPresenter(NewCourseDetailActivity instance,
      GetPaymentCartCountPresenter getPaymentCartCountPresenter) {
    instance.getPaymentCartCountPresenter = getPaymentCartCountPresenter;
  }

  public static void injectCourseCollectPresenter(NewCourseDetailActivity instance,
      CourseCollectPresenter courseCollectPresenter) {
    instance.courseCollectPresenter = courseCollectPresenter;
  }

  /**
   * The long parameter wrap changes nothing; it still assigns one field.
   */
  public static void injectGetMoneyOffActivityBarStylePresenter(
      NewCourseDetailActivity instance,
      GetMoneyOffActivityBarStylePresenter getMoneyOffActivityBarStylePresenter) {
    instance.getMoneyOffActivityBarStylePresenter = getMoneyOffActivityBarStylePresenter;
  }

  /**
   * Last setter called by injectMembers. Adding an injected field means adding a Provider field, a
   * constructor and create parameter in the same position, a line in injectMembers and a setter
   * like this one.
   */
  public static void injectCampusDistancePresenter(NewCourseDetailActivity instance,
      CampusDistancePresenter campusDistancePresenter) {
    instance.campusDistancePresenter = campusDistancePresenter;
  }
}
