/*
 * Starts the main screen against the test server, waits for the new-coupon popup fragment to be
 * laid out, and taps its picture to open my coupons. There it scans the fragments for the first
 * tab's CouponFragment, the one whose getCouponId is 0, and checks that its list holds the one
 * unused coupon.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.fragment.ShareCouponDialogFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The main screen shows the popup of coupons not yet seen; it opens my coupons, whose first tab lists the unused one. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theNewCouponPopupOpensTheUnusedCoupons() throws Exception {
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View picture = LoggedIn.fragment(main, ShareCouponDialogFragment.class).requireView().findViewById(R.id.iv_share_coupon_more);
        // The picture is clicked only once it has a height, that is once the popup has been laid
        // out.
        waitFor("the popup's picture laid out", () -> picture.getHeight() > 0);
        picture.performClick();

        MyCouponActivity coupons = next(main, MyCouponActivity.class);
        // A one-slot holder, since the lambda below cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the coupon row", () -> {
            for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
                if (f instanceof CouponFragment && ((CouponFragment) f).getCouponId() == 0 && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_coupon);
                }
            }
            // A found list with no child yet means its rows are still loading, so the poll goes
            // on.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        // The adapter count is checked rather than the child count, so a row off screen would
        // still be counted.
        assertEquals(1, list[0].getAdapter().getItemCount());
        TextView title = list[0].getChildAt(0).findViewById(R.id.tv_coupon_title);
        // The expected title begins with a space, as the row shows it.
        assertEquals(" 新生立减券", title.getText().toString());
    }
}
