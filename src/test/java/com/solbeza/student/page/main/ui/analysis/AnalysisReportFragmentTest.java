package com.solbeza.student.page.main.ui.analysis;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.solbeza.solbeza_android.app.main.MainApplication;
import com.solbeza.solbeza_android.mvp.view.main.activity.DetailErrorActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.data.event.GlobalActivityStatusEvent;
import com.solbeza.student.util.EventUtil;
import com.solbeza.student.util.db.internal.AnalyticsDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;

import apiserver.ApiServer;

/** After consent, a page's visit is kept in the analytics database (also while logged out) and, once the report fragment uploads it, marked as reported. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisReportFragmentTest {
    private ApiServer server;
    private AnalyticsDatabase db;

    @After
    public void stopServer() {
        if (db != null) {
            db.close();
        }
        LoggedIn.stop(server);
    }

    private long count(String sql) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /** The privacy policy agreed, as the splash does, and the analytics database opened to read what the app keeps. */
    private void agreePolicyAndOpenDatabase() {
        Application app = RuntimeEnvironment.getApplication();
        MainApplication.onPolicyGranted(app);
        db = Room.databaseBuilder(app, AnalyticsDatabase.class, "analysis").build();
    }

    /** A page shown for three seconds, then closed: its visit waits in the database to be reported. */
    private void visitAPage() throws Exception {
        ActivityController<DetailErrorActivity> page = Robolectric.buildActivity(DetailErrorActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(1100);
        page.pause().stop().destroy();
        waitFor("the visit in the database", () -> count("select count(*) from wait_report_page_event"
                + " where onVisibilityDuration > 1000 and path like '%DetailErrorActivity'") == 1);
    }

    @Test
    public void aPageVisitedWhileLoggedOutIsKeptWithoutAUser() throws Exception {
        server = LoggedIn.serve();
        agreePolicyAndOpenDatabase();

        Robolectric.buildActivity(DetailErrorActivity.class).setup().pause().stop().destroy();
        waitFor("the visit in the database", () -> count("select count(*) from stu_page_event"
                + " where user_id = '' and path like '%DetailErrorActivity'") == 1);
    }

    @Test
    public void aVisitedPageIsUploadedAndMarkedReported() throws Exception {
        server = LoggedIn.start();
        agreePolicyAndOpenDatabase();

        visitAPage();

        // MainActivity attaches the report fragment; it uploads what waits and marks it.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnalysisReportFragment.attach(main.getSupportFragmentManager());
        waitFor("the upload", () -> count("select count(*) from stu_page_event where is_upload = 1"
                + " and path like '%DetailErrorActivity'") == 1);
    }

    @Test
    public void aClosedMainScreenNoLongerUploadsWhenTheAppGoesToTheBackground() throws Exception {
        server = LoggedIn.start();
        agreePolicyAndOpenDatabase();

        // The main screen with its report fragment; a page is shown over it, then closed.
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        AnalysisReportFragment.attach(main.get().getSupportFragmentManager());
        visitAPage();

        // The main screen is closed, and the app goes to the background, as its activity watcher then tells.
        main.pause().stop().destroy();
        EventUtil.INSTANCE.post(new GlobalActivityStatusEvent(0, 0, 0, new WeakReference<>(null)));
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();

        // No report fragment is left to upload the visit: it waits for the next one.
        assertEquals(0, count("select count(*) from stu_page_event where is_upload = 1"
                + " and path like '%DetailErrorActivity'"));
    }
}
