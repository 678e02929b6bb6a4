/*
 * Opens a course detail while logged out, taps its customer-service button, and checks that the
 * page it reaches offers login, starts the login screen and finishes itself. The detail's data
 * must load before the tap. The main looper is idled after the last click so the click guard does
 * not carry over into later tests.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivityTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import apiserver.ApiServer;

/** Logged out, the customer-service button of a course detail leads to the page that sends the user to log in. */
@RunWith(RobolectricTestRunner.class)
public class HuanXinLogoutActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void customerServiceLoggedOutLeadsToLogin() throws Exception {
        server = LoggedIn.serve();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCourseDetailActivity(list, "R1");
        NewCourseDetailActivity detail = next(list, NewCourseDetailActivity.class);
        TextView price = detail.findViewById(R.id.tv_current_price);
        // The price is filled in asynchronously, so a non-empty price marks the detail as loaded
        // before the tap.
        waitFor("the detail", () -> price.getText().length() > 0);
        tap(detail.findViewById(R.id.fl_service));
        HuanXinLogoutActivity service = next(detail, HuanXinLogoutActivity.class);
        // shows() walks the view tree for a shown TextView that contains the text.
        assertTrue(AIServiceActivityTest.shows(service.findViewById(R.id.root_view), "去登录"));
        service.findViewById(R.id.tv_login).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click guard for later tests
        // Robolectric records started activities instead of running them, so the login screen is
        // read back from the recorded intent.
        assertEquals(InitLoginActivity.class.getName(),
                shadowOf(service).getNextStartedActivity().getComponent().getClassName());
        assertTrue(service.isFinishing());
    }
}
