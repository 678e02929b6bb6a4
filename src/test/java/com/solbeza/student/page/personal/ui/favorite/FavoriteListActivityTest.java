/*
 * Signs in against a local API server, opens the favourites screen through the Mine tab's
 * collection row, and checks that its three tabs each list their collected course. It then checks
 * that the toolbar shows the title and that its back arrow finishes the screen. The server is
 * started inside the test and stopped by the @After method. titles reads one pager page, waiting
 * first for the page and then for its course list, since both appear only after the screen is
 * shown.
 */
package com.solbeza.student.page.personal.ui.favorite;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import apiserver.ApiServer;

/**
 * My favourites, opened from the Mine tab: the signed-in account's collected courses, face-to-face, live and 素养 each on
 * its own tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theMineTabOpensTheCollectedCoursesByKind() throws Exception {
        server = LoggedIn.start();
        // setup() takes the activity through create, start and resume, so the Mine tab's views
        // exist before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MineFragmentTest.minePage(main).requireView().findViewById(R.id.ll_collection).performClick();
        FavoriteListActivity favorites = next(main, FavoriteListActivity.class);

        TabLayout tabs = favorites.findViewById(R.id.tl_category);
        // The tabs are filled only once the kinds load, so their count is polled before any tab is
        // read.
        waitFor("the kinds", () -> tabs.getTabCount() == 3);
        assertEquals(favorites.getString(R.string.main_bottom_nav_tab_offline), tabs.getTabAt(0).getText().toString());
        assertEquals(favorites.getString(R.string.main_bottom_nav_tab_online), tabs.getTabAt(1).getText().toString());
        // Page 0 is the one shown on opening, so it is read before any tab is selected.
        assertEquals(List.of("高二数学冲刺班"), titles(favorites, 0));
        // A page loads when it is shown: the live tab.
        tabs.getTabAt(1).select();
        assertEquals(List.of("英语直播精讲"), titles(favorites, 1));
        tabs.getTabAt(2).select();
        assertEquals(List.of("高一英语培优班"), titles(favorites, 2));

        // The toolbar names the screen, and its back arrow closes it.
        Toolbar toolbar = favorites.findViewById(R.id.tl_toolbar);
        assertEquals("我的收藏", String.valueOf(toolbar.getTitle()));
        LoggedIn.tap(LoggedIn.backArrow(toolbar));
        assertTrue(favorites.isFinishing());
    }

    private static List<String> titles(FragmentActivity favorites, int page) throws InterruptedException {
        ViewPager2 pager = favorites.findViewById(R.id.vp_content);
        waitFor("page " + page, () -> LoggedIn.page(pager, page) != null);
        RecyclerView list = LoggedIn.page(pager, page).findViewById(R.id.rv_content);
        // Polls until at least one title shows, then reads the titles again for the result.
        waitFor("the courses of page " + page, () -> !LoggedIn.titles(list).isEmpty());
        return LoggedIn.titles(list);
    }
}
