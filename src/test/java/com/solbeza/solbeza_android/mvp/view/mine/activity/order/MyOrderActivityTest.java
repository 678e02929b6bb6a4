package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.OrderFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The pending tab of my orders lists the seeded unpaid order P1 (1800 plus 100 materials), not the paid P2; "全部" lists
 * both and the 1v1 order P3 (300), shown on its own card.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /** The order list of the tab the user sees. */
    public static RecyclerView shownList(MyOrderActivity orders) {
        // Only the tab on screen has the user-visible hint, so this picks its list among all the
        // order fragments.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        // Failing here, rather than returning null, names the cause when no tab's view exists yet.
        throw new AssertionError("no order tab shown");
    }

    /**
     * Shared by other tests; the id must name a TextView in the row.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void thePendingTabListsTheUnpaidOrder() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        // The Mine tab's "待付款" entry.
        StartActivityUtil.startMyOrderActivity(mine, 1);
        MyOrderActivity orders = next(mine, MyOrderActivity.class);
        RecyclerView list = shownList(orders);
        waitFor("the pending order", () -> list.getChildCount() > 0);

        // One item: the paid order P2 is not listed under this tab.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("立即付款", text(row, R.id.tv_action));
        // 1800 plus 100 materials makes 1900.00.
        assertEquals("1900.00", text(row, R.id.tv_total_price));
        assertEquals(" (含培训资料费¥100.00)", text(row, R.id.tv_materials_price));

        RecyclerView tabs = orders.findViewById(R.id.rv_tab);
        // Tab 0 is 全部.
        tabs.getChildAt(0).findViewById(R.id.ll_tab_item).performClick();
        RecyclerView all = shownList(orders);
        // Switching tab loads again, so the wait is for all three orders: P1, P2 and P3.
        waitFor("all orders", () -> all.getAdapter().getItemCount() == 3 && all.getChildCount() > 0);
        // The 1v1 order P3 comes first, at 300.00.
        assertEquals("300.00", text(all.getChildAt(0), R.id.tv_total_price));
        // The 1v1 card names the order by its number and the offer by its name.
        assertEquals("订单号：NO202507200003", text(all.getChildAt(0), R.id.tv_order_id));
        assertEquals("数学一对一", text(all.getChildAt(0), R.id.tv_title));
    }
}
