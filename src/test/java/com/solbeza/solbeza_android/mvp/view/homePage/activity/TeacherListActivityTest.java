/*
 * Starts TeacherListActivity with an empty argument and checks that the stage drop-down lists 初中
 * and 高中. Picking 高中 should cut the three teachers to two and open the second teacher's page with
 * its id. A second test points the API base at a local HttpServer that answers 503 to everything,
 * to show the list still appears after a failed first load. The property is put back and that
 * server stopped in finally, so later tests reach the previous address again.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The teachers list, narrowed to one school stage from the stage menu, then a teacher opened. */
@RunWith(RobolectricTestRunner.class)
public class TeacherListActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aStageNarrowsTheTeachers() throws Exception {
        server = LoggedIn.serve();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startTeacherListActivity(home, "");
        TeacherListActivity teachers = next(home, TeacherListActivity.class);
        RecyclerView list = LoggedIn.shown(teachers, R.id.rv_teacher_list);
        // Three teachers come from the seed before any stage is chosen.
        waitFor("the teachers", () -> list.getAdapter().getItemCount() == 3);

        teachers.findViewById(R.id.ll_choose_grade).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView stages = menu.getContentView().findViewById(R.id.rv_teacher_grade);
        // The stage rows bind after the popup opens, so their labels are read only after the wait.
        waitFor("the stages", () -> stages.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) stages.getChildAt(i).findViewById(R.id.tv_grade_type)).getText().toString());
        }
        assertEquals(List.of("初中", "高中"), names);
        // The click goes to the ll_grade_type view inside the row, not to the row itself.
        stages.getChildAt(1).findViewById(R.id.ll_grade_type).performClick();

        assertEquals("高中", ((TextView) teachers.findViewById(R.id.tv_grade_name)).getText().toString());
        // Both counts are awaited, because the adapter can hold two items before the RecyclerView
        // has laid out two children to click.
        waitFor("the high-school teachers", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.ll_teacher_item).performClick();
        NewTeacherDetailActivity teacher = next(teachers, NewTeacherDetailActivity.class);
        // The detail page receives the teacher's id under the extra key id; T3 is the second
        // high-school teacher in the list.
        assertEquals("T3", teacher.getIntent().getStringExtra("id"));
    }

    @Test
    public void aFailedFirstLoadGivesTheListBack() throws Exception {
        server = LoggedIn.serve();
        // Kept so finally can restore the address that LoggedIn.serve left in place.
        String up = System.getProperty("solbeza.api.server");
        // The server is unavailable when the screen opens: every request answers 503.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            // A length of -1 sends the status with no body, and closing the exchange ends the
            // response.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        try {
            // Set before the activity starts, so its first request already goes to the failing
            // server.
            System.setProperty("solbeza.api.server", "http://127.0.0.1:" + down.getAddress().getPort());
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            StartActivityUtil.startTeacherListActivity(home, "");
            TeacherListActivity teachers = next(home, TeacherListActivity.class);

            // The placeholder gives way to the list and its pull-down once the request has failed.
            RecyclerView list = LoggedIn.shown(teachers, R.id.rv_teacher_list);
            assertTrue(list.isShown());
        } finally {
            System.setProperty("solbeza.api.server", up);
            down.stop(0);
        }
    }
}
