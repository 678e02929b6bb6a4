package com.solbeza.solbeza_android.mvp.view.mine.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.main.adapter.TabAdapter;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The AI tab opens the assistant: small talk streams the talk app's answer, a question on majors shows a major card. */
@RunWith(RobolectricTestRunner.class)
public class AIServiceActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void answersStreamIntoTheChatList() throws Exception {
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        int[] ai = {-1};
        waitFor("the AI tab", () -> (ai[0] = ((TabAdapter) tabs.getAdapter()).getIndexFromId(MainPageNavigation.NAV_POSITION_AI)) >= 0
                && tabs.findViewHolderForAdapterPosition(ai[0]) != null);
        tabs.findViewHolderForAdapterPosition(ai[0]).itemView.findViewById(R.id.ll_tab_item).performClick();
        AIServiceActivity chat = next(main, AIServiceActivity.class);
        RecyclerView list = chat.findViewById(R.id.rv_message);
        EditText input = chat.findViewById(R.id.edt_message);

        input.setText("你好");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor("the streamed answer", () -> shows(list, "你好，我是本地AI助手（替身服务）。你问的是：你好"));

        input.setText("有哪些热门专业");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor("the major card", () -> shows(list, "计算机科学与技术") && shows(list, "为您推荐以下热门专业"));
    }
}
