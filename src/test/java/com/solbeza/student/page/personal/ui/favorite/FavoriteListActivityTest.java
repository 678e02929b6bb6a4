package com.solbeza.student.page.personal.ui.favorite;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragment;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.ui.adapter.CourseListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor("the Mine tab", () -> main.changePage(MainPageNavigation.NAV_POSITION_OWNER) && mine(main) != null && mine(main).isResumed());
        mine(main).requireView().findViewById(R.id.ll_collection).performClick();
        FavoriteListActivity favorites = next(main, FavoriteListActivity.class);

        TabLayout tabs = favorites.findViewById(R.id.tl_category);
        waitFor("the kinds", () -> tabs.getTabCount() == 3);
        assertEquals(favorites.getString(R.string.main_bottom_nav_tab_offline), tabs.getTabAt(0).getText().toString());
        assertEquals(favorites.getString(R.string.main_bottom_nav_tab_online), tabs.getTabAt(1).getText().toString());
        assertEquals(List.of("高二数学冲刺班"), titles(favorites, 0));
        // A page loads when it is shown: the live tab.
        tabs.getTabAt(1).select();
        assertEquals(List.of("英语直播精讲"), titles(favorites, 1));
        tabs.getTabAt(2).select();
        assertEquals(List.of("高一英语培优班"), titles(favorites, 2));

        // The toolbar names the screen, and its back arrow closes it.
        Toolbar toolbar = favorites.findViewById(R.id.tl_toolbar);
        assertEquals("我的收藏", String.valueOf(toolbar.getTitle()));
        ArrayList<View> back = new ArrayList<>();
        toolbar.findViewsWithText(back, favorites.getString(R.string.common_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        LoggedIn.tap(back.get(0));
        assertTrue(favorites.isFinishing());
    }

    private static Fragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static List<String> titles(FragmentActivity favorites, int page) throws InterruptedException {
        ViewPager2 pager = favorites.findViewById(R.id.vp_content);
        waitFor("page " + page, () -> page(pager, page) != null);
        RecyclerView list = page(pager, page).findViewById(R.id.rv_content);
        waitFor("the courses of page " + page, () -> list.getAdapter() instanceof CourseListAdapter
                && !((CourseListAdapter) list.getAdapter()).getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (ICourseListResult c : ((CourseListAdapter) list.getAdapter()).getData()) {
            titles.add(c.getTitle());
        }
        return titles;
    }

    /** The view of the pager's page at the position, once the pager has laid it out. */
    static View page(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null || ((ViewGroup) holder.itemView).getChildCount() == 0 ? null : ((ViewGroup) holder.itemView).getChildAt(0);
    }
}
