/*
 * Binds a single order row, parsed from inline JSON, by calling OrderListAdapter's view-holder
 * methods directly with no RecyclerView, then reads the row's views. The first test checks status
 * 3: the code in groups of four, the material and other charges summed, the details action and the
 * delete icon. The second checks that status 9 shows no fees, no action and no delete icon.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.OrderListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** An order card: the code in blocks of four, both fees summed, and what each status offers. */
@RunWith(RobolectricTestRunner.class)
public class OrderListAdapterTest {

    /**
     * The holder is created with a bare FrameLayout as parent and the adapter's view type for
     * position 0, the only row; Gson's lenient parsing accepts the unquoted keys and single
     * quotes.
     */
    private static View bind(Activity activity, String json) {
        List<OrderListEntity.RowsBean> rows = new ArrayList<>();
        rows.add(new Gson().fromJson(json, OrderListEntity.RowsBean.class));
        OrderListAdapter adapter = new OrderListAdapter(activity, rows);
        RecyclerView.ViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anExpiredOrderShowsGroupedCodeSummedFeesAndCanBeDeleted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = bind(activity, "{webPayCode:'1234567890',webPayStatus:3,webBuyerPay:350,"
                + "materialCharge:100,otherCharge:50,courses:[]}");
        // Ten digits become "1234 5678 90": a space follows each full block of four, and none
        // follows the shorter tail.
        assertEquals("订单号：1234 5678 90", text(row, R.id.tv_order_id));
        // A material charge of 100 plus another charge of 50 gives the ¥150 in the fee note; only
        // the start of the note is compared.
        assertTrue(text(row, R.id.tv_materials_price).startsWith(" (含培训资料费及其他费用¥150"));
        assertEquals("查看详情", text(row, R.id.tv_action));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void anUnknownStatusOffersNoActionAndNoFees() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = bind(activity, "{webPayCode:'12345678',webPayStatus:9,webBuyerPay:0,courses:[]}");
        // Eight digits end in a trailing space, because each full block of four is followed by
        // one.
        assertEquals("订单号：1234 5678 ", text(row, R.id.tv_order_id));
        assertEquals(View.GONE, row.findViewById(R.id.tv_materials_price).getVisibility());
        assertEquals("", text(row, R.id.tv_action));
        assertEquals(View.GONE, row.findViewById(R.id.iv_delete).getVisibility());
    }
}
