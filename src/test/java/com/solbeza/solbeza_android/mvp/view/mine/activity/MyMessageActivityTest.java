/*
 * Robolectric tests of the message centre, MyMessageActivity, run against the LoggedIn server. The
 * first test follows the system notice from its unread count into SystemNotificationActivity. It
 * then replays a lifecycle cycle on the kept controller so the count is read again, and builds a
 * swipe gesture by hand to open and press the row's delete menu. The other two tests open the
 * activity notices through openActivityNotices and check their order, row width and the article
 * each notice starts. One of them first rewrites a seeded notice's pushDate to a day-only value
 * before the server starts.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivityTest.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.message.activity.ActivityMessageActivity;
import com.solbeza.solbeza_android.mvp.view.message.activity.SystemNotificationActivity;
import com.solbeza.solbeza_android.mvp.view.playground.activity.ArticleDetailActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** The message centre: the unread system notice in its list, whose count goes once read and which a swipe deletes; activity notices come newest first, as wide as their list, and one opens its article. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {
    /**
     * Each test sets this field and stopServer hands it to LoggedIn.stop.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theSystemNoticeListShowsTheNoticeClearsItsCountAndDeletesIt() throws Exception {
        server = LoggedIn.start();
        // The controller is kept, not just the activity, because the test later drives pause,
        // stop, restart, start and resume through it.
        ActivityController<MyMessageActivity> controller = Robolectric.buildActivity(MyMessageActivity.class).setup().visible();
        MyMessageActivity messages = controller.get();
        TextView count = messages.findViewById(R.id.tv_system_notification_count);
        // contentEquals compares the CharSequence directly. The wait ends only on exactly "1", so
        // an empty or not-yet-loaded count keeps it polling.
        waitFor("the unread count", () -> "1".contentEquals(count.getText()));
        TextView latest = messages.findViewById(R.id.tv_system_info);
        assertEquals("系统通知", latest.getText().toString());

        tap(latest);
        SystemNotificationActivity notices = next(messages, SystemNotificationActivity.class);
        RecyclerView list = notices.findViewById(R.id.srv_notification);
        waitFor("the notice", () -> list.getChildCount() > 0);
        TextView text = list.getChildAt(0).findViewById(R.id.tv_count);
        assertEquals("您的课程安排已更新，请查看课程表", text.getText().toString());
        // A course-schedule notice (type 6) opens the schedule.
        tap(text);
        // getNextStartedActivity returns the intent that the tap sent. The schedule screen itself
        // is not run, only its class name is checked.
        assertEquals(CourseArrangementActivity.class.getName(),
                shadowOf(notices).getNextStartedActivity().getComponent().getClassName());

        // The round trip stands for coming back from the notice list. The read notice must now
        // leave the count INVISIBLE, not just empty.
        controller.pause().stop().restart().start().resume();
        waitFor("the count cleared", () -> count.getVisibility() == View.INVISIBLE);

        // A swipe to the left shows the row's delete button.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        for (int x = 280; x >= 0; x -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, 10, 0));
        // The list's child is the SwipeMenuLayout that wraps the row. Its last child holds the
        // right-hand menu, and that menu's first child is the button clicked next.
        SwipeMenuLayout row = (SwipeMenuLayout) list.getChildAt(0);
        assertTrue(row.isRightMenuOpen());
        ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(0).performClick();
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter's count is checked, so the data itself must be emptied, not just the views.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anActivityNoticeDatedByDayAloneShowsItsTitleAndOpensItsArticle() throws Exception {
        // get(3) is the fourth entry of the seed's messages array. It is rewritten before
        // LoggedIn.start(), so the server serves the date without a time, and the screen must
        // still list the notice and open it.
        LoggedIn.seed(seed -> seed.getAsJsonArray("messages").get(3).getAsJsonObject().addProperty("pushDate", "2025-08-05"));
        server = LoggedIn.start();
        ActivityMessageActivity notices = openActivityNotices();
        RecyclerView list = notices.findViewById(R.id.rv);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_activity_name);
        assertEquals("高一数学预习指南", title.getText().toString());
        tap(title);
        Intent article = shadowOf(notices).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The id extra carries the article's id as a string: "2" for the latest notice here and
        // "1" for the older one in the next test.
        assertEquals("2", article.getStringExtra("id"));
    }

    @Test
    public void anActivityNoticeOpensItsArticle() throws Exception {
        server = LoggedIn.start();
        ActivityMessageActivity notices = openActivityNotices();
        RecyclerView list = notices.findViewById(R.id.rv);
        // The newest first, each row as wide as the list.
        assertEquals("高一数学预习指南", ((TextView) list.getChildAt(0).findViewById(R.id.tv_activity_name)).getText().toString());
        TextView title = list.getChildAt(1).findViewById(R.id.tv_activity_name);
        assertEquals("新学期学习计划怎么做", title.getText().toString());
        // Equal widths show that each row's item view fills the RecyclerView rather than wrapping
        // its content.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        assertEquals(list.getWidth(), list.getChildAt(1).getWidth());
        tap(title);
        Intent article = shadowOf(notices).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));
    }

    /** Opens 我的消息, then its latest activity notice, 高一数学预习指南: the notice screen, once it lists both notices. */
    private static ActivityMessageActivity openActivityNotices() throws InterruptedException {
        // A separate MyMessageActivity is built for each call, so the helper needs no state from
        // the test.
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().visible().get();
        TextView latest = messages.findViewById(R.id.tv_activity_info);
        waitFor("the latest activity notice", () -> "高一数学预习指南".contentEquals(latest.getText()));

        tap(latest);
        ActivityMessageActivity notices = next(messages, ActivityMessageActivity.class);
        // The wait is for exactly two rows, so callers can index rows 0 and 1 without checking.
        waitFor("the notices", () -> ((RecyclerView) notices.findViewById(R.id.rv)).getChildCount() == 2);
        return notices;
    }
}
