package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ExamAppointmentDialogFragment;
import com.solbeza.solbeza_android.mvp.view.course.fragment.ExamAppointmentDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.WebActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.SetCityDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.fragment.SetCityDialogFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ExamOrderListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.SelectCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.SelectCouponActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassConfirmActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassResultActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassSetClassConditionActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftTargetClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftTargetClassListActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment;
import com.solbeza.solbeza_android.mvp.view.playground.fragment.HeadLineFragment_MembersInjector;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.GradeSelectionActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.GradeSelectionActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainApplicationComponent implements MainApplicationComponent {
    /**
     * Child components reach the parent's applicationComponent through this reference rather than
     * through an outer-class `this`, because AppDataComponentImpl is a static nested class.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent = this;

    private static final class AppDataComponentImpl implements AppDataComponent {
        private Provider<AboutBuyApi> provideAboutBuyApiServiceProvider;
        private Provider<AppDataApi> provideAppDataApiServiceProvider;
        private Provider<ShiftClassApi> provideShiftClassApiServiceProvider;
        private final DaggerMainApplicationComponent mainApplicationComponent;

        private HeadLineFragment injectHeadLineFragment(HeadLineFragment instance) {
            // checkNotNullFromComponent throws NullPointerException if the parent's sputils()
            // returns null. Injection therefore fails at once instead of leaving the field null.
            HeadLineFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            return instance;
        }

        private GetGradeSelectionPresenter injectGetGradeSelectionPresenter(GetGradeSelectionPresenter instance) {
            // get() is called at injection time, so the presenter holds whatever AppDataApi the
            // provider hands out at that moment.
            GetGradeSelectionPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }

        private GradeSelectionActivity injectGradeSelectionActivity(GradeSelectionActivity instance) {
            // Base-class (ParentBaseActivity) members are set before the subclass's own, following
            // the javax.inject rule that supertype members are injected first. Keep that order if
            // lines are added or moved.
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            // dictPresenter() is called once per injected field. The activity gets whatever that
            // method builds for this call.
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            // GradeSelectionActivity has its own SPUtils field besides the one in
            // ParentBaseActivity. Both are filled, each from a separate sputils() call.
            GradeSelectionActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            GradeSelectionActivity_MembersInjector.injectGetGradeSelectionPresenter(instance, getGradeSelectionPresenter());
            // The toast utility goes into two fields, injectToastUtils and injectMToast. Each
            // field gets the result of its own toastUtils() call, so dropping either line leaves
            // that field unset.
            GradeSelectionActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            GradeSelectionActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        private GetCouponExplainPresenter injectGetCouponExplainPresenter(GetCouponExplainPresenter instance) {
            GetCouponExplainPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }

        private MyCouponActivity injectMyCouponActivity(MyCouponActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            // The explain presenter is built through getCouponExplainPresenter(), which in turn
            // receives AppDataApi.
            MyCouponActivity_MembersInjector.injectGetCouponExplainPresenter(instance, getCouponExplainPresenter());
            MyCouponActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
            // Coupon list data comes through AboutBuyApi. Coupon explanation and selection use
            // AppDataApi instead.
            CouponPresenter_MembersInjector.injectAboutBuyApi(instance, provideAboutBuyApiServiceProvider.get());
            return instance;
        }

        private CouponFragment injectCouponFragment(CouponFragment instance) {
            CouponFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            // CouponFragment and CouponNewFragment both take couponPresenter(), which is backed by
            // AboutBuyApi, not AppDataApi.
            CouponFragment_MembersInjector.injectCouponPresenter(instance, couponPresenter());
            return instance;
        }

        /**
         * MyCouponNewActivity receives only the base members and a toast utility. Its coupon
         * presenter lives in CouponNewFragment.
         */
        private MyCouponNewActivity injectMyCouponNewActivity(MyCouponNewActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            MyCouponNewActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        private CouponNewFragment injectCouponNewFragment(CouponNewFragment instance) {
            CouponNewFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            CouponNewFragment_MembersInjector.injectCouponPresenter(instance, couponPresenter());
            return instance;
        }

        private CouponSelectPresenter injectCouponSelectPresenter(CouponSelectPresenter instance) {
            CouponSelectPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }

        private SelectCouponActivity injectSelectCouponActivity(SelectCouponActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            SelectCouponActivity_MembersInjector.injectCouponSelectPresenter(instance, couponSelectPresenter());
            SelectCouponActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        /**
         * SetCityDialogFragment does not extend ParentBaseActivity, so it gets no dictPresenter.
         * Only its own three fields are set.
         */
        private SetCityDialogFragment injectSetCityDialogFragment(SetCityDialogFragment instance) {
            SetCityDialogFragment_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
            SetCityDialogFragment_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            SetCityDialogFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        /**
         * The SPUtils setter here is spelled injectSPUtils, unlike injectSpUtils elsewhere. It
         * must match the method on WebViewTipsFragment_MembersInjector.
         */
        private WebViewTipsFragment injectWebViewTipsFragment(WebViewTipsFragment instance) {
            WebViewTipsFragment_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            WebViewTipsFragment_MembersInjector.injectSPUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            return instance;
        }

        private GetShiftClassListPresenter injectGetShiftClassListPresenter(GetShiftClassListPresenter instance) {
            // Every shift-class presenter (list, target list, record, confirm, other-stage check)
            // reads from ShiftClassApi. Changing that binding affects all five.
            GetShiftClassListPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
            return instance;
        }

        private ShiftClassListActivity injectShiftClassListActivity(ShiftClassListActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            ShiftClassListActivity_MembersInjector.injectGetShiftClassListPresenter(instance, getShiftClassListPresenter());
            // The same getTimetablePresenter() binding is also injected into
            // ShiftTargetClassListActivity and ShiftClassConfirmActivity.
            ShiftClassListActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
            // ShiftClassListActivity declares its own dictPresenter field in addition to the base
            // one. Each is filled from a separate dictPresenter() call, so both must stay for the
            // subclass field to be set.
            ShiftClassListActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            ShiftClassListActivity_MembersInjector.injectMToast(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        private GetShiftTargetClassListPresenter injectGetShiftTargetClassListPresenter(GetShiftTargetClassListPresenter instance) {
            GetShiftTargetClassListPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
            return instance;
        }

        /**
         * The field is named shiftClassPresenter, but it receives the target-class list presenter.
         */
        private ShiftTargetClassListActivity injectShiftTargetClassListActivity(ShiftTargetClassListActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            ShiftTargetClassListActivity_MembersInjector.injectShiftClassPresenter(instance, getShiftTargetClassListPresenter());
            ShiftTargetClassListActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
            ShiftTargetClassListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        private ShiftClassSetClassConditionActivity injectShiftClassSetClassConditionActivity(ShiftClassSetClassConditionActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            ShiftClassSetClassConditionActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            ShiftClassSetClassConditionActivity_MembersInjector.injectSchoolListByAreaIdPresenter(instance, getSchoolListByAreaIdPresenter());
            ShiftClassSetClassConditionActivity_MembersInjector.injectAreaPresenter(instance, areaPresenter());
            ShiftClassSetClassConditionActivity_MembersInjector.injectCoursePresenter(instance, coursePresenter());
            ShiftClassSetClassConditionActivity_MembersInjector.injectRightChoosePresenter(instance, rightChoosePresenter());
            ShiftClassSetClassConditionActivity_MembersInjector.injectGetClassifyCodePresenter(instance, getClassifyCodePresenter());
            ShiftClassSetClassConditionActivity_MembersInjector.injectGetClassKindPresenter(instance, getClassKindPresenter());
            ShiftClassSetClassConditionActivity_MembersInjector.injectStudentInfoPresenter(instance, studentInfoPresenter());
            return instance;
        }

        private ShiftClassConfirmActivity injectShiftClassConfirmActivity(ShiftClassConfirmActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            ShiftClassConfirmActivity_MembersInjector.injectGetTimetablePresenter(instance, getTimetablePresenter());
            ShiftClassConfirmActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            return instance;
        }

        private WebActivity injectWebActivity(WebActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            return instance;
        }

        private GetShiftClassRecordPresenter injectGetShiftClassRecordPresenter(GetShiftClassRecordPresenter instance) {
            GetShiftClassRecordPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
            return instance;
        }

        private ShiftClassRecordListActivity injectShiftClassRecordListActivity(ShiftClassRecordListActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            ShiftClassRecordListActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            ShiftClassRecordListActivity_MembersInjector.injectGetShiftClassRecordPresenter(instance, getShiftClassRecordPresenter());
            return instance;
        }

        private ShiftClassDetailActivity injectShiftClassDetailActivity(ShiftClassDetailActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            return instance;
        }

        /**
         * The result screen uses this presenter together with the other-stage check. Both are
         * bound to the same ShiftClassApi provider.
         */
        private ConfirmShiftClassPresenter injectConfirmShiftClassPresenter(ConfirmShiftClassPresenter instance) {
            ConfirmShiftClassPresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
            return instance;
        }

        private CheckOriginalClassOtherStagePresenter injectCheckOriginalClassOtherStagePresenter(CheckOriginalClassOtherStagePresenter instance) {
            CheckOriginalClassOtherStagePresenter_MembersInjector.injectShiftClassApi(instance, provideShiftClassApiServiceProvider.get());
            return instance;
        }

        private ShiftClassResultActivity injectShiftClassResultActivity(ShiftClassResultActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            // Each presenter is injected in the order its setter appears. None of them reads
            // another during injection, so the order only follows the declaration.
            ShiftClassResultActivity_MembersInjector.injectConfirmShiftClassPresenter(instance, confirmShiftClassPresenter());
            ShiftClassResultActivity_MembersInjector.injectToastUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.toastUtils()));
            ShiftClassResultActivity_MembersInjector.injectCheckOriginalClassOtherStagePresenter(instance, checkOriginalClassOtherStagePresenter());
            return instance;
        }

        private ExamOrderListActivity injectExamOrderListActivity(ExamOrderListActivity instance) {
            ParentBaseActivity_MembersInjector.injectSpUtils(instance, Preconditions.checkNotNullFromComponent(mainApplicationComponent.applicationComponent.sputils()));
            ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenter());
            return instance;
        }

        /**
         * The assessment presenter reads from AppDataApi and is used by
         * ExamAppointmentDialogFragment.
         */
        private AssessmentShowPresenter injectAssessmentShowPresenter(AssessmentShowPresenter instance) {
            AssessmentShowPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }

        /**
         * The dialog fragment gets only the assessment presenter, with no SPUtils or toast
         * utility.
         */
        private ExamAppointmentDialogFragment injectExamAppointmentDialogFragment(ExamAppointmentDialogFragment instance) {
            ExamAppointmentDialogFragment_MembersInjector.injectAssessmentShowPresenter(instance, assessmentShowPresenter());
            return instance;
        }

        /**
         * ExamOrderListPresenter is injected here, but ExamOrderListActivity does not receive it
         * through this component.
         */
        private ExamOrderListPresenter injectExamOrderListPresenter(ExamOrderListPresenter instance) {
            ExamOrderListPresenter_MembersInjector.injectAppDataApi(instance, provideAppDataApiServiceProvider.get());
            return instance;
        }
    }
}
