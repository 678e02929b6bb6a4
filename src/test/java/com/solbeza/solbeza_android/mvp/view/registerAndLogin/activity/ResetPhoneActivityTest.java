package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Changing the bound phone (personal settings → account security): SMS check of the old number, then the new number with its own code. */
@RunWith(RobolectricTestRunner.class)
public class ResetPhoneActivityTest {
    private static final String NEW_PHONE = "13900000009";
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theOldNumberIsCheckedAndTheNewOneBound() throws Exception {
        server = LoggedIn.start();
        PersonalSettingActivity settings = Robolectric.buildActivity(PersonalSettingActivity.class).setup().visible().get();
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
        waitFor("the new phone", reset::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NEW_PHONE, new SPUtils(RuntimeEnvironment.getApplication()).getPhoneNumber());
    }

    private static void requestCode(Activity screen, String phone) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.edt_phone_number)).setText(phone);
        screen.findViewById(R.id.tv_get_verification_code).performClick();
        Captcha.pass();
        waitFor("the SMS code", () -> "请及时输入短信验证码".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }
}
