/*
 * Checks the home content of the college-entrance tab against the ApiServer. Two tests host
 * CollegeEntranceHomeFragment alone through LoggedIn.host and wait for the article list, the exam
 * countdown, the notice and the two banners. One test builds the full MainActivity so that it can
 * open and close the header's calendar. shows is the shared text search, and
 * CollegeEntrancePathsTest reuses it: it reports whether any shown TextView in a view tree
 * contains a given text.
 */
package com.solbeza.student.page.college.ui.home;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.college.model.bean.CollegeBannerBean;
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import apiserver.ApiServer;

/** The college-entrance tab (with its header), filled from the API stand-in's home data. */
@RunWith(RobolectricTestRunner.class)
public class CollegeEntranceHomeFragmentTest {
    /**
     * Assigned by each test and stopped by stopServer.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /**
     * A depth-first search over the view tree. A TextView whose text contains the string answers
     * with its own isShown(). A hidden match therefore makes that branch false, but the loop goes
     * on through the sibling views. A ViewGroup answers true as soon as any child does, and any
     * other view answers false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theTabShowsArticlesCountdownNoticeAndCategories() throws Exception {
        server = LoggedIn.serve();
        // A plain host: MainActivity builds every tab, and the other tabs are not part of this test.
        View root = LoggedIn.host(new CollegeEntranceHomeFragment()).requireView();
        waitFor("the article list", () -> shows(root.findViewById(R.id.rv_content), "如何选择专业"));
        // The days from today to the exam on 7 June.
        LocalDate today = LocalDate.now(), exam = LocalDate.of(today.getYear(), 6, 7);
        // If this year's exam day is already past, next year's is used, so the count is never
        // negative; on the exam day itself isBefore is false and days is 0.
        long days = ChronoUnit.DAYS.between(today, exam.isBefore(today) ? exam.plusYears(1) : exam);
        // The expected text is built from the computed count, so the check holds on whatever day
        // the test runs.
        waitFor("the countdown", () -> shows(root, "距高考还有" + days + "天"));
        waitFor("the notice", () -> shows(root.findViewById(R.id.avf_notify), "2025年志愿填报时间安排"));

        // The category banner must be visible once the home data has come; its pages are read
        // through the banner's adapter.
        Banner<?, ?> categories = root.findViewById(R.id.banner_category);
        assertEquals(View.VISIBLE, categories.getVisibility());
        // One page of the group with localType 0, its icons ordered by homeSort.
        @SuppressWarnings("unchecked")
        List<CollegeNavCategoryBean> firstPage = (List<CollegeNavCategoryBean>) categories.getAdapter().getData(0);
        // getData(0) gives the first page's list of icons; the first two, in order, show the
        // homeSort order.
        assertEquals("查专业", firstPage.get(0).getHomeName());
        assertEquals("查大学", firstPage.get(1).getHomeName());
    }

    @Test
    public void theHeaderShowsTheHomeBanner() throws Exception {
        server = LoggedIn.serve();
        View root = LoggedIn.host(new CollegeEntranceHomeFragment()).requireView();
        // The one banner of the home data, shown below the categories.
        Banner<?, ?> banner = root.findViewById(R.id.banner_header);
        // getRealCount counts the data items, and this data has exactly one banner; the adapter is
        // null until the data arrives.
        waitFor("the banner", () -> banner.getAdapter() != null && banner.getRealCount() == 1);
        // The data item behind position 0 is cast to the banner bean to read its id.
        assertEquals("CB1", ((CollegeBannerBean) banner.getAdapter().getData(0)).getBannerId());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void theHeadersCalendarOpensTheExamCalendar() throws Exception {
        // start rather than serve, because this test opens the full main screen instead of a plain
        // host.
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Takes the college tab's fragment out of the main screen at its navigation position.
        View root = LoggedIn.tab(main, MainPageNavigation.NAV_POSITION_COLLEGE, CollegeEntranceHomeFragment.class).requireView();
        // The header opens only from a still page, not while the tab's first load is refreshing.
        waitFor("the loaded tab", () -> root.findViewById(R.id.iv_open_calendar) != null
                && ((SmartRefreshLayout) root.findViewById(R.id.srl_refresh)).getState() == RefreshState.None);
        // The tap comes only after the refresh layout is idle, because the header does not open
        // while the first load is still refreshing.
        LoggedIn.tap(root.findViewById(R.id.iv_open_calendar));
        View calendar = root.findViewById(R.id.fcv_calendar);
        // The calendar is shown in its container on the tab, and counts as open once both its
        // title and its calendar view are shown.
        waitFor("the calendar", () -> shows(calendar, "高考日历") && calendar.findViewById(R.id.cl_canlendar_view).isShown());
        // The toolbar's back arrow closes the calendar again.
        LoggedIn.touch(LoggedIn.backArrow(calendar.findViewById(R.id.tl_toolbar)));
        // Closing is checked by the refresh layout going back to idle.
        waitFor("the calendar closed", () -> ((SmartRefreshLayout) root.findViewById(R.id.srl_refresh)).getState() == RefreshState.None);
    }
}
