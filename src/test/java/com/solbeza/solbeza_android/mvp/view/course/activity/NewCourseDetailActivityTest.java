/*
 * Opens NewCourseDetailActivity for course "R1" the way the course lists do, from a bare Activity
 * through StartActivityUtil, and waits for the price before checking anything. The tests then
 * check the course name, the bottom bar, both title bar states, the related courses and the
 * collect state against the ApiServer each test starts. open() is the shared entry, tapTheTitleBar
 * is the shared check of the three title bar actions, and the server is stopped after every test.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.touch;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static com.solbeza.student.page.college.ui.home.CollegeEntrancePathsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.entity.CourseEntity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.InitLoginActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The course detail of a course of two stages, opened as the course lists open it. */
@RunWith(RobolectricTestRunner.class)
public class NewCourseDetailActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    private static NewCourseDetailActivity open() throws InterruptedException {
        // A plain activity built with Robolectric is enough as the launcher, and next takes the
        // detail activity it started.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCourseDetailActivity(list, "R1");
        NewCourseDetailActivity detail = next(list, NewCourseDetailActivity.class);
        TextView price = detail.findViewById(R.id.tv_current_price);
        // Stages of 2400.0 each: the header shows their sum.
        waitFor("the price", () -> "4800.0".contentEquals(price.getText()));
        return detail;
    }

    /** Taps the words 更多, 购物车 and 返回 of the title bar shown: the menu drops down, the cart (the login first) opens, the screen closes. */
    private static void tapTheTitleBar(NewCourseDetailActivity detail, View bar) throws InterruptedException {
        touch(find(bar, "更多"));
        // The dropdown is not in the view tree, so it is found as the latest popup window the
        // application's shadow recorded.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the menu drops down", menu != null && menu.isShowing());
        // Dismissed so the popup is gone before the next tap.
        menu.dismiss();
        // Logged out, the cart asks for the login first.
        touch(find(bar, "购物车"));
        // getNextStartedActivity takes the intent the tap started, so this checks the cart tap
        // alone.
        assertEquals(InitLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        touch(find(bar, "返回"));
        assertTrue("返回 closes the screen", detail.isFinishing());
    }

    @Test
    public void aCourseOfTwoStagesShowsItsNameAndItsTitleBarsAct() throws Exception {
        server = LoggedIn.serve();
        NewCourseDetailActivity detail = open();
        // "第" is dropped so the one title fits both stages.
        String name = ((TextView) detail.findViewById(R.id.tv_course_name)).getText().toString();
        // endsWith leaves whatever comes before the course title unchecked.
        assertTrue(name, name.endsWith("高一数学同步提高班（1期）"));
        // The bottom bar is 收藏, 联系客服 and 立即报名, with no blank part between them.
        ViewGroup bottom = detail.findViewById(R.id.ll_course_bottom);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < bottom.getChildCount(); i++) {
            assertEquals(View.VISIBLE, bottom.getChildAt(i).getVisibility());
            // Each child's first TextView gives its word, and the order of children must match the
            // expected order exactly.
            words.add(MineFragmentTest.find(bottom.getChildAt(i), TextView.class).getText().toString());
        }
        assertEquals(List.of("收藏", "联系客服", "立即报名"), words);

        // Expanded as it opens, the screen shows the top bar.
        tapTheTitleBar(detail, detail.findViewById(R.id.rl_title));

        // Collapsed, the bar with the course title shows in its stead.
        NewCourseDetailActivity again = open();
        ((AppBarLayout) again.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        View title = again.findViewById(R.id.tv_course_title);
        waitFor("the collapsed bar", () -> title.isShown() && !again.findViewById(R.id.rl_title).isShown());
        // The schedule counts the sections of both stages (10 each).
        View list = again.findViewById(R.id.rv_course_detail_list);
        // 20 class hours is the two stages of 10 sections added together.
        waitFor("the schedule", () -> find(list, "2025/09/01-2025/12/02 共20课时") != null);
        // The parent of the course title is the collapsed bar, which must offer the same three
        // words as the top bar.
        tapTheTitleBar(again, (View) title.getParent());
    }

    @Test
    public void theRelatedCoursesAreThoseOfTheCityStored() throws Exception {
        // 高一英语培优班 is given in 济南; the user's city is 青岛.
        LoggedIn.seed(seed -> {
            for (JsonElement c : seed.getAsJsonArray("courses")) {
                if ("CL103".equals(c.getAsJsonObject().get("id").getAsString())) {
                    c.getAsJsonObject().addProperty("cityId", "370100000000");
                }
            }
        });
        server = LoggedIn.serve();
        // The city is stored before open, so the detail screen already has it when it asks for
        // related courses.
        new SPUtils(RuntimeEnvironment.getApplication()).setCityId("370200000000");
        NewCourseDetailActivity detail = open();
        RecyclerView list = detail.findViewById(R.id.rv_course_detail_list);
        List<String> related = new ArrayList<>();
        waitFor("the related courses", () -> {
            // Cleared on every poll so that repeated tries do not pile up duplicate names.
            related.clear();
            for (Object item : ((BaseBinderAdapter) list.getAdapter()).getData()) {
                if (item instanceof CourseEntity.RowsBean) {
                    related.add(((CourseEntity.RowsBean) item).getShowClassName());
                }
            }
            return !related.isEmpty();
        });
        // The course whose city was changed is left out, and the order is the adapter's order.
        assertEquals(List.of("高一数学同步提高班（第1期）", "高一数学同步提高班（第2期）", "高一物理直播课"), related);
    }

    @Test
    public void collectedTheWordCollectLooksSelected() throws Exception {
        server = LoggedIn.start();
        NewCourseDetailActivity detail = open();
        // The list comes after the collect state is asked for.
        View list = detail.findViewById(R.id.rv_course_detail_list);
        // Waiting for list items means the collect state asked for earlier has already come back
        // before the tap.
        waitFor("the list", () -> ((RecyclerView) list).getAdapter().getItemCount() > 0);
        TextView collect = detail.findViewById(R.id.tv_collect);
        // The colour is taken before the tap so the check compares against the uncollected look.
        int uncollected = collect.getCurrentTextColor();
        touch(detail.findViewById(R.id.fl_collect));
        waitFor("collected", collect::isSelected);
        // After collecting, the word is selected and also drawn in a different text colour.
        assertNotEquals(uncollected, collect.getCurrentTextColor());
    }
}
