/*
 * Robolectric tests of the change-of-session flow. ShiftCourseListActivity lists the account's
 * classes, and ChooseCourseSectionFragment picks a session. ShiftTargetCourseListActivity lists
 * target classes, narrowed through ShiftCourseSetClassConditionActivity, and
 * ShiftCourseConfirmActivity commits the move, with ShiftCourseResultActivity reporting it. The
 * main test then reads the record list and reopens the session menu to see the moved session
 * refused. chooseFirstSession and sessionMenu serve both the source and the target step. The
 * second test seeds the rules dictionary and checks that double taps on the title open the rules
 * dialog only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import static com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivityTest.text;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.commonWidget.OneButtonDialogFragment;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse.ShiftCourseListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ChooseCourseSectionFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * Change of session from the Mine tab: a session to come of one of the account's classes (3 changes left) is moved to a
 * session of another class, confirmed with both sessions' dates, and shows in the records; it can't be picked again.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiftCourseListActivityTest {
    /**
     * Each test sets this field and stopServer hands it to LoggedIn.stop.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aSessionIsMovedToAnotherClass() throws Exception {
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MineFragmentTest.minePage(main).requireView().findViewById(R.id.ll_shift_course).performClick();
        ShiftCourseListActivity classes = next(main, ShiftCourseListActivity.class);
        RecyclerView list = classes.findViewById(R.id.rv_shift_course_list);
        // The wait needs both the real adapter in place and exactly two rows, because placeholder
        // rows could otherwise satisfy a bare count.
        waitFor("the class rows", () -> list.getAdapter() instanceof ShiftCourseListAdapter && list.getChildCount() == 2);
        assertTrue(text(list.getChildAt(0), R.id.tv_class_name).contains("高一数学同步提高班"));

        // 调课: the class's sessions, the first one to come chosen.
        list.getChildAt(0).findViewById(R.id.btn_shift_course).performClick();
        // The remaining-changes text is read before 确定 is pressed, while the menu still shows it.
        assertEquals("您在此班剩余调课机会为：3次", chooseFirstSession(classes));
        ShiftTargetCourseListActivity targets = next(classes, ShiftTargetCourseListActivity.class);
        RecyclerView targetList = targets.findViewById(R.id.rv_shift_target_course_list);
        // A height above 0 waits for layout as well as data, so the clicks that follow reach
        // laid-out rows.
        waitFor("the target classes", () -> targetList.getChildCount() > 1 && targetList.getHeight() > 0);

        // 筛选: only classes whose name holds 第2期.
        targets.findViewById(R.id.ll_title_right).performClick();
        ShiftCourseSetClassConditionActivity filter = next(targets, ShiftCourseSetClassConditionActivity.class);
        ((EditText) filter.findViewById(R.id.edt_class_name)).setText("第2期");
        filter.findViewById(R.id.ll_complete).performClick();
        assertEquals(1, shadowOf(filter).getResultCode());
        // receiveResult delivers the filter's code and intent to targets, as a finishing
        // activity's result would reach its caller. The intent given names the filter's class to
        // match the request.
        shadowOf(targets).receiveResult(new Intent(targets, ShiftCourseSetClassConditionActivity.class),
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // While the list reloads it shows placeholder rows, which have no class name.
        waitFor("the narrowed targets", () -> targetList.getChildCount() == 1
                && targetList.getChildAt(0).findViewById(R.id.tv_class_name) != null);
        String target = text(targetList.getChildAt(0), R.id.tv_class_name);
        // Only the name's end is compared, since the list draws the stage over the start of the
        // name.
        assertTrue(target.endsWith("高一数学同步提高班（第2期）"));

        targetList.getChildAt(0).findViewById(R.id.btn_shift_course).performClick();
        // The same helper picks the target class's first session to come. The changes-left text it
        // returns is not needed here.
        chooseFirstSession(targets);
        ShiftCourseConfirmActivity confirm = next(targets, ShiftCourseConfirmActivity.class);
        // Grade, class type, subject, course type and sessions.
        assertEquals("十年级 · 拼课 · 数学 · 同步提高班 · 共10节", ((TextView) confirm.findViewById(R.id.tv_target_class_type)).getText().toString());
        for (int date : new int[]{R.id.tv_shift_class_section_date, R.id.tv_target_class_section_date}) {
            String shown = ((TextView) confirm.findViewById(date)).getText().toString();
            // The dates are matched by pattern rather than compared, because they depend on the
            // day the test runs. The pattern is 第, a number, 讲：, a yyyy-MM-dd date beginning with
            // 20, a space and the rest.
            assertTrue(shown, shown.matches("第\\d+讲：20\\d\\d-\\d\\d-\\d\\d .*"));
        }
        confirm.findViewById(R.id.btn_commit).performClick();
        ShiftCourseResultActivity result = next(confirm, ShiftCourseResultActivity.class);
        // btn_view_course_list turning VISIBLE marks that the commit's reply has arrived.
        waitFor("the change", () -> result.findViewById(R.id.btn_view_course_list).getVisibility() == View.VISIBLE);

        // The records are opened from the first screen, classes, which is still alive beneath the
        // later ones.
        classes.findViewById(R.id.ll_title_right).performClick();
        ShiftCourseRecordListActivity records = next(classes, ShiftCourseRecordListActivity.class);
        RecyclerView recordList = records.findViewById(R.id.rv_shift_course_record);
        waitFor("the record", () -> recordList.getChildCount() == 1
                && recordList.getChildAt(0).findViewById(R.id.tv_target_class_name) != null);
        // The list draws the stage over the start of the name; the record names the class alone.
        assertTrue(target.endsWith(text(recordList.getChildAt(0), R.id.tv_target_class_name)));

        // 调课 again: the past session has been held, the moved one is marked and can't be chosen.
        list.getChildAt(0).findViewById(R.id.btn_shift_course).performClick();
        DialogFragment again = sessionMenu(classes);
        RecyclerView sessions = again.requireView().findViewById(R.id.mrv_course_timetable);
        // Row 0 is the held session and row 1 the moved one. So on the first pass,
        // chooseFirstSession's scan skipped row 0 and chose row 1.
        assertEquals("已上课", text(sessions.getChildAt(0), R.id.tv_exchange_flag));
        assertEquals("已调课", text(sessions.getChildAt(1), R.id.tv_exchange_flag));
        sessions.getChildAt(1).findViewById(R.id.rl_item).performClick();
        again.requireView().findViewById(R.id.tv_sure).performClick();
        // Clicking the moved row selects nothing, so 确定 only shows the toast and the menu stays
        // added.
        assertEquals("请选择调课节次", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isAdded());
    }

    @Test
    public void twoQuickTapsOnTheTitleShowTheRulesOnce() throws Exception {
        // The rules of the change of session, as the dictionary gives them.
        LoggedIn.seed(seed -> {
            // The rules are stored under dicts by their code, CHANGE_UNIT_CLASS. This happens
            // before LoggedIn.start(), the order every seeded test here keeps.
            JsonObject rules = new JsonObject();
            rules.addProperty("dictCode", "CHANGE_UNIT_CLASS");
            rules.addProperty("content", "每个班可调课3次。");
            seed.getAsJsonObject("dicts").add("CHANGE_UNIT_CLASS", rules);
        });
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MineFragmentTest.minePage(main).requireView().findViewById(R.id.ll_shift_course).performClick();
        ShiftCourseListActivity classes = next(main, ShiftCourseListActivity.class);
        View title = classes.findViewById(R.id.ll_title_name);
        // The user taps the title twice in quick succession, and again until the rules have come.
        waitFor("the rules", () -> {
            title.performClick();
            title.performClick();
            return classes.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OneButtonDialogFragment);
        });
        // Idling the main looper runs any fragment transactions still queued, so a second dialog
        // committed by the extra taps would be counted below.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one OneButtonDialogFragment must be in the manager after every pair of taps.
        assertEquals(1, classes.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OneButtonDialogFragment).count());
        DialogFragment rules = LoggedIn.fragment(classes, OneButtonDialogFragment.class);
        assertEquals("每个班可调课3次。", text(rules.requireView(), R.id.tv_content));
    }

    /** In the session menu that the screen shows, picks the first session to come and confirms; gives the changes left it tells. */
    private static String chooseFirstSession(FragmentActivity screen) throws InterruptedException {
        DialogFragment menu = sessionMenu(screen);
        RecyclerView sessions = menu.requireView().findViewById(R.id.mrv_course_timetable);
        String left = ((TextView) menu.requireView().findViewById(R.id.tv_remainder_shift_count)).getText().toString();
        // The scan starts at the top and skips held and already-moved rows. The first row flagged
        // 未上课 is the first session to come.
        int first = 0;
        while (!"未上课".equals(text(sessions.getChildAt(first), R.id.tv_exchange_flag))) first++;
        sessions.getChildAt(first).findViewById(R.id.rl_item).performClick();
        menu.requireView().findViewById(R.id.tv_sure).performClick();
        return left;
    }

    /** The session menu that the screen shows, once its sessions are there. */
    private static DialogFragment sessionMenu(FragmentActivity screen) throws InterruptedException {
        DialogFragment menu = LoggedIn.fragment(screen, ChooseCourseSectionFragment.class);
        // The wait is for session rows, not just the dialog, because the sessions arrive after the
        // dialog shows.
        waitFor("the sessions", () -> ((RecyclerView) menu.requireView().findViewById(R.id.mrv_course_timetable)).getChildCount() > 0);
        return menu;
    }
}
