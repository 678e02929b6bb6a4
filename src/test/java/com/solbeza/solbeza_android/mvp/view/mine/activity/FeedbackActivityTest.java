/*
 * Opens the feedback screen from a bare host activity while the test server runs, and walks one
 * submission through it: the empty-submit refusal, the 200-character cut with its counter, and the
 * thanks toast once the screen closes.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import apiserver.ApiServer;

/** Feedback is cut at 200 characters, an empty one is refused, and a sent one closes the screen with thanks. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void feedbackIsCutAt200AndSent() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startFeedbackActivity(mine);
        FeedbackActivity feedback = next(mine, FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.edt_feed_back);
        TextView count = feedback.findViewById(R.id.tv_text_size_limit);
        assertEquals("0/200", count.getText().toString());

        tap(feedback.findViewById(R.id.tv_submit_feed_back));
        // Nothing was typed yet, so the submit is refused and the latest toast asks for content.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // 205 characters are typed but the field keeps 200, so the cut is made by the field itself
        // and the counter reads 200/200 rather than 205/200.
        text.setText("课".repeat(205));
        assertEquals(200, text.getText().length());
        assertEquals("200/200", count.getText().toString());
        tap(feedback.findViewById(R.id.tv_submit_feed_back));
        // The submission is answered by the server later, so the screen is polled until it is
        // finishing before the toast is read.
        waitFor("the answer", () -> feedback.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
