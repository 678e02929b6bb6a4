/*
 * Opens AreaChooseActivity from a bare Robolectric activity through StartActivityUtil and checks
 * the province and city lists the server returns. In the student-info entry, a city is already
 * saved in SPUtils: choosing 济南市 and confirming finishes the screen, shows a toast and changes the
 * stored city. The plain entry, with nothing saved, still lists every province.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.SPUtils;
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

/** The student's city chosen as the Mine tab's city prompt opens the chooser: saved on the server, then kept here. */
@RunWith(RobolectricTestRunner.class)
public class AreaChooseActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aChosenCityIsSavedForTheStudent() throws Exception {
        server = LoggedIn.start();
        // The city the student had (chosen at the app's first start): the chooser opens on it.
        SPUtils sp = new SPUtils(RuntimeEnvironment.getApplication());
        // Written before the chooser is started, so the saved names are in place when it opens.
        sp.setProvinceName("山东省");
        sp.setCityName("青岛市");
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startAreaChooseActivityForStudentInfo(mine);
        AreaChooseActivity chooser = next(mine, AreaChooseActivity.class);

        RecyclerView provinces = chooser.findViewById(R.id.rv_province);
        // The seed gives two provinces, and the second row reads 北京市.
        waitFor("the provinces", () -> provinces.getChildCount() == 2);
        assertEquals("北京市", ((TextView) provinces.getChildAt(1).findViewById(R.id.tv_area_name)).getText().toString());
        RecyclerView cities = chooser.findViewById(R.id.rv_city);
        // The cities of 山东省 show without any tap on a province row; they come from the saved
        // province.
        waitFor("the cities of 山东省", () -> cities.getChildCount() == 2);
        assertEquals("济南市", ((TextView) cities.getChildAt(1).findViewById(R.id.tv_area_name)).getText().toString());
        cities.getChildAt(1).performClick();
        chooser.findViewById(R.id.btn_sure).performClick();

        // The screen finishes only after confirming, so waiting on isFinishing puts the toast and
        // preference checks after the save.
        waitFor("the saved city", chooser::isFinishing);
        assertEquals("设置学生所属城市成功", ShadowToast.getTextOfLatestToast());
        // The stored city changes from 青岛市 to 济南市, so the choice is kept on the device as well as
        // on the server.
        assertEquals("济南市", sp.getCityName());
    }

    @Test
    public void withNoCityChosenYetTheProvincesAreListed() throws Exception {
        server = LoggedIn.serve();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startAreaChooseActivity(home);
        AreaChooseActivity chooser = next(home, AreaChooseActivity.class);

        RecyclerView provinces = chooser.findViewById(R.id.rv_province);
        // With nothing saved, the province list still loads with both provinces.
        waitFor("the provinces", () -> provinces.getChildCount() == 2);
        assertEquals("北京市", ((TextView) provinces.getChildAt(1).findViewById(R.id.tv_area_name)).getText().toString());
    }
}
