package com.solbeza.student.page.main.ui.login;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.student.model.bean.ResponseBean;
import com.solbeza.student.util.BeanUtilKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apiserver.ApiServer;

/** One-click login where the carrier check fails (the SDK stand-in): no auth page opens, and the phone login is what is left. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberAuthLoginFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void anUnavailableCarrierLoginLeavesThePhoneLogin() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startRegisterAndLoginActivity(host);
        InitLoginActivity login = next(host, InitLoginActivity.class);

        // The key comes with the system settings (androidIDSecrete); the SDK then checks the carrier.
        ResponseBean[] state = new ResponseBean[1];
        PhoneNumberAuthLoginFragment.get(login.getSupportFragmentManager()).setStateChangeListener(result -> state[0] = result);
        waitFor("the carrier check", () -> state[0] != null);
        assertFalse(BeanUtilKt.isOk(state[0]));

        ((CheckBox) login.findViewById(R.id.ck_is_agree_agreement)).setChecked(true);
        // Clicks closer than half a second apart count as one (FastClickUtil).
        Thread.sleep(600);
        login.findViewById(R.id.btn_auth_login).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(login).peekNextStartedActivity());

        Thread.sleep(600);
        login.findViewById(R.id.tv_phone_login).performClick();
        next(login, RegisterAndLoginActivity.class);
    }
}
