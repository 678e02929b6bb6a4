package com.solbeza.solbeza_android.mvp.view.main.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** A share code reaching the main screen (as a share consumer starts it) switches to the shared class's grade and tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityShareTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // Closes the main screens too: they listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    @Test
    public void aShareCodeOpensTheGradeAndTabOfTheSharedClass() throws Exception {
        server = LoggedIn.serve();
        // The start as in SplashActivityTest: consent, guide, grade (skipped).
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Skipping the grade opens the main screen.
        LoggedIn.gradeDialog(splash).findViewById(R.id.tv_skip).performClick();
        MainActivity first = next(splash, MainActivity.class);

        // CL106 is a second-grade (高二) live class of the seed; the code comes in as CompatOldShareInfoConsume passes it.
        StartActivityUtil.startMainActivity(first, "CL106");
        // The share code starts a second MainActivity, which is the one checked.
        MainActivity main = next(first, MainActivity.class);
        TabAdapter tabs = (TabAdapter) ((RecyclerView) main.findViewById(R.id.rv_tab)).getAdapter();
        ViewPager pager = main.findViewById(R.id.cvp_pager);
        // The tab count must be nonzero first: getIndexFromId finds the live-class tab only among
        // tabs already loaded.
        waitFor("the live-class tab", () -> tabs.getItemCount() > 0
                && pager.getCurrentItem() == tabs.getIndexFromId(MainPageNavigation.NAV_POSITION_ONLINE));
        SPUtils sp = new SPUtils(main);
        assertEquals("0", sp.getEducationalType());
        // "11" is the index for 高二; 高一 is "10", as SplashActivityTest shows.
        assertEquals("11", sp.getClassGradeIndex());
    }
}
