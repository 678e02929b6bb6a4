/*
 * Follows the paid order from the paid tab of my orders to its detail and then to its
 * payment-state screen, all against the test server. The list is read with MyOrderActivityTest's
 * shownList and text helpers, and each screen reached through a click is picked up with next and
 * polled until its server data has arrived.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivityTest.shownList;
import static com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivityTest.text;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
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

import apiserver.ApiServer;

/** The seeded paid order P2 (2400 plus 100 materials) from the paid tab: its class, its detail, then its payment state. */
@RunWith(RobolectricTestRunner.class)
public class OrderStateActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aPaidOrderShowsItsDetailAndPaidState() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // The 2 selects the paid tab, where 1 would select 待付款.
        StartActivityUtil.startMyOrderActivity(mine, 2);
        MyOrderActivity orders = next(mine, MyOrderActivity.class);
        RecyclerView list = shownList(orders);
        waitFor("the paid order", () -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The order code is shown in blocks of four.
        assertEquals("订单号：NO20 2508 0100 02", text(row, R.id.tv_order_id));
        // Its class (the first of two terms), with its picture and term.
        RecyclerView classes = row.findViewById(R.id.rv_inner);
        // The class rows are a nested list inside the order row and fill after it, so they get
        // their own wait.
        waitFor("the class row", () -> classes.getChildCount() > 0);
        assertEquals(View.VISIBLE, classes.getChildAt(0).findViewById(R.id.tv_stage_num).getVisibility());
        // 2500.00 is the 2400 price plus the 100 materials fee, which is also named in brackets.
        assertEquals("2500.00（含材料费¥100.00）", text(classes.getChildAt(0), R.id.tv_price));

        row.findViewById(R.id.tv_action).performClick();
        PaidOrderDetailActivity detail = next(orders, PaidOrderDetailActivity.class);
        TextView total = detail.findViewById(R.id.tv_total_price);
        waitFor("the order detail", () -> total.getText().length() > 0);
        assertEquals("¥2500.00", total.getText().toString());
        // The detail shows the order number without the spaces the list adds.
        assertEquals("NO202508010002", ((TextView) detail.findViewById(R.id.tv_order_id)).getText().toString());

        detail.findViewById(R.id.ll_more_state).performClick();
        OrderStateActivity state = next(detail, OrderStateActivity.class);
        TextView price = state.findViewById(R.id.tv_paid_price);
        waitFor("the paid state", () -> price.getText().length() > 0);
        // Of the two state layouts, only the paid one is shown for this order.
        assertEquals(View.VISIBLE, state.findViewById(R.id.ll_layout_order_paid).getVisibility());
        assertEquals(View.GONE, state.findViewById(R.id.ll_layout_waiting_pay).getVisibility());
        // Here the amount has one decimal, 2500.0, where the list and detail show two.
        assertEquals("订单已支付2500.0", price.getText().toString());
        // The paid time reads as a two-digit year, month and day without zero padding, two spaces,
        // then hour and minute.
        assertEquals("25/8/1  10:05", ((TextView) state.findViewById(R.id.tv_paid_time)).getText().toString());
    }
}
