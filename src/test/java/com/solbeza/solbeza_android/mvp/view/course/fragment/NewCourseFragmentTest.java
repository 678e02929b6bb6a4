package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.ui.adapter.CourseListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The offline course tab lists the courses that are not live. */
@RunWith(RobolectricTestRunner.class)
public class NewCourseFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        System.clearProperty("solbeza.api.server");
        if (server != null) {
            server.stop();
        }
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

    private static RecyclerView courseList(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewCourseFragment && tab.getView() != null) {
                return tab.getView().findViewById(R.id.rv_course);
            }
        }
        return null;
    }

    /** Taps the bottom tab of the given id once the server's switches have brought it in. */
    private static void tapTab(MainActivity main, int id) throws InterruptedException {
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
}
