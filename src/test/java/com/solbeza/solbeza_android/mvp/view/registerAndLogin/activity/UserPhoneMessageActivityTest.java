/*
 * Tests the SMS-code screen in two modes, chosen by the intent's isRegistered and isForget extras.
 * In login mode the test starts the local ApiServer, requests a code with the resend link, types
 * it into the four boxes, and checks that MainActivity starts and that SPUtils holds the login and
 * the phone. In reset mode it types a code that was never issued and checks the error row, the
 * closed loading dialog and that the screen stays open. Each test clears the process-wide
 * LoginStateHelper database before it starts, and @After stops the server.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.student.page.main.utils.LoginStateHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** The SMS-code screen logs in an account that the stand-in holds (seed.json) and stores the login state. */
@RunWith(RobolectricTestRunner.class)
public class UserPhoneMessageActivityTest {
    /**
     * Both tests use this phone for the intent and for the apiserver.phone property.
     */
    private static final String PHONE = "13800000000";
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aRegisteredPhoneLogsInWithTheSmsCode() throws Exception {
        // The login-state helper is process-wide; it keeps the database of the Application of an earlier test.
        LoginStateHelper.Companion.getInstance().personalDBHelper = null;
        // The server starts before the activity is built, because creating the screen can already
        // send requests.
        server = LoggedIn.serve();
        // The app encrypts the phone for the real server; this names it for the stand-in.
        System.setProperty("apiserver.phone", PHONE);

        // As StartActivityUtil.startUserPhoneMessageActivity(context, phone, true, false) does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPhoneMessageActivity.class)
                .putExtra("phone", PHONE).putExtra("isRegistered", true).putExtra("isForget", false);
        // setup() takes the activity through create, start and resume, so its click listeners and
        // text watchers are in place before the clicks below.
        UserPhoneMessageActivity activity = Robolectric.buildActivity(UserPhoneMessageActivity.class, intent).setup().get();

        // Resend: checks the phone (registered) and asks for a login code.
        activity.findViewById(R.id.tv_resend_message).performClick();
        // smsCode is null until the screen has asked for a code, so the wait also proves that the
        // resend click reached the server.
        waitFor("the SMS code", () -> server.smsCode(PHONE) != null);
        // The code is read once, so all four boxes get digits from the same code.
        String code = server.smsCode(PHONE);
        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }

        // peekNextStartedActivity leaves the intent in the queue, so the next line can still take
        // it with getNextStartedActivity.
        waitFor("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SPUtils spUtils = new SPUtils(RuntimeEnvironment.getApplication());
        assertTrue(spUtils.getIsLogin());
        assertEquals(PHONE, spUtils.getPhoneNumber());
        // Finishing the code screen keeps the user from coming back to it from the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongResetCodeIsRefusedAndTheCodeCanBeTypedAgain() throws Exception {
        // The same reset as in the first test is repeated here because JUnit does not fix the
        // order of the tests.
        LoginStateHelper.Companion.getInstance().personalDBHelper = null;
        server = LoggedIn.serve();
        System.setProperty("apiserver.phone", PHONE);

        // As the forgot-password screen opens it: StartActivityUtil.startUserPhoneMessageActivity(context, phone, true, true).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPhoneMessageActivity.class)
                .putExtra("phone", PHONE).putExtra("isRegistered", true).putExtra("isForget", true);
        UserPhoneMessageActivity activity = Robolectric.buildActivity(UserPhoneMessageActivity.class, intent).setup().get();
        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        // No code was requested in this test, so 1111 cannot match any code the server issued.
        for (int box : boxes) {
            ((EditText) activity.findViewById(box)).setText("1");
        }

        // The error row is made visible only after the server has answered, so the check has to
        // wait for it.
        waitFor("the refusal", () -> activity.findViewById(R.id.ll_error_msg).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", ((TextView) activity.findViewById(R.id.txt_error_msg)).getText().toString());
        // The loading dialog shown while the code was checked is gone, so the boxes can be typed in again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A refused code leaves the user on this screen instead of moving on.
        assertFalse(activity.isFinishing());
    }
}
