package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.fragment.SelectCourseDialogFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.RegisterAndLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** A course's detail adds one of its classes to the cart; the cart screen then lists it. */
@RunWith(RobolectricTestRunner.class)
public class BuyCourseListActivityTest {
    private static final String PHONE = "13800000000";
    private ApiServer server;

    @After
    public void stopServer() {
        System.clearProperty("solbeza.api.server");
        System.clearProperty("apiserver.phone");
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper, with its clock (animations, timers), until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The SMS-code login of the login page (the app sends the phone encrypted: apiserver.phone reads it). */
    private void logIn() throws InterruptedException {
        System.setProperty("apiserver.phone", PHONE);
        Activity login = Robolectric.buildActivity(RegisterAndLoginActivity.class).setup().visible().get();
        ((EditText) login.findViewById(R.id.edt_phone_number)).setText(PHONE);
        login.findViewById(R.id.iv_agree_agreement).performClick();
        login.findViewById(R.id.tv_register_login).performClick();
        Activity code = next(login, com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.UserPhoneMessageActivity.class);
        int[] boxes = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(server.smsCode(PHONE).substring(i, i + 1));
        }
        SPUtils sp = new SPUtils(RuntimeEnvironment.getApplication());
        waitFor("the login", sp::getIsLogin);
    }

    @Test
    public void aClassChosenOnTheCourseDetailShowsInTheCart() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        logIn();

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCourseDetailActivity(home, "R2");
        NewCourseDetailActivity detail = next(home, NewCourseDetailActivity.class);
        TextView buy = detail.findViewById(R.id.tv_buy);
        waitFor("the detail", () -> "立即报名".contentEquals(buy.getText()));
        buy.performClick();

        SelectCourseDialogFragment[] picker = new SelectCourseDialogFragment[1];
        waitFor("the class picker", () -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof SelectCourseDialogFragment && f.getView() != null) {
                    picker[0] = (SelectCourseDialogFragment) f;
                }
            }
            return picker[0] != null && picker[0].isResumed();
        });
        // The picker opens with the first class that may be bought selected.
        picker[0].requireView().findViewById(R.id.tv_sign_up).performClick();

        BuyCourseListActivity cart = next(detail, BuyCourseListActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_buy_course_list);
        waitFor("the cart row", () -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.tv_class_name) != null);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_class_name);
        assertEquals("高一英语培优班", name.getText().toString());
    }
}
