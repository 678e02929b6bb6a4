package com.solbeza.solbeza_android.mvp.view.course.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import apiserver.ApiServer;

/** Sharing a course from its detail's "more" menu hands the share SDK the class's link and name. */
@RunWith(RobolectricTestRunner.class)
public class NewCourseDetailShareTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // lastShared is static, so it is cleared to stop a share from this test satisfying the
        // next test's wait.
        ShareAction.lastShared = null;
        LoggedIn.stop(server);
    }

    @Test
    public void theShareBoardHandsOnTheClassLinkAndName() throws Exception {
        server = LoggedIn.serve();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCourseDetailActivity(list, "R1");
        NewCourseDetailActivity detail = next(list, NewCourseDetailActivity.class);
        TextView price = detail.findViewById(R.id.tv_current_price);
        // Any price text means the detail has answered. The exact sum is checked in
        // NewCourseDetailActivityTest.
        waitFor("the detail", () -> price.getText().length() > 0);
        // Until the share link has come, the menu's share only says it is missing: open the menu and share until the board shows.
        waitFor("the share board", () -> {
            // The menu is reopened on each round, since a share tapped before the link came leaves
            // no board.
            detail.findViewById(R.id.view_2).performClick();
            PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (more != null && more.isShowing()) {
                more.getContentView().findViewById(R.id.ll_share_app).performClick();
            }
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // WeChat, the first platform
        waitFor("the share", () -> ShareAction.lastShared != null);

        ShareAction shared = ShareAction.lastShared;
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The link names the shown class (its online id and root id) and type 0, a course.
        assertEquals("https://h5.edu-portal.example#/share?id=CL101_R1&type=0", shared.getMedia().toUrl());
        // Unlike the detail's name view, the share title keeps 第.
        assertEquals("高一数学同步提高班（第1期）", shared.getMedia().getTitle());
        assertEquals(detail.getString(R.string.share_description_company), shared.getMedia().getDescription());
    }
}
