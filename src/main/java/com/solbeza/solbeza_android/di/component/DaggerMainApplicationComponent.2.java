package com.solbeza.solbeza_android.di.component;

import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule_ProvideActivityFactory;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ActivityNotificationPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter;
import com.solbeza.solbeza_android.mvp.presenter.AssessmentShowPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.CheckOriginalClassOtherStagePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ConfirmShiftClassPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefaultPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseArrangementCalenderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePlanListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseSystemNotificationPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CreatePayOrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteMessagePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePaymentPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetBuyCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCouponExplainPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCoursePlanTimetableListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetGradeSelectionPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetClassListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftTargetCourseListPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter;
import com.solbeza.solbeza_android.mvp.presenter.LectureNotePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent_Factory;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter_Factory;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter_Factory;

/**
 * Root component behind MainApplicationComponent. Bindings it owns are reached by
 * AppDataComponentImpl through an explicit reference, never through an implicit outer instance.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {

    /**
     * Always equal to this. Code in this class and code in the nested implementation can then both
     * read bindings as mainApplicationComponent.x, so a method can move between them without being
     * rewritten.
     */
    private final DaggerMainApplicationComponent mainApplicationComponent = this;

    /**
     * Static nested class, so it has no implicit link to an enclosing instance. Every parent
     * binding it uses goes through the field below, which must be set before any presenter method
     * runs, or the first call fails with a NullPointerException. Each presenter method here
     * follows the same two steps: build the presenter with its factory's newInstance, then pass
     * the new object to the matching inject method and return what that method returns. The order
     * cannot be swapped, because the inject step needs an instance that already exists. Anything
     * the inject step sets is therefore not yet available inside the presenter's constructor.
     * Nothing in this class keeps a presenter after returning it, so every call yields a new
     * presenter rather than a shared one.
     */
    private static final class AppDataComponentImpl implements AppDataComponent {

        /**
         * Link to the parent component. It is the only route to provideContextProvider and
         * activityCommonlyModule, and every method below reads one of the two.
         */
        private final DaggerMainApplicationComponent mainApplicationComponent;

        /**
         * The context is fetched from provideContextProvider on every call rather than once and
         * stored. Whether two calls get the same object depends on how that provider is set up,
         * not on this class.
         */
        private AddBuyCourseListPresent addBuyCourseListPresent() {
            return injectAddBuyCourseListPresent(AddBuyCourseListPresent_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        /**
         * Same construct-then-inject pattern as above. To add a presenter, copy this shape and
         * keep the inject call wrapped around newInstance, or the presenter is returned without
         * its injected members.
         */
        private CourseDetailPresenter courseDetailPresenter() {
            return injectCourseDetailPresenter(CourseDetailPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetSelectCoursePresenter getSelectCoursePresenter() {
            return injectGetSelectCoursePresenter(GetSelectCoursePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CourseCollectPresenter courseCollectPresenter() {
            return injectCourseCollectPresenter(CourseCollectPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetMoneyOffActivityBarStylePresenter getMoneyOffActivityBarStylePresenter() {
            return injectGetMoneyOffActivityBarStylePresenter(GetMoneyOffActivityBarStylePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ArticleListPresenter articleListPresenter() {
            return injectArticleListPresenter(ArticleListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ArticleDetailPresenter articleDetailPresenter() {
            return injectArticleDetailPresenter(ArticleDetailPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ArticleCollectPresenter articleCollectPresenter() {
            return injectArticleCollectPresenter(ArticleCollectPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CollectedCourseListPresenter collectedCourseListPresenter() {
            return injectCollectedCourseListPresenter(CollectedCourseListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CollectedArticleListPresenter collectedArticleListPresenter() {
            return injectCollectedArticleListPresenter(CollectedArticleListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private LectureNotePresenter lectureNotePresenter() {
            return injectLectureNotePresenter(LectureNotePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        /**
         * Order-related presenters (delete, list, pay status, re-create, detail, state) all take
         * the provider's context. Among the payment flow, only PayPresenter differs, as noted at
         * its own method.
         */
        private DeleteOrderPresenter deleteOrderPresenter() {
            return injectDeleteOrderPresenter(DeleteOrderPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private OrderPresenter orderPresenter() {
            return injectOrderPresenter(OrderPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private AddContactPresenter addContactPresenter() {
            return injectAddContactPresenter(AddContactPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetTimetablePresenter getTimetablePresenter() {
            return injectGetTimetablePresenter(GetTimetablePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private HomePageCoursePresenter homePageCoursePresenter() {
            return injectHomePageCoursePresenter(HomePageCoursePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        // The pay presenter is built from the activity rather than the application context
        private PayPresenter payPresenter() {
            // The module method is called directly with the parent's activityCommonlyModule
            // instead of through a provider field. The module is asked again on every build, and
            // the presenter receives whatever that module holds at that moment. If the module is
            // replaced or its activity changes, later PayPresenters see the new value while
            // earlier ones keep the old one.
            return injectPayPresenter(PayPresenter_Factory.newInstance(
                    ActivityCommonlyModule_ProvideActivityFactory.provideActivity(mainApplicationComponent.activityCommonlyModule)));
        }

        private OrderPayStatusPresenter orderPayStatusPresenter() {
            return injectOrderPayStatusPresenter(OrderPayStatusPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ReCreatePayOrderPresent reCreatePayOrderPresent() {
            return injectReCreatePayOrderPresent(ReCreatePayOrderPresent_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private MaterialPricePresenter materialPricePresenter() {
            return injectMaterialPricePresenter(MaterialPricePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private OrderDetailPresenter orderDetailPresenter() {
            return injectOrderDetailPresenter(OrderDetailPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private OrderStatePresenter orderStatePresenter() {
            return injectOrderStatePresenter(OrderStatePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        /**
         * Message-related presenters (activity notices, course-system notices, delete) are built
         * the same way. None of them receives the activity, so they can be created without going
         * through activityCommonlyModule.
         */
        private ActivityNotificationPresenter activityNotificationPresenter() {
            return injectActivityNotificationPresenter(ActivityNotificationPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CourseSystemNotificationPresenter courseSystemNotificationPresenter() {
            return injectCourseSystemNotificationPresenter(CourseSystemNotificationPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private DeleteMessagePresenter deleteMessagePresenter() {
            return injectDeleteMessagePresenter(DeleteMessagePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetBuyCourseListPresenter getBuyCourseListPresenter() {
            return injectGetBuyCourseListPresenter(GetBuyCourseListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private DeletePaymentPresenter deletePaymentPresenter() {
            return injectDeletePaymentPresenter(DeletePaymentPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private VerifyPaymentCartListPresenter verifyPaymentCartListPresenter() {
            return injectVerifyPaymentCartListPresenter(VerifyPaymentCartListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ContactDefaultPresenter contactDefaultPresenter() {
            return injectContactDefaultPresenter(ContactDefaultPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private PurchaseNotesPresenter purchaseNotesPresenter() {
            return injectPurchaseNotesPresenter(PurchaseNotesPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CreatePayOrderPresenter createPayOrderPresenter() {
            return injectCreatePayOrderPresenter(CreatePayOrderPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CoursePlanListPresenter coursePlanListPresenter() {
            return injectCoursePlanListPresenter(CoursePlanListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetCoursePlanTimetableListPresenter getCoursePlanTimetableListPresenter() {
            return injectGetCoursePlanTimetableListPresenter(GetCoursePlanTimetableListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CourseArrangementCalenderPresenter courseArrangementCalenderPresenter() {
            return injectCourseArrangementCalenderPresenter(CourseArrangementCalenderPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetGradeSelectionPresenter getGradeSelectionPresenter() {
            return injectGetGradeSelectionPresenter(GetGradeSelectionPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetCouponExplainPresenter getCouponExplainPresenter() {
            return injectGetCouponExplainPresenter(GetCouponExplainPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CouponPresenter couponPresenter() {
            return injectCouponPresenter(CouponPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CouponSelectPresenter couponSelectPresenter() {
            return injectCouponSelectPresenter(CouponSelectPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        /**
         * The shift-class presenters (class list, target list, record, confirm, stage check) are
         * built independently. Each call makes its own instance, so no state passes between them
         * through this class. Any data one step needs from another has to travel by some other
         * path.
         */
        private GetShiftClassListPresenter getShiftClassListPresenter() {
            return injectGetShiftClassListPresenter(GetShiftClassListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetShiftTargetClassListPresenter getShiftTargetClassListPresenter() {
            return injectGetShiftTargetClassListPresenter(GetShiftTargetClassListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetShiftClassRecordPresenter getShiftClassRecordPresenter() {
            return injectGetShiftClassRecordPresenter(GetShiftClassRecordPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ConfirmShiftClassPresenter confirmShiftClassPresenter() {
            return injectConfirmShiftClassPresenter(ConfirmShiftClassPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private CheckOriginalClassOtherStagePresenter checkOriginalClassOtherStagePresenter() {
            return injectCheckOriginalClassOtherStagePresenter(CheckOriginalClassOtherStagePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private AssessmentShowPresenter assessmentShowPresenter() {
            return injectAssessmentShowPresenter(AssessmentShowPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ExamOrderListPresenter examOrderListPresenter() {
            return injectExamOrderListPresenter(ExamOrderListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        /**
         * The shift-course presenters mirror the shift-class group above. They follow the same
         * construction rule and also share nothing through this class.
         */
        private GetShiftCourseListPresenter getShiftCourseListPresenter() {
            return injectGetShiftCourseListPresenter(GetShiftCourseListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetShiftTargetCourseListPresenter getShiftTargetCourseListPresenter() {
            return injectGetShiftTargetCourseListPresenter(GetShiftTargetCourseListPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetShiftCourseRecordPresenter getShiftCourseRecordPresenter() {
            return injectGetShiftCourseRecordPresenter(GetShiftCourseRecordPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private ShiftCourseConfirmPresenter shiftCourseConfirmPresenter() {
            return injectShiftCourseConfirmPresenter(ShiftCourseConfirmPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private GetClassTransferInfoPresenter getClassTransferInfoPresenter() {
            return injectGetClassTransferInfoPresenter(GetClassTransferInfoPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        /**
         * The home-page presenters (course, online course, search) are likewise built fresh on
         * each call. A screen that asks twice gets two separate presenters.
         */
        private HomePageOnlineCoursePresenter homePageOnlineCoursePresenter() {
            return injectHomePageOnlineCoursePresenter(HomePageOnlineCoursePresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }

        private HomePageSearchPresenter homePageSearchPresenter() {
            return injectHomePageSearchPresenter(HomePageSearchPresenter_Factory.newInstance(
                    mainApplicationComponent.provideContextProvider.get()));
        }
    }
}
