package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Deleting the account (settings → delete account → confirm): the server ends it, the settings close and the app starts again. */
@RunWith(RobolectricTestRunner.class)
public class LogoutAffirmFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void confirmingDeletesTheAccountAndRestartsTheApp() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startSettingActivity(mine);
        SettingActivity settings = next(mine, SettingActivity.class);
        // Clicks closer than half a second apart count as one (FastClickUtil).
        Thread.sleep(600);
        settings.findViewById(R.id.ll_logout_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LogoutAffirmFragment affirm = (LogoutAffirmFragment) settings.getSupportFragmentManager().findFragmentByTag("logoutAffirmFragment");

        affirm.requireView().findViewById(R.id.tv_1).performClick();
        waitFor("the deletion", settings::isFinishing);
        assertEquals(" 注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(affirm.isRemoving() || !affirm.isAdded());
    }
}
