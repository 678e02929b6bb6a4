package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static com.solbeza.solbeza_android.mvp.view.mine.activity.AIServiceActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.mine.activity.sign.SignActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The main screen's Mine tab greets the logged-in student by name and labels its entries; its customer service signs
 * in to the chat with the account's chat sign-in and opens the chat, which shows what the student sends; the exam
 * appointments and points rows show, and the points row opens the points page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /** Chooses the Mine tab of the main screen and gives its page once it is shown. */
    public static MineFragment minePage(MainActivity main) throws InterruptedException {
        // NAV_POSITION_OWNER is the Mine tab's position; the switch is retried until the main
        // screen has its tabs.
        return LoggedIn.tab(main, MainPageNavigation.NAV_POSITION_OWNER, MineFragment.class);
    }

    @Test
    public void theMineTabGreetsTheStudentAndItsCustomerServiceOpensTheChat() throws Exception {
        server = LoggedIn.start();
        // Shown, so its views are in a window and take clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View page = minePage(main).requireView();
        TextView name = page.findViewById(R.id.tv_user_name);
        // The name comes from the server's answer, so the view is empty until then.
        waitFor("the name", () -> name.getText().length() > 0);
        assertEquals("测试学生", name.getText().toString());
        // The main screen tells of the seeded offline order waiting for confirmation.
        TextView notice = main.findViewById(R.id.id_view_offline_order_root).findViewById(R.id.tv_content);
        // Compared with the string resource formatted for one order, so the check follows the
        // resource's wording.
        waitFor("the offline-order notice", () -> main.getString(R.string.receive_offline_order_tip_message, 1).contentEquals(notice.getText()));
        for (String entry : new String[]{"设置", "联系人", "我的订单", "我的收藏", "扫一扫", "在线客服"}) {
            assertTrue(entry, shows(page, entry));
        }

        page.findViewById(R.id.ll_customer).performClick();
        ChatActivity chat = next(main, ChatActivity.class);
        View screen = chat.findViewById(android.R.id.content);
        assertTrue(shows(screen, "在线客服"));
        assertTrue(shows(screen, "当前账号：U1")); // the seeded student's user id, which the server gives as the chat account
        // find gives the first match in depth-first order, so the chat screen's first EditText and
        // Button are taken as its input and send button.
        EditText input = find(screen, EditText.class);
        input.setText("我想咨询课程");
        find(screen, Button.class).performClick();
        assertTrue(shows(screen, "我：我想咨询课程"));

        // These rows come after the name, so they are waited for on their own.
        waitFor("the exam and points rows", () -> shows(page, "考试预约") && shows(page, "我的积分"));
        // next fails unless the points row starts SignActivity.
        LoggedIn.tap(page.findViewById(R.id.ll_personal_point));
        next(main, SignActivity.class);
    }

    /**
     * Depth-first search: the view itself if it is of the type, else the first match among its
     * children in order; null if none.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test ends the loop at once for a view that is not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
