package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of LectureNotesActivity, including the two declared on
 * ParentBaseActivity.
 */
public final class LectureNotesActivity_MembersInjector implements MembersInjector<LectureNotesActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<LectureNotePresenter> lectureNotePresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public LectureNotesActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<LectureNotePresenter> lectureNotePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.lectureNotePresenterProvider = lectureNotePresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<LectureNotesActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<LectureNotePresenter> lectureNotePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new LectureNotesActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, lectureNotePresenterProvider, toastUtilsProvider);
  }

  /**
   * Each provider is asked for a value at injection time, so scoping decides whether instances are
   * shared.
   */
  @Override
  public void injectMembers(LectureNotesActivity instance) {
    // Base class fields are filled first, then this activity's own presenter and toast helper.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectLectureNotePresenter(instance, lectureNotePresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectLectureNotePresenter(LectureNotesActivity instance,
      LectureNotePresenter lectureNotePresenter) {
    instance.lectureNotePresenter = lectureNotePresenter;
  }

  public static void injectToastUtils(LectureNotesActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
