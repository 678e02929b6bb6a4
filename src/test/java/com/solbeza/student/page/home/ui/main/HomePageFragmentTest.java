/*
 * Robolectric tests that start an ApiServer through LoggedIn.serve and then show the home tab in
 * one of two ways: hosted alone through LoggedIn.host, or inside a fully set up MainActivity. Each
 * test waits with waitFor until asynchronous loads reach the views, then checks shown text,
 * started activities, popup windows and dialogs. The server field is assigned at the start of each
 * test so that stopServer can stop it afterwards. Before a click that is subject to the double-tap
 * guard, the main looper is idled for a second. The private helpers banner, teacherList and
 * categoryRow find the views that are currently laid out.
 */
package com.solbeza.student.page.home.ui.main;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.course.fragment.NewCourseFragment;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.AreaChooseActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NearbySchoolActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.activity.NewHomeSearchActivity;
import com.solbeza.solbeza_android.mvp.view.homePage.fragment.TeacherSearchListFragment;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivityTest;
import com.solbeza.student.page.home.model.bean.main.HomeBannerBean;
import com.solbeza.student.page.home.model.bean.main.HomeCategoryBean;
import com.solbeza.student.page.home.ui.main.recommend.HomeRecommendAdapter;
import com.solbeza.student.page.video.ui.home.InterestVideoHomeActivity;
import com.solbeza.student.ui.adapter.CourseListAdapter;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The home tab with its header and course list: banners, categories and featured courses from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so this holds only the server that its own
     * test started.
     */
    private ApiServer server;

    /**
     * Runs after every test, including one whose assertion failed.
     */
    @After
    public void stopServer() {
        // Closes the main screen too: it and its tabs listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    @Test
    public void theFirstTabShowsBannersCategoriesAndCourses() throws Exception {
        server = LoggedIn.serve();
        Fragment page = LoggedIn.host(new HomePageFragment());
        View root = page.requireView();

        Banner<?, ?> banners = root.findViewById(R.id.banner_header);
        // The banner adapter exists only once the asynchronous load lands, so both the null check
        // and getRealCount equal to 2 must be true before the wait ends.
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getRealCount() == 2);
        assertEquals(View.VISIBLE, banners.getVisibility());

        Banner<?, ?> categories = root.findViewById(R.id.banner_category);
        waitFor("the categories", () -> categories.getAdapter() != null && categories.getAdapter().getRealCount() > 0);
        List<String> names = new ArrayList<>();
        // Each category page holds a list of beans, so names flattens page by page, and the
        // assertion checks both which categories show and their order across pages.
        for (int i = 0; i < categories.getAdapter().getRealCount(); i++) {
            @SuppressWarnings("unchecked")
            List<HomeCategoryBean> row = (List<HomeCategoryBean>) categories.getAdapter().getData(i);
            for (HomeCategoryBean c : row) {
                names.add(c.getHomeCourseName());
            }
        }
        assertEquals(List.of("同步提高班", "数学", "一对一", "趣味视频", "附近校区"), names);

        // The content fragment's root view is the RecyclerView itself, hence the cast on
        // requireView.
        RecyclerView courses = (RecyclerView) page.getChildFragmentManager().findFragmentById(R.id.fcv_content).requireView();
        waitFor("the featured courses", () -> !LoggedIn.titles(courses).isEmpty());
        List<String> titles = LoggedIn.titles(courses);
        assertTrue(titles.toString(), titles.contains("高一数学同步提高班（第1期）"));
        assertTrue(courses.getChildCount() > 0);
        // Ties the titles LoggedIn.titles reports to what is drawn, by comparing the first with
        // the tv_title of the first laid-out row.
        assertEquals(titles.get(0), ((TextView) courses.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // The recommended courses sit two fragment levels down: the home page's fcv_header
        // fragment, then that fragment's fcv_recommend_course_list child, whose view holds
        // vp_recommend.
        Fragment header = page.getChildFragmentManager().findFragmentById(R.id.fcv_header);
        ViewPager2 recommended = header.getChildFragmentManager().findFragmentById(R.id.fcv_recommend_course_list)
                .requireView().findViewById(R.id.vp_recommend);
        // The adapter type is checked before the cast because the adapter may be unset or of
        // another type until the data arrives.
        waitFor("the recommended courses", () -> recommended.getAdapter() instanceof HomeRecommendAdapter
                && !((HomeRecommendAdapter) recommended.getAdapter()).getData().isEmpty());
        assertEquals("高一英语培优班", ((HomeRecommendAdapter) recommended.getAdapter()).getData().get(0).getShowClassName());
    }

    @Test
    public void theHomeTabBuiltAnewShowsItsRecommendationsAndSharesTheAppAgain() throws Exception {
        server = LoggedIn.serve();
        // setup drives create, start and resume, and visible attaches the window so the tabs lay
        // out.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        // The fragment object is kept across both rounds, while its views are looked up afresh in
        // each round.
        HomePageFragment page = LoggedIn.fragment(main.get(), HomePageFragment.class);
        View firstView = page.requireView();
        // The tab as it first shows, then as the main screen builds its view anew.
        for (int round = 1; round <= 2; round++) {
            if (round == 2) {
                // The user leaves the app and comes back with no connection: the main screen cannot
                // get its tabs, falls back to 首页 and 我的 and lays out its pages anew. The home tab
                // keeps its page, and what it loaded, but gets a new view.
                main.pause().stop();
                // Stopping the server before the restart is what makes the main screen's tab
                // request fail.
                server.stop();
                main.restart().resume();
                // Ends only once the fragment holds a view other than firstView and is resumed
                // again, so the lookups below reach the rebuilt views and not detached ones.
                waitFor("the home tab's new view", () -> page.getView() != firstView && page.isResumed());
            }
            // Looked up inside the loop because the header and its children come back with the new
            // view in round 2.
            Fragment header = page.getChildFragmentManager().findFragmentById(R.id.fcv_header);
            ViewPager2 recommended = header.getChildFragmentManager().findFragmentById(R.id.fcv_recommend_course_list)
                    .requireView().findViewById(R.id.vp_recommend);
            waitFor("the recommended courses on view " + round, () -> recommended.getAdapter() instanceof HomeRecommendAdapter
                    && !((HomeRecommendAdapter) recommended.getAdapter()).getData().isEmpty());
            assertEquals("高一英语培优班", ((HomeRecommendAdapter) recommended.getAdapter()).getData().get(0).getShowClassName());

            // The menu's 分享APP opens the share board, which the user closes without sharing.
            Dialog earlier = ShadowAlertDialog.getLatestAlertDialog();
            // ib_show_tip opens a popup window, and the 分享APP entry is then found by its text in
            // that popup's content view.
            LoggedIn.tap(page.requireView().findViewById(R.id.ib_show_tip));
            ArrayList<View> share = new ArrayList<>();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewsWithText(share, "分享APP", View.FIND_VIEWS_WITH_TEXT);
            SplashActivityTest.tap(share.get(0));
            waitFor("the share board on view " + round, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog() != earlier);
            // Dismissed so that round 2 begins with no share board showing.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }

    @Test
    public void aCityChosenOnTheHomeTabReloadsItsCourses() throws Exception {
        server = LoggedIn.serve();
        Fragment page = LoggedIn.host(new HomePageFragment());
        FragmentActivity host = page.requireActivity();
        // The adapter is kept so that its data can be checked after the city changes, without
        // looking the list up again.
        CourseListAdapter courses = (CourseListAdapter) ((RecyclerView) page.getChildFragmentManager()
                .findFragmentById(R.id.fcv_content).requireView()).getAdapter();
        // The first load must finish here, or else the empty check at the end could pass before
        // any load at all.
        waitFor("the courses of 青岛市", () -> !courses.getData().isEmpty());

        // The stored province and city are what the chooser opens with, which is why it lists
        // 山东省's cities.
        SPUtils sp = new SPUtils(RuntimeEnvironment.getApplication());
        sp.setProvinceName("山东省");
        sp.setCityName("青岛市");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        page.requireView().findViewById(R.id.ll_select_location).performClick();
        // Robolectric records the started intent instead of launching it, so the chooser is built
        // by hand from that same intent.
        Intent request = shadowOf(host).getNextStartedActivity();
        AreaChooseActivity chooser = Robolectric.buildActivity(AreaChooseActivity.class, request).setup().get();
        RecyclerView cities = chooser.findViewById(R.id.rv_city);
        // The list must hold exactly two rows, and the one at index 1 is picked, which the checks
        // below expect to be 济南市.
        waitFor("the cities of 山东省", () -> cities.getChildCount() == 2);
        cities.getChildAt(1).performClick();
        chooser.findViewById(R.id.btn_sure).performClick();
        // Hands the chooser's result intent back to the host with RESULT_OK, the way a finished
        // activity would, which triggers the reload.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        // The stand-in has no courses in 济南市.
        waitFor("the courses of 济南市", () -> courses.getData().isEmpty());
        // Besides the reload, the location label must now show the chosen city.
        assertEquals("济南市", ((TextView) page.requireView().findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void theSearchFindsATeacherWithHisStageAndSubject() throws Exception {
        server = LoggedIn.serve();
        Fragment page = LoggedIn.host(new HomePageFragment());
        FragmentActivity host = page.requireActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        page.requireView().findViewById(R.id.view_search_bg).performClick();
        NewHomeSearchActivity search = LoggedIn.next(host, NewHomeSearchActivity.class);
        // teacherList stays null until the teacher result tab has a view, so the search is typed
        // only once that tab exists.
        waitFor("the result tabs", () -> teacherList(search) != null);

        ((EditText) search.findViewById(R.id.edt_search)).setText("王");
        search.findViewById(R.id.tv_search).performClick();
        waitFor("the teacher row", () -> {
            RecyclerView teachers = teacherList(search);
            // Fails at once instead of timing out if the search screen finished without ever
            // showing a teacher list.
            assertTrue("the search screen closed", teachers != null || !search.isFinishing());
            // A first row without tv_teacher_introduction doesn't count, so the wait holds until a
            // teacher row is bound.
            return teachers != null && teachers.getChildCount() > 0
                    && teachers.getChildAt(0).findViewById(R.id.tv_teacher_introduction) != null;
        });
        View row = teacherList(search).getChildAt(0);
        assertEquals("王老师", ((TextView) row.findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals("高中 | 数学", ((TextView) row.findViewById(R.id.tv_teacher_introduction)).getText().toString());
    }

    /**
     * Returns the rv_search_list of the first TeacherSearchListFragment in the activity's fragment
     * manager that has a view, or null if there is none yet.
     */
    private static RecyclerView teacherList(FragmentActivity search) {
        for (Fragment tab : search.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TeacherSearchListFragment && tab.getView() != null) {
                return tab.getView().findViewById(R.id.rv_search_list);
            }
        }
        return null;
    }

    @Test
    public void theCourseListBannerOpensTheCourseTabWithItsFilter() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Banner<?, ?> banners = LoggedIn.fragment(main, HomePageFragment.class).requireView().findViewById(R.id.banner_header);
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getRealCount() == 2);
        // The ViewPager2's first child is its inner RecyclerView, whose children are the banner
        // pages laid out at this moment.
        RecyclerView items = (RecyclerView) banners.getViewPager2().getChildAt(0);
        // The banners turn by themselves: held once the course-list one shows.
        waitFor("the course-list banner", () -> banner(items, banners, "B1") != null);
        // Halts the automatic turning so that the found view is still bound to B1 when it is
        // clicked.
        banners.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        banner(items, banners, "B1").performClick();

        // The banner's filter: 数学 of 高一, offline.
        View courseTab = LoggedIn.fragment(main, NewCourseFragment.class).requireView();
        // Only the two 高一数学 classes count, compared as the full list in order, so any course
        // outside the filter makes the wait fail.
        waitFor("the filtered courses", () -> LoggedIn.titles(courseTab.findViewById(R.id.rv_course))
                .equals(List.of("高一数学同步提高班（第1期）", "高一数学同步提高班（第2期）")));
        assertEquals("数学", ((TextView) courseTab.findViewById(R.id.tv_subject_name)).getText().toString());
    }

    @Test
    public void theClassTypeCategoryOpensTheCourseTabWithItsCourses() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // group_first is the first slot of the shown category page, which is 同步提高班 in the order
        // the first test checks.
        LoggedIn.tap(categoryRow(LoggedIn.fragment(main, HomePageFragment.class)).findViewById(R.id.group_first));

        // 同步提高班 lists its two classes, not the 培优班 ones.
        RecyclerView courses = LoggedIn.fragment(main, NewCourseFragment.class).requireView().findViewById(R.id.rv_course);
        waitFor("the 同步提高班 courses", () -> LoggedIn.titles(courses).equals(List.of("高一数学同步提高班（第1期）", "高一数学同步提高班（第2期）")));
    }

    /** The shown banner of the given id. */
    private static View banner(RecyclerView items, Banner<?, ?> banners, String id) {
        // Each laid-out child is mapped to its adapter position, then through getRealData to its
        // bean; null comes back if no child currently shows the given id.
        for (int i = 0; i < items.getChildCount(); i++) {
            Object data = banners.getAdapter().getRealData(items.getChildAdapterPosition(items.getChildAt(i)));
            if (data instanceof HomeBannerBean && id.equals(((HomeBannerBean) data).getBannerId())) {
                return items.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown page of the home tab's categories, once laid out. */
    public static View categoryRow(Fragment homePage) throws InterruptedException {
        // Public and static so that other tests can reuse it with any hosted home page.
        Banner<?, ?> categories = homePage.requireView().findViewById(R.id.banner_category);
        waitFor("the categories", () -> categories.getAdapter() != null && categories.getAdapter().getRealCount() > 0);
        RecyclerView pages = (RecyclerView) categories.getViewPager2().getChildAt(0);
        // findViewHolderForAdapterPosition returns null until the current page is bound, so the
        // wait holds until layout has run.
        waitFor("the first page", () -> pages.findViewHolderForAdapterPosition(categories.getViewPager2().getCurrentItem()) != null);
        return pages.findViewHolderForAdapterPosition(categories.getViewPager2().getCurrentItem()).itemView;
    }

    @Test
    public void theVideoAndCampusCategoriesOpenTheirPages() throws Exception {
        server = LoggedIn.serve();
        Fragment page = LoggedIn.host(new HomePageFragment());
        FragmentActivity host = page.requireActivity();
        View row = categoryRow(page);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        // group_fourth and group_fifth match the fourth and fifth names in the first test, 趣味视频
        // and 附近校区.
        row.findViewById(R.id.group_fourth).performClick();
        assertEquals(InterestVideoHomeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Idled again because the previous click opened a new guard window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.findViewById(R.id.group_fifth).performClick();
        assertEquals(NearbySchoolActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
