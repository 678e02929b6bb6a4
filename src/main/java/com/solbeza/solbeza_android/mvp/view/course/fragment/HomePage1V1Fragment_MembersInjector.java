/*
 * Fills five fields of a HomePage1V1Fragment with values taken from Dagger providers. A component
 * gets one injector from create, which only stores the providers. Each injectMembers call then
 * asks every provider for a value and passes it to the matching static setter, which writes the
 * fragment field directly. Fields are set in a fixed order: spUtils, then coursePresenter,
 * areaPresenter, classifyCodePresenter and courseTypeListPresenter.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePage1V1Fragment_MembersInjector implements MembersInjector<HomePage1V1Fragment> {
  /**
   * The injector keeps providers rather than values, so each injectMembers call asks them again.
   * Whether the same object comes back each time is set by the provider's scope, not by this
   * class.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<CoursePresenter> coursePresenterProvider;

  private final Provider<AreaPresenter> areaPresenterProvider;

  private final Provider<GetClassifyCodePresenter> classifyCodePresenterProvider;

  private final Provider<GetCourseTypeListPresenter> courseTypeListPresenterProvider;

  public HomePage1V1Fragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<GetClassifyCodePresenter> classifyCodePresenterProvider,
      Provider<GetCourseTypeListPresenter> courseTypeListPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.coursePresenterProvider = coursePresenterProvider;
    this.areaPresenterProvider = areaPresenterProvider;
    this.classifyCodePresenterProvider = classifyCodePresenterProvider;
    this.courseTypeListPresenterProvider = courseTypeListPresenterProvider;
  }

  /**
   * Only forwards to the constructor, with the same argument order. The five parameters all have
   * different types, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<HomePage1V1Fragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<GetClassifyCodePresenter> classifyCodePresenterProvider,
      Provider<GetCourseTypeListPresenter> courseTypeListPresenterProvider) {
    return new HomePage1V1Fragment_MembersInjector(spUtilsProvider, coursePresenterProvider, areaPresenterProvider, classifyCodePresenterProvider, courseTypeListPresenterProvider);
  }

  @Override
  public void injectMembers(HomePage1V1Fragment instance) {
    // Each get() runs just before its own assignment. If a provider throws, the fields before it
    // are already set and the ones after it keep their old values.
    injectSpUtils(instance, spUtilsProvider.get());
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectAreaPresenter(instance, areaPresenterProvider.get());
    injectClassifyCodePresenter(instance, classifyCodePresenterProvider.get());
    injectCourseTypeListPresenter(instance, courseTypeListPresenterProvider.get());
  }

  /**
   * The setters assign with no null check, so a null argument ends up in the field. For this
   * direct write to compile, the fragment fields must not be private.
   */
  public static void injectSpUtils(HomePage1V1Fragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectCoursePresenter(HomePage1V1Fragment instance,
      CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectAreaPresenter(HomePage1V1Fragment instance,
      AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectClassifyCodePresenter(HomePage1V1Fragment instance,
      GetClassifyCodePresenter classifyCodePresenter) {
    instance.classifyCodePresenter = classifyCodePresenter;
  }

  public static void injectCourseTypeListPresenter(HomePage1V1Fragment instance,
      GetCourseTypeListPresenter courseTypeListPresenter) {
    instance.courseTypeListPresenter = courseTypeListPresenter;
  }
}
