package com.solbeza.student.page.video.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean;
import com.solbeza.student.page.video.ui.home.content.InterestVideoListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The interest videos: the categories as tabs and the first category's videos, from the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InterestVideoHomeActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        System.clearProperty("solbeza.api.server");
        if (server != null) {
            server.stop();
        }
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

    @Test
    public void theCategoriesAndTheFirstCategorysVideosShow() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        // As StartActivityUtil.startCourseVideoClassifyListActivity does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestVideoHomeActivity.class);
        InterestVideoHomeActivity home = Robolectric.buildActivity(InterestVideoHomeActivity.class, intent).setup().visible().get();

        TabLayout tabs = home.findViewById(R.id.tl_category);
        waitFor("the categories", () -> tabs.getTabCount() == 2);
        assertEquals("趣味数学", tabs.getTabAt(0).getText().toString());
        assertEquals("英语启蒙", tabs.getTabAt(1).getText().toString());

        ViewPager2 pager = home.findViewById(R.id.vp_content);
        waitFor("the first category's page", () -> page(pager, 0) != null);
        RecyclerView videos = page(pager, 0).findViewById(R.id.rv_content);
        waitFor("the videos", () -> videos.getAdapter() instanceof InterestVideoListAdapter
                && !((InterestVideoListAdapter) videos.getAdapter()).getData().isEmpty());
        List<String> names = new ArrayList<>();
        for (InterestVideoItemBean v : ((InterestVideoListAdapter) videos.getAdapter()).getData()) {
            names.add(v.getVedioName());
        }
        assertEquals(List.of("数学里的黄金比例", "鸡兔同笼新解"), names);
    }

    /** The view of the pager's page at the position, once the pager has laid it out. */
    static View page(ViewPager2 pager, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null || ((ViewGroup) holder.itemView).getChildCount() == 0 ? null : ((ViewGroup) holder.itemView).getChildAt(0);
    }
}
