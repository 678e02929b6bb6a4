package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The 1-to-1 tab lists the offers; a tapped offer opens its detail with its name, hours and price. */
@RunWith(RobolectricTestRunner.class)
public class HomePage1V1FragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        System.clearProperty("solbeza.api.server");
        if (server != null) {
            server.stop();
        }
    }

    private static RecyclerView offers(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomePage1V1Fragment && tab.getView() != null) {
                return tab.getView().findViewById(R.id.rv_content);
            }
        }
        return null;
    }

    @Test
    public void aTappedOfferOpensItsDetail() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        waitFor("the 1v1 tab", () -> tabs.getAdapter() != null && ((TabAdapter) tabs.getAdapter()).getIndexFromId(4) >= 0);
        int index = ((TabAdapter) tabs.getAdapter()).getIndexFromId(4);
        tabs.scrollToPosition(index);
        waitFor("the tab in view", () -> tabs.findViewHolderForAdapterPosition(index) != null);
        tabs.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ll_tab_item).performClick();

        waitFor("the offers", () -> offers(main) != null && offers(main).findViewHolderForAdapterPosition(0) != null);
        offers(main).findViewHolderForAdapterPosition(0).itemView.performClick();

        Course1V1DetailActivity detail = next(main, Course1V1DetailActivity.class);
        TextView buy = detail.findViewById(R.id.tv_buy);
        waitFor("the detail", () -> "立即报名".contentEquals(buy.getText()));
        assertEquals("数学一对一", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("共1课时", ((TextView) detail.findViewById(R.id.tv_class_time)).getText().toString());
        assertEquals("¥300.00", ((TextView) detail.findViewById(R.id.tv_course_price)).getText().toString());
    }
}
