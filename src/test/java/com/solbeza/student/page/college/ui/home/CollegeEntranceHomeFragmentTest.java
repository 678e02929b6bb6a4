package com.solbeza.student.page.college.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The college-entrance tab (with its header), filled from the API stand-in's home data. */
@RunWith(RobolectricTestRunner.class)
public class CollegeEntranceHomeFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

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
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        // A plain host: MainActivity builds every tab, and the other tabs are not part of this test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        Fragment page = new CollegeEntranceHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.requireView();
        waitFor("the article list", () -> shows(root.findViewById(R.id.rv_content), "如何选择专业"));
        // The days from today to the exam on 7 June.
        LocalDate today = LocalDate.now(), exam = LocalDate.of(today.getYear(), 6, 7);
        long days = ChronoUnit.DAYS.between(today, exam.isBefore(today) ? exam.plusYears(1) : exam);
        waitFor("the countdown", () -> shows(root, "距高考还有" + days + "天"));
        waitFor("the notice", () -> shows(root.findViewById(R.id.avf_notify), "2025年志愿填报时间安排"));

        Banner<?, ?> categories = root.findViewById(R.id.banner_category);
        assertEquals(View.VISIBLE, categories.getVisibility());
        // One page of the group with localType 0, its icons ordered by homeSort.
        @SuppressWarnings("unchecked")
        List<CollegeNavCategoryBean> firstPage = (List<CollegeNavCategoryBean>) categories.getAdapter().getData(0);
        assertEquals("查专业", firstPage.get(0).getHomeName());
        assertEquals("查大学", firstPage.get(1).getHomeName());
    }
}
