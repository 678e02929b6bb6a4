/*
 * Follows account deletion end to end against the test server. From settings it opens the confirm
 * dialog, checks its two buttons and confirms. It then waits for settings to finish, with a
 * success toast, a restart at SplashActivity, the dialog gone and the stored login flag cleared.
 * Once the logout is awaited, the same phone is entered on the login screen, and the code screen
 * must treat the number as unregistered, which shows the server removed the account.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlerex.util.SPUtils;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.setting.SettingActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserPhoneMessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Deleting the account (settings → delete account → confirm): the server removes it, the app logs out, the settings close and the app starts again. */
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
        // Storage allowed before, so the settings screen does not ask for it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startSettingActivity(mine);
        SettingActivity settings = next(mine, SettingActivity.class);
        tap(settings.findViewById(R.id.ll_logout_account));
        // Fragment transactions are committed on the main looper, so it is idled before the dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag must match the one the settings screen shows the dialog with; otherwise this
        // gives null and the next line throws a NullPointerException.
        LogoutAffirmFragment affirm = (LogoutAffirmFragment) settings.getSupportFragmentManager().findFragmentByTag("logoutAffirmFragment");

        TextView confirm = affirm.requireView().findViewById(R.id.tv_1);
        assertEquals("确定注销", confirm.getText().toString());
        assertEquals("取消", ((TextView) affirm.requireView().findViewById(R.id.tv_0)).getText().toString());
        confirm.performClick();
        // The deletion goes through the server, so settings finishing is the sign that its answer
        // has come back.
        waitFor("the deletion", settings::isFinishing);
        // The toast text begins with a space, and assertEquals compares it exactly.
        assertEquals(" 注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Either state is accepted, because the dialog's removal can still be pending when
        // settings finishes.
        assertTrue(affirm.isRemoving() || !affirm.isAdded());
        assertFalse(new SPUtils(settings).getIsLogin());
        LoggedIn.waitForLogout();

        // The account is gone: on the phone login its number counts as new, so the code is one to register with.
        StartActivityUtil.startRegisterAndLoginActivity(mine, 0, "");
        RegisterAndLoginActivity login = next(mine, RegisterAndLoginActivity.class);
        ((CheckBox) login.findViewById(R.id.ck_is_agree_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.edt_phone_number)).setText(LoggedIn.PHONE);
        tap(login.findViewById(R.id.tv_register_login));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        waitFor("the code screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent code = shadowOf(login).getNextStartedActivity();
        assertEquals(UserPhoneMessageActivity.class.getName(), code.getComponent().getClassName());
        // With true as the default, a missing extra fails the check, so only an explicit false
        // passes.
        assertFalse(code.getBooleanExtra("isRegistered", true));
    }
}
