/*
 * Drives the nearby-campus flow against a local API server: a bare launcher activity opens the
 * campus list, the test waits for its rows, taps the second campus and checks the detail screen
 * that opens. The server lives in a field so the @After method can stop it however far the test
 * got.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The campuses list; a tapped campus opens its detail with its address and phone. */
@RunWith(RobolectricTestRunner.class)
public class NearbySchoolActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        // System properties are process-wide, so this one is cleared to keep it from reaching
        // later tests in the same JVM.
        System.clearProperty("solbeza.api.server");
        // Null when the test failed before serve() returned.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aTappedCampusOpensItsDetail() throws Exception {
        server = LoggedIn.serve();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startNearbySchoolActivity(home);
        NearbySchoolActivity nearby = next(home, NearbySchoolActivity.class);

        RecyclerView list = nearby.findViewById(R.id.rv_nearby_school);
        // Rows arrive asynchronously from the server, so the test polls until three are laid out;
        // getChildAt(1) below is the second of them.
        waitFor("the campuses", () -> list.getChildCount() == 3);
        assertEquals("台东校区", ((TextView) list.getChildAt(1).findViewById(R.id.tv_school_name)).getText().toString());
        list.getChildAt(1).findViewById(R.id.ll_item).performClick();

        SchoolDetailActivity campus = next(nearby, SchoolDetailActivity.class);
        TextView name = campus.findViewById(R.id.tv_school_name);
        // The detail screen loads its own data, so its name is polled; contentEquals compares the
        // CharSequence without a toString call.
        waitFor("the campus detail", () -> "台东校区".contentEquals(name.getText()));
        assertEquals("市北区台东一路5号", ((TextView) campus.findViewById(R.id.tv_location_detail)).getText().toString());
        assertEquals("0532-80000001", ((TextView) campus.findViewById(R.id.tv_location_phone)).getText().toString());
    }
}
