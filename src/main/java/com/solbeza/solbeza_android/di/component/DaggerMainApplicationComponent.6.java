package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AccountApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AboutUsPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryExplainPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseHistoryPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponPopupInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InviteRegisterActivityOpenQueryPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter;
import com.solbeza.solbeza_android.mvp.presenter.JPushInitPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MessageStatisticsPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PersonalCenterTipPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CollectionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseRecordActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseRecordActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.MyMessageActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.MyMessageActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.AboutUsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.AboutUsActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each object it injects gets its members filled in by a fixed sequence of
 * injector calls instead of by reflection, so a new injected field needs a matching call in the
 * right method here.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Self-reference held so nested component classes can reach the root's applicationComponent
   * through one named field, e.g. mainApplicationComponent.applicationComponent.sputils().
   */
  private final DaggerMainApplicationComponent mainApplicationComponent = this;

  /**
   * Component for screens and presenters that talk to the three API services. Its providers must
   * be assigned before any inject method runs, or the first get() throws NullPointerException.
   */
  private static final class AppDataComponentImpl implements AppDataComponent {
    private final DaggerMainApplicationComponent mainApplicationComponent;

    /**
     * The three providers below are the only source of API instances here. Each inject call asks
     * its provider again, so whether presenters share one API object depends on how the provider
     * was built.
     */
    private Provider<AccountApi> provideAccountApiServiceProvider;

    private Provider<AppDataApi> provideAppDataApiServiceProvider;

    private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;

    /**
     * Presenter inject methods fill the API field on an instance the caller already made and
     * return that same instance, so the caller can construct and inject in one expression.
     */
    private RelatedCourseListPresenter injectRelatedCourseListPresenter(
        RelatedCourseListPresenter instance) {
      RelatedCourseListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseHistoryPresenter injectCourseHistoryPresenter(CourseHistoryPresenter instance) {
      CourseHistoryPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseHistoryExplainPresenter injectCourseHistoryExplainPresenter(
        CourseHistoryExplainPresenter instance) {
      CourseHistoryExplainPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private StudentInfoPresenter injectStudentInfoPresenter(StudentInfoPresenter instance) {
      // The presenters that use AccountApi, such as this one and GetUserInfoPresenter, get that
      // service instead of AppDataApi. Swapping the provider would compile only if the field type
      // changed too.
      StudentInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private UpgradePresenter injectUpgradePresenter(UpgradePresenter instance) {
      UpgradePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetAPKDownloadUrlPresenter injectGetAPKDownloadUrlPresenter(
        GetAPKDownloadUrlPresenter instance) {
      GetAPKDownloadUrlPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private JPushInitPresenter injectJPushInitPresenter(JPushInitPresenter instance) {
      JPushInitPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetCouponPopupInfoPresenter injectGetCouponPopupInfoPresenter(
        GetCouponPopupInfoPresenter instance) {
      // The coupon, invite and add-buy presenters are the ones wired to AboutBuyApi. Every other
      // presenter here takes AppDataApi.
      GetCouponPopupInfoPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private PersonalCenterTipPresenter injectPersonalCenterTipPresenter(
        PersonalCenterTipPresenter instance) {
      PersonalCenterTipPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetUserInfoPresenter injectGetUserInfoPresenter(GetUserInfoPresenter instance) {
      GetUserInfoPresenter_MembersInjector.injectAccountApi(instance, provideAccountApiServiceProvider.get());
      return instance;
    }

    private InviteRegisterActivityOpenQueryPresenter injectInviteRegisterActivityOpenQueryPresenter(
        InviteRegisterActivityOpenQueryPresenter instance) {
      InviteRegisterActivityOpenQueryPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {
      AboutUsPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private MessageStatisticsPresenter injectMessageStatisticsPresenter(
        MessageStatisticsPresenter instance) {
      MessageStatisticsPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private DeletePresenter injectDeletePresenter(DeletePresenter instance) {
      DeletePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private ContactsListPresenter injectContactsListPresenter(ContactsListPresenter instance) {
      ContactsListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private UpdateContactPresenter injectUpdateContactPresenter(UpdateContactPresenter instance) {
      UpdateContactPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private UploadNetEaseStatisticsInfoPresenter injectUploadNetEaseStatisticsInfoPresenter(
        UploadNetEaseStatisticsInfoPresenter instance) {
      UploadNetEaseStatisticsInfoPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private AddBuyCourseListPresent injectAddBuyCourseListPresent(AddBuyCourseListPresent instance) {
      AddBuyCourseListPresent_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
      return instance;
    }

    private CourseDetailPresenter injectCourseDetailPresenter(CourseDetailPresenter instance) {
      CourseDetailPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private GetSelectCoursePresenter injectGetSelectCoursePresenter(GetSelectCoursePresenter instance) {
      GetSelectCoursePresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    private CourseCollectPresenter injectCourseCollectPresenter(CourseCollectPresenter instance) {
      CourseCollectPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
      return instance;
    }

    /**
     * Activity inject methods set ParentBaseActivity members first and subclass members after.
     * This follows the superclass-before-subclass member injection order, so subclass code can
     * rely on base fields being set.
     */
    private AreaChooseActivity injectAreaChooseActivity(AreaChooseActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null here, so a missing SP helper fails at injection instead of on first use.
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AreaChooseActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      AreaChooseActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      AreaChooseActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      // AreaChooseActivity keeps its own SP field besides the base one. Both get a value, each
      // from a separate sputils() call, so the two fields hold the same object only if sputils()
      // returns one shared instance.
      AreaChooseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      return instance;
    }

    /**
     * The course history and explain presenters go into separate fields. They come from two
     * distinct factory methods even though both use AppDataApi.
     */
    private CourseRecordActivity injectCourseRecordActivity(CourseRecordActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      CourseRecordActivity_MembersInjector.injectCourseHistoryPresenter(instance, courseHistoryPresenter());
      CourseRecordActivity_MembersInjector.injectExplainPresenter(instance, courseHistoryExplainPresenter());
      CourseRecordActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      CourseRecordActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      return instance;
    }

    /**
     * MainActivity takes the most presenters of any screen. Each comes from a fresh factory call
     * at injection time, so injecting the activity again replaces every presenter reference.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      MainActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      // This second SP assignment sets MainActivity's own field. The base assignment above does
      // not cover it.
      MainActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      MainActivity_MembersInjector.injectUpgradePresenter(instance, upgradePresenter());
      MainActivity_MembersInjector.injectGetAPKDownloadUrlPresenter(instance, getAPKDownloadUrlPresenter());
      MainActivity_MembersInjector.injectJPushInitPresenter(instance, jPushInitPresenter());
      MainActivity_MembersInjector.injectGetCouponPopupInfoPresenter(instance, getCouponPopupInfoPresenter());
      // The decrypt-class-sharing presenter has no inject method in this class. It is set only
      // through its factory method.
      MainActivity_MembersInjector.injectGetDecryptClassSharingPresenter(instance, getDecryptClassSharingPresenter());
      MainActivity_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      MainActivity_MembersInjector.injectPersonalCenterTipPresenter(instance, personalCenterTipPresenter());
      return instance;
    }

    /**
     * Area, school list, class kind and classify code presenters are all injected before the
     * activity runs, so any screen state built from them can assume the fields are non-null.
     */
    private RightChooseActivity injectRightChooseActivity(RightChooseActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      RightChooseActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      RightChooseActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
      RightChooseActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      RightChooseActivity_MembersInjector.injectRightChoosePresenter(instance, rightChoosePresenter());
      // RightChooseActivity's own SP field, separate from the base field set first.
      RightChooseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      RightChooseActivity_MembersInjector.injectGetClassKindPresenter(instance, getClassKindPresenter());
      RightChooseActivity_MembersInjector.injectClassifyCodePresenter(instance, getClassifyCodePresenter());
      return instance;
    }

    private TeacherDetailActivity injectTeacherDetailActivity(TeacherDetailActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      // TeacherDetailActivity's own SP field. It is set before the presenters, but no presenter
      // here receives it.
      TeacherDetailActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      TeacherDetailActivity_MembersInjector.injectShareUrlPresenter(instance, getShareUrlPresenter());
      TeacherDetailActivity_MembersInjector.injectTeacherDetailPresenter(instance, teacherDetailPresenter());
      TeacherDetailActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      TeacherDetailActivity_MembersInjector.injectRelatedCourseListPresenter(instance, relatedCourseListPresenter());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      AboutUsActivity_MembersInjector.injectAboutUsPresenter(instance, aboutUsPresenter());
      AboutUsActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * MyOrderActivity declares no injected fields of its own, so only the two base members are
     * set. Adding a field to it needs a call here.
     */
    private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    /**
     * MineFragment gets no ParentBaseActivity calls; only its own fields are set. Its SP helper is
     * therefore injected exactly once, unlike the activities that have both a base and a subclass
     * field.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
      MineFragment_MembersInjector.injectAreaPresenter(instance, areaPresenter());
      MineFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      MineFragment_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
      MineFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      // MineFragment and AreaChooseActivity each receive their own StudentInfoPresenter from
      // separate factory calls. State is not shared between the two screens through this
      // presenter.
      MineFragment_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
      MineFragment_MembersInjector.injectGetUserInfoPresenter(instance, getUserInfoPresenter());
      MineFragment_MembersInjector.injectInviteRegisterActivityOpenQueryPresenter(instance, inviteRegisterActivityOpenQueryPresenter());
      // MainActivity and MineFragment each get their own PersonalCenterTipPresenter instance. A
      // tip cleared through one is not seen by the other's presenter object.
      MineFragment_MembersInjector.injectPersonalCenterTipPresenter(instance, personalCenterTipPresenter());
      return instance;
    }

    /**
     * CollectionActivity, like MyOrderActivity, gets only the base SP helper and dict presenter.
     */
    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      return instance;
    }

    private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      MyMessageActivity_MembersInjector.injectMessageStatisticsPresenter(instance, messageStatisticsPresenter());
      MyMessageActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
      return instance;
    }

    /**
     * ContactsActivity receives no toast helper. The delete, list and update presenters are the
     * only subclass members it gets.
     */
    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
      ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
      ContactsActivity_MembersInjector.injectDeletePresenter(instance, deletePresenter());
      ContactsActivity_MembersInjector.injectContactsListPresenter(instance, contactsListPresenter());
      ContactsActivity_MembersInjector.injectUpdateContactPresenter(instance, updateContactPresenter());
      return instance;
    }
  }
}
