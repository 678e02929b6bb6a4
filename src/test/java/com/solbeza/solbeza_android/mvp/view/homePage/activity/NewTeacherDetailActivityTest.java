/*
 * Opens the page of teacher T1 from a bare activity and checks one RecyclerView holding the bio at
 * position 0, the teacher's classes after it and a footer, five items in all. Row text is read
 * through text, which scrolls the row in first, because a row out of view has no view holder. The
 * first test also drives the tab strip and the collapsed toolbar with its menu and back button.
 * The second seeds a class without classGradeIndex and checks that its name and price still show.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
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

/** A teacher's profile: the bio, then the classes the teacher gives. */
@RunWith(RobolectricTestRunner.class)
public class NewTeacherDetailActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /** The text of a view in the row at the given position, scrolled into view. */
    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        // Scrolling does not bind the row at once, so the wait covers the layout pass that creates
        // its holder.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Opens teacher T1's page from a course page: the page, once it lists the bio, one row per class and the footer. */
    private static NewTeacherDetailActivity openTeacher() throws InterruptedException {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startTeacherDetailActivity(course, "T1");
        NewTeacherDetailActivity teacher = next(course, NewTeacherDetailActivity.class);
        RecyclerView list = teacher.findViewById(R.id.rv_teacher_detail_list);
        // Five items means the bio, three classes and the footer; the adapter is checked for null
        // because it may be unset until the first data arrives.
        waitFor("the classes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        return teacher;
    }

    @Test
    public void theProfileShowsTheBioAndTheTeachersClasses() throws Exception {
        server = LoggedIn.serve();
        NewTeacherDetailActivity teacher = openTeacher();
        RecyclerView list = teacher.findViewById(R.id.rv_teacher_detail_list);
        assertEquals("王老师", ((TextView) teacher.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("王老师，十年教龄，擅长数学。", text(list, 0, R.id.tv_teacher_introduce));
        List<String> classes = new ArrayList<>();
        // Positions 1 to 3 are the classes; position 0 is the bio.
        for (int i = 1; i <= 3; i++) {
            // The name leaves room (full-width spaces) for the class-type tag and drops "第".
            classes.add(text(list, i, R.id.tv_vertical_class_name).strip());
        }
        // The seeded 第1期 and 第2期 names show as 1期 and 2期.
        assertEquals(List.of("高一数学同步提高班（1期）", "高一数学同步提高班（2期）", "高二数学冲刺班"), classes);

        // The tabs switch between the bio and the classes: 相关课程 brings the first class to the top, 教师详情 the bio.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) teacher.findViewById(R.id.stl_teacher_detail_tab)).getChildAt(0);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        LoggedIn.tap(tabs.getChildAt(1));
        waitFor("the classes on top", () -> rows.findFirstVisibleItemPosition() == 1);
        LoggedIn.tap(tabs.getChildAt(0));
        waitFor("the bio on top", () -> rows.findFirstVisibleItemPosition() == 0);
        // Switching tabs only scrolls the list; the item count stays at five.
        assertEquals(5, list.getAdapter().getItemCount());

        // 相关课程 collapsed the header: the bar's more drops the menu down, its back closes the screen.
        View back = teacher.findViewById(R.id.iv_back_black);
        waitFor("the collapsed bar", back::isShown);
        LoggedIn.touch(teacher.findViewById(R.id.iv_more_black));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the menu drops down", menu != null && menu.isShowing());
        // The menu is closed first, so the back touch below is the only thing that can finish the
        // screen.
        menu.dismiss();
        LoggedIn.touch(back);
        assertTrue("back closes the screen", teacher.isFinishing());
    }

    @Test
    public void aClassWithAGradeButNoGradeIndexIsListed() throws Exception {
        LoggedIn.seed(seed -> {
            for (JsonElement c : seed.getAsJsonArray("courses")) {
                // Only this class loses its classGradeIndex; the other courses keep theirs.
                if ("高二数学冲刺班".equals(c.getAsJsonObject().get("showClassName").getAsString())) {
                    c.getAsJsonObject().remove("classGradeIndex");
                }
            }
        });
        server = LoggedIn.serve();
        NewTeacherDetailActivity teacher = openTeacher();
        RecyclerView list = teacher.findViewById(R.id.rv_teacher_detail_list);
        // Row 3 is that class: its name shows unchanged and its price keeps two decimals.
        assertEquals("高二数学冲刺班", text(list, 3, R.id.tv_vertical_class_name).strip());
        assertEquals("2600.00", text(list, 3, R.id.tv_vertical_class_price));
    }
}
