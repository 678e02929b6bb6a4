/*
 * Robolectric tests for the 1-to-1 tab of the main screen. Each test starts the ApiServer from
 * LoggedIn.serve(), and stopServer stops it afterwards. The first test follows the first offer to
 * its detail screen. The second picks a high-school grade in the splash screen's grade dialog
 * before reaching the tab. The third narrows the list by the search field and then by the filter
 * screen's maximum price. Offers are read from the adapter's data rather than from the rows laid
 * out on screen.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1DetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.activity.Course1V1ListFilterActivity;
import com.solbeza.solbeza_android.mvp.view.course.adapter.CourseList1V1Adapter;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.SplashActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The 1-to-1 tab lists the offers; a tapped offer opens its detail with its name, hours and price. */
@RunWith(RobolectricTestRunner.class)
public class HomePage1V1FragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // Closes the main screen too: it and its tabs listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    /**
     * Reads from the adapter's data, so offers outside the laid-out rows still count. While the
     * placeholder adapter is installed the result is empty, and a wait for named offers keeps
     * polling through that phase.
     */
    private static List<String> names(RecyclerView offers) {
        List<String> names = new ArrayList<>();
        if (offers.getAdapter() instanceof CourseList1V1Adapter) {
            for (Course1V1ListBean.RecordsBean offer : ((CourseList1V1Adapter) offers.getAdapter()).getData()) {
                names.add(offer.getName());
            }
        }
        return names;
    }

    /**
     * Looks the fragment up through LoggedIn.fragment. The returned list is kept by each test and
     * checked again across later waits.
     */
    private static RecyclerView offers(MainActivity main) throws InterruptedException {
        return LoggedIn.fragment(main, HomePage1V1Fragment.class).requireView().findViewById(R.id.rv_content);
    }

    @Test
    public void aTappedOfferOpensItsDetail() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(4);
        RecyclerView offers = offers(main);

        // Until the first answer the list shows placeholder rows through another adapter.
        waitFor("the offers", () -> offers.getAdapter() instanceof CourseList1V1Adapter && offers.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is the first offer served, and its detail is checked below as 数学一对一.
        offers.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The detail activity started by the tap is taken from main through LoggedIn.next.
        Course1V1DetailActivity detail = next(main, Course1V1DetailActivity.class);
        TextView buy = detail.findViewById(R.id.tv_buy);
        // The buy button's label is the readiness signal. Title, hours and price are asserted only
        // after it reads 立即报名.
        waitFor("the detail", () -> "立即报名".contentEquals(buy.getText()));
        assertEquals("数学一对一", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("共1课时", ((TextView) detail.findViewById(R.id.tv_class_time)).getText().toString());
        // The price is shown with a yen sign and two decimals, so 300 appears as ¥300.00.
        assertEquals("¥300.00", ((TextView) detail.findViewById(R.id.tv_course_price)).getText().toString());
    }

    @Test
    public void aGradeChosenAtTheStartListsItsOffersOnEntry() throws Exception {
        server = LoggedIn.serve();
        // The start: consent, guide, then 高一 in the grade dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // The high-school page of the grade dialog. Its list is awaited until three rows are laid
        // out, and the first row is 高一.
        View grades = LoggedIn.gradeDialog(splash).findViewById(R.id.vp_high_grade);
        waitFor("the high-school grades", () -> grades.findViewById(R.id.rv_grade_list) != null
                && ((RecyclerView) grades.findViewById(R.id.rv_grade_list)).getChildCount() == 3);
        ((RecyclerView) grades.findViewById(R.id.rv_grade_list)).getChildAt(0).performClick();
        MainActivity main = next(splash, MainActivity.class);

        // The tab is opened only after the grade has been chosen. The wait then passes only when
        // the list holds exactly these two names, in this order.
        LoggedIn.tapTab(main, 4);
        RecyclerView offers = offers(main);
        waitFor("the offers of 高一", () -> names(offers).equals(List.of("数学一对一", "英语一对一")));
    }

    @Test
    public void theSearchAndTheFilterScreenNarrowTheOffers() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(4);
        RecyclerView offers = offers(main);
        // Two offers before any narrowing, which is the count the later waits compare against.
        waitFor("the offers", () -> names(offers).size() == 2);

        EditText search = main.findViewById(R.id.et_search_class_name);
        search.setText("英语");
        // The search is triggered through the keyboard's search action. The empty query below,
        // sent the same way, brings both offers back.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the English offer", () -> names(offers).equals(List.of("英语一对一")));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("all offers", () -> names(offers).size() == 2);

        main.findViewById(R.id.ctv_filter).performClick();
        // The filter screen is started for a result. Its intent is captured so that the same
        // request can be answered below.
        Intent request = shadowOf(main).getNextStartedActivity();
        // Built by hand from the captured intent, because Robolectric only records started
        // activities and does not launch them.
        Course1V1ListFilterActivity filter = Robolectric.buildActivity(Course1V1ListFilterActivity.class, request).setup().visible().get();
        assertEquals("价格区间", ((TextView) filter.findViewById(R.id.tv_price_range)).getText().toString());
        assertEquals("选择城市", ((TextView) filter.findViewById(R.id.ctv_city)).getHint().toString());
        ((EditText) filter.findViewById(R.id.et_max_price)).setText("310");
        filter.findViewById(R.id.btn_filter).performClick();
        // The filter screen finishes once it has set its result, so finishing marks that the
        // answer is ready.
        waitFor("the filter's answer", filter::isFinishing);
        // Robolectric does not route the result back by itself, so the filter's result intent is
        // handed to main for the captured request.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // 数学一对一 costs ¥300.00, as the detail test shows, which is within 310, so it stays while
        // 英语一对一 is left out.
        waitFor("the offers up to 310", () -> names(offers).equals(List.of("数学一对一")));
    }
}
