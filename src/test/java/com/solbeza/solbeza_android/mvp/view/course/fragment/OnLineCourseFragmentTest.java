package com.solbeza.solbeza_android.mvp.view.course.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.course.activity.OnLineRightChooseActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** The online course tab lists the live courses; its subject filter and the class name of its 筛选 page narrow them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp") // room for both course rows
public class OnLineCourseFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // Closes the main screen too: it and its tabs listen on the app-wide event bus and would react to later tests.
        LoggedIn.stop(server);
    }

    /** The course names the list shows. */
    private static List<String> shown(View tab) {
        // Only laid-out rows are read, which is why the screen is sized to hold both courses. Rows
        // without tv_title are skipped.
        List<String> names = new ArrayList<>();
        RecyclerView list = tab.findViewById(R.id.rv_course);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void theTabListsTheLiveCoursesAndItsFiltersWork() throws Exception {
        server = LoggedIn.serve();
        MainActivity main = LoggedIn.openTab(6);
        View tab = LoggedIn.fragment(main, OnLineCourseFragment.class).requireView();
        waitFor("the live courses", () -> shown(tab).size() == 2);
        assertEquals(List.of("高一物理直播课", "英语直播精讲"), shown(tab));

        tab.findViewById(R.id.ll_choose_subject).performClick();
        PopupWindow subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = subjects.getContentView().findViewById(R.id.rv_subject);
        waitFor("the subjects", () -> rows.getChildCount() == 3);
        // Row 1 is 英语, as the subject name checked below shows.
        rows.getChildAt(1).performClick();
        waitFor("the English live course", () -> shown(tab).equals(List.of("英语直播精讲")));
        assertEquals("英语", ((TextView) tab.findViewById(R.id.tv_subject_name)).getText().toString());

        // The class name typed on the 筛选 page narrows the English list: no 物理 class among it.
        filter(main, R.id.edt_class_name, "物理");
        // An empty result shows ll_null. The list is also checked to be empty.
        waitFor("no course named 物理", () -> tab.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), shown(tab));
        // The name typed on 筛选 is copied into the tab's own search field.
        assertEquals("物理", ((EditText) tab.findViewById(R.id.edt_search_class_name)).getText().toString());

        // Emptied there, the name narrows the list no more: alone (the page then sets no filter) or beside a price range.
        filter(main, R.id.edt_class_name, "");
        waitFor("the English live course again", () -> shown(tab).equals(List.of("英语直播精讲")));
        // With a name and a price set together, the result is still empty, because the name
        // applies too.
        filter(main, R.id.edt_class_name, "物理", R.id.edt_high_price, "700");
        waitFor("no course named 物理 up to ¥700", () -> tab.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        // Only the name is emptied. The ¥700 maximum set before stays, so the ¥680 English course
        // is back.
        filter(main, R.id.edt_class_name, "");
        waitFor("the ¥680 course up to ¥700", () -> shown(tab).equals(List.of("英语直播精讲")));
        // From ¥700 up, the ¥680 course is left out.
        filter(main, R.id.edt_low_price, "700");
        waitFor("no course from ¥700", () -> tab.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), shown(tab));

        LoggedIn.tapTab(main, 0);
    }

    /** On the 筛选 page, types each text into its field (given as field, text, field, text...) and taps 完成. */
    private static void filter(MainActivity main, Object... fieldsAndTexts) throws InterruptedException {
        // Each call opens a new 筛选 page. Fields not given keep what the page opens with, and the
        // test relies on this to keep an earlier price.
        LoggedIn.tap(LoggedIn.fragment(main, OnLineCourseFragment.class).requireView().findViewById(R.id.ll_screen));
        OnLineRightChooseActivity filter = LoggedIn.next(main, OnLineRightChooseActivity.class);
        // Arguments go in pairs. An odd count throws on the missing text, and wrong types throw on
        // the casts.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) filter.findViewById((Integer) fieldsAndTexts[i])).setText((String) fieldsAndTexts[i + 1]);
        }
        LoggedIn.tap(filter.findViewById(R.id.ll_complete));
        // The result is handed back by hand, with the page's own intent as the request.
        shadowOf(main).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }
}
