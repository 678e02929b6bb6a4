package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The course schedule lists the classes the account is enrolled in; a class unfolds into its sessions, the past ones held. */
@RunWith(RobolectricTestRunner.class)
public class CourseArrangementActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void anEnrolledClassUnfoldsIntoItsSessions() throws Exception {
        server = LoggedIn.start();
        CourseArrangementActivity activity = Robolectric.buildActivity(CourseArrangementActivity.class).setup().visible().get();

        Fragment[] page = new Fragment[1];
        waitFor("the class page", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CourseArrangementListFragment && f.getView() != null) {
                    page[0] = f;
                }
            }
            return page[0] != null;
        });
        RecyclerView plans = page[0].requireView().findViewById(R.id.rv);
        waitFor("the class list", () -> plans.getChildCount() > 0);
        View row = plans.getChildAt(0);
        assertEquals("缩缩-高一数学同步提高班（第1期）", ((TextView) row.findViewById(R.id.tv_course_school_name)).getText().toString());

        row.findViewById(R.id.ll_timetable_action).performClick();
        TextView sessions = row.findViewById(R.id.tv_class_section_words);
        waitFor("the sessions", () -> sessions.getText().length() > 0);
        // The first session was six days ago (seed "sessions", dayOffset -6): it has been held.
        assertEquals("共3次，已上1次，还剩2次。", sessions.getText().toString());
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.rv_time_table)).getAdapter().getItemCount());
    }
}
