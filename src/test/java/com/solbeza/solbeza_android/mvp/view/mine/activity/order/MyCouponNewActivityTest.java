/*
 * Opens the new coupon screen from a bare host activity against the test server, clicks the third
 * of its three tabs, and finds that tab's CouponNewFragment by typeCode 2 among the activity's
 * fragments. Its list must hold exactly one coupon, titled 春季活动, whose use button is gone and
 * whose expired stamp has been laid out.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponNewFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The Mine tab's coupons: the 已过期 tab lists only the expired coupon, stamped, with no 去使用. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponNewActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theExpiredTabListsOnlyTheExpiredCoupon() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startMyCouponNewActivity(mine);
        MyCouponNewActivity coupons = next(mine, MyCouponNewActivity.class);
        RecyclerView tabs = coupons.findViewById(R.id.rv_tab);
        // The tab bar fills after opening, so it is polled until all three tabs are laid out;
        // position 2 is then clicked.
        waitFor("the tabs", () -> tabs.getChildCount() == 3);
        tabs.getChildAt(2).findViewById(R.id.ll_tab_item).performClick();

        RecyclerView[] list = new RecyclerView[1];
        waitFor("the expired coupon", () -> {
            for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
                // Position 2 in the tab bar and typeCode 2 of the fragment match here; a fragment
                // without a view yet is passed over.
                if (f instanceof CouponNewFragment && ((CouponNewFragment) f).getTypeCode() == 2 && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_coupon);
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        // The adapter count shows the tab holds only the expired coupon, not just that one row is
        // visible.
        assertEquals(1, list[0].getAdapter().getItemCount());
        assertEquals("春季活动", ((TextView) list[0].getChildAt(0).findViewById(R.id.tv_coupon_title)).getText().toString());
        // No 去使用 on it, but the expired stamp.
        assertEquals(View.GONE, list[0].getChildAt(0).findViewById(R.id.ll_go_use).getVisibility());
        // A height above zero shows the stamp is laid out and not gone, since a gone view measures
        // zero.
        assertTrue(list[0].getChildAt(0).findViewById(R.id.iv_coupon_overdue).getHeight() > 0);
    }
}
