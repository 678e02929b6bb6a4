package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.fragment;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.WebViewTipsFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The screen after a paid (or free) order: the amount, recommended courses, and the way to the order. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theAmountPaidAndTheWayToTheOrder() throws Exception {
        server = LoggedIn.start();
        Activity verify = Robolectric.buildActivity(Activity.class).setup().get();
        // As the pay-verify screen starts it once the server reports the order paid (shared already, no credits).
        StartActivityUtil.startPaySuccessActivity(verify, "P2", "1900.00", true, 0, 0, false);
        PaySuccessActivity success = next(verify, PaySuccessActivity.class);

        assertEquals("实付：1900.00", ((TextView) success.findViewById(R.id.tv_pay)).getText().toString());
        assertEquals("您已支付成功,请按照上课时间准时上课哦~", ((TextView) success.findViewById(R.id.tv_payment_tip)).getText().toString());
        // No credits: the credits line stays hidden.
        assertEquals(View.GONE, success.findViewById(R.id.rl_pay_info).getVisibility());
        RecyclerView recommended = success.findViewById(R.id.rv_recommend_course);
        waitFor("the recommended courses", () -> recommended.getAdapter().getItemCount() > 0);

        success.findViewById(R.id.ll_view_order).performClick();
        Intent order = shadowOf(success).getNextStartedActivity();
        assertEquals(PaidOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("P2", order.getStringExtra("id"));
    }

    @Test
    public void paidWithReferralCreditsNotYetSharedTheShareTipShowsItsPage() throws Exception {
        server = LoggedIn.start();
        // The main screen reads the server's switches, the activity windows' among them (on in the stand-in).
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the switches", () -> GlobalValue.isShowActivity);
        Activity verify = Robolectric.buildActivity(Activity.class).setup().get();
        // Paid, not shared yet, with 20 credits for sharing: the share tip opens over the screen.
        StartActivityUtil.startPaySuccessActivity(verify, "P2", "1900.00", false, 0, 20, false);
        PaySuccessActivity success = next(verify, PaySuccessActivity.class);

        WebViewTipsFragment tip = fragment(success, WebViewTipsFragment.class);
        WebView page = tip.getView().findViewById(R.id.bwv_sign_dialog);
        waitFor("the tip's page", () -> "https://h5.edu-app.example#/dialogShare".equals(shadowOf(page).getLastLoadedUrl()));
    }
}
