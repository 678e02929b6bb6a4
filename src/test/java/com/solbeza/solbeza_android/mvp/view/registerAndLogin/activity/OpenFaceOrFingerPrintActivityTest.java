/*
 * Logs the seeded account in with LoggedIn.start, makes the device report working biometrics,
 * opens the main screen and posts event 75 on RxBus so that it starts
 * OpenFaceOrFingerPrintActivity. The test builds that screen from the captured intent, turns the
 * feature on through the shadow biometric prompt and waits for the screen to finish. It then reads
 * back the single entry stored in SPUtils' biometric set.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorlerex.rx.EventObject;
import com.lorlerex.rx.RxBus;
import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.Map;
import java.util.Set;

import apiserver.ApiServer;

/** After a login on a device with biometrics, the main screen offers face/fingerprint login; turning it on keeps this phone's session cookies. */
@RunWith(RobolectricTestRunner.class)
public class OpenFaceOrFingerPrintActivityTest {
    /**
     * Stays null if LoggedIn.start throws; LoggedIn.stop then skips stopping a server but still
     * resets the shared state.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void theOfferedBiometricLoginStoresThisPhonesSession() throws Exception {
        server = LoggedIn.start();
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // What the login screen posts once logged in.
        RxBus.getInstance().post(new EventObject(75, "开通面容/指纹登录"));
        Intent[] offer = new Intent[1];
        // Each poll takes the next started activity off the application's queue, so any other
        // screen started on the way is dropped.
        waitFor("the offer", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            // The offer is kept once seen, because a later poll may return null or some other
            // screen.
            offer[0] = next != null && next.getComponent().getClassName().equals(OpenFaceOrFingerPrintActivity.class.getName()) ? next : offer[0];
            return offer[0] != null;
        });

        OpenFaceOrFingerPrintActivity open = Robolectric.buildActivity(OpenFaceOrFingerPrintActivity.class, offer[0]).setup().visible().get();
        assertEquals("暂不开通", ((TextView) open.findViewById(R.id.tv_not_open)).getText().toString());
        TextView turnOn = open.findViewById(R.id.tv_open);
        assertEquals("立即开通", turnOn.getText().toString());
        turnOn.performClick();
        // Runs what the click posted, so the prompt it opens is in place before the test completes
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The screen finishing is taken as the sign that the entry has been written.
        waitFor("the stored entry", open::isFinishing);

        Set<String> stored = new SPUtils(app).getBiometric();
        assertEquals(1, stored.size());
        // Each stored entry is a JSON string, parsed here into a map of its fields.
        Map<?, ?> entry = new Gson().fromJson(stored.iterator().next(), Map.class);
        assertEquals(LoggedIn.PHONE, entry.get("phone_number"));
        assertTrue(String.valueOf(entry.get("app_cookie")).startsWith("stuapp_token=st-"));
    }
}
