package com.solbeza.student.page.college.ui.home;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static com.solbeza.student.page.college.ui.home.CollegeEntrancePathsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The college tab's own menu, after a login in the app: 我的志愿表 lists the account's forms. */
@RunWith(RobolectricTestRunner.class)
public class CollegeEntranceMenuTest {
    private ApiServer server;

    @Before
    public void forgetExamInformation() throws ReflectiveOperationException, InterruptedException {
        // Reuses the other test class's setup step, so both classes start each test from the same
        // cleared state.
        new CollegeEntrancePathsTest().forgetExamInformation();
    }

    @After
    public void stopServer() {
        // Closes the forms page too, so its listener leaves the process-wide event bus before the next test.
        LoggedIn.stop(server);
    }

    @Test
    public void myFormsListTheAccountsCurrentForm() throws Exception {
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View tab = LoggedIn.tab(main, MainPageNavigation.NAV_POSITION_COLLEGE, CollegeEntranceHomeFragment.class).requireView();
        // Tapping before the menu view exists would hand null to tap, so the test first waits for
        // the view to appear.
        waitFor("the college tab's menu", () -> tab.findViewById(R.id.tv_personal_center) != null);
        tap(tab.findViewById(R.id.tv_personal_center));
        CollegeEntrancePathsTest.tapText(tab.findViewById(R.id.fcv_personal_center), "我的志愿表");
        // LoggedIn.next gives the forms screen that the main activity started.
        CollegeOwnerVolunteerActivity forms = LoggedIn.next(main, CollegeOwnerVolunteerActivity.class);

        // The form made for the account on its first visit, with the account's exam information.
        ViewPager2 batches = forms.findViewById(R.id.vp_content);
        // The pager's page, its list's first holder and the title inside that holder each appear
        // separately, so all three are checked before any of them is read.
        waitFor("the current form", () -> rows(batches) != null && rows(batches).findViewHolderForAdapterPosition(0) != null
                && rows(batches).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title) != null);
        View row = rows(batches).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("我的志愿表", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        String exam = ((TextView) row.findViewById(R.id.tv_content)).getText().toString();
        // Only the province-and-score prefix is fixed and the rest of the line is left open; on
        // failure, the message shows the whole text.
        assertTrue(exam, exam.startsWith("山东省 | 580分 | "));
    }
}
