/*
 * Drives the offline-course tab of the main screen through Robolectric, against the server each
 * test starts. The checks cover three things: the seeded course titles, how the term, class-type,
 * subject, nearby and screen filters change the list, and picking a city that has no districts in
 * the filter screen. Each test opens the tab through LoggedIn.openTab, takes NewCourseFragment's
 * view and waits on the course RecyclerView before acting, because rows arrive after the requests
 * return. The server field exists only so the @After method can stop whichever server the test
 * started.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.titles;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.lorlerex.view.wheelview.view.WheelView;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseRightRequestEntity;
import com.solbeza.solbeza_android.mvp.view.course.activity.RightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.student.model.bean.com.ICourseListResult;
import com.solbeza.student.page.college.ui.home.CollegeEntrancePathsTest;
import com.solbeza.student.ui.adapter.CourseListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apiserver.ApiServer;

/** The offline course tab lists the courses that are not live. */
@RunWith(RobolectricTestRunner.class)
public class NewCourseFragmentTest {
    /**
     * Assigned at the start of each test and handed to LoggedIn.stop afterwards; JUnit makes a
     * fresh instance per test, so it stays null if a test fails before assigning it.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        // Closes the main screen too: it and its tabs listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    @Test
    public void theCourseTabListsTheOfflineCourses() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(5);

        RecyclerView list = LoggedIn.fragment(main, NewCourseFragment.class).requireView().findViewById(R.id.rv_course);
        // The rows fill in only after the course request returns, so an immediate read would see
        // an empty list.
        waitFor("the courses", () -> !titles(list).isEmpty());
        // Whole-list equality checks both which courses appear and the order the adapter shows
        // them in.
        assertEquals(List.of("高一数学同步提高班（第1期）", "高一数学同步提高班（第2期）", "高一英语培优班", "高二数学冲刺班"), titles(list));
    }

    /** Taps the row of the drop-down just opened that reads the given name. */
    private static void choose(int list, String name) throws InterruptedException {
        // The drop-down is taken as the latest PopupWindow the application shadow recorded, so
        // choose must follow right after the click that opened it, before any other popup appears.
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(list);
        // Rows bind after the popup opens, so the wait comes first; row is looked up again for the
        // click because the lookup inside the wait is not kept.
        waitFor(name, () -> row(rows, name) != null);
        row(rows, name).performClick();
    }

    /**
     * Scans only the children currently attached to the RecyclerView, so a row scrolled out of
     * view is not found and null comes back; children without tv_class_kind_name are skipped, and
     * contentEquals compares the text whatever CharSequence type it is.
     */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.tv_class_kind_name);
            if (text != null && name.contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theFiltersOfTheTabOpenAndNarrowTheCourses() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(5);
        View tab = LoggedIn.fragment(main, NewCourseFragment.class).requireView();
        RecyclerView list = tab.findViewById(R.id.rv_course);
        // Exactly four titles are awaited so that every later narrowing starts from the full list.
        waitFor("the courses", () -> titles(list).size() == 4);

        // The term 秋季 keeps the courses (all seeded ones are of it), then a class type leaves its own.
        List<ICourseListResult> before = ((CourseListAdapter) list.getAdapter()).getData();
        tab.findViewById(R.id.ll_choose_class_term).performClick();
        choose(R.id.rev_choose_class_kind, "秋季");
        // The term keeps all four titles, so the count alone can't tell the reload from the first
        // load; the new data list, compared by reference with before, marks the filtered answer.
        waitFor("the 秋季 courses", () -> ((CourseListAdapter) list.getAdapter()).getData() != before && titles(list).size() == 4);
        tab.findViewById(R.id.ll_choose_class_type).performClick();
        choose(R.id.rv_class_type, "培优班");
        // Two titles remain, with the term and the class type applied together.
        waitFor("the 培优班 courses of 秋季", () -> titles(list).equals(List.of("高一英语培优班", "高二数学冲刺班")));

        tab.findViewById(R.id.ll_choose_subject).performClick();
        PopupWindow subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = subjects.getContentView().findViewById(R.id.rv_subject);
        // The seed gives three subjects; the second row, index 1, is clicked, and the assertions
        // below show it reads 英语.
        waitFor("the subjects", () -> rows.getChildCount() == 3);
        rows.getChildAt(1).performClick();
        // Subject, class type and term now combine to leave a single course.
        waitFor("the English courses", () -> titles(list).equals(List.of("高一英语培优班")));
        assertEquals("英语", ((TextView) tab.findViewById(R.id.tv_subject_name)).getText().toString());
        // Choosing a subject both sets the label and dismisses its popup.
        assertFalse(subjects.isShowing());

        tab.findViewById(R.id.ll_choose_nearby).performClick();
        PopupWindow area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The nearby popup is now the latest one recorded, replacing the subject popup checked
        // above.
        assertTrue(area.isShowing());
        RecyclerView provinces = area.getContentView().findViewById(R.id.rv_province);
        waitFor("the provinces", () -> provinces.getChildCount() == 2);

        tab.findViewById(R.id.ll_screen).performClick();
        // Opening the screen filter dismisses the nearby popup before RightChooseActivity is
        // started.
        assertFalse(area.isShowing());
        LoggedIn.next(main, RightChooseActivity.class);

        // Leaving the tab closes what it shows.
        LoggedIn.tapTab(main, 0);
        // The pager's current item turning to 0 shows the tab tap went through after the filter
        // screen was started.
        assertEquals(0, ((CustomViewPager) main.findViewById(R.id.cvp_pager)).getCurrentItem());
    }

    @Test
    public void aCityWithoutDistrictsIsChosenInTheFilterScreen() throws Exception {
        // 济南市 comes with no districts: the area picker shows one empty district for it.
        LoggedIn.seed(seed -> seed.getAsJsonArray("provinces").get(0).getAsJsonObject().getAsJsonArray("cityList")
                .get(1).getAsJsonObject().add("districtList", new JsonArray()));
        // seed is called before serve, so the altered province data is in place from the server's
        // first answer.
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(5);
        View tab = LoggedIn.fragment(main, NewCourseFragment.class).requireView();
        waitFor("the courses", () -> titles(tab.findViewById(R.id.rv_course)).size() == 4);
        tab.findViewById(R.id.ll_screen).performClick();
        RightChooseActivity filter = LoggedIn.next(main, RightChooseActivity.class);

        // The picker opens once the areas are in.
        Dialog before = ShadowDialog.getLatestDialog();
        // The tap is repeated inside the wait because the picker opens only once the areas have
        // loaded. Comparing with before ignores any dialog left over from earlier in the test.
        waitFor("the area picker", () -> {
            LoggedIn.tap(filter.findViewById(R.id.tv_city_name));
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The city wheel is taken as the second child of the same parent as the first WheelView
        // found in the picker.
        WheelView city = (WheelView) ((ViewGroup) MineFragmentTest.find(picker, WheelView.class).getParent()).getChildAt(1);
        city.setValue(1);
        // The listener is called by hand with the move from index 0 to 1, so the picker reacts as
        // it would to a scroll and not only to the set value.
        shadowOf(city).getOnValueChangeListener().onValueChange(city, 0, 1);
        CollegeEntrancePathsTest.find(picker, "确定").performClick();
        assertEquals("济南市", ((TextView) filter.findViewById(R.id.tv_city_name)).getText().toString());

        LoggedIn.tap(filter.findViewById(R.id.ll_complete));
        // The filter returns its choice as a serialized CourseRightRequestEntity under the extra
        // key data; checking the city id shows the chosen city itself was recorded, not just its
        // label.
        CourseRightRequestEntity request = (CourseRightRequestEntity) shadowOf(filter).getResultIntent().getSerializableExtra("data");
        assertEquals("370100000000", request.getCityId());
    }
}
