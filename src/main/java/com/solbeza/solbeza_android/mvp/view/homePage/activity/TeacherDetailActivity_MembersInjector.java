/*
 * Fills a TeacherDetailActivity's injected fields from seven providers. The constructor and create
 * store the providers; injectMembers then takes one value from each provider and assigns it. The
 * two parent-level fields are set through ParentBaseActivity_MembersInjector helpers, then this
 * class's five static inject helpers set the rest. The static helpers can also be called on their
 * own to set a single field without any provider. Two separate SPUtils providers exist, and both
 * are read on every injection.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailActivity_MembersInjector implements MembersInjector<TeacherDetailActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  /**
   * Second SPUtils provider, whose value goes to this class's injectSpUtils rather than the
   * parent-level helper fed by spUtilsProvider.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<GetShareUrlPresenter> shareUrlPresenterProvider;

  private final Provider<TeacherDetailPresenter> teacherDetailPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<RelatedCourseListPresenter> relatedCourseListPresenterProvider;

  public TeacherDetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<SPUtils> spUtilsProvider2,
      Provider<GetShareUrlPresenter> shareUrlPresenterProvider,
      Provider<TeacherDetailPresenter> teacherDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<RelatedCourseListPresenter> relatedCourseListPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.shareUrlPresenterProvider = shareUrlPresenterProvider;
    this.teacherDetailPresenterProvider = teacherDetailPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.relatedCourseListPresenterProvider = relatedCourseListPresenterProvider;
  }

  /**
   * Factory form of the constructor. The argument order must match the constructor's exactly: two
   * parameters share the type Provider<SPUtils>, so swapping them would still compile and would
   * silently inject the wrong value.
   */
  public static MembersInjector<TeacherDetailActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<SPUtils> spUtilsProvider2,
      Provider<GetShareUrlPresenter> shareUrlPresenterProvider,
      Provider<TeacherDetailPresenter> teacherDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<RelatedCourseListPresenter> relatedCourseListPresenterProvider) {
    return new TeacherDetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, spUtilsProvider2, shareUrlPresenterProvider, teacherDetailPresenterProvider, toastUtilsProvider, relatedCourseListPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailActivity instance) {
    // Parent-level fields are assigned before this class's own fields. get() is called once per
    // field on each injection, so whether repeated injections share an instance depends on each
    // provider.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    // Runs after the parent helper, so of the two SPUtils assignments this one, with
    // spUtilsProvider2's value, is made last.
    injectSpUtils(instance, spUtilsProvider2.get());
    injectShareUrlPresenter(instance, shareUrlPresenterProvider.get());
    injectTeacherDetailPresenter(instance, teacherDetailPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectRelatedCourseListPresenter(instance, relatedCourseListPresenterProvider.get());
  }

  /**
   * Each static helper assigns exactly one field with no null check, so passing null simply leaves
   * that field null.
   */
  public static void injectSpUtils(TeacherDetailActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectShareUrlPresenter(TeacherDetailActivity instance,
      GetShareUrlPresenter shareUrlPresenter) {
    instance.shareUrlPresenter = shareUrlPresenter;
  }

  public static void injectTeacherDetailPresenter(TeacherDetailActivity instance,
      TeacherDetailPresenter teacherDetailPresenter) {
    instance.teacherDetailPresenter = teacherDetailPresenter;
  }

  public static void injectToastUtils(TeacherDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectRelatedCourseListPresenter(TeacherDetailActivity instance,
      RelatedCourseListPresenter relatedCourseListPresenter) {
    instance.relatedCourseListPresenter = relatedCourseListPresenter;
  }
}
