package com.solbeza.solbeza_android.mvp.view.main.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Offline, a failed request on the main screen opens the offline page; it stays while offline and closes once the network is back. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkDisconnectActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theOfflinePageOpensOnAFailedRequestAndClosesWhenTheNetworkReturns() throws Exception {
        // The device is offline: no network, and the server cannot be reached.
        server = LoggedIn.serve();
        // Stopped at once, so every request of the main screen fails.
        server.stop();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept to be put back later.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // No active network is how the app sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Peeked, not taken, so the intent is still there to read next.
        waitFor("the offline page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NetWorkDisconnectActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric does not launch started activities, so the offline page is built from the
        // intent.
        ActivityController<NetWorkDisconnectActivity> controller = Robolectric.buildActivity(NetWorkDisconnectActivity.class, intent).setup();
        NetWorkDisconnectActivity offline = controller.get();
        // A retry while still offline only shows the toast and keeps the page open.
        offline.findViewById(R.id.ll_null).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click guard for later tests
        assertEquals("网络不可用，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());

        // Back from the system settings with the network on again.
        shadowOf(cm).setActiveNetworkInfo(network);
        // Resuming re-checks the network; with it back, the page finishes.
        controller.pause().resume();
        assertTrue(offline.isFinishing());
    }
}
