/*
 * Walks two settings entries from one start. The about entry opens a page whose WebView is loaded
 * with the server's text through loadDataWithBaseURL. The personal-information list's city entry
 * starts an info screen carrying the city name and the collected status. Storage permissions are
 * granted up front so no permission prompt stands between the taps.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import apiserver.ApiServer;

/** Settings: the about page shows the server's text; the personal-information list names the student's city. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aboutShowsTheServerTextAndTheCityItemNamesTheCity() throws Exception {
        server = LoggedIn.start();
        // Storage allowed before, so the settings screen does not ask for it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startSettingActivity(mine);
        SettingActivity settings = next(mine, SettingActivity.class);
        tap(settings.findViewById(R.id.ll_about_us));
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        WebView page = about.findViewById(R.id.wb_about_us);
        // The about text comes from the server, so the test polls until the WebView has recorded a
        // data load before reading its contents.
        waitFor("the about text", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("本应用为学生提供课程报名"));

        tap(settings.findViewById(R.id.ll_personal_common_bill));
        PersonalCommonBillActivity bill = next(settings, PersonalCommonBillActivity.class);

        // A one-slot array lets the lambda hand the last started intent out to the asserts that
        // follow the wait.
        Intent[] info = new Intent[1];
        // Each poll clicks the city row again and takes the intent it started; until the student's
        // data is in, the content extra is not the city name, so the click is repeated.
        waitFor("the city by name", () -> {
            bill.findViewById(R.id.ll_user_city).performClick();
            info[0] = shadowOf(bill).getNextStartedActivity();
            return "青岛市".equals(info[0].getStringExtra("content"));
        });

        // Checked only after the wait, on the same intent that carried the city name.
        assertEquals(PersonalCommonBillInfoActivity.class.getName(), info[0].getComponent().getClassName());
        assertEquals("已收集", info[0].getStringExtra("status"));
    }
}
