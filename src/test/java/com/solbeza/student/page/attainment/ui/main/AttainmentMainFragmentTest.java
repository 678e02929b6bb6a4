package com.solbeza.student.page.attainment.ui.main;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.page;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.lorlerex.base.BaseApplication;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean;
import com.solbeza.student.model.bean.attainment.main.IAttainmentMainListType;
import com.solbeza.student.page.attainment.ui.main.content.AttainmentListAdapter;
import com.solbeza.student.page.attainment.ui.second.AttainmentSecondListActivity;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;

/** The attainment tab: its category tabs and page rows from the API stand-in; a course row opens the course list. */
@RunWith(RobolectricTestRunner.class)
public class AttainmentMainFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // Closes the screens too: they listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    @Test
    public void theTabsShowTheirPagesAndACourseRowListsItsCourses() throws Exception {
        server = LoggedIn.serve();
        AttainmentMainFragment main = LoggedIn.host(new AttainmentMainFragment());
        FragmentActivity host = main.requireActivity();

        TabLayout tabs = main.requireView().findViewById(R.id.tl_category);
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals("素养课", tabs.getTabAt(0).getText().toString());
        assertEquals("科学探索", tabs.getTabAt(1).getText().toString());

        // The first tab's page: banner header, grade title, then the course row.
        ViewPager2 pager = main.requireView().findViewById(R.id.vp_content);
        waitFor("the first page", () -> page(pager, 0) != null);
        RecyclerView rows = page(pager, 0).findViewById(R.id.rv_content);
        waitFor("the rows", () -> rows.getAdapter() instanceof AttainmentListAdapter
                && ((AttainmentListAdapter) rows.getAdapter()).getData().size() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        List<IAttainmentMainListType> data = ((AttainmentListAdapter) rows.getAdapter()).getData();
        assertEquals("数学思维", ((AttainmentMainListBean) data.get(2)).getContent().getTitle());

        // The tap guard lets a first tap through only once the uptime clock is past its 1 s window,
        // as on a device; the test clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor("the course list screen", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AttainmentSecondListActivity.class.getName(), intent.getComponent().getClassName());
        AttainmentSecondListActivity second = Robolectric.buildActivity(AttainmentSecondListActivity.class, intent)
                .setup().visible().get();
        waitFor("the courses", () -> !titles(second).isEmpty());
        assertEquals(List.of("高一数学同步提高班（第1期）", "高一数学同步提高班（第2期）"), titles(second));

        // The class-type drop-down: the chosen type names the tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View classType = second.findViewById(R.id.tv_subject_type);
        classType.performClick();
        waitFor("the class types", () -> popup() != null && popup().isShowing()
                && ((RecyclerView) popup().getContentView().findViewById(R.id.rv_class_type)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView kinds = popup().getContentView().findViewById(R.id.rv_class_type);
        for (int i = 0; i < kinds.getChildCount(); i++) {
            if (text(kinds.getChildAt(i)).equals("培优班")) {
                kinds.getChildAt(i).performClick();
            }
        }
        waitFor("the chosen type", () -> !popup().isShowing() && text(classType).contains("培优班"));
        // The page's courses are all 同步提高班: 培优班 leaves none of them.
        waitFor("the 培优班 courses", () -> titles(second).isEmpty());

        // The second tab's course row; its list narrowed to a price range on the filter screen.
        tabs.getTabAt(1).select();
        waitFor("the second page", () -> page(pager, 1) != null);
        RecyclerView science = page(pager, 1).findViewById(R.id.rv_content);
        waitFor("its rows", () -> science.getAdapter() instanceof AttainmentListAdapter && science.findViewHolderForAdapterPosition(2) != null);
        LoggedIn.tap(science.findViewHolderForAdapterPosition(2).itemView);
        AttainmentSecondListActivity experiments = LoggedIn.next(host, AttainmentSecondListActivity.class);
        waitFor("its courses", () -> titles(experiments).equals(List.of("高一英语培优班")));
        LoggedIn.tap(experiments.findViewById(R.id.ctv_filter));
        Intent ask = shadowOf(experiments).getNextStartedActivity();
        RightChooseActivity filter = Robolectric.buildActivity(RightChooseActivity.class, ask).setup().visible().get();
        ((EditText) filter.findViewById(R.id.edt_low_price)).setText("1000");
        ((EditText) filter.findViewById(R.id.edt_high_price)).setText("1500");
        LoggedIn.tap(filter.findViewById(R.id.ll_complete));
        shadowOf(experiments).receiveResult(ask, 1, shadowOf(filter).getResultIntent());
        // The ¥1800 class lies above the range.
        waitFor("the courses from 1000 to 1500", () -> titles(experiments).isEmpty());
        // The toolbar's back arrow closes the list.
        LoggedIn.touch(LoggedIn.backArrow(experiments.findViewById(R.id.tl_toolbar)));
        assertTrue(experiments.isFinishing());
    }

    @Test
    public void aPageWithoutABackgroundColourStillShowsItsRows() throws Exception {
        LoggedIn.seed(seed -> seed.getAsJsonArray("attainmentPages").get(0).getAsJsonObject()
                .getAsJsonObject("content").addProperty("bgColor", ""));
        server = LoggedIn.serve();
        AttainmentMainFragment main = LoggedIn.host(new AttainmentMainFragment());
        ViewPager2 pager = main.requireView().findViewById(R.id.vp_content);
        waitFor("the first page", () -> page(pager, 0) != null);
        RecyclerView rows = page(pager, 0).findViewById(R.id.rv_content);
        waitFor("the rows", () -> rows.getAdapter() instanceof AttainmentListAdapter
                && ((AttainmentListAdapter) rows.getAdapter()).getData().size() == 3);
    }

    @Test
    public void afterAFailedLoadTheRetryPageBringsTheTabsBack() throws Exception {
        // The stand-in fails the attainment tabs: an entry that is no object makes their route answer a server error.
        LoggedIn.seed(seed -> {
            JsonArray broken = new JsonArray();
            broken.add(1);
            seed.add("attainmentTabs", broken);
        });
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(MainPageNavigation.NAV_POSITION_ATTAINMENT);
        AttainmentMainFragment page = LoggedIn.fragment(main, AttainmentMainFragment.class);
        waitFor("the retry page", () -> page.requireView().findViewById(R.id.ll_null) != null
                && page.requireView().findViewById(R.id.ll_null).isShown());

        // The stand-in answers again; a tap on the retry page loads the tabs and shows them.
        int port = server.port();
        server.stop();
        System.clearProperty("apiserver.seed");
        server = ApiServer.start(port);
        LoggedIn.touch(page.requireView().findViewById(R.id.ll_null));
        TabLayout tabs = page.requireView().findViewById(R.id.tl_category);
        waitFor("the tabs", () -> tabs.getTabCount() == 2 && tabs.isShown());
        assertNull(page.requireView().findViewById(R.id.ll_null));
    }

    @Test
    public void afterAFailedAreaListTheLocationFilterStillOpensTheAreaChooser() throws Exception {
        server = LoggedIn.serve();
        AttainmentMainFragment main = LoggedIn.host(new AttainmentMainFragment());
        ViewPager2 pager = main.requireView().findViewById(R.id.vp_content);
        waitFor("the first page", () -> page(pager, 0) != null);
        RecyclerView rows = page(pager, 0).findViewById(R.id.rv_content);
        waitFor("the course row", () -> rows.getAdapter() instanceof AttainmentListAdapter && rows.findViewHolderForAdapterPosition(2) != null);
        LoggedIn.tap(rows.findViewHolderForAdapterPosition(2).itemView);
        AttainmentSecondListActivity maths = LoggedIn.next(main.requireActivity(), AttainmentSecondListActivity.class);
        waitFor("the courses", () -> !titles(maths).isEmpty());

        // The stand-in stops: the area list that the location filter asks for fails. Nothing on screen
        // shows the failure, so the test waits until the app has no request left.
        Dispatcher requests = BaseApplication.get(maths).getComponent().client().dispatcher();
        int port = server.port();
        server.stop();
        View location = maths.findViewById(R.id.tv_location);
        LoggedIn.tap(location);
        waitFor("the failed area list", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);

        // The stand-in answers again; the filter closed and opened again asks for the areas anew.
        server = ApiServer.start(port);
        LoggedIn.tap(location);
        LoggedIn.tap(location);
        waitFor("the area chooser", () -> popup() != null && popup().isShowing()
                && text(popup().getContentView().findViewById(R.id.rv_province)).equals("山东省北京市"));
    }

    /** The titles of the course list. */
    static List<String> titles(AttainmentSecondListActivity screen) {
        return LoggedIn.titles(screen.findViewById(R.id.rv_course));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** All text a view shows. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                b.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return b.toString();
    }
}
