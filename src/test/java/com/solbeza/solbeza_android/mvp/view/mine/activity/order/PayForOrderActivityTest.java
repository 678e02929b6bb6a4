package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * A 1v1 offer (英语一对一, ¥320) bought on the confirm-order screen with WeChat Pay: the order is made for that offer
 * and stays unpaid, first among the pending orders.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForOrderActivityTest {
    /**
     * Set in each test, so stopServer stops the server that this test started.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /** Taps the view of the given id in the dialog that the screen shows. */
    private static void tapInDialog(FragmentActivity screen, int id) throws InterruptedException {
        // A one-slot array, because a lambda can only capture effectively final locals and the
        // view is found inside one.
        View[] found = new View[1];
        waitFor("the dialog", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a resumed dialog that holds this id counts, so a dialog on its way in or
                // out is not tapped.
                if (f instanceof DialogFragment && f.isResumed() && f.requireView().findViewById(id) != null) {
                    found[0] = f.requireView().findViewById(id);
                }
            }
            // If more than one dialog holds the id, the last one found wins.
            return found[0] != null;
        });
        tap(found[0]);
    }


    @Test
    public void anOrderPaidWithWeChatStaysUnpaid() throws Exception {
        server = LoggedIn.start();
        // Allowed before, so the confirm screen does not ask for them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A bare activity, only so the detail screen has something to be started from.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCourse1V1DetailActivity(list, "O2");
        Course1V1DetailActivity detail = next(list, Course1V1DetailActivity.class);
        TextView buy = detail.findViewById(R.id.tv_buy);
        // The buy button is clicked only once it reads 立即报名.
        waitFor("the detail", () -> "立即报名".contentEquals(buy.getText()));
        buy.performClick();

        PayForOrderActivity confirm = next(detail, PayForOrderActivity.class);
        // The offer's 320 is shown with two decimals, as ¥320.00.
        assertEquals("立即支付 ¥320.00", ((TextView) confirm.findViewById(R.id.tv_pay)).getText().toString());
        TextView contact = confirm.findViewById(R.id.tv_contact_name);
        waitFor("the default contact", () -> "测试家长".contentEquals(contact.getText()));
        tap(confirm.findViewById(R.id.ll_choose_pay_way));
        tapInDialog(confirm, R.id.ll_wechat);
        assertEquals("微信支付", ((TextView) confirm.findViewById(R.id.tv_pay_way)).getText().toString());
        tap(confirm.findViewById(R.id.ll_read_buy_introduction));
        tapInDialog(confirm, R.id.tv_sure);
        // The grade check waits for the student's info, asked for as the screen opens: a tap before it answers only
        // asks to set the grade, and the user taps again.
        tap(confirm.findViewById(R.id.ll_pay));
        waitFor("the order made", () -> {
            // Reset so that this same toast does not cause another tap on the next poll; only a
            // fresh toast taps again.
            if ("请重新设置学生年级信息".equals(ShadowToast.getTextOfLatestToast())) {
                ShadowToast.reset();
                tap(confirm.findViewById(R.id.ll_pay));
            }
            // Any started screen ends the wait; the next line requires it to be the pay-verify
            // screen.
            return shadowOf(confirm).peekNextStartedActivity() != null;
        });

        PayResultVerifyActivity verify = next(confirm, PayResultVerifyActivity.class);
        assertEquals("请确认微信支付是否已完成", ((TextView) verify.findViewById(R.id.tv_confirm_info)).getText().toString());
        // WeChat is not there to pay: the user says it is done, and the server has the order unpaid.
        verify.findViewById(R.id.ll_completed_pay).performClick();
        waitFor("the status answer", () -> "订单未支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An unpaid answer leaves the verify screen open.
        assertFalse(verify.isFinishing());

        // The Mine tab's "待付款" entry: the new order, for the offer bought.
        StartActivityUtil.startMyOrderActivity(verify, 1);
        MyOrderActivity orders = next(verify, MyOrderActivity.class);
        RecyclerView pending = MyOrderActivityTest.shownList(orders);
        waitFor("the pending orders", () -> pending.getChildCount() > 0);
        // The new order is the first row, so row 0 is the one checked.
        assertEquals("英语一对一", MyOrderActivityTest.text(pending.getChildAt(0), R.id.tv_title));
    }
}
