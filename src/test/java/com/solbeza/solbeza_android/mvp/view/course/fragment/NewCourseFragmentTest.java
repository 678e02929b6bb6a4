package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.ui.adapter.CourseListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The offline course tab lists the courses that are not live. */
@RunWith(RobolectricTestRunner.class)
public class NewCourseFragmentTest {
    private ApiServer server;

    @Before
    public void newProcess() {
        LoggedIn.resetSelection();
    }

    @After
    public void stopServer() {
        // Closes the main screen too: it and its tabs listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static View courseTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewCourseFragment && tab.getView() != null) {
                return tab.getView();
            }
        }
        return null;
    }

    private static RecyclerView courseList(MainActivity main) {
        View tab = courseTab(main);
        return tab == null ? null : tab.findViewById(R.id.rv_course);
    }

    /** Taps the bottom tab of the given id once the server's switches have brought it in. */
    static void tapTab(MainActivity main, int id) throws InterruptedException {
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        waitFor("the tab " + id, () -> tabs.getAdapter() != null && ((TabAdapter) tabs.getAdapter()).getIndexFromId(id) >= 0);
        int index = ((TabAdapter) tabs.getAdapter()).getIndexFromId(id);
        tabs.scrollToPosition(index);
        waitFor("the tab in view", () -> tabs.findViewHolderForAdapterPosition(index) != null);
        tabs.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_tab_item).performClick();
    }

    @Test
    public void theCourseTabListsTheOfflineCourses() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tapTab(main, 5);

        waitFor("the courses", () -> courseList(main) != null && courseList(main).getAdapter() instanceof CourseListAdapter
                && !((CourseListAdapter) courseList(main).getAdapter()).getData().isEmpty());
        RecyclerView list = courseList(main);
        List<String> titles = new ArrayList<>();
        for (ICourseListResult c : ((CourseListAdapter) list.getAdapter()).getData()) {
            titles.add(c.getTitle());
        }
        assertEquals(List.of("高一数学同步提高班（第1期）", "高一数学同步提高班（第2期）", "高一英语培优班", "高二数学冲刺班"), titles);
    }

    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (ICourseListResult c : ((CourseListAdapter) courseList(main).getAdapter()).getData()) {
            titles.add(c.getTitle());
        }
        return titles;
    }

    /** Taps the row of the drop-down just opened that reads the given name. */
    private static void choose(int list, String name) throws InterruptedException {
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(list);
        LoggedIn.waitFor(name, () -> row(rows, name) != null);
        row(rows, name).performClick();
    }

    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.tv_class_kind_name);
            if (text != null && name.contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theFiltersOfTheTabOpenAndNarrowTheCourses() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tapTab(main, 5);
        waitFor("the courses", () -> courseList(main) != null && titles(main).size() == 4);
        View tab = courseTab(main);

        // The term 秋季 keeps the courses (all seeded ones are of it), then a class type leaves its own.
        List<ICourseListResult> before = ((CourseListAdapter) courseList(main).getAdapter()).getData();
        tab.findViewById(R.id.ll_choose_class_term).performClick();
        choose(R.id.rev_choose_class_kind, "秋季");
        LoggedIn.waitFor("the 秋季 courses", () -> ((CourseListAdapter) courseList(main).getAdapter()).getData() != before && titles(main).size() == 4);
        tab.findViewById(R.id.ll_choose_class_type).performClick();
        choose(R.id.rv_class_type, "培优班");
        LoggedIn.waitFor("the 培优班 courses of 秋季", () -> titles(main).equals(List.of("高一英语培优班", "高二数学冲刺班")));

        tab.findViewById(R.id.ll_choose_subject).performClick();
        PopupWindow subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = subjects.getContentView().findViewById(R.id.rv_subject);
        waitFor("the subjects", () -> rows.getChildCount() == 3);
        rows.getChildAt(1).performClick();
        waitFor("the English courses", () -> titles(main).equals(List.of("高一英语培优班")));
        assertEquals("英语", ((TextView) tab.findViewById(R.id.tv_subject_name)).getText().toString());
        assertFalse(subjects.isShowing());

        tab.findViewById(R.id.ll_choose_nearby).performClick();
        PopupWindow area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(area.isShowing());
        RecyclerView provinces = area.getContentView().findViewById(R.id.rv_province);
        waitFor("the provinces", () -> provinces.getChildCount() == 2);

        tab.findViewById(R.id.ll_screen).performClick();
        assertFalse(area.isShowing());
        LoggedIn.next(main, RightChooseActivity.class);

        // Leaving the tab closes what it shows.
        tapTab(main, 0);
        assertEquals(0, ((CustomViewPager) main.findViewById(R.id.cvp_pager)).getCurrentItem());
    }
}
