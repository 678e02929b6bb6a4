/*
 * Tests the account-security flows against a local ApiServer after LoggedIn.start has logged in.
 * One test changes the bound phone: the old number is checked by SMS code behind the slide
 * captcha, then the new number gets its own code. The other sets a user name and password and
 * checks the name shows after the screen resumes. Both use requestCode for the captcha and code
 * request, and the @After hook clears the properties that name values for the server.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AccountSecurityActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.PersonalSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * Account security (personal settings → 账号与安全). Changing the bound phone: SMS check of the old number, then the new
 * number with its own code. Setting the user name and password: the student's name is no user name, so none shows and
 * 设置用户名和密码 opens; once set, the user name shows and the student's name stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPhoneActivityTest {
    /**
     * Differs from LoggedIn.PHONE, so the final check of the stored phone number shows that the
     * change took place.
     */
    private static final String NEW_PHONE = "13900000009";
    private ApiServer server;

    @After
    public void stopServer() {
        // System properties are process-wide, so the password one set by the second test is
        // cleared here to keep it from reaching later tests.
        System.clearProperty("apiserver.password");
        LoggedIn.stop(server);
    }

    @Test
    public void theOldNumberIsCheckedAndTheNewOneBound() throws Exception {
        server = LoggedIn.start();
        PersonalSettingActivity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().visible().get();
        // tap, not performClick: it advances the main looper a second and resets the click guards,
        // so this tap is not taken for a repeat of the login's last one.
        tap(settings.findViewById(R.id.ll_account_security));
        AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
        tap(security.findViewById(R.id.ll_change_phone));

        VerifyOldPhoneActivity verify = next(security, VerifyOldPhoneActivity.class);
        requestCode(verify, LoggedIn.PHONE);
        ((EditText) verify.findViewById(R.id.edt_message)).setText(server.smsCode(LoggedIn.PHONE));
        verify.findViewById(R.id.tv_next).performClick();

        ResetPhoneActivity reset = next(verify, ResetPhoneActivity.class);
        // The app encrypts the number it asks a code for; this names it for the stand-in.
        System.setProperty("apiserver.phone", NEW_PHONE);
        requestCode(reset, NEW_PHONE);
        ((EditText) reset.findViewById(R.id.edt_message)).setText(server.smsCode(NEW_PHONE));
        reset.findViewById(R.id.tv_next).performClick();
        // The screen finishing marks the end of the request; the toast and the stored phone are
        // checked only after it.
        waitFor("the new phone", reset::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NEW_PHONE, new SPUtils(RuntimeEnvironment.getApplication()).getPhoneNumber());
    }

    @Test
    public void aUserNameAndPasswordAreSet() throws Exception {
        server = LoggedIn.start();
        PersonalSettingActivity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().visible().get();
        tap(settings.findViewById(R.id.ll_account_security));
        // Kept as a controller, unlike next(), so that this same screen can later be paused and
        // resumed to show the new user name.
        ActivityController<AccountSecurityActivity> controller = Robolectric.buildActivity(AccountSecurityActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible();
        AccountSecurityActivity security = controller.get();
        TextView userName = security.findViewById(R.id.tv_user_name);
        // Waits because the label is filled in from the server's answer.
        waitFor("no user name", () -> "未设置".contentEquals(userName.getText()));
        tap(security.findViewById(R.id.ll_user_name));

        SetNamePasswordActivity set = next(security, SetNamePasswordActivity.class);
        EditText first = set.findViewById(R.id.edt_user_password), second = set.findViewById(R.id.edt_user_password_again);
        // The app encrypts the password; this names it for the stand-in.
        System.setProperty("apiserver.password", "abc12345");
        first.setText("abc12345");
        second.setText("abc12345");
        // Both password fields must show eight dots, as DOTS holds for the eight characters typed.
        assertEquals(ForgetPasswordActivityTest.DOTS, ForgetPasswordActivityTest.shownText(first));
        assertEquals(ForgetPasswordActivityTest.DOTS, ForgetPasswordActivityTest.shownText(second));
        // No name: its error shows.
        tap(set.findViewById(R.id.tv_next));
        TextView nameError = set.findViewById(R.id.tv_user_name_error);
        // The name check runs on tap, before any request, so the error is already visible here.
        assertEquals(View.VISIBLE, nameError.getVisibility());
        assertEquals("请输入用户名", nameError.getText().toString());
        ((EditText) set.findViewById(R.id.edt_user_name)).setText("xiaoming01");
        tap(set.findViewById(R.id.tv_next));
        waitFor("the user name set", set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // Takes the screen back to resumed; userName is the same view captured earlier, so the
        // wait reads what this screen now shows.
        controller.pause().stop().restart().start().resume();
        waitFor("the user name", () -> "xiaoming01".contentEquals(userName.getText()));
        PersonalSettingActivity again = Robolectric.buildActivity(PersonalSettingActivity.class).setup().visible().get();
        TextView city = again.findViewById(R.id.tv_default_city);
        // A non-empty city is the sign the profile has loaded; the student name is checked only
        // after that.
        waitFor("the profile", () -> city.getText().length() > 0);
        assertEquals("测试学生", ((TextView) again.findViewById(R.id.tv_student_name)).getText().toString());
    }

    /**
     * Types the number, taps the code button and passes the captcha, then waits for the toast that
     * the code was sent. Resetting the toasts keeps the next call's wait from matching this call's
     * toast.
     */
    private static void requestCode(Activity screen, String phone) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.edt_phone_number)).setText(phone);
        screen.findViewById(R.id.tv_get_verification_code).performClick();
        Captcha.pass();
        waitFor("the SMS code", () -> "请及时输入短信验证码".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }
}
