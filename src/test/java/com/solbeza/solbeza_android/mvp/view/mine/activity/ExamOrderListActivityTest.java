/*
 * Drives the exam-appointment list against a local ApiServer started through LoggedIn. Each test
 * may first edit the seed data, then starts the server, opens the main screen and taps the Mine
 * tab's appointment row. It then reads the texts of the rows the list binds, and checks which
 * screen and course id the row's action starts. The server field is shared between a test and
 * stopServer, which stops it after every test whether the test passed or failed.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The exam appointments, opened from the Mine tab: a passed one (seeded, with a score) offers to sign up for its course. */
@RunWith(RobolectricTestRunner.class)
public class ExamOrderListActivityTest {
    /**
     * Set by each test and read by stopServer, so a server left running by a failed assertion does
     * not carry over into the next test.
     */
    private ApiServer server;

    /**
     * Runs after each test, passing or not; the field holds whatever the test last assigned.
     */
    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /**
     * Reads the text of one TextView in a bound row; the cast fails with ClassCastException if the
     * id names another kind of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The Mine tab's exam appointments row opens the appointments. */
    private static ExamOrderListActivity openExams() throws Exception {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window, so views can report isShown() as true.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View page = MineFragmentTest.minePage(main).requireView();
        // The Mine page fills in after the screen opens, so the row is tapped only once waitFor
        // has seen it shown.
        waitFor("the exam appointments row", () -> page.findViewById(R.id.ll_appoint_class).isShown());
        LoggedIn.tap(page.findViewById(R.id.ll_appoint_class));
        // The appointments screen is taken from the intent that main recorded, since Robolectric
        // does not launch started activities by itself.
        ExamOrderListActivity exams = next(main, ExamOrderListActivity.class);
        return exams;
    }

    @Test
    public void aPassedAppointmentOffersItsCourse() throws Exception {
        // The seed is left unchanged, so the single appointment is the passed one that has a
        // score.
        server = LoggedIn.start();
        ExamOrderListActivity exams = openExams();

        RecyclerView list = exams.findViewById(R.id.rv_exam_order);
        // Waits for exactly one row, which is the one appointment of the unchanged data.
        waitFor("the appointments", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("高一数学同步提高班（第1期）", text(row, R.id.tv_class_name));
        assertEquals("已通过", text(row, R.id.tv_class_status));
        assertEquals("成绩优秀，可直接报名", text(row, R.id.tv_tips));
        assertEquals("2025-08-20 09:00", text(row, R.id.tv_appointment_time));
        assertEquals("立即报名", text(row, R.id.tv_action));

        // The click records the course-detail intent instead of opening it; the intent must carry
        // the appointment's course id, "R1".
        row.findViewById(R.id.tv_action).performClick();
        Intent detail = shadowOf(exams).getNextStartedActivity();
        assertEquals(NewCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R1", detail.getStringExtra("id"));
    }

    @Test
    public void aPassedAppointmentWithNoScoreYetOffersItsCourseBelowACancelledOne() throws Exception {
        // A cancelled appointment, then a passed one that has no score yet.
        LoggedIn.seed(seed -> {
            // The seed's first appointment is edited in place and loses its score. A deep copy of
            // it with status 3 replaces index 0, and the original, still passed, is appended at
            // index 1. The copy has to be deep so that setting status on it does not also change
            // the passed entry.
            JsonArray exams = seed.getAsJsonArray("examAppointments");
            JsonObject passed = exams.get(0).getAsJsonObject();
            passed.remove("score");
            JsonObject cancelled = passed.deepCopy();
            cancelled.addProperty("status", 3);
            exams.set(0, cancelled);
            exams.add(passed);
        });
        // The seed is changed before the server starts, so the server serves the edited data.
        server = LoggedIn.start();
        ExamOrderListActivity exams = openExams();

        RecyclerView list = exams.findViewById(R.id.rv_exam_order);
        waitFor("the appointments", () -> list.getChildCount() == 2);
        // Row 0 is the cancelled copy, whose action offers to book again.
        assertEquals("重新预约", text(list.getChildAt(0), R.id.tv_action));
        View row = list.getChildAt(1);
        assertEquals("已通过", text(row, R.id.tv_class_status));
        assertEquals("立即报名", text(row, R.id.tv_action));
    }
}
