/*
 * Runs a whole class transfer against the test server, each screen reached with next from the one
 * before it. The account's two classes are listed, and the first one's transfer button opens its
 * two targets. The filter screen narrows them by class name, and its result is handed back by hand
 * with receiveResult; a target is then confirmed and committed. The schedule must then list the
 * target class first, and the class list's title button must open one record for it. firstRow lets
 * waits read a list that may still show placeholder rows.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import static com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivityTest.text;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.activity.CourseArrangementActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftTargetClassListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CourseArrangementListFragment;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import apiserver.ApiServer;

/**
 * Class transfer from the Mine tab: the account's classes, the target classes narrowed by the filter screen, the
 * confirmation, the transfer's result (the schedule then holds the target class, not the original) and its record.
 */
@RunWith(RobolectricTestRunner.class)
public class ShiftClassListActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aClassIsTransferredToAnotherClass() throws Exception {
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MineFragmentTest.minePage(main).requireView().findViewById(R.id.ll_shift_class).performClick();
        ShiftClassListActivity classes = next(main, ShiftClassListActivity.class);
        RecyclerView list = LoggedIn.shown(classes, R.id.rv_shift_class_list);
        // getChildCount counts rows laid out on screen, so two means both transferable classes are
        // bound.
        waitFor("the transferable classes", () -> list.getChildCount() == 2);
        assertEquals("高一数学同步提高班（第1期）", text(list.getChildAt(0), R.id.tv_class_name));

        list.getChildAt(0).findViewById(R.id.btn_shift_class).performClick();
        ShiftTargetClassListActivity targets = next(classes, ShiftTargetClassListActivity.class);
        RecyclerView targetList = targets.findViewById(R.id.rv_shift_class_list);
        // The wait passes only once the list uses ShiftTargetClassListAdapter with two items and
        // more than one row laid out, so row 0 can then be read as a target.
        waitFor("the target classes", () -> targetList.getAdapter() instanceof ShiftTargetClassListAdapter
                && targetList.getAdapter().getItemCount() == 2 && targetList.getChildCount() > 1);
        assertEquals("高一数学同步提高班（第2期）", text(targetList.getChildAt(0), R.id.tv_target_class_name));

        // 筛选: only classes whose name holds 英语.
        targets.findViewById(R.id.ll_title_right).performClick();
        ShiftClassSetClassConditionActivity filter = next(targets, ShiftClassSetClassConditionActivity.class);
        ((EditText) filter.findViewById(R.id.edt_class_name)).setText("英语");
        filter.findViewById(R.id.ll_complete).performClick();
        ShadowActivity filterShadow = shadowOf(filter);
        // The filter screen finishes with result code 1, not Activity.RESULT_OK (-1).
        assertEquals(1, filterShadow.getResultCode());
        // The filter's result is delivered to the targets screen by hand: the request intent names
        // the filter screen, and the code and data are the ones the filter set.
        shadowOf(targets).receiveResult(new Intent(targets, ShiftClassSetClassConditionActivity.class),
                filterShadow.getResultCode(), filterShadow.getResultIntent());
        // While the list is replaced, firstRow gives null or the old first name, so the wait keeps
        // polling until the narrowed class is on top.
        waitFor("the narrowed targets", () -> "高一英语培优班".equals(firstRow(targetList, R.id.tv_target_class_name)));

        targetList.getChildAt(0).findViewById(R.id.btn_target_shift_class).performClick();
        ShiftClassConfirmActivity confirm = next(targets, ShiftClassConfirmActivity.class);
        // The names are looked up from the decor view, so any view in the confirm window can
        // match.
        assertEquals("高一数学同步提高班（第1期）", text(confirm.getWindow().getDecorView(), R.id.tv_class_name));
        assertEquals("高一英语培优班", text(confirm.getWindow().getDecorView(), R.id.tv_target_class_name));

        confirm.findViewById(R.id.btn_commit).performClick();
        ShiftClassResultActivity result = next(confirm, ShiftClassResultActivity.class);
        View courses = result.findViewById(R.id.tv_view_course_list);
        // The view-schedule link shows once the transfer's answer is in; tv_retry staying gone
        // then marks the result as a success.
        waitFor("the transfer", () -> courses.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_result).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tv_retry).getVisibility());

        // 查看课表: the schedule lists the target class in the original's place.
        LoggedIn.tap(courses);
        CourseArrangementActivity schedule = next(result, CourseArrangementActivity.class);
        // The schedule's rows live in the RecyclerView of the hosted
        // CourseArrangementListFragment, not in the activity's own layout.
        RecyclerView plans = LoggedIn.fragment(schedule, CourseArrangementListFragment.class).requireView().findViewById(R.id.rv);
        // Requiring tv_course_school_name on row 0 skips rows laid out before the plans arrive.
        waitFor("the schedule", () -> plans.getChildCount() == 2 && plans.getChildAt(0).findViewById(R.id.tv_course_school_name) != null);
        assertEquals("高一英语培优班", text(plans.getChildAt(0), R.id.tv_course_school_name));

        // 转班记录 on the class list shows the transfer.
        classes.findViewById(R.id.ll_title_right).performClick();
        // The class list is still open under the later screens, so its title button is pressed
        // directly to reach the records.
        ShiftClassRecordListActivity records = next(classes, ShiftClassRecordListActivity.class);
        RecyclerView recordList = records.findViewById(R.id.rv_shift_class_record);
        waitFor("the record", () -> "高一英语培优班".equals(firstRow(recordList, R.id.tv_now_class_name)));
        // Exactly one row is laid out: the transfer just made.
        assertEquals(1, recordList.getChildCount());
    }

    /** The first row's text, or null while the list is empty or shows its loading placeholder rows. */
    private static String firstRow(RecyclerView list, int id) {
        // An empty list gives null, and so does a first row without the view, such as a
        // placeholder.
        TextView view = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(id) : null;
        return view == null ? null : view.getText().toString();
    }
}
