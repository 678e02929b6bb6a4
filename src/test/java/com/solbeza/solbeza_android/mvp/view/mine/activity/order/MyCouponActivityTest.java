package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.CouponFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** My coupons: the first tab lists the account's coupons that are still to be used. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theFirstTabListsTheUnusedCoupons() throws Exception {
        server = LoggedIn.start();
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().visible().get();
        RecyclerView[] list = new RecyclerView[1];
        waitFor("the coupon row", () -> {
            for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
                if (f instanceof CouponFragment && ((CouponFragment) f).getCouponId() == 0 && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_coupon);
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        assertEquals(1, list[0].getAdapter().getItemCount());
        TextView title = list[0].getChildAt(0).findViewById(R.id.tv_coupon_title);
        assertEquals(" 新生立减券", title.getText().toString());
    }
}
