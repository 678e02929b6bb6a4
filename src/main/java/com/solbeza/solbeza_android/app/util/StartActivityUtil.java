/*
 * Builds and fires explicit Android Intents for the app's screens, so callers move between screens
 * with one static call instead of assembling intents themselves. Each helper names one target
 * activity class, copies its data arguments into extras under fixed string keys that the target
 * screen must read back under exactly the same keys, and then starts it either directly or for a
 * result. Helpers that take a plain Context usually add FLAG_ACTIVITY_NEW_TASK, either always or
 * only when the Context is not an Activity, because Android can refuse to start an activity from a
 * non-Activity context without it. The class keeps no state, so the helpers can be called in any
 * order.
 */
package com.solbeza.solbeza_android.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlerex.util.IntentUtil;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.BuyCourseListOrderEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRecordEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftClassRequestEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseListEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseRecordEntity;
import com.solbeza.solbeza_android.mvp.model.entity.ShiftCourseTimetableEntity;
import com.solbeza.solbeza_android.mvp.model.entity.VideoThumbnailBean;
import com.solbeza.solbeza_android.mvp.model.global.GradeAndClassValue;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.HomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewTeacherDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.SchoolDetailActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.TeacherListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.WebActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoListActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.coursevideo.CourseVideoPlayActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.CloseAppFunctionTipActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.DetailErrorActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.HuanXinLogoutActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.LogoutActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.NetWorkDisconnectActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.ServerDisconnectActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.CourseNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceVideoActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AddOrUpdateContactActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ContactsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseRecordActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.ExamOrderListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.FeedbackActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.LectureNotesActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.MyMessageActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.invoice.InvoiceListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.BuyCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.CanceledOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyCouponNewActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.OrderStateActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaidOrderDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayFailedActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayForOrderActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PayResultVerifyActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.PaySuccessActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.SelectCouponActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.WaitingPayActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode.ScanQrCodeActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.AboutUsActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PersonalCommonBillInfoActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.PrivacyStatementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.ThirdPartyCommonBillActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.UserProtocolActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftClassSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass.ShiftTargetClassListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseConfirmActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseRecordListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseResultActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftCourseSetClassConditionActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse.ShiftTargetCourseListActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.FullscreenWebActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult;
import com.solbeza.solbeza_android.mvp.view.mine.data.ContactResultData;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ForgetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.GradeSelectionActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.OpenFaceOrFingerPrintActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.ResetPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.SetNamePasswordActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserInfoSetActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserPhoneMessageActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyOldPhoneActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.VerifyPhoneNumberActivity;
import com.solbeza.student.page.college.ui.academy.CollegeAcademyListActivity;
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity;
import com.solbeza.student.page.college.ui.major.UniversityMajorListActivity;
import com.solbeza.student.page.order.ui.refund.RefundOrderActivity;
import com.solbeza.student.page.personal.ui.favorite.FavoriteListActivity;
import com.solbeza.student.page.video.ui.home.InterestVideoHomeActivity;
import com.solbeza.student.ui.web.IWebViewPage;
import com.solbeza.student.util.ActivityUtilKt;

/**
 * Holds only static helpers and no fields, so there is nothing to create or initialise before
 * calling any of them.
 */
public class StartActivityUtil {
    /**
     * The teacher id travels under the generic "id" key, which many other detail helpers here also
     * use, so each target screen gives that key its own meaning.
     */
    public static void startTeacherDetailActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, NewTeacherDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * hasLogin is stored as a primitive boolean extra, so the target has to read it with
     * getBooleanExtra and supply its own default for the case where the key is absent.
     */
    public static void startSetNamePasswordActivity(Activity activity, boolean hasLogin) {
        Intent intent = new Intent(activity, SetNamePasswordActivity.class);
        intent.putExtra("hasLogin", hasLogin);
        activity.startActivity(intent);
    }

    /**
     * Writes the number under "phoneNumber" and adds FLAG_ACTIVITY_NEW_TASK unconditionally, even
     * when the caller happens to be an Activity.
     */
    public static void startRegisterAndLoginActivity(Context context, int type, String phoneNumber) {
        Intent intent = new Intent(context, RegisterAndLoginActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Although it shares a name with the overloads around it, this one opens InitLoginActivity
     * rather than RegisterAndLoginActivity, carries no extras, and adds FLAG_ACTIVITY_NEW_TASK so
     * it can be started from any Context.
     */
    public static void startRegisterAndLoginActivity(Context context) {
        Intent intent = new Intent(context, InitLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Carries the phone and two independent booleans, so all four true/false combinations reach
     * the target unchanged; the new-task flag lets the call work from a non-Activity Context.
     */
    public static void startUserPhoneMessageActivity(Context context,
                                                     String phone, boolean isRegistered, boolean isForget) {
        Intent intent = new Intent(context, UserPhoneMessageActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("isRegistered", isRegistered);
        intent.putExtra("isForget", isForget);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * No extras are attached; FLAG_ACTIVITY_NEW_TASK lets callers that hold only a Context launch
     * it.
     */
    public static void startOpenFaceOrFingerPrintActivity(Context context) {
        Intent intent = new Intent(context, OpenFaceOrFingerPrintActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Unlike the overload that takes a type, this one stores the number under "phone" rather than
     * "phoneNumber" and sets a custom action, so the target can tell which entry path opened it by
     * checking getAction(). The new-task flag is added only for non-Activity contexts, so Activity
     * callers keep the screen in their own task.
     */
    public static void startRegisterAndLoginActivity(Context context, String phone) {
        Intent intent = new Intent(context, RegisterAndLoginActivity.class);
        intent.putExtra("phone", phone);
        intent.setAction("com.solbeza.solbeza_android.PhoneLogin");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Plain launch with no extras and no flags; it needs an Activity because nothing here adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startUserProtocolActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UserProtocolActivity.class));
    }

    public static void startPrivacyStatementActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacyStatementActivity.class));
    }

    public static void startThirdPartyCommonBillActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ThirdPartyCommonBillActivity.class));
    }

    public static void startPersonalCommonBillActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalCommonBillActivity.class));
    }

    /**
     * All five texts travel as separate string extras; a null argument is stored as null, so the
     * target must handle missing text itself.
     */
    public static void startPersonalCommonBillInfoActivity(Activity activity, String title, String content, String purpose, String scene, String status) {
        Intent intent = new Intent(activity, PersonalCommonBillInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("purpose", purpose);
        intent.putExtra("scene", scene);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added so this screen can be raised from any Context, not only from
     * an Activity.
     */
    public static void startHuanXinLogoutActivity(Context context) {
        Intent intent = new Intent(context, HuanXinLogoutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the main screen with no extras, so the target finds neither codeId nor couponCount
     * and falls back to its own defaults for both.
     */
    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }


    /**
     * Adds no task flag, unlike the Context helpers above, so it relies on the caller's Context
     * being able to start activities without FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startMainActivity(Context context, String codeId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("codeId", codeId);
        context.startActivity(intent);
    }

    /**
     * Same target as the other main-screen helpers, adding couponCount as an int extra beside
     * codeId; the target must read it with getIntExtra.
     */
    public static void startMainActivityWithCouponCount(Activity activity, int couponCount, String codeId) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("codeId", codeId);
        intent.putExtra("couponCount", couponCount);
        activity.startActivity(intent);
    }

    /**
     * Forwards isForget as a boolean extra and starts the screen inside the caller's task.
     */
    public static void startForgetPasswordActivity(Activity activity, boolean isForget) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra("isForget", isForget);
        activity.startActivity(intent);
    }

    public static void startResetPasswordActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
    }

    /**
     * This overload omits uid and codeId, so getStringExtra on those keys returns null in the
     * target; the four-argument overload below fills them in.
     */
    public static void startUserInfoSetActivity(Activity activity, boolean hasLogin) {
        Intent intent = new Intent(activity, UserInfoSetActivity.class);
        intent.putExtra("hasLogin", hasLogin);
        activity.startActivity(intent);
    }

    /**
     * Sets the same hasLogin key as the shorter overload plus codeId and uid, so one target screen
     * serves both entry paths.
     */
    public static void startUserInfoSetActivity(Activity activity, String uid, boolean hasLogin, String codeId) {
        Intent intent = new Intent(activity, UserInfoSetActivity.class);
        intent.putExtra("hasLogin", hasLogin);
        intent.putExtra("codeId", codeId);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    public static void startHomeSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HomeSearchActivity.class));
    }

    public static void startNearbySchoolActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NearbySchoolActivity.class));
    }

    /**
     * Uses setFlags rather than addFlags, so NEW_TASK replaces any flags already on the intent; on
     * this freshly built intent the outcome is the same as adding it.
     */
    public static void startTeacherListActivity(Context context, String queryParam) {
        Intent intent = new Intent(context, TeacherListActivity.class);
        intent.putExtra("queryParam", queryParam);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The school id goes under the shared "id" key as a String.
     */
    public static void startSchoolDetailActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, SchoolDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Opens CourseRecordActivity with no extras, inside the caller's task.
     */
    public static void startCourseCalenderActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CourseRecordActivity.class));
    }


    public static void startRightChooseActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RightChooseActivity.class));
    }

    public static void startOnLineRightChooseActivity(Activity activity) {
        activity.startActivity(new Intent(activity, OnLineRightChooseActivity.class));
    }

    public static void startSettingActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public static void startAboutUsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    /**
     * Here id is an int, unlike the String ids elsewhere, so MyOrderActivity must read it with
     * getIntExtra; reading it with getStringExtra would yield null.
     */
    public static void startMyOrderActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, MyOrderActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Opens FavoriteListActivity with no extras, inside the caller's task.
     */
    public static void startCollectionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FavoriteListActivity.class));
    }

    /**
     * Always uses request code 0, so the caller's onActivityResult must check for 0; the
     * three-argument overload exists for callers that need a different code.
     */
    public static void startContactsActivity(Activity activity, boolean fromOrderPage) {
        Intent intent = new Intent(activity, ContactsActivity.class);
        intent.putExtra("fromOrderPage", fromOrderPage);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Same launch with a caller-chosen code; as with any startActivityForResult call, a negative
     * code behaves like a plain start and no result comes back.
     */
    public static void startContactsActivity(Activity activity, boolean fromOrderPage, int requsetCode) {
        Intent intent = new Intent(activity, ContactsActivity.class);
        intent.putExtra("fromOrderPage", fromOrderPage);
        activity.startActivityForResult(intent, requsetCode);
    }

    public static void startMyMessageActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyMessageActivity.class));
    }

    /**
     * Intent creation and launch sit inside a catch-all, so any exception, for example a target
     * not declared in the manifest or a Context that cannot start activities without
     * FLAG_ACTIVITY_NEW_TASK, is only printed and the caller gets no sign that nothing opened.
     */
    public static void startCourseDetailActivity(Context context, String id) {
        try {
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the Context and the intent to IntentUtil.checkNewTask before starting, leaving the
     * task-flag decision to that helper rather than deciding it here.
     */
    public static void startCourse1V1DetailActivity(Context context, String id) {
        Intent intent = new Intent(context, Course1V1DetailActivity.class);
        intent.putExtra("id", id);
        IntentUtil.checkNewTask(context, intent);
        context.startActivity(intent);
    }

    /**
     * Same target and "id" extra as startCourseDetailActivity, with the same print-and-continue
     * error handling, but typed to take an Activity.
     */
    public static void startCourseDetailActivitySignPage(Activity activity, String id) {
        try {
            Intent intent = new Intent(activity, NewCourseDetailActivity.class);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The article id travels under the shared "id" key.
     */
    public static void startArticleDetailActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Started for a result with request code 0, the same code the contacts and set-condition
     * helpers use, so a caller that launches more than one of them must tell the results apart by
     * other means.
     */
    public static void startPersonalSettingActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PersonalSettingActivity.class)
                , 0);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added unconditionally, so any Context works.
     */
    public static void  startAccountSecurityActivity(Context context){
        Intent intent = new Intent(context,  AccountSecurityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same pattern as the account-security helper: no extras, new-task flag always added.
     */
    public static void startVerifyOldPhoneActivity(Context context){
        Intent intent = new Intent(context,  VerifyOldPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * No extras; the new-task flag lets a non-Activity Context start it.
     */
    public static void startResetPhoneActivity(Context context){
        Intent intent = new Intent(context,  ResetPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The flag is added before the extra here; the order does not matter, since both only change
     * the intent before the start call.
     */
    public static void startLectureNotesActivity(Context context,String id){
        Intent intent = new Intent(context,  LectureNotesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so this screen can be raised from code that holds only a
     * Context.
     */
    public static void startNetWorkDisconnectActivity(Context context) {
        Intent intent = new Intent(context, NetWorkDisconnectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Unlike the network and detail error screens, this one takes an Activity and adds no flag.
     */
    public static void startServerDisconnectActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ServerDisconnectActivity.class));
    }

    /**
     * No extras; the new-task flag makes it startable from any Context.
     */
    public static void startDetailErrorActivity(Context context) {
        Intent intent = new Intent(context, DetailErrorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK even though the caller is an Activity; the logout boolean goes
     * through as a primitive extra.
     */
    public static void startLogoutActivity(Activity activity, boolean logout) {
        Intent intent = new Intent(activity, LogoutActivity.class);
        intent.putExtra("logout", logout);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The type argument doubles as the request code, so whatever value the caller passes comes
     * back to its onActivityResult; the contact data rides under the
     * "extra_intent_parcelable_data" key.
     */
    public static void startAddOrUpdateContactActivity(Activity activity, int type, ContactResultData beanData) {
        Intent intent = new Intent(activity, AddOrUpdateContactActivity.class);
        intent.putExtra("extra_intent_parcelable_data", beanData);
        activity.startActivityForResult(intent, type);
    }

    /**
     * Sends the order id as a String under "id" and outTime as a boolean, with a new-task flag so
     * any Context can start it.
     */
    public static void startOrderCancelledActivity(Context context, String id, boolean outTime) {
        Intent intent = new Intent(context, CanceledOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("outTime", outTime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //支付成功
    public static void startPaySuccessActivity(Context context, String price) {
        // Offline-order variant that fixes isOfflineOrder to true and, unlike the seven-argument
        // overload, adds no task flag.
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("isOfflineOrder", true);
        context.startActivity(intent);
    }

    //支付成功
    public static void startPaySuccessActivity(Context context, String id, String price, Boolean isShared, int integral, int oldUserShareIntegral, Boolean isFirst) {
        // isShared and isFirst are Boolean objects, so Java picks the Serializable putExtra
        // overload rather than the boolean one; a null is stored as null instead of failing on
        // unboxing, and getBooleanExtra then returns its default. integral and
        // oldUserShareIntegral are stored as ints.
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("id", id);
        intent.putExtra("isShared", isShared);
        intent.putExtra("integral", integral);
        intent.putExtra("oldUserShareIntegral", oldUserShareIntegral);
        intent.putExtra("isFirst", isFirst);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //线下机构支付验证界面
    public static void startOfflineOrderPayResultVerifyActivity(Activity activity, String orderId, boolean isAlipay,
                                                                String price, int requestCode, String finalPrice) {
        // Started for a result with the caller's requestCode and with isOfflineOrder fixed to
        // true, which the online verification helper below never sets.
        Intent intent = new Intent(activity, PayResultVerifyActivity.class);
        intent.putExtra("orderSign", orderId);
        intent.putExtra("finalPrice", price);
        intent.putExtra("isAlipay", isAlipay);
        intent.putExtra("webPayId", finalPrice);
        intent.putExtra("isOfflineOrder", true);
        activity.startActivityForResult(intent, requestCode);
    }

    //支付验证页
    public static void startPayResultVerifyActivity(Activity activity, String orderId, String isAlipay,
                                                    String package1, String payPrice,
                                                    boolean is1v1, String isPaySuccess) {
        // Started without a result, unlike the offline variant; is1v1 is a primitive boolean while
        // the remaining values all travel as strings.
        Intent intent = new Intent(activity, PayResultVerifyActivity.class);
        intent.putExtra("orderSign", orderId);
        intent.putExtra("payWay", isAlipay);
        intent.putExtra("webPayId", package1);
        intent.putExtra("finalPrice", payPrice);
        intent.putExtra("recommendCode", isPaySuccess);
        intent.putExtra("is1v1", is1v1);
        activity.startActivity(intent);
    }

    //网页
    public static void startWebActivity(Context context, String url, String name) {
        // The url and title travel as strings; FLAG_ACTIVITY_NEW_TASK lets any Context open the
        // page.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("titleName", name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //支付失败
    public static void startPayFailedActivity(Context context, String id, String price, boolean aliPay,
                                              String recommendCode, boolean is1v1) {
        // aliPay and is1v1 are stored as primitive booleans, and the new-task flag makes the call
        // work from any Context.
        Intent intent = new Intent(context, PayFailedActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("id", id);
        intent.putExtra("aliPay", aliPay);
        intent.putExtra("recommendCode", recommendCode);
        intent.putExtra("is1v1", is1v1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The parameter named activity is really a Context, and no task flag is added, so the call
     * relies on that Context being able to start activities on its own.
     */
    public static void startWaitingPayActivity(Context activity, String id) {
        Intent intent = new Intent(activity, WaitingPayActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * The order id goes under "id" with a new-task flag, matching the cancelled-order helper
     * above.
     */
    public static void startPaidOrderActivity(Context context, String id) {
        Intent intent = new Intent(context, PaidOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The orderId argument is stored under the generic "id" key, not under an "orderId" key.
     */
    public static void startOrderStateActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderStateActivity.class);
        intent.putExtra("id", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Built through ActivityUtilKt.createIntent instead of the Intent constructor, and no flag is
     * set here, so how non-Activity contexts are handled is left to whatever createIntent does.
     */
    public static void startRefundOrderActivity(Context context, String orderId) {
        Intent intent = ActivityUtilKt.createIntent(context, RefundOrderActivity.class);
        intent.putExtra("extra_data_id", orderId);
        context.startActivity(intent);
    }

    /**
     * For-result twin of startRefundOrderActivity using the same "extra_data_id" key, so the
     * target reads the order id the same way on either path.
     */
    public static void startRefundOrderActivityForResult(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, RefundOrderActivity.class);
        intent.putExtra("extra_data_id", orderId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Like the two message helpers after it, it adds a new-task flag and no extras.
     */
    public static void startCourseNotificationActivity(Context context) {
        Intent intent = new Intent(context, CourseNotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivityMessageActivity(Context context) {
        Intent intent = new Intent(context, ActivityMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startSystemNotificationActivity(Context context) {
        Intent intent = new Intent(context, SystemNotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * No extras; the new-task flag lets any Context open the purchased-course list.
     */
    public static void startBuyCourseListActivity(Context context) {
        Intent intent = new Intent(context, BuyCourseListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same pattern: no extras, new-task flag always set.
     */
    public static void startCourseArrangementActivity(Context context) {
        Intent intent = new Intent(context, CourseArrangementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when the Context is not an Activity, so Activity callers
     * keep the screen in their own task.
     */
    public static void startGradeSelectionActivity(Context context) {
        Intent intent = new Intent(context, GradeSelectionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The order entity travels under "data", the same key SelectCouponActivity and the shift
     * screens use, so each target must read that key as its own entity type.
     */
    public static void startBuyCourseListPayOrderActivity(Activity activity, BuyCourseListOrderEntity entity,
                                                          String scoreMembers) {
        Intent intent = new Intent(activity, PayForOrderActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("scoreMembers", scoreMembers);
        // Launched for a result with request code 1, in the caller's own task.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * This and the next helper open two different coupon screens, each with a new-task flag and no
     * extras.
     */
    public static void startMyCouponActivity(Context context) {
        Intent intent = new Intent(context, MyCouponActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startMyCouponNewActivity(Context context) {
        Intent intent = new Intent(context, MyCouponNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Omits the setStudentCity extra, so the target reads its default for that key; the
     * ForStudentInfo variant below sets it to true.
     */
    public static void startAreaChooseActivity(Context context) {
        Intent intent = new Intent(context, AreaChooseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 区域选择界面并且设置学生的城市部门
     *
     * @param context
     */
    public static void startAreaChooseActivityForStudentInfo(Context context) {
        // Identical to startAreaChooseActivity apart from the setStudentCity extra, which is fixed
        // to true.
        Intent intent = new Intent(context, AreaChooseActivity.class);
        intent.putExtra("setStudentCity", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Uses request code 1, the same code as the pay-order helper, so a caller that launches both
     * must separate the results by other means.
     */
    public static void startSelectCouponActivity(Activity activity, BuyCourseListEntity courseEntity) {
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        intent.putExtra("data", courseEntity);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * No extras; the new-task flag lets any Context open the shift-class list.
     */
    public static void startShiftClassActivity(Context context) {
        Intent intent = new Intent(context, ShiftClassListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The selected class record is passed under "data" for the target-class list to read.
     */
    public static void startShiftTargetClassListActivity(Context context, ShiftClassListEntity.RecordsBean bean) {
        Intent intent = new Intent(context, ShiftTargetClassListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * The source and target class records travel under "shiftClass" and "targetClass"; the result
     * helper below uses the same pair of keys, so both screens read the two records the same way.
     */
    public static void startConfirmActivity(Context context, ShiftClassListEntity.RecordsBean bean,
                                            ShiftClassListEntity.RecordsBean targetClass) {
        Intent intent = new Intent(context, ShiftClassConfirmActivity.class);
        intent.putExtra("shiftClass", bean);
        intent.putExtra("targetClass", targetClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * No extras; opens the record list with a new-task flag.
     */
    public static void startShiftClassRecordActivity(Context context) {
        Intent intent = new Intent(context, ShiftClassRecordListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Mirrors startConfirmActivity's keys exactly, so a change to a key must be made in both
     * helpers.
     */
    public static void startShiftClassResultActivity(Context context, ShiftClassListEntity.RecordsBean shiftClass,
                                                     ShiftClassListEntity.RecordsBean targetClass) {
        Intent intent = new Intent(context, ShiftClassResultActivity.class);
        intent.putExtra("shiftClass", shiftClass);
        intent.putExtra("targetClass", targetClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The single record travels under "data" with a new-task flag.
     */
    public static void startShiftClassDetailsActivity(Context context, ShiftClassRecordEntity.RecordsBean record) {
        Intent intent = new Intent(context, ShiftClassDetailActivity.class);
        intent.putExtra("data", record);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * No extras; the new-task flag allows any Context.
     */
    public static void startExamOrderListActivity(Context context) {
        Intent intent = new Intent(context, ExamOrderListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends the raw classGradeIndex and also a gradeName derived by
     * GradeAndClassValue.getGradeNameByTypeAndCode from the record's educational type and that
     * same index, so the target does not have to work out the name itself. record's getters run
     * before the launch, so a null record throws before anything starts. Started for a result with
     * request code 0.
     */
    public static void startSetClassConditionActivity(Activity activity, String cityId,
                                                      ShiftClassListEntity.RecordsBean record, boolean isExperienceClass,
                                                      ShiftClassRequestEntity entity) {
        Intent intent = new Intent(activity, ShiftClassSetClassConditionActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("classGradeIndex", record.getClassGradeIndex());
        intent.putExtra("gradeName",
                GradeAndClassValue.getGradeNameByTypeAndCode(record.getEducationalType(), record.getClassGradeIndex()));
        intent.putExtra("isExperienceClass", isExperienceClass);
        intent.putExtra("data", entity);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Plain launch with no extras, inside the caller's task.
     */
    public static void startShiftCourseListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ShiftCourseListActivity.class));
    }

    public static void startShiftCourseRecordListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ShiftCourseRecordListActivity.class));
    }

    /**
     * Sends the original course and timetable; the confirm helper below repeats these two keys and
     * adds the shiftTarget pair, so the key names must stay in step across both helpers.
     */
    public static void startShiftTargetCourseListActivity(Activity activity, ShiftCourseListEntity.RecordsBean originalCourseData,
                                                          ShiftCourseTimetableEntity originalTimetableData) {
        Intent intent = new Intent(activity, ShiftTargetCourseListActivity.class);
        intent.putExtra("originalCourseData", originalCourseData);
        intent.putExtra("originalTimetableData", originalTimetableData);
        activity.startActivity(intent);
    }

    /**
     * Carries all four records, the original and target course plus their timetables, each under
     * its own key, and starts without a result.
     */
    public static void startShiftCourseConfirmActivity(Activity activity, ShiftCourseListEntity.RecordsBean originalCourseData,
                                                       ShiftCourseTimetableEntity originalTimetableData,
                                                       ShiftCourseListEntity.RecordsBean shiftTargetCourseData,
                                                       ShiftCourseTimetableEntity shiftTargetTimetableData) {
        Intent intent = new Intent(activity, ShiftCourseConfirmActivity.class);
        intent.putExtra("originalCourseData", originalCourseData);
        intent.putExtra("originalTimetableData", originalTimetableData);
        intent.putExtra("shiftTargetCourseData", shiftTargetCourseData);
        intent.putExtra("shiftTargetTimetableData", shiftTargetTimetableData);
        activity.startActivity(intent);
    }

    /**
     * Takes an Activity yet still adds FLAG_ACTIVITY_NEW_TASK; the record goes under "data".
     */
    public static void startShiftCourseDetailActivity(Activity activity, ShiftCourseRecordEntity.RecordsBean record) {
        Intent intent = new Intent(activity, ShiftCourseRecordDetailActivity.class);
        intent.putExtra("data", record);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * originalCSTId and targetTTId are written under "originalCstId" and "targetTtId", so the
     * target has to use that exact letter case when it reads them.
     */
    public static void startShiftCourseResultActivity(Activity activity, String originalCSTId, String targetTTId) {
        Intent intent = new Intent(activity, ShiftCourseResultActivity.class);
        intent.putExtra("originalCstId", originalCSTId);
        intent.putExtra("targetTtId", targetTTId);
        activity.startActivity(intent);
    }

    /**
     * Sends cityId, disId and the request entity, and is started for a result with request code 0,
     * matching the shift-class condition helper.
     */
    public static void startShiftCourseSetClassConditionActivity(Activity activity, String cityId, String disId,
                                                                 ShiftClassRequestEntity entity) {
        Intent intent = new Intent(activity, ShiftCourseSetClassConditionActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("disId", disId);
        intent.putExtra("data", entity);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Opens InterestVideoHomeActivity with no extras, inside the caller's task.
     */
    public static void startCourseVideoClassifyListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InterestVideoHomeActivity.class));
    }

    /**
     * groupName and groupId are stored under "subjectName" and "subjectId"; the play helper below
     * uses the same "subjectName" key.
     */
    public static void startCourseVideoListActivity(Activity activity, String groupName, String groupId) {
        Intent intent = new Intent(activity, CourseVideoListActivity.class);
        intent.putExtra("subjectName", groupName);
        intent.putExtra("subjectId", groupId);
        activity.startActivity(intent);
    }

    /**
     * The video record goes under "courseVideoDetailData" beside the subject name.
     */
    public static void startCourseVideoPlayActivity(Activity activity, String subjectName, VideoThumbnailBean.RecordsBean bean) {
        Intent intent = new Intent(activity, CourseVideoPlayActivity.class);
        intent.putExtra("courseVideoDetailData", bean);
        intent.putExtra("subjectName", subjectName);
        activity.startActivity(intent);
    }

    /**
     * Plain launch of the newer search screen, inside the caller's task.
     */
    public static void startNewHomeSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NewHomeSearchActivity.class));
    }

    public static void startVerifyPhoneNumberActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VerifyPhoneNumberActivity.class));
    }

    public static void startFeedbackActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    /**
     * Starts the splash screen on top of the caller with no flags, so the caller is not cleared
     * here.
     */
    public static void startSplashActivity(Activity activity) {
        activity.startActivity(new Intent(activity,SplashActivity.class));
    }


    /**
     * Fixes activityType to 6, passes cpinId and sets no task flag, so unlike the other
     * SignActivity helpers it neither clears the stack nor starts a new task.
     */
    public static void startOfflineOrderDetailActivity(Context context, String cpinId) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("cpinId", cpinId);
        intent.putExtra("activityType", 6);
        context.startActivity(intent);
    }

    /**
     * setFlags makes CLEAR_TOP together with NEW_TASK the only flags on the intent, so activities
     * above an existing SignActivity in that task are closed rather than another copy being
     * stacked on top.
     */
    public static void startSignActivity(Context context, int activityType, String jumpUrl) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra("activityType", activityType);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("jumpUrl", jumpUrl);
        context.startActivity(intent);
    }

    /**
     * H5 统一处理
     *
     * @param context 上下文
     * @param link    链接
     */
    public static void startH5Activity(Context context, String link) {
        // Delegates to the four-argument overload with isCumulative false and an empty
        // otherJumpUrl.
        startH5Activity(context, link, false, "");
    }

    /**
     * @param context      上下文
     * @param link         链接
     * @param isCumulative 是否累加
     */
    public static void startH5Activity(Context context, String link, boolean isCumulative, String otherJumpUrl) {
        // The CLEAR_TOP and NEW_TASK flags are set only for non-Activity contexts; activityType is
        // fixed to 0, the link goes under "jumpUrl", and isCumulative is stored under the
        // "shareUrl" key, which the target must read as a boolean.
        Intent intent = new Intent(context, FullscreenWebActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("extra_data_append_prefix", otherJumpUrl);
        intent.putExtra("activityType", 0);
        intent.putExtra("jumpUrl", link);
        intent.putExtra("shareUrl", isCumulative);
        context.startActivity(intent);
    }

    /**
     * Names the page by class instead of by link, writing aClass.getName() under "web_page" and
     * leaving activityType and jumpUrl unset, so the target falls back to its defaults for those
     * keys. aClass must be non-null because getName is called on it.
     */
    public static void startH5Activity(Context context, Class<? extends IWebViewPage> aClass, boolean isCumulative, String otherJumpUrl) {
        Intent intent = new Intent(context, FullscreenWebActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("extra_data_append_prefix", otherJumpUrl);
        intent.putExtra("web_page", aClass.getName());
        intent.putExtra("shareUrl", isCumulative);
        context.startActivity(intent);
    }

    /**
     * Fixes activityType to 7 and the prefix to "Attainment", and setFlags leaves CLEAR_TOP as the
     * only flag, so NEW_TASK is never added here whatever the Context.
     */
    public static void startAttainmentBannerActivity(Context context, String index) {
        Intent intent = new Intent(context, FullscreenWebActivity.class);
        intent.putExtra("activityType", 7);
        intent.putExtra("extra_data_append_prefix", "Attainment");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bannerIndex", index);
        context.startActivity(intent);
    }

    /**
     * The bundle is copied in first and activityType is written after it, so the argument wins
     * over any entry of the same name in the bundle; for example, a bundle holding activityType 3
     * with an argument of 5 reaches the target as 5.
     */
    public static void startSignActivity(Context context, int activityType, Bundle bundle) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        intent.putExtra("activityType", activityType);
        context.startActivity(intent);
    }


    /**
     * Same flags as the other SignActivity helpers, carrying only activityType.
     */
    public static void startSignActivity(Context context, int activityType) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activityType", activityType);
        context.startActivity(intent);
    }


    /**
     * Opens the QR scanner with no extras, inside the caller's task.
     */
    public static void startActivityScanerCode(Activity activity) {
        activity.startActivity(new Intent(activity, ScanQrCodeActivity.class));
    }

    /**
     * The image address travels under "imgUrl" as a string.
     */
    public static void startCloseAppFunctionTipActivity(Activity activity, String imgUrl) {
        Intent intent = new Intent(activity, CloseAppFunctionTipActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        activity.startActivity(intent);
    }

    /**
     * Plain launch of the service screen with no extras.
     */
    public static void startAIServiceActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AIServiceActivity.class));
    }
    /**
     * Plain launch of the invoice list, inside the caller's task.
     */
    public static void startInvoiceListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceListActivity.class));
    }

    /**
     * Plain launch of the major list with no extras.
     */
    public static void startUniversityMajorListActivity(Activity activity){
        activity.startActivity(new Intent(activity, UniversityMajorListActivity.class));
    }
    /**
     * The video record goes under "extra_data_parcel", the key AIServiceVideoActivity has to read.
     */
    public static void startAIServiceVideoActivity(Activity activity, BaseAIResult.VideoList datasBean) {
        Intent intent = new Intent(activity,AIServiceVideoActivity.class);
        intent.putExtra("extra_data_parcel",datasBean);
        activity.startActivity(intent);
    }
    /**
     * Plain launch of the academy list with no extras.
     */
    public static void startCollegeAcademyListActivity(Activity activity){
        activity.startActivity(new Intent(activity, CollegeAcademyListActivity.class));
    }

    /**
     * Plain launch of the preference guide, inside the caller's task.
     */
    public static void startCollegePreferenceGuideActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CollegePreferenceGuideActivity.class));
    }
}
