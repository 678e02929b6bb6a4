package com.solbeza.solbeza_android.mvp.view.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The course detail of a course of two stages, opened as the course lists open it. */
@RunWith(RobolectricTestRunner.class)
public class NewCourseDetailActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        System.clearProperty("solbeza.api.server");
        if (server != null) {
            server.stop();
        }
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    @Test
    public void aCourseOfTwoStagesShowsItsNameAndTheSumOfTheStagePrices() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCourseDetailActivity(list, "R1");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(NewCourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewCourseDetailActivity detail = Robolectric.buildActivity(NewCourseDetailActivity.class, intent).setup().visible().get();

        TextView price = detail.findViewById(R.id.tv_current_price);
        // Stages of 2400.0 each: the header shows their sum.
        waitFor("the price", () -> "4800.0".contentEquals(price.getText()));
        // "第" is dropped so the one title fits both stages.
        String name = ((TextView) detail.findViewById(R.id.tv_course_name)).getText().toString();
        assertTrue(name, name.endsWith("高一数学同步提高班（1期）"));
    }
}
