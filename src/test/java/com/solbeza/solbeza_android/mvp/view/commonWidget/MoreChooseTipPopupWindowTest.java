/*
 * Robolectric test that starts the ApiServer from LoggedIn.serve() and hosts the home page
 * fragment. It opens the page's "more" popup, taps its share row and picks the share board's first
 * item. It then checks that WeChat receives the app's share link. The share result reaches the
 * test through the static ShareAction.lastShared, so that slot is cleared after the test, along
 * with stopping the server.
 */
package com.solbeza.solbeza_android.mvp.view.commonWidget;

import static com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivityTest.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.home.ui.main.HomePageFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import apiserver.ApiServer;

/** The home tab's "more" menu: "分享APP" opens the share board with the app's download link. */
@RunWith(RobolectricTestRunner.class)
public class MoreChooseTipPopupWindowTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // lastShared is static, so a value left over would satisfy a later test's wait for a share
        // at once.
        ShareAction.lastShared = null;
        LoggedIn.stop(server);
    }

    @Test
    public void theHomeMenuSharesTheApp() throws Exception {
        server = LoggedIn.serve();
        Fragment page = LoggedIn.host(new HomePageFragment());
        // Taps less than a second apart (on a clock that starts near zero) count as one (isSingleClick).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.requireView().findViewById(R.id.ib_show_tip).performClick();
        // Taken as the most recent popup the shadow application recorded, so this has to follow
        // directly after the click that shows the menu.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The row is found by its visible label rather than by an id.
        TextView share = find(more.getContentView(), "分享APP");
        assertNotNull("the menu's share row", share);
        tap(share);

        // The share board is an AlertDialog, and the test waits until one exists before choosing a
        // platform.
        waitFor("the share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // WeChat, the first platform
        waitFor("the share", () -> ShareAction.lastShared != null);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared.getPlatform());
        assertEquals("https://h5.edu-portal.example#/share", ShareAction.lastShared.getMedia().toUrl());
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the given string.
     * Hidden views are skipped, and null means nothing below view matched.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The loop condition doubles as the ViewGroup check, so a leaf view runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
