package com.solbeza.student.page.order.ui.refund;

import static com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivityTest.shownList;
import static com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivityTest.text;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;
import com.solbeza.student.page.order.ui.refund.reason.RefundReasonDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apiserver.ApiServer;

/**
 * My orders lists the seeded 1v1 order P3 whose refund was refused; its detail offers to apply again: a reason is
 * chosen and the refund applied for, and the server then has it refunding.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundOrderActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /**
     * A down and an up at the same point and instant, sent straight to the view, so x and y are in
     * the view's own frame. It goes through the view's touch handling, which performClick skips.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aReasonIsChosenAndTheRefundAppliedFor() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startMyOrderActivity(mine, 0);
        MyOrderActivity orders = next(mine, MyOrderActivity.class);
        RecyclerView list = shownList(orders);
        waitFor("the orders", () -> list.getChildCount() > 0);
        // The seeded order is expected as the first row of the list.
        assertEquals("退款失败", text(list.getChildAt(0), R.id.tv_refund_state));
        list.getChildAt(0).findViewById(R.id.tv_action).performClick();

        RefundOrderActivity refund = next(orders, RefundOrderActivity.class);
        Toolbar toolbar = refund.findViewById(R.id.tl_toolbar);
        RecyclerView items = refund.findViewById(R.id.rv_content);
        // A refused refund: why, the refund record, the order and its courses with the button to apply again.
        waitFor("the refused refund", () -> items.getAdapter().getItemCount() == 4);
        assertEquals("课程已排课，退款申请未通过", text(items.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        // The taps below pass the one-second repeat-tap guard only past a device clock's first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_action).performClick();
        // The form of a paid order: order info, its courses, and the reason with the apply button.
        waitFor("the refund form", () -> items.getAdapter().getItemCount() == 3);
        assertEquals("申请退款", String.valueOf(toolbar.getTitle()));
        // The order info card, with its heading.
        waitFor("the order info", () -> items.findViewHolderForAdapterPosition(0) != null
                && items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_info) != null);
        assertEquals("订单信息", text(items.findViewHolderForAdapterPosition(0).itemView, R.id.tv_order_info));
        // The apply row may lie below the visible area. It gets a holder only once scrolled into
        // view and laid out, hence the wait that follows.
        items.scrollToPosition(2);
        waitFor("the apply row", () -> items.findViewHolderForAdapterPosition(2) != null
                && items.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.srt_refund_reason) != null);
        View apply = items.findViewHolderForAdapterPosition(2).itemView;
        // The apply card's heading tells it from the order info card above.
        assertEquals("退款信息", text(apply, R.id.tv_order_info));
        // Another second, so the next tap is not taken as a repeat of the tap on the apply-again
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View reason = apply.findViewById(R.id.srt_refund_reason);
        // Touched at the right edge, midway down: for a row 300 wide and 48 high, x is 299 (the
        // last pixel inside) and y is 24.
        tap(reason, reason.getWidth() - 1, reason.getHeight() / 2f);
        waitFor("the reasons", () -> {
            // Looked up by its tag on each poll, because the dialog reaches the fragment manager
            // only after the tap is handled.
            RefundReasonDialogFragment d = (RefundReasonDialogFragment) refund.getSupportFragmentManager().findFragmentByTag("reason");
            return d != null && d.getView() != null && d.getView().findViewById(R.id.btn_action) != null;
        });
        RefundReasonDialogFragment dialog = (RefundReasonDialogFragment) refund.getSupportFragmentManager().findFragmentByTag("reason");
        RecyclerView reasons = dialog.requireView().findViewById(R.id.rv_content);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick(); // 时间冲突
        assertEquals("确认", text(dialog.requireView(), R.id.btn_action));
        dialog.requireView().findViewById(R.id.btn_action).performClick();
        // A dialog that is gone and one that is only hidden both count as closed.
        waitFor("the reason chosen", () -> dialog.getDialog() == null || !dialog.getDialog().isShowing());

        // The same row view is read again, now that the reason is chosen.
        assertEquals("申请退款", text(apply, R.id.tv_action));
        apply.findViewById(R.id.tv_action).performClick();
        // Reloaded after the refund: the server has it refunding, with no refund button any more.
        waitFor("the refund detail", () -> "退款详情".equals(String.valueOf(toolbar.getTitle())));
        // Five items, one more than the refused refund showed.
        assertEquals(5, items.getAdapter().getItemCount());
        // Its header tells of the new application, no longer of the earlier refusal.
        items.scrollToPosition(0);
        waitFor("the header", () -> items.findViewHolderForAdapterPosition(0) != null);
        assertEquals("退款申请已提交，等待审核", text(items.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
    }
}
