/*
 * Runs a new phone through the SMS-code screen into profile setup and checks what saving the
 * profile stores. The test starts the local ApiServer and passes the phone as a system property.
 * It requests a code with the resend link and types it one digit per box, which leads to
 * UserInfoSetActivity. There it enters a name, picks a grade on the wheel dialog, waits for the
 * share link and saves. It then reads the stored login state through SPUtils and closes the share
 * dialog to reach MainActivity. The server field links the test to the @After method, which stops
 * the server whether the test passes or fails.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlerex.util.SPUtils;
import com.lorlerex.view.wheelview.view.WheelView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.student.page.college.ui.home.CollegeEntrancePathsTest;
import com.solbeza.student.page.main.utils.LoginStateHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import apiserver.ApiServer;

/** A new phone registers with the SMS code and, having no profile yet, completes it (name and grade); saving it logs in and goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoSetActivityTest {
    /**
     * The same number goes into the intent and into the apiserver.phone property, so the screen
     * and the server refer to one account.
     */
    private static final String PHONE = "13800000009";
    private ApiServer server;

    @After
    public void stopServer() {
        // Runs after every test, even one that failed an assertion, so a server started in the
        // test never outlives it.
        LoggedIn.stop(server);
    }

    @Test
    public void aNewAccountCompletesItsProfileAfterTheRegistration() throws Exception {
        // The login-state helper is process-wide; it keeps the database of the Application of an earlier test.
        LoginStateHelper.Companion.getInstance().personalDBHelper = null;
        server = LoggedIn.serve();
        // The property is set before the screen exists, because the screen's first request already
        // needs the server to know the phone.
        System.setProperty("apiserver.phone", PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPhoneMessageActivity.class)
                .putExtra("phone", PHONE).putExtra("isRegistered", false).putExtra("isForget", false);
        UserPhoneMessageActivity code = Robolectric.buildActivity(UserPhoneMessageActivity.class, intent).setup().get();
        code.findViewById(R.id.tv_resend_message).performClick();
        // smsCode stays null until the app has asked the server for a code; waitFor polls until it
        // is set.
        waitFor("the SMS code", () -> server.smsCode(PHONE) != null);
        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        // Box i takes the code's character at i: for a code 4821, otp_1 gets 4 and otp_4 gets 1.
        // The code must have at least four characters, or substring throws. Nothing is tapped
        // afterwards, so the screen submits the code on its own once the last box is filled.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(server.smsCode(PHONE).substring(i, i + 1));
        }

        // LoggedIn.next supplies the profile screen that the code screen went on to. Reaching it
        // shows the phone was treated as new.
        UserInfoSetActivity info = next(code, UserInfoSetActivity.class);
        TextView grade = info.findViewById(R.id.tv_student_grade2);
        // The grade label starts with its prompt, which shows that no grade came from an earlier
        // account.
        assertEquals("请选择年级", grade.getText().toString());
        ((EditText) info.findViewById(R.id.edt_user_name)).setText("新同学");
        // The grade picker, once the grades have come: the school stage scrolled to high school, its first grade.
        waitFor("the grade picker", () -> {
            // The click is repeated on each poll because the grades load asynchronously, and an
            // earlier click may have opened nothing.
            info.findViewById(R.id.student_grade_back).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && MineFragmentTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class) != null;
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView stage = MineFragmentTest.find(picker, WheelView.class);
        // Setting the wheel's value by code does not run its change listener, so the test calls
        // the listener itself. It passes old value 0 and new value 3, as a scroll from the first
        // stage would.
        stage.setValue(3);
        shadowOf(stage).getOnValueChangeListener().onValueChange(stage, 0, 3);
        CollegeEntrancePathsTest.find(picker, "确定").performClick();
        // After 确定 the label shows the chosen stage's first grade, which proves the listener call
        // above switched the grade list.
        assertEquals("高中一年级", grade.getText().toString());
        // The screen asks for the app's share link as it opens; the board is offered once the link has come.
        waitFor("the share link", () -> ReflectionHelpers.getField(info, "sharedUrl") != null);
        tap(info.findViewById(R.id.tv_complete));
        waitFor("the saved profile", () -> "设置学生信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new SPUtils over the application reads the same stored values that the activity wrote.
        SPUtils spUtils = new SPUtils(RuntimeEnvironment.getApplication());
        assertTrue(spUtils.getIsLogin());
        assertEquals("新同学", spUtils.getUserName());
        // The grade index is stored as a string; this is the value that saving the high-school
        // first grade chosen above writes.
        assertEquals("10", spUtils.getClassGradeIndex());

        // The app offers to share itself next; closing the board goes on to the main screen.
        waitFor("the share board", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Dismissing the board, rather than sharing, is the path that must still lead on to the
        // main screen.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor("the main screen", info::isFinishing);
        // getNextStartedActivity removes the intent from the shadow's queue, so it can only be
        // checked once.
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
