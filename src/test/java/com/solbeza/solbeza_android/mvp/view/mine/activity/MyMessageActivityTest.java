package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/** The message centre counts the unread system notice; its list shows it and, once read, the count goes. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theSystemNoticeListShowsTheNoticeAndClearsItsCount() throws Exception {
        server = LoggedIn.start();
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class).setup().visible();
        MyMessageActivity messages = controller.get();
        TextView count = messages.findViewById(R.id.tv_system_notification_count);
        waitFor("the unread count", () -> "1".contentEquals(count.getText()));
        assertEquals("系统通知", ((TextView) messages.findViewById(R.id.tv_system_info)).getText().toString());

        messages.findViewById(R.id.ll_system_notification).performClick();
        SystemNotificationActivity notices = next(messages, SystemNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.srv_notification);
        waitFor("the notice", () -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("您的课程安排已更新，请查看课程表", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        // A course-schedule notice (type 6) opens the schedule.
        row.findViewById(R.id.ll_item).performClick();
        assertEquals(CourseArrangementActivity.class.getName(),
                shadowOf(notices).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().restart().start().resume();
        waitFor("the count cleared", () -> count.getVisibility() == View.INVISIBLE);
    }
}
