package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse.ShiftCourseListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** Change of session: the list shows the account's classes whose sessions may be moved. */
@RunWith(RobolectricTestRunner.class)
public class ShiftCourseListActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void listsTheClassesOfTheAccount() throws Exception {
        server = LoggedIn.start();
        ShiftCourseListActivity activity = Robolectric.buildActivity(ShiftCourseListActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_shift_course_list);
        waitFor("the class rows", () -> list.getAdapter() instanceof ShiftCourseListAdapter && list.getChildCount() == 2);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_class_name);
        assertTrue(name.getText().toString().contains("高一数学同步提高班"));
    }
}
