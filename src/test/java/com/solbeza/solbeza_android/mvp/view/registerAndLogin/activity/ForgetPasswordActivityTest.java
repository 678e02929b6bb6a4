package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.student.page.main.utils.LoginStateHelper;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import apiserver.ApiServer;

/** Forgot password: phone and captcha, the SMS code of the seeded account, then a new password; the fields show dots, the screen's title reads 设置密码; the app asks for a new login (event 6), and the password login takes the new password only (shown as dots until its eye is tapped). */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private ApiServer server;
    /**
     * Disposed after the test, so later tests' events are not counted into this one.
     */
    private Disposable logouts;

    @After
    public void stopServer() {
        // Cleared so the next test does not send this test's password.
        System.clearProperty("apiserver.password");
        if (logouts != null) {
            logouts.dispose();
        }
        LoggedIn.stop(server);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // The login-state helper is process-wide; it keeps the database of the Application of an earlier test.
        LoginStateHelper.Companion.getInstance().personalDBHelper = null;
        server = LoggedIn.serve();
        // serve(), not start(): no one is logged in, and this property names the seeded account
        // the server answers for.
        System.setProperty("apiserver.phone", LoggedIn.PHONE);
        AtomicInteger relogin = new AtomicInteger();
        // Only events of type 6 are counted; the test expects exactly one.
        logouts = RxBus.getInstance().register(EventObject.class).filter(e -> e.getType() == 6).subscribe(e -> relogin.incrementAndGet());

        // As the login screen's "forgot password" does.
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from a plain activity, so next() can take the started intent from it.
        StartActivityUtil.startForgetPasswordActivity(login, true);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        ((EditText) forget.findViewById(R.id.edt_phone_number)).setText(LoggedIn.PHONE);
        // The click opens the captcha; Captcha.pass releases its slider on the mark.
        forget.findViewById(R.id.tv_next).performClick();
        Captcha.pass();

        UserPhoneMessageActivity code = next(forget, UserPhoneMessageActivity.class);
        // The code is put in one character per box, so it needs at least four characters.
        String sms = server.smsCode(LoggedIn.PHONE);
        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        // Filling all four boxes is what moves the flow on to the reset screen.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(sms.substring(i, i + 1));
        }

        ResetPasswordActivity reset = next(code, ResetPasswordActivity.class);
        assertEquals("设置密码", ((TextView) reset.findViewById(R.id.tv_head_line)).getText().toString());
        // Set before the request is sent at the tap below, so the server can tell what was typed.
        typePassword("abc12345");
        ((EditText) reset.findViewById(R.id.edt_input_first)).setText("abc12345");
        ((EditText) reset.findViewById(R.id.edt_input_second)).setText("abc12345");
        // The new password shows as dots in both fields.
        assertEquals(DOTS, shownText(reset.findViewById(R.id.edt_input_first)));
        assertEquals(DOTS, shownText(reset.findViewById(R.id.edt_input_second)));
        // tap moves the clock past the one-second guard and clears the double-tap guard before
        // clicking.
        tap(reset.findViewById(R.id.tv_complete));
        waitFor("the new password", reset::isFinishing);
        assertEquals("您已设置密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // Exactly one request for a new login.
        assertEquals(1, relogin.get());

        // The login screen's password login: a wrong password is refused, the new one logs in.
        StartActivityUtil.startRegisterAndLoginActivity(login, 0, "");
        RegisterAndLoginActivity again = next(login, RegisterAndLoginActivity.class);
        ((CheckBox) again.findViewById(R.id.ck_is_agree_agreement)).setChecked(true);
        // Switches the login screen from SMS code to password login.
        tap(again.findViewById(R.id.tv_user_name_password_login));
        ((EditText) again.findViewById(R.id.edt_phone_number_or_user_name)).setText(LoggedIn.PHONE);
        // A password other than the one just set, so the server refuses it.
        typePassword("abc12399");
        EditText password = again.findViewById(R.id.edt_password);
        password.setText("abc12399");
        // Dots until the eye is tapped, then the password, then dots again.
        assertEquals(DOTS, shownText(password));
        tap(again.findViewById(R.id.iv_login_password));
        assertEquals("abc12399", shownText(password));
        tap(again.findViewById(R.id.iv_login_password));
        assertEquals(DOTS, shownText(password));
        tap(again.findViewById(R.id.tv_register_login));
        // The refusal comes from the server's answer on a background thread, so it is waited for.
        waitFor("the refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Set again before the second submit, since the server reads it for each request.
        typePassword("abc12345");
        ((EditText) again.findViewById(R.id.edt_password)).setText("abc12345");
        tap(again.findViewById(R.id.tv_register_login));
        next(again, MainActivity.class);
        assertTrue(new SPUtils(again).getIsLogin());
    }


    /** What a password field shows of the eight characters typed into it. */
    static final String DOTS = "\u2022".repeat(8);

    /** The text a field shows: what it holds, as its transformation (dots for a password) draws it. */
    static String shownText(EditText field) {
        // With no transformation method, the field shows its text as it is.
        return field.getTransformationMethod() == null ? field.getText().toString()
                : field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    /** The app sends passwords encrypted with a new random key each time: this names the one typed for the stand-in. */
    private static void typePassword(String password) {
        // A system property, read in this process by the API server and cleared after each test.
        System.setProperty("apiserver.password", password);
    }
}
