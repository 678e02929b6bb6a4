/*
 * Robolectric tests of the course schedule, run against an ApiServer that each test starts with
 * LoggedIn.start() and that stopServer closes afterwards. The first test uses the list fragment to
 * unfold the first enrolled class and check its session summary. It then switches to the calendar
 * fragment and scrolls it four days ahead. The other two tests reach the 1对1 tab, one through the
 * Mine page entry and one directly, and check a session row and the calendar's per-day list. Every
 * step polls with waitFor, because each screen fills in only when the server's reply arrives.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CourseSchedule1v1Adapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementCalenderFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1CalendarFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseSchedule1v1Fragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import apiserver.ApiServer;

/**
 * The course schedule lists the classes the account is enrolled in; a class unfolds into its sessions, the past ones held, and the
 * calendar mode shows a day's class at its hours and by its class's type. Its 1对1 tab
 * lists the account's 1-to-1 sessions with their campus, teacher and the teacher's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseArrangementActivityTest {
    /**
     * Each test sets this field and stopServer reads it, so it must be assigned before anything
     * that can fail.
     */
    private ApiServer server;

    /**
     * Runs after every test, whether it passes or fails, so each test's server is stopped before
     * the next one starts.
     */
    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp") // room for the day's classes under the month grid
    public void anEnrolledClassUnfoldsIntoItsSessions() throws Exception {
        server = LoggedIn.start();
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so views are laid out and child counts and view holders become non-zero.
        CourseArrangementActivity activity = Robolectric.buildActivity(CourseArrangementActivity.class).setup().visible().get();

        // The list fragment is the screen's first mode. Its RecyclerView is looked up once and
        // then polled, because rows appear only after the reply.
        RecyclerView plans = LoggedIn.fragment(activity, CourseArrangementListFragment.class).requireView().findViewById(R.id.rv);
        waitFor("the class list", () -> plans.getChildCount() > 0);
        View row = plans.getChildAt(0);
        assertEquals("缩缩-高一数学同步提高班（第1期）", ((TextView) row.findViewById(R.id.tv_course_school_name)).getText().toString());

        // The click loads that class's sessions into the same row, so the summary text stays empty
        // until they arrive.
        row.findViewById(R.id.ll_timetable_action).performClick();
        TextView sessions = row.findViewById(R.id.tv_class_section_words);
        waitFor("the sessions", () -> sessions.getText().length() > 0);
        // The first session was six days ago (seed "sessions", dayOffset -6): it has been held.
        assertEquals("共3次，已上1次，还剩2次。", sessions.getText().toString());
        // The summary says three sessions in all, and the nested timetable list must hold the same
        // three rows.
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.rv_time_table)).getAdapter().getItemCount());

        // The calendar mode, four days on: the physics class (session TT11) at its hours, by its class's type (4, 在线).
        tap(activity.findViewById(R.id.ll_title_right));
        View calendar = LoggedIn.fragment(activity, CourseArrangementCalenderFragment.class).requireView();
        // The day is computed at run time, so the seed's day offsets match whatever date the test
        // runs on.
        LocalDate day = LocalDate.now().plusDays(4);
        ((CalendarView) calendar.findViewById(R.id.calendar_view_course)).scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        RecyclerView classes = calendar.findViewById(R.id.rv);
        // Position 0 is the day header.
        waitFor("the day's class", () -> classes.findViewHolderForAdapterPosition(1) != null);
        // The view holder is read only after the wait, since before layout
        // findViewHolderForAdapterPosition returns null.
        View physics = classes.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("高一物理直播课", ((TextView) physics.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("18:00-20:00", ((TextView) physics.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("在线·物理", ((TextView) physics.findViewById(R.id.tv_class_type_sub)).getText().toString());
    }

    @Test
    public void aOneToOneSessionShowsItsCampusTeacherAndPhone() throws Exception {
        server = LoggedIn.start();
        // The test starts from MainActivity to follow the user's route: the Mine page's 课程安排
        // entry, which the test uses only once it turns VISIBLE.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View mine = MineFragmentTest.minePage(main).requireView();
        View entry = mine.findViewById(R.id.ll_course_arrangement);
        waitFor("the 课程安排 entry", () -> entry.getVisibility() == View.VISIBLE);
        tap(entry);
        // The schedule returned here is the activity that tapping the entry started from main.
        CourseArrangementActivity schedule = next(main, CourseArrangementActivity.class);
        // Tab index 1 is the second tab. Its label is checked before it is tapped, so a reordered
        // tab list fails here rather than on missing rows.
        TabLayout.Tab oneToOne = ((TabLayout) schedule.findViewById(R.id.tl_category)).getTabAt(1);
        assertEquals("1对1", String.valueOf(oneToOne.getText()));
        tap(oneToOne.view);

        RecyclerView sessions = LoggedIn.fragment(schedule, CourseSchedule1v1Fragment.class).requireView().findViewById(R.id.rv_content);
        // The seeded account's 1-to-1 offer (数学一对一, seed "oneSessions"): its first session, a week ago.
        waitFor("the 1-to-1 sessions", () -> sessions.getChildCount() > 0
                && sessions.getChildAt(0).findViewById(R.id.tv_campus_name) != null);
        View row = sessions.getChildAt(0);
        assertEquals("校区：香港中路校区", ((TextView) row.findViewById(R.id.tv_campus_name)).getText().toString());
        assertEquals("老师：王明", ((TextView) row.findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals("电话：13900000001", ((TextView) row.findViewById(R.id.tv_teacher_phone)).getText().toString());
        assertEquals("科目：数学", ((TextView) row.findViewById(R.id.tv_subject_name)).getText().toString());
        assertEquals("课时：2", ((TextView) row.findViewById(R.id.tv_class_hour)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp") // room for the day's sessions under the month grid
    public void theOneToOneCalendarListsTheSessionsOfTheChosenDay() throws Exception {
        server = LoggedIn.start();
        CourseArrangementActivity schedule = Robolectric.buildActivity(CourseArrangementActivity.class).setup().visible().get();
        // The tab is tapped before the title's right button, so the calendar that opens is the 1对1
        // one rather than the class calendar of the first test.
        tap(((TabLayout) schedule.findViewById(R.id.tl_category)).getTabAt(1).view);
        tap(schedule.findViewById(R.id.ll_title_right));
        View calendar = LoggedIn.fragment(schedule, CourseSchedule1v1CalendarFragment.class).requireView();
        RecyclerView sessions = calendar.findViewById(R.id.rv_content);

        // Today, as the calendar opens: the 1-to-1 session of today (seed "oneSessions", dayOffset 0).
        waitFor("today's session", () -> daySessions(sessions) == 1 && sessions.findViewById(R.id.tv_campus_name) != null);
        assertEquals("香港中路校区", ((TextView) sessions.findViewById(R.id.tv_campus_name)).getText().toString());

        // Tomorrow has none.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        ((CalendarView) calendar.findViewById(R.id.calendar_view_course)).scrollToCalendar(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        // Scrolling the calendar reloads the day list. The wait needs a 0, which only a loaded,
        // empty CourseSchedule1v1Adapter gives, never the -1 seen while loading.
        waitFor("tomorrow's empty list", () -> daySessions(sessions) == 0);
    }

    /** The sessions the day list shows once loaded (the placeholder rows stand in while it loads), else -1. */
    private static int daySessions(RecyclerView sessions) {
        // The instanceof test is what separates loaded from loading. While placeholder rows show,
        // the adapter is of another class and the result is -1. Once a day with no session has
        // loaded, getData() is empty and the result is 0.
        return sessions.getAdapter() instanceof CourseSchedule1v1Adapter ? ((CourseSchedule1v1Adapter) sessions.getAdapter()).getData().size() : -1;
    }
}
