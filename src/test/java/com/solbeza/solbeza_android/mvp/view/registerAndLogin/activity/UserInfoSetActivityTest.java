package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** An account without name and grade (seeded 13800000001) is sent to complete the profile after the SMS login; saving it logs in and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoSetActivityTest {
    private static final String PHONE = "13800000001";
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void anIncompleteProfileIsCompletedAfterTheLogin() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        System.setProperty("apiserver.phone", PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPhoneMessageActivity.class)
                .putExtra("phone", PHONE).putExtra("isRegistered", true).putExtra("isForget", false);
        UserPhoneMessageActivity code = Robolectric.buildActivity(UserPhoneMessageActivity.class, intent).setup().get();
        code.findViewById(R.id.tv_resend_message).performClick();
        waitFor("the SMS code", () -> server.smsCode(PHONE) != null);
        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(server.smsCode(PHONE).substring(i, i + 1));
        }

        UserInfoSetActivity info = next(code, UserInfoSetActivity.class);
        ((EditText) info.findViewById(R.id.edt_user_name)).setText("新同学");
        // Clicks closer than half a second apart count as one (FastClickUtil).
        Thread.sleep(600);
        info.findViewById(R.id.tv_complete).performClick();
        waitFor("the saved profile", () -> "设置学生信息成功".equals(ShadowToast.getTextOfLatestToast()));
        SPUtils spUtils = new SPUtils(RuntimeEnvironment.getApplication());
        assertTrue(spUtils.getIsLogin());
        assertEquals("新同学", spUtils.getUserName());

        // The app offers to share itself next; closing the board goes on to the main screen.
        waitFor("the share board", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ShadowDialog.getLatestDialog().dismiss();
        waitFor("the main screen", info::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
