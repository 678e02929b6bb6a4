package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageContentPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter;
import com.solbeza.solbeza_android.mvp.presenter.NearSchoolPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.TeacherDetailPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.CourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.HomePage1V1Fragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.OnLineCourseFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.HomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.HomeSearchActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.SchoolDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.SchoolDetailActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageContentFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.HomePageContentFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.NewHomePageFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.NewHomePageFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills the dependencies of the home, course and school screens and their
 * presenters. Shared helpers (sputils(), toastUtils()) are read from the applicationComponent
 * field of this object at every injection, not cached here.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent{
    /**
     * Self reference handed to the nested component. AppDataComponentImpl is static, so it has no
     * implicit outer instance and reaches applicationComponent only through this field.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent = this;

    /**
     * Nested component that owns the two API providers. Every inject method fills fields on an
     * instance the caller already created and returns that same object, so a caller can create,
     * inject and return in one expression.
     */
    private static final class AppDataComponentImpl implements AppDataComponent {
        /**
         * Each injection calls get() again. Whether two presenters end up sharing one AboutBuyApi
         * object depends on how this provider was bound, not on the code in this class.
         */
        private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;
        /**
         * Used by every presenter injected here except GetPaymentCartCountPresenter. Any failure
         * while creating the API object surfaces at injection time, inside the calling inject
         * method.
         */
        private Provider<AppDataApi> provideAppDataApiServiceProvider;
        private final DaggerMainApplicationComponent mainApplicationComponent;
        /**
         * Unlike the course fragments below, this fragment receives no ToastUtils and no
         * payment-cart, banner or menu presenters.
         */
        private HomePage1V1Fragment injectHomePage1V1Fragment(HomePage1V1Fragment HomePage1V1Fragment) {
            // checkNotNullFromComponent throws NullPointerException when sputils() returns null.
            // Injection then stops here, and the fragment is left with none of its later fields
            // set.
            HomePage1V1Fragment_MembersInjector.injectSpUtils(HomePage1V1Fragment, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            HomePage1V1Fragment_MembersInjector.injectCoursePresenter(HomePage1V1Fragment, coursePresenter());
            HomePage1V1Fragment_MembersInjector.injectAreaPresenter(HomePage1V1Fragment, areaPresenter());
            HomePage1V1Fragment_MembersInjector.injectClassifyCodePresenter(HomePage1V1Fragment, getClassifyCodePresenter());
            HomePage1V1Fragment_MembersInjector.injectCourseTypeListPresenter(HomePage1V1Fragment, getCourseTypeListPresenter());
            return HomePage1V1Fragment;
        }

        /**
         * Only presenter here wired to AboutBuyApi rather than AppDataApi.
         */
        private GetPaymentCartCountPresenter injectGetPaymentCartCountPresenter( GetPaymentCartCountPresenter getPaymentCartCountPresenter) {
            GetPaymentCartCountPresenter_MembersInjector.injectAboutBuyApi(getPaymentCartCountPresenter, provideAboutBuyApiServiceProvider.get());
            return getPaymentCartCountPresenter;
        }
        private GetSelectCurrentIndexMenuPresenter injectGetSelectCurrentIndexMenuPresenter( GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter) {
            GetSelectCurrentIndexMenuPresenter_MembersInjector.injectAppDataApi(getSelectCurrentIndexMenuPresenter, provideAppDataApiServiceProvider.get());
            return getSelectCurrentIndexMenuPresenter;
        }

        private GetDecryptClassSharingPresenter injectGetDecryptClassSharingPresenter(GetDecryptClassSharingPresenter getDecryptClassSharingPresenter) {
            GetDecryptClassSharingPresenter_MembersInjector.injectAppDataApi(getDecryptClassSharingPresenter, provideAppDataApiServiceProvider.get());
            return getDecryptClassSharingPresenter;
        }

        private HomePageBannerActivityPresenter injectHomePageBannerActivityPresenter(HomePageBannerActivityPresenter homePageBannerActivityPresenter) {
            HomePageBannerActivityPresenter_MembersInjector.injectAppDataApi(homePageBannerActivityPresenter, provideAppDataApiServiceProvider.get());
            return homePageBannerActivityPresenter;
        }

        /**
         * Members are set one call at a time in this order. If a null check throws partway
         * through, the fields assigned before it stay set and the rest stay unassigned. The
         * fragment is not rolled back.
         */
        private CourseFragment injectCourseFragment(CourseFragment courseFragment) {
            CourseFragment_MembersInjector.injectGetClassifyCodePresenter(courseFragment, getClassifyCodePresenter());
            CourseFragment_MembersInjector.injectSpUtils(courseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            CourseFragment_MembersInjector.injectToastUtils(courseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            CourseFragment_MembersInjector.injectCoursePresenter(courseFragment , coursePresenter());
            CourseFragment_MembersInjector.injectAreaPresenter(courseFragment , areaPresenter());
            // getPaymentCartCountPresenter() is the presenter accessor. It is separate from
            // injectGetPaymentCartCountPresenter above, which only fills an instance it is given.
            CourseFragment_MembersInjector.injectGetPaymentCartCountPresenter(courseFragment , getPaymentCartCountPresenter());
            CourseFragment_MembersInjector.injectSystemInitializePresenter(courseFragment , systemInitializePresenter());
            CourseFragment_MembersInjector.injectGetCourseTypeListPresenter(courseFragment , getCourseTypeListPresenter());
            CourseFragment_MembersInjector.injectGetSelectCurrentIndexMenuPresenter(courseFragment , getSelectCurrentIndexMenuPresenter());
            CourseFragment_MembersInjector.injectGetDecryptClassSharingPresenter(courseFragment , getDecryptClassSharingPresenter());
            CourseFragment_MembersInjector.injectHomePageBannerActivityPresenter(courseFragment , homePageBannerActivityPresenter());
            return courseFragment;
        }

        /**
         * Sets the same eleven members as injectCourseFragment, in the same order. Adding a member
         * to one of the two course fragments does not add it to the other.
         */
        private NewCourseFragment injectNewCourseFragment(NewCourseFragment newCourseFragment) {
            NewCourseFragment_MembersInjector.injectGetClassifyCodePresenter(newCourseFragment, getClassifyCodePresenter());
            NewCourseFragment_MembersInjector.injectSpUtils(newCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            NewCourseFragment_MembersInjector.injectToastUtils(newCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            NewCourseFragment_MembersInjector.injectCoursePresenter(newCourseFragment , coursePresenter());
            NewCourseFragment_MembersInjector.injectAreaPresenter(newCourseFragment , areaPresenter());
            NewCourseFragment_MembersInjector.injectGetPaymentCartCountPresenter(newCourseFragment , getPaymentCartCountPresenter());
            NewCourseFragment_MembersInjector.injectSystemInitializePresenter(newCourseFragment , systemInitializePresenter());
            NewCourseFragment_MembersInjector.injectGetCourseTypeListPresenter(newCourseFragment , getCourseTypeListPresenter());
            NewCourseFragment_MembersInjector.injectGetSelectCurrentIndexMenuPresenter(newCourseFragment , getSelectCurrentIndexMenuPresenter());
            NewCourseFragment_MembersInjector.injectGetDecryptClassSharingPresenter(newCourseFragment , getDecryptClassSharingPresenter());
            NewCourseFragment_MembersInjector.injectHomePageBannerActivityPresenter(newCourseFragment , homePageBannerActivityPresenter());

            return newCourseFragment;
        }

        private OnLineAreaPresenter injectOnLineAreaPresenter(OnLineAreaPresenter onLineAreaPresenter) {
            OnLineAreaPresenter_MembersInjector.injectAppDataApi(onLineAreaPresenter, provideAppDataApiServiceProvider.get());
            return onLineAreaPresenter;
        }

        /**
         * Differs from the other course fragments. It takes onLineAreaPresenter() where they take
         * areaPresenter(), and it receives no GetSelectCurrentIndexMenuPresenter.
         */
        private OnLineCourseFragment injectOnLineCourseFragment(OnLineCourseFragment onLineCourseFragment) {
            OnLineCourseFragment_MembersInjector.injectGetDecryptClassSharingPresenter(onLineCourseFragment, getDecryptClassSharingPresenter());
            OnLineCourseFragment_MembersInjector.injectGetClassifyCodePresenter(onLineCourseFragment, getClassifyCodePresenter());
            OnLineCourseFragment_MembersInjector.injectSpUtils(onLineCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            OnLineCourseFragment_MembersInjector.injectToastUtils(onLineCourseFragment , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            OnLineCourseFragment_MembersInjector.injectCoursePresenter(onLineCourseFragment, coursePresenter());
            OnLineCourseFragment_MembersInjector.injectHomePageBannerActivityPresenter(onLineCourseFragment, homePageBannerActivityPresenter());
            OnLineCourseFragment_MembersInjector.injectGetPaymentCartCountPresenter(onLineCourseFragment, getPaymentCartCountPresenter());
            OnLineCourseFragment_MembersInjector.injectSystemInitializePresenter(onLineCourseFragment, systemInitializePresenter());
            OnLineCourseFragment_MembersInjector.injectGetCourseTypeListPresenter(onLineCourseFragment, getCourseTypeListPresenter());
            // OnLineAreaPresenter is wired with AppDataApi through injectOnLineAreaPresenter, not
            // with the area presenter used by the other fragments.
            OnLineCourseFragment_MembersInjector.injectOnLineAreaPresenter(onLineCourseFragment, onLineAreaPresenter());
            return onLineCourseFragment;
        }
        private NearSchoolPresenter injectNearSchoolPresenter( NearSchoolPresenter nearSchoolPresenter) {
            NearSchoolPresenter_MembersInjector.injectAppDataApi(nearSchoolPresenter, provideAppDataApiServiceProvider.get());
            return nearSchoolPresenter;
        }

        /**
         * Base-class members go in first through ParentBaseActivity_MembersInjector, then the
         * activity's own members. Activities that extend ParentBaseActivity all follow this same
         * two-stage order.
         */
        private NearbySchoolActivity injectNearbySchoolActivity(NearbySchoolActivity nearbySchoolActivity) {
            // Fills the SpUtils field declared on ParentBaseActivity. The SpUtils injection
            // further down fills the activity's own field, and each comes from a separate
            // sputils() call with its own null check.
            ParentBaseActivity_MembersInjector.injectSpUtils(nearbySchoolActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            // dictPresenter() is requested on its own here. Nothing in this method hands the same
            // presenter to the activity's other fields.
            ParentBaseActivity_MembersInjector.injectDictPresenter(nearbySchoolActivity, dictPresenter());

            NearbySchoolActivity_MembersInjector.injectNearSchoolPresenter(nearbySchoolActivity , nearSchoolPresenter());
            NearbySchoolActivity_MembersInjector.injectToastUtils(nearbySchoolActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            NearbySchoolActivity_MembersInjector.injectSpUtils(nearbySchoolActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            return nearbySchoolActivity;
        }

        private RightChoosePresenter injectRightChoosePresenter(RightChoosePresenter rightChoosePresenter) {
            RightChoosePresenter_MembersInjector.injectAppDataApi(rightChoosePresenter, provideAppDataApiServiceProvider.get());
            return rightChoosePresenter;
        }

        private GetClassKindPresenter injectGetClassKindPresenter(GetClassKindPresenter getClassKindPresenter) {
            GetClassKindPresenter_MembersInjector.injectAppDataApi(getClassKindPresenter, provideAppDataApiServiceProvider.get());
            return getClassKindPresenter;
        }

        /**
         * Needs both area lookup and school-by-area lookup. It also receives SpUtils twice, once
         * for the base-class field and once for its own field.
         */
        private OnLineRightChooseActivity injectOnLineRightChooseActivity(OnLineRightChooseActivity onLineRightChooseActivity) {
            ParentBaseActivity_MembersInjector.injectSpUtils(onLineRightChooseActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(onLineRightChooseActivity,dictPresenter());
            OnLineRightChooseActivity_MembersInjector.injectAreaPresenter(onLineRightChooseActivity , areaPresenter());
            // Spelled getSchoolListByAreaIdPresenter here, unlike the plain areaPresenter() on the
            // line above. The two are separate accessors.
            OnLineRightChooseActivity_MembersInjector.injectSchoolListByAreaIdPresenter(onLineRightChooseActivity , getSchoolListByAreaIdPresenter());
            OnLineRightChooseActivity_MembersInjector.injectToastUtils(onLineRightChooseActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            OnLineRightChooseActivity_MembersInjector.injectRightChoosePresenter(onLineRightChooseActivity , rightChoosePresenter());
            OnLineRightChooseActivity_MembersInjector.injectSpUtils(onLineRightChooseActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            OnLineRightChooseActivity_MembersInjector.injectGetClassKindPresenter(onLineRightChooseActivity , getClassKindPresenter());
            return onLineRightChooseActivity;
        }

        private HomePageContentPresenter injectHomePageContentPresenter(HomePageContentPresenter homePageContentPresenter) {
            HomePageContentPresenter_MembersInjector.injectAppDataApi(homePageContentPresenter, provideAppDataApiServiceProvider.get());
            return homePageContentPresenter;
        }

        private GetCityStatusPresenter injectGetCityStatusPresenter(GetCityStatusPresenter getCityStatusPresenter) {
            GetCityStatusPresenter_MembersInjector.injectAppDataApi(getCityStatusPresenter, provideAppDataApiServiceProvider.get());
            return getCityStatusPresenter;
        }

        /**
         * The only screen here that takes requestPermissionsPresenter(). It also takes
         * dictPresenter() directly, without going through ParentBaseActivity_MembersInjector.
         */
        private HomePageContentFragment injectHomePageContentFragment(HomePageContentFragment homePageContentFragment) {
            HomePageContentFragment_MembersInjector.injectToastUtils(homePageContentFragment,  Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            // Set before the content presenter so the permission presenter's field is already
            // assigned when later injections run. This only matters if an inject step reads an
            // earlier field.
            HomePageContentFragment_MembersInjector.injectRequestPermissionsPresenter(homePageContentFragment, requestPermissionsPresenter());
            HomePageContentFragment_MembersInjector.injectHomePageContentPresenter(homePageContentFragment, homePageContentPresenter());
            HomePageContentFragment_MembersInjector.injectSpUtils(homePageContentFragment, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            HomePageContentFragment_MembersInjector.injectDictPresenter(homePageContentFragment, dictPresenter());
            HomePageContentFragment_MembersInjector.injectGetCityStatusPresenter(homePageContentFragment, getCityStatusPresenter());
            HomePageContentFragment_MembersInjector.injectSystemInitializePresenter(homePageContentFragment, systemInitializePresenter());
            HomePageContentFragment_MembersInjector.injectGetSelectCurrentIndexMenuPresenter(homePageContentFragment, getSelectCurrentIndexMenuPresenter());
            HomePageContentFragment_MembersInjector.injectHomePageBannerActivityPresenter(homePageContentFragment, homePageBannerActivityPresenter());
            return homePageContentFragment;
        }

        private HomePagePresenter injectHomePagePresenter(HomePagePresenter homePagePresenter) {
            HomePagePresenter_MembersInjector.injectAppDataApi(homePagePresenter, provideAppDataApiServiceProvider.get());
            return homePagePresenter;
        }

        /**
         * Order matters only for failure. ToastUtils is checked first, so a null toastUtils()
         * stops injection before any presenter is requested.
         */
        private NewHomePageFragment injectNewHomePageFragment(NewHomePageFragment instance) {
            NewHomePageFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            NewHomePageFragment_MembersInjector.injectHomePagePresenter(instance, homePagePresenter());
            NewHomePageFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            // getShareUrlPresenter() is also requested by SchoolDetailActivity. Each screen calls
            // the accessor on its own.
            NewHomePageFragment_MembersInjector.injectGetShareUrlPresenter(instance, getShareUrlPresenter());
            NewHomePageFragment_MembersInjector.injectGetCityStatusPresenter(instance, getCityStatusPresenter());
            NewHomePageFragment_MembersInjector.injectSystemInitializePresenter(instance, systemInitializePresenter());
            return instance;
        }

        /**
         * Fills SchoolDetailPresenter with AppDataApi and returns the same object, the same
         * pattern as every other presenter here.
         */
        private SchoolDetailPresenter injectSchoolDetailPresenter(SchoolDetailPresenter   schoolDetailPresenter) {
            SchoolDetailPresenter_MembersInjector.injectAppDataApi(  schoolDetailPresenter, provideAppDataApiServiceProvider.get());
            return   schoolDetailPresenter;
        }

        /**
         * Follows the base-then-subclass order. SpUtils reaches both the ParentBaseActivity field
         * and the activity's own field.
         */
        private SchoolDetailActivity injectSchoolDetailActivity(SchoolDetailActivity   schoolDetailActivity) {
            ParentBaseActivity_MembersInjector.injectSpUtils(schoolDetailActivity , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(schoolDetailActivity, dictPresenter());

            SchoolDetailActivity_MembersInjector.injectSchoolDetailPresenter(schoolDetailActivity, schoolDetailPresenter());
            SchoolDetailActivity_MembersInjector.injectSpUtils(  schoolDetailActivity, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            SchoolDetailActivity_MembersInjector.injectGetShareUrlPresenter(  schoolDetailActivity, getShareUrlPresenter());
            SchoolDetailActivity_MembersInjector.injectToastUtils(  schoolDetailActivity, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return   schoolDetailActivity;
        }

        /**
         * The parameter is named instance, but the method behaves like the other presenter
         * injectors. Only the AppDataApi field is set.
         */
        private QueryPresenter injectQueryPresenter(QueryPresenter instance) {
            QueryPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }

        /**
         * The query presenter comes in after the base-class members and before the activity's own
         * helpers. A null from sputils() stops injection before queryPresenter() is called.
         */
        private HomeSearchActivity injectHomeSearchActivity(HomeSearchActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());

            HomeSearchActivity_MembersInjector.injectQueryPresenter(instance, queryPresenter());
            HomeSearchActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            HomeSearchActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        /**
         * TeacherListPresent (spelled without "er") is injected with AppDataApi like the
         * presenters.
         */
        private TeacherListPresent injectTeacherListPresent(TeacherListPresent instance) {
            TeacherListPresent_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }

        /**
         * Unlike the other ParentBaseActivity subclasses here, this one receives SpUtils only
         * through the base-class field. It has no SpUtils injection of its own.
         */
        private TeacherListActivity injectTeacherListActivity(TeacherListActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance , Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());

            TeacherListActivity_MembersInjector.injectTeacherListPresent(instance, teacherListPresent());
            TeacherListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        /**
         * TeacherDetailPresenter gets AppDataApi only. No screen in this class receives it.
         */
        private TeacherDetailPresenter injectTeacherDetailPresenter(TeacherDetailPresenter instance) {
            TeacherDetailPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }
    }
}
