package com.solbeza.student.page.main.ui.login;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** One-click login where the carrier check fails (the SDK stand-in): the login screens say so, and the first one opens the phone login instead. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberAuthLoginFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void anUnavailableCarrierLoginLeavesThePhoneLogin() throws Exception {
        server = LoggedIn.serve();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startRegisterAndLoginActivity(host);
        InitLoginActivity login = next(host, InitLoginActivity.class);

        TextView oneClick = login.findViewById(R.id.btn_auth_login);
        assertEquals("本机号码一键登录", oneClick.getText().toString());
        assertEquals("手机号登录/注册", ((TextView) login.findViewById(R.id.tv_phone_login)).getText().toString());
        CheckBox consent = login.findViewById(R.id.ck_is_agree_agreement);
        assertEquals("我已阅读并同意", consent.getText().toString());
        consent.setChecked(true);
        // The key comes with the system settings (androidIDSecrete); the SDK then checks the carrier. Once
        // it has answered, the tap says what it answered and the phone login takes over (taps closer than
        // half a second apart count as one: FastClickUtil).
        waitFor("the phone login", () -> {
            oneClick.performClick();
            // peek leaves the started intent queued, so next() below can still take it. The tap is
            // repeated on each poll because taps before the carrier check has answered start
            // nothing.
            return shadowOf(login).peekNextStartedActivity() != null;
        });
        // This is read only after the wait, once the answer is in and the phone login has been
        // started.
        assertEquals("本机号码一键登录不可用，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
        RegisterAndLoginActivity phoneLogin = next(login, RegisterAndLoginActivity.class);

        // There, one-click login says the same and leaves the phone login.
        ShadowToast.reset();
        ((CheckBox) phoneLogin.findViewById(R.id.ck_is_agree_agreement)).setChecked(true);
        waitFor("the notice", () -> {
            // Runs the main thread's posted work between taps, so the screen's answer can show
            // before the next poll.
            shadowOf(Looper.getMainLooper()).idle();
            phoneLogin.findViewById(R.id.btn_auth_login).performClick();
            return "本机号码一键登录不可用，请使用其他方式登录".equals(ShadowToast.getTextOfLatestToast());
        });
        // Unlike the first screen, nothing is started here: the user stays on the phone login.
        assertNull(shadowOf(phoneLogin).peekNextStartedActivity());
    }
}
