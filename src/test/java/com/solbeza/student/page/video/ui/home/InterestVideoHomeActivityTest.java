/*
 * Signs in, opens the interest-video screen from the home page's category row, and checks its
 * category tabs, the pull-down that removes a category, and the remaining category's video list.
 * It then checks that tapping a video opens the vertical player holding that category's two
 * videos. The main looper's clock is advanced before each guarded click. The pull-down's
 * MotionLayout moves on only because drawn draws it on every poll, and item returns a pager's
 * laid-out item view, or null, which the waits poll on.
 */
package com.solbeza.student.page.video.ui.home;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.home.ui.main.HomePageFragment;
import com.solbeza.student.page.home.ui.main.HomePageFragmentTest;
import com.solbeza.student.page.video.model.bean.InterestVideoItemBean;
import com.solbeza.student.page.video.ui.detail.VideoListActivity;
import com.solbeza.student.page.video.ui.home.content.InterestVideoListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * The interest videos, opened from the home tab's VIDEO category: the categories as tabs, the pull-down that hides
 * one, and a video of the list opening the vertical player on it with its category's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestVideoHomeActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void categoriesPullDownAndAVideoOpensThePlayer() throws Exception {
        server = LoggedIn.serve();
        HomePageFragment homePage = LoggedIn.host(new HomePageFragment());
        View videoCategory = HomePageFragmentTest.categoryRow(homePage)
                .findViewById(R.id.group_fourth); // the seed's fourth home category, 趣味视频 (type VIDEO)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        videoCategory.performClick();
        InterestVideoHomeActivity home = next(homePage.requireActivity(), InterestVideoHomeActivity.class);

        TabLayout tabs = home.findViewById(R.id.tl_category);
        waitFor("the categories", () -> tabs.getTabCount() == 2);
        assertEquals("趣味数学", tabs.getTabAt(0).getText().toString());
        assertEquals("英语启蒙", tabs.getTabAt(1).getText().toString());

        // The pull-down lists every category; unticking one and closing it leaves the other as the only tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        home.findViewById(R.id.ib_category_pull).performClick();
        // Robolectric's application shadow records the popups that are shown, so the latest one is
        // the pull-down just opened.
        waitFor("the category pull-down", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MotionLayout panel = (MotionLayout) popup.getContentView();
        // Progress 1f is the end of the slide-in; because drawn runs on every poll, each check
        // also moves the transition on.
        waitFor("the pull-down to slide in", () -> drawn(panel).getProgress() == 1f);
        RecyclerView categories = panel.findViewById(R.id.rv_content);
        // Row 1 has a holder only after the list lays out the second category.
        waitFor("the categories in the pull-down", () -> categories.findViewHolderForAdapterPosition(1) != null);
        TextView english = categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_category);
        assertEquals("英语启蒙", english.getText().toString());
        english.performClick();
        panel.findViewById(R.id.iv_pull_down).performClick();
        // Drawing on each poll lets the slide-out finish, after which the panel leaves the window.
        waitFor("the pull-down to slide out and close", () -> !drawn(panel).isAttachedToWindow());
        waitFor("one tab left", () -> tabs.getTabCount() == 1);
        assertEquals("趣味数学", tabs.getTabAt(0).getText().toString());

        ViewPager2 pager = home.findViewById(R.id.vp_content);
        waitFor("the category's page", () -> LoggedIn.page(pager, 0) != null);
        RecyclerView videos = LoggedIn.page(pager, 0).findViewById(R.id.rv_content);
        // All three must hold: the list adapter is set, its data has loaded, and the first row is
        // laid out so it can be clicked below.
        waitFor("the videos", () -> videos.getAdapter() instanceof InterestVideoListAdapter
                && !((InterestVideoListAdapter) videos.getAdapter()).getData().isEmpty()
                && videos.findViewHolderForAdapterPosition(0) != null);
        List<String> names = new ArrayList<>();
        for (InterestVideoItemBean v : ((InterestVideoListAdapter) videos.getAdapter()).getData()) {
            names.add(v.getVedioName());
        }
        // The names are read from the adapter's data in list order, so this also checks their
        // order.
        assertEquals(List.of("数学里的黄金比例", "鸡兔同笼新解"), names);

        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoListActivity player = next(home, VideoListActivity.class);
        ViewPager2 playerPages = player.findViewById(R.id.vp_content);
        // A count of 2 means the player got the whole category, not just the tapped video; item 0
        // must also be laid out before its title is read.
        waitFor("the category's videos in the player", () -> playerPages.getAdapter().getItemCount() == 2 && item(playerPages, 0) != null);
        assertEquals("数学里的黄金比例", ((TextView) item(playerPages, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** Draws the view, as each frame does on a device: the pull-down's transition steps on in its drawing. */
    static MotionLayout drawn(MotionLayout view) {
        // Bitmap.createBitmap throws for a zero width or height, which a view not yet laid out
        // has; Math.max turns a 0 by 0 view into a 1 by 1 bitmap.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** The pager's item view at the position, once the pager has laid it out. */
    static View item(ViewPager2 pager, int position) {
        // A ViewPager2 holds its pages in an inner RecyclerView as its first child; a position not
        // laid out yet has no holder, so null is returned and the waits keep polling.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
