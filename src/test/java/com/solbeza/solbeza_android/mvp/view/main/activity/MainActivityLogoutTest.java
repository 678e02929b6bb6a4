/*
 * Covers both ways a session ends. The manual test goes Mine tab, settings, exit, and checks that
 * the login flag and phone are cleared while the saved grade survives. The forced test drops the
 * session cookie so the server rejects the main screen's requests, then finds the expired notice
 * among the activities that main starts. Both tests end on the login screen and wait for the
 * logout before the server is stopped.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;


import com.lorlerex.di.module.ApiModule;
import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Logging out: by hand in the settings (Mine tab → settings → exit), or forced when the server no longer knows the session. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLogoutTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void exitClearsTheSessionAndOpensTheLoginScreen() throws Exception {
        server = LoggedIn.start();
        SPUtils spUtils = new SPUtils(RuntimeEnvironment.getApplication());
        // Read before logging out so the assertion below can show that the grade is kept.
        String grade = spUtils.getClassGradeIndex();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MineFragmentTest.minePage(main).requireView().findViewById(R.id.rl_setting).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        // Checked before exit as a sign that the settings page opened with a session.
        assertTrue(settings.findViewById(R.id.ll_logout_account).isShown());

        tap(settings.findViewById(R.id.ll_exit));
        assertTrue(settings.isFinishing());
        // Looked up as started from main rather than from the finishing settings page.
        InitLoginActivity login = next(main, InitLoginActivity.class);
        assertFalse(spUtils.getIsLogin());
        // The cleared phone reads as an empty string, not null.
        assertEquals("", spUtils.getPhoneNumber());
        assertEquals(grade, spUtils.getClassGradeIndex());
        assertFalse(login.findViewById(R.id.tv_biometric_login).isShown());
        LoggedIn.waitForLogout();
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsInTheExpiredNotice() throws Exception {
        server = LoggedIn.start();
        // The session token is gone, so the server answers the main screen's requests with 8001.
        ApiModule.clearCookie();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Other answers may open other notices first (e.g. the server check); the expired one is looked for.
        Intent[] expired = new Intent[1];
        waitFor("the expired notice", () -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            // Each poll pops one started intent and drops any that is not the notice. Once the
            // notice is found it is kept, even when later polls pop null.
            expired[0] = started != null && LogoutActivity.class.getName().equals(started.getComponent().getClassName()) ? started : expired[0];
            return expired[0] != null;
        });
        // Robolectric does not run the started intent, so the notice is built from it by hand and
        // carries its extras.
        LogoutActivity notice = Robolectric.buildActivity(LogoutActivity.class, expired[0]).setup().get();
        assertEquals("登录过期，请重新登录", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(new SPUtils(RuntimeEnvironment.getApplication()).getIsLogin());

        notice.findViewById(R.id.tv_sure).performClick();
        next(notice, InitLoginActivity.class);
        assertTrue(notice.isFinishing());
        LoggedIn.waitForLogout();
    }
}
