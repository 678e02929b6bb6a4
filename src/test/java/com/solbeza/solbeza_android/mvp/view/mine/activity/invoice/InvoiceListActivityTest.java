/*
 * Drives the invoice screens against the test server in two tests. The first finds the single
 * pending row, opens the application screen from its action, looks up a company through the popup
 * search, fills and submits a company invoice, and waits for the reloaded list to show the row
 * under approval. The second switches to the approved tab, finds that tab's fragment by its
 * typeCode argument, and opens the invoice picture from its row.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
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
 * The first tab lists the seeded invoice still to be issued; applying for it as a company sends it to approval. The
 * approved invoice opens its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aPendingInvoiceIsAppliedForAsACompany() throws Exception {
        server = LoggedIn.start();
        // A bare activity is the screen the list is started from, so next can pick up what
        // StartActivityUtil starts.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startInvoiceListActivity(mine);
        InvoiceListActivity invoices = next(mine, InvoiceListActivity.class);
        RecyclerView pending = invoices.findViewById(R.id.rv_invoice);
        // Rows arrive from the server after the screen opens, so the list is polled until it holds
        // exactly one row.
        waitFor("the pending invoice", () -> pending.getChildCount() == 1);
        View row = pending.getChildAt(0);
        assertEquals("订单号：NO202508010001", ((TextView) row.findViewById(R.id.tv_order_no)).getText().toString());
        TextView action = row.findViewById(R.id.tv_action_btn);
        assertEquals("申请开票", action.getText().toString());

        action.performClick();
        InvoicingActivity apply = next(invoices, InvoicingActivity.class);
        // The application below asks for 1000 of this 1900.00.
        assertEquals("可开票金额：¥1900.00", ((TextView) apply.findViewById(R.id.tv_company_available_amount)).getText().toString());
        tap(apply.findViewById(R.id.tv_tab_company));
        ((EditText) apply.findViewById(R.id.et_company_name)).setText("海滨");
        tap(apply.findViewById(R.id.tv_company_query));
        // The company search answers in a popup under the query button; choosing the company fills name and tax number.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView companies = popup.getContentView().findViewById(R.id.rv_company_list);
        waitFor("the company search", () -> companies.getChildCount() == 1);
        // Choosing the one result replaces the typed 海滨 with the full company name and fills the
        // tax number.
        companies.getChildAt(0).performClick();
        assertEquals("海滨教育科技有限公司", ((EditText) apply.findViewById(R.id.et_company_name)).getText().toString());
        assertEquals("91370200MA3C000000", ((EditText) apply.findViewById(R.id.et_company_tax_no)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_company_email)).setText("finance@example.com");
        ((EditText) apply.findViewById(R.id.et_company_amount)).setText("1000");
        tap(apply.findViewById(R.id.tv_submit));
        // The submission is answered by the server, so the screen is polled until it finishes,
        // after which the success toast is read.
        waitFor("the application", apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The list is loaded again: the invoice is now being approved.
        waitFor("the reloaded list", () -> "发票审批中".equals(((TextView) pending.getChildAt(0).findViewById(R.id.tv_action_btn)).getText().toString()));
    }

    @Test
    public void theApprovedInvoiceOpensItsPicture() throws Exception {
        server = LoggedIn.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startInvoiceListActivity(mine);
        InvoiceListActivity invoices = next(mine, InvoiceListActivity.class);
        RecyclerView tabs = invoices.findViewById(R.id.rv_tab);
        // The tabs are polled until all five are laid out, since one is then clicked by its
        // position.
        waitFor("the tabs", () -> tabs.getChildCount() == 5);
        tabs.getChildAt(2).findViewById(R.id.ll_tab_item).performClick(); // 已通过
        // A one-slot array lets the lambda keep the list it finds, since a lambda cannot assign a
        // local variable.
        RecyclerView[] approved = new RecyclerView[1];
        waitFor("the approved invoice", () -> {
            for (Fragment f : invoices.getSupportFragmentManager().getFragments()) {
                // The approved tab's fragment carries typeCode 1, so the tab at position 2 and the
                // code it loads differ; the fragment also needs a view before its list can be
                // read.
                if (f.getArguments() != null && f.getArguments().getInt("typeCode") == 1 && f.getView() != null) {
                    approved[0] = f.getView().findViewById(R.id.rv_invoice);
                }
            }
            return approved[0] != null && approved[0].getChildCount() == 1;
        });
        approved[0].getChildAt(0).findViewById(R.id.tv_action_btn).performClick();
        InvoiceImagePreviewActivity picture = next(invoices, InvoiceImagePreviewActivity.class);
        assertFalse(picture.isFinishing());
    }

}
