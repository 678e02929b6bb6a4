package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apiserver.ApiServer;

/**
 * A pending order (seeded P1: one class of 1800 plus 100 materials) shows its amount and its state, waiting for payment;
 * paying it with Alipay here ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingPayActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aPendingOrderShowsItsAmountAndStaysUnpaid() throws Exception {
        server = LoggedIn.start();
        // A bare activity, only so the waiting screen has something to be started from.
        Activity notices = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startWaitingPayActivity(notices, "P1");
        WaitingPayActivity waiting = next(notices, WaitingPayActivity.class);
        TextView pay = waiting.findViewById(R.id.tv_pay);
        RecyclerView courses = waiting.findViewById(R.id.rv);
        // The layout gives tv_pay its word; the amount and the class row come with the order.
        waitFor("the order detail", () -> pay.getText().toString().contains("¥") && courses.getChildCount() > 0);
        // 1800 for the class plus 100 for materials: ¥1900.00.
        assertEquals("立即支付 ¥1900.00", pay.getText().toString());
        // The class row spans the list, with what a session comes to.
        assertEquals(courses.getWidth(), courses.getChildAt(0).getWidth());
        // 180 a session; ten of them make the class's 1800.
        assertEquals("¥180.00/节", MyOrderActivityTest.text(courses.getChildAt(0), R.id.tv_final_unit_price));
        assertEquals(waiting.getString(R.string.alipay), ((TextView) waiting.findViewById(R.id.tv_pay_way)).getText().toString());
        // The screen's title, and the time left to pay with what it is.
        assertEquals("待支付订单", ((TextView) waiting.findViewById(R.id.tv_title_name)).getText().toString());
        TextView minutes = waiting.findViewById(R.id.txt_wait_min);
        // The minutes fill in after the order arrives, so they are waited for.
        waitFor("the time left", () -> minutes.getText().toString().endsWith("分钟"));
        assertEquals("剩余支付时间", ((TextView) waiting.findViewById(R.id.tv_residue)).getText().toString());
        // When the time runs out, the last tick goes with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals("订单超时未支付", ((TextView) waiting.findViewById(R.id.tv_residue)).getText().toString());
        // At the end the minutes are cleared, not left at 0.
        assertEquals("", minutes.getText().toString());

        // Its state: waiting for payment, with the time left to pay.
        waiting.findViewById(R.id.ll_more_state).performClick();
        OrderStateActivity state = next(waiting, OrderStateActivity.class);
        waitFor("the waiting state", () -> state.findViewById(R.id.ll_layout_waiting_pay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, state.findViewById(R.id.ll_layout_order_paid).getVisibility());
        TextView left = state.findViewById(R.id.tv_order_residu_time);
        waitFor("the time left", () -> left.getText().toString().startsWith("订单待支付（还剩"));

        waiting.findViewById(R.id.ll_pay).performClick();
        PayResultVerifyActivity verify = next(waiting, PayResultVerifyActivity.class);
        // The payment app is not there: it answers (on its own thread) that nothing was paid; then the user
        // says it is done, and the server still has it unpaid.
        waitFor("the payment app's answer", () -> "支付取消".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        verify.findViewById(R.id.ll_completed_pay).performClick();
        waitFor("the status answer", () -> "订单未支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An unpaid answer leaves the verify screen open.
        assertFalse(verify.isFinishing());
    }
}
