package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftCourseApi;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ClassTypeProfileDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOfflineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOfflineCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOnlineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageOnlineCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ChooseGradeDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PrivacyStatementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PrivacyStatementActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.ThirdPartyCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.ThirdPartyCommonBillActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.UserProtocolActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.UserProtocolActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseConfirmActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseResultActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseSetClassConditionActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftTargetCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftTargetCourseListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ExamOrderListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ExamOrderListFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.InvoiceListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.InvoiceListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component class that wires members into activities, fragments and presenters.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Self reference, so code in this class and in nested components reaches the outer instance
   * through one named field.
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  /**
   * Nested component that injects the screens and presenters using the app data and shift course
   * APIs. It keeps its own providers for the two API services. It reaches the shared toast and
   * preference utilities through the outer component's applicationComponent. Every inject method
   * fills fields on the instance it is given and returns that same instance.
   */
  private static final class AppDataComponentImpl implements AppDataComponent {
    /**
     * This field and the next are read without a null check in every presenter and fragment
     * injection below. They must hold a provider before any inject method runs, or the call to
     * get() throws a NullPointerException.
     */
    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    private Provider<ShiftCourseApi> provideShiftCourseApiServiceProvider;

    /**
     * Outer component, used only to read toastUtils() and sputils() from its applicationComponent.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent;

    private ExamOrderListFragment injectExamOrderListFragment(ExamOrderListFragment instance) {
      ExamOrderListFragment_MembersInjector.injectExamOrderListPresenter(instance, examOrderListPresenter());
      // checkNotNullFromComponent throws a NullPointerException if toastUtils() returns null. A
      // missing utility then fails here at injection time, not later when the fragment first uses
      // it.
      ExamOrderListFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
      // Each inject call asks the provider again. Whether every InvoiceListFragment shares one
      // AppDataApi depends on how that provider is scoped.
      InvoiceListFragment_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Superclass fields are injected first, then the subclass's own fields. SplashActivity
      // receives spUtils and dictPresenter twice: once for the ParentBaseActivity fields and once
      // for its own. dictPresenter() is called once per injection. Whether both fields end up with
      // the same object depends on that method.
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SplashActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      SplashActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      SplashActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      SplashActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    private GetShiftCourseListPresenter injectGetShiftCourseListPresenter(
        GetShiftCourseListPresenter instance) {
      // The presenter receives its ShiftCourseApi by field injection. It cannot use the API until
      // this method has run on it.
      GetShiftCourseListPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    private ShiftCourseListActivity injectShiftCourseListActivity(ShiftCourseListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // The list presenter is built through getShiftCourseListPresenter(), and the API field is
      // filled by the presenter injection method above.
      ShiftCourseListActivity_MembersInjector.injectGetShiftCourseListPresenter(instance, getShiftCourseListPresenter());
      ShiftCourseListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftCourseListActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      // dictPresenter() is called here a second time for this activity. The ParentBaseActivity
      // field and ShiftCourseListActivity's own field each get the result of a separate call.
      ShiftCourseListActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private GetShiftTargetCourseListPresenter injectGetShiftTargetCourseListPresenter(
        GetShiftTargetCourseListPresenter instance) {
      // Same single-field pattern as the other shift course presenters. Only the ShiftCourseApi is
      // set.
      GetShiftTargetCourseListPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    private ShiftTargetCourseListActivity injectShiftTargetCourseListActivity(
        ShiftTargetCourseListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // Unlike ShiftCourseListActivity, this screen gets no dictPresenter of its own. The one it
      // sees is the ParentBaseActivity field.
      ShiftTargetCourseListActivity_MembersInjector.injectGetShiftTargetCourseListPresenter(instance, getShiftTargetCourseListPresenter());
      ShiftTargetCourseListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ShiftTargetCourseListActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      return instance;
    }

    private ShiftCourseConfirmActivity injectShiftCourseConfirmActivity(
        ShiftCourseConfirmActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // Besides the ParentBaseActivity fields, this activity receives only the timetable
      // presenter.
      ShiftCourseConfirmActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
      return instance;
    }

    private GetShiftCourseRecordPresenter injectGetShiftCourseRecordPresenter(
        GetShiftCourseRecordPresenter instance) {
      GetShiftCourseRecordPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    private ShiftCourseRecordListActivity injectShiftCourseRecordListActivity(
        ShiftCourseRecordListActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // The record presenter gets its ShiftCourseApi from provideShiftCourseApiServiceProvider,
      // like the other shift course presenters.
      ShiftCourseRecordListActivity_MembersInjector.injectGetShiftCourseRecordPresenter(instance, getShiftCourseRecordPresenter());
      ShiftCourseRecordListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private ShiftCourseConfirmPresenter injectShiftCourseConfirmPresenter(
        ShiftCourseConfirmPresenter instance) {
      ShiftCourseConfirmPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    private ShiftCourseResultActivity injectShiftCourseResultActivity(
        ShiftCourseResultActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseResultActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // The result screen uses the same ShiftCourseConfirmPresenter type as the confirm flow. It
      // receives its own instance from a separate shiftCourseConfirmPresenter() call.
      ShiftCourseResultActivity_MembersInjector.injectShiftCourseConfirmPresenter(instance, shiftCourseConfirmPresenter());
      return instance;
    }

    private ShiftCourseSetClassConditionActivity injectShiftCourseSetClassConditionActivity(
        ShiftCourseSetClassConditionActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // This screen has the most dependencies in this component: school list, area, course,
      // right-choose and student info presenters. Each comes from its own factory call.
      ShiftCourseSetClassConditionActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectCoursePresenter(instance, coursePresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectRightChoosePresenter(instance, rightChoosePresenter());
      ShiftCourseSetClassConditionActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      return instance;
    }

    private GetClassTransferInfoPresenter injectGetClassTransferInfoPresenter(
        GetClassTransferInfoPresenter instance) {
      GetClassTransferInfoPresenter_MembersInjector.injectShiftCourseApi(instance, provideShiftCourseApiServiceProvider.get());
      return instance;
    }

    private ShiftCourseRecordDetailActivity injectShiftCourseRecordDetailActivity(
        ShiftCourseRecordDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // The transfer info presenter reaching this activity has its ShiftCourseApi set by
      // injectGetClassTransferInfoPresenter.
      ShiftCourseRecordDetailActivity_MembersInjector.injectGetClassTransferInfoPresenter(instance, getClassTransferInfoPresenter());
      ShiftCourseRecordDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private ClassTypeProfileDialogFragment injectClassTypeProfileDialogFragment(
        ClassTypeProfileDialogFragment instance) {
      // Fragments do not go through ParentBaseActivity_MembersInjector. Only their own fields are
      // set, so dictPresenter here is the fragment's own field.
      ClassTypeProfileDialogFragment_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ClassTypeProfileDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private UserProtocolActivity injectUserProtocolActivity(UserProtocolActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      UserProtocolActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private PrivacyStatementActivity injectPrivacyStatementActivity(
        PrivacyStatementActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PrivacyStatementActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private ThirdPartyCommonBillActivity injectThirdPartyCommonBillActivity(
        ThirdPartyCommonBillActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ThirdPartyCommonBillActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private PersonalCommonBillActivity injectPersonalCommonBillActivity(
        PersonalCommonBillActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      PersonalCommonBillActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // spUtils is set twice on this activity: on the ParentBaseActivity field and again on
      // PersonalCommonBillActivity's own field. Each value comes from its own sputils() call, with
      // its own null check.
      PersonalCommonBillActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      PersonalCommonBillActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      PersonalCommonBillActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      return instance;
    }

    private HomePageOfflineCourseFragment injectHomePageOfflineCourseFragment(
        HomePageOfflineCourseFragment instance) {
      // The offline fragment gets the course presenter from homePageCoursePresenter(), while the
      // online fragment gets a HomePageOnlineCoursePresenter. The two fragments do not share a
      // presenter type.
      HomePageOfflineCourseFragment_MembersInjector.injectHomePageCoursePresenter(instance, homePageCoursePresenter());
      HomePageOfflineCourseFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      HomePageOfflineCourseFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private HomePageOnlineCoursePresenter injectHomePageOnlineCoursePresenter(
        HomePageOnlineCoursePresenter instance) {
      // The online course presenter reads from AppDataApi, not ShiftCourseApi.
      HomePageOnlineCoursePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private HomePageOnlineCourseFragment injectHomePageOnlineCourseFragment(
        HomePageOnlineCourseFragment instance) {
      // The field set by injectCoursePresenter receives a HomePageOnlineCoursePresenter built by
      // homePageOnlineCoursePresenter().
      HomePageOnlineCourseFragment_MembersInjector.injectCoursePresenter(instance, homePageOnlineCoursePresenter());
      HomePageOnlineCourseFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      HomePageOnlineCourseFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    private ChooseGradeDialogFragment injectChooseGradeDialogFragment(
        ChooseGradeDialogFragment instance) {
      // Only this fragment receives the classify code presenter in this component.
      ChooseGradeDialogFragment_MembersInjector.injectGetClassifyCodePresenter(instance, getClassifyCodePresenter());
      ChooseGradeDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      ChooseGradeDialogFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    private NewHomeSearchActivity injectNewHomeSearchActivity(NewHomeSearchActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // As with SplashActivity, spUtils is injected into both the ParentBaseActivity field and the
      // subclass field. Removing either call leaves one of the two fields null.
      NewHomeSearchActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      NewHomeSearchActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    private HomePageSearchPresenter injectHomePageSearchPresenter(HomePageSearchPresenter instance) {
      // The search presenter's only injected dependency is AppDataApi.
      HomePageSearchPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }
  }
}
