package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainPageNavigation;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The main screen's Mine tab greets the logged-in student by name. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theMineTabShowsTheStudentsName() throws Exception {
        server = LoggedIn.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        waitFor("the Mine tab", () -> main.changePage(MainPageNavigation.NAV_POSITION_OWNER));

        MineFragment[] mine = new MineFragment[1];
        waitFor("the Mine page", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null && mine[0].isResumed();
        });
        TextView name = mine[0].requireView().findViewById(R.id.tv_user_name);
        waitFor("the name", () -> name.getText().length() > 0);
        assertEquals("测试学生", name.getText().toString());
    }
}
