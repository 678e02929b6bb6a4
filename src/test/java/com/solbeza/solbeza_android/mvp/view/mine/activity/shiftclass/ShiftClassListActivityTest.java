package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass.ShiftTargetClassListAdapter;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Class transfer: the account's classes, a target class for one of them, the confirmation and the transfer's result. */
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
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startShiftClassActivity(mine);
        ShiftClassListActivity classes = next(mine, ShiftClassListActivity.class);
        RecyclerView list = classes.findViewById(R.id.rv_shift_class_list);
        waitFor("the transferable classes", () -> list.getChildCount() == 2);
        assertEquals("高一数学同步提高班（第1期）", text(list.getChildAt(0), R.id.tv_class_name));

        list.getChildAt(0).findViewById(R.id.btn_shift_class).performClick();
        ShiftTargetClassListActivity targets = next(classes, ShiftTargetClassListActivity.class);
        RecyclerView targetList = targets.findViewById(R.id.rv_shift_class_list);
        waitFor("the target classes", () -> targetList.getAdapter() instanceof ShiftTargetClassListAdapter && targetList.getAdapter().getItemCount() == 3
                && targetList.getChildCount() > 0);
        assertEquals("高一数学同步提高班（第2期）", text(targetList.getChildAt(0), R.id.tv_target_class_name));

        targetList.getChildAt(0).findViewById(R.id.btn_target_shift_class).performClick();
        ShiftClassConfirmActivity confirm = next(targets, ShiftClassConfirmActivity.class);
        assertEquals("高一数学同步提高班（第1期）", text(confirm.getWindow().getDecorView(), R.id.tv_class_name));
        assertEquals("高一数学同步提高班（第2期）", text(confirm.getWindow().getDecorView(), R.id.tv_target_class_name));

        confirm.findViewById(R.id.btn_commit).performClick();
        ShiftClassResultActivity result = next(confirm, ShiftClassResultActivity.class);
        View courses = result.findViewById(R.id.tv_view_course_list);
        waitFor("the transfer", () -> courses.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_result).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tv_retry).getVisibility());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
