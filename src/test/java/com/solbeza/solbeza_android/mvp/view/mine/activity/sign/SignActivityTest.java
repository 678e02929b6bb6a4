/*
 * Checks which page SignActivity's WebView loads through two ways in. In the first, the seed is
 * rewritten before the server starts so every banner is an activity banner with a page path. The
 * home fragment is then hosted, and tapping the current banner must load that path after the
 * mobile host and a '#'. In the second, starting the screen with type 3 must load the credits page
 * on the portal host.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.sign;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.home.ui.main.HomePageFragment;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apiserver.ApiServer;

/** A home banner of an H5 activity with a page path opens the activity page on the app's H5 host; an entry that gives only a type opens its welfare page. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void anActivityBannerOpensItsPageOnTheH5Host() throws Exception {
        // The seed's banners made activity (sign-in) banners with a page path only (they turn by themselves).
        LoggedIn.seed(seed -> {
            // Every banner gets the same type and path, so whichever one is current when tapped
            // leads to /points/sign; the edit takes effect because LoggedIn.start runs afterwards.
            for (JsonElement b : seed.getAsJsonArray("banners")) {
                b.getAsJsonObject().addProperty("bannerType", "activity");
                b.getAsJsonObject().getAsJsonObject("contentMap").addProperty("pageUrl", "/points/sign");
            }
        });
        server = LoggedIn.start();

        Fragment page = LoggedIn.host(new HomePageFragment());
        Banner<?, ?> banners = page.requireView().findViewById(R.id.banner_header);
        // getRealCount counts the banner's data items, so 2 means both seeded banners are bound.
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getRealCount() == 2);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the current
        // page is reached through that list's view holder.
        RecyclerView items = (RecyclerView) banners.getViewPager2().getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        // The current item is read at the moment of the click, since the banner turns by itself.
        items.findViewHolderForAdapterPosition(banners.getViewPager2().getCurrentItem()).itemView.performClick();

        SignActivity sign = next(page.requireActivity(), SignActivity.class);
        WebView web = sign.findViewById(R.id.bwv_sign);
        assertEquals("https://mobile.example#/points/sign", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePointsEntryOpensThePointsPage() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // No seed change is needed here; the type given at start alone picks the credits page.
        StartActivityUtil.startSignActivity(mine, 3);
        SignActivity sign = next(mine, SignActivity.class);
        assertEquals("https://h5.edu-portal.example#/myCredits", shadowOf((WebView) sign.findViewById(R.id.bwv_sign)).getLastLoadedUrl());
    }
}
