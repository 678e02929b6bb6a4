package com.solbeza.solbeza_android.mvp.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solbeza.solbeza_android.R;
import com.solbeza.student.app.StudentApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The start: StudentApplication, then the splash, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ApiServer server;

    private void startServer(String seed) throws Exception {
        if (seed != null) {
            System.setProperty("apiserver.seed", seed);
        }
        server = ApiServer.start(0);
        System.clearProperty("apiserver.seed");
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("solbeza.api.server");
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static Fragment shown(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() ? fragment : null;
    }

    @Test
    public void consentAndGradeChoiceLeadToTheMainTabs() throws Exception {
        startServer(null);
        assertTrue(RuntimeEnvironment.getApplication() instanceof StudentApplication);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().visible();
        SplashActivity splash = controller.get();

        waitFor("the privacy dialog", () -> shown(splash, "tag_affirm_dia") != null);
        View dialog = ((DialogFragment) shown(splash, "tag_affirm_dia")).requireView();
        dialog.findViewById(R.id.btn_action_agree).performClick();

        // First open: the guide pages; skipping them asks for a grade.
        waitFor("the guide", () -> splash.findViewById(R.id.vp_guide).getVisibility() == View.VISIBLE
                && splash.findViewById(R.id.btn_skip) != null);
        splash.findViewById(R.id.btn_skip).performClick();
        waitFor("the grade dialog", () -> shown(splash, "tag_choose_grade") != null);
        ((DialogFragment) shown(splash, "tag_choose_grade")).requireView().findViewById(R.id.tv_skip).performClick();

        waitFor("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        waitFor("the tabs that the server switches on", () -> countTabs(main) == 9);
    }

    @Test
    public void aSwitchedOffServiceShowsTheClosedNotice() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/api-server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject upgrade = new JsonObject();
        upgrade.addProperty("dictCode", "ANDROID_UPGRADE");
        upgrade.addProperty("delFlag", true);
        upgrade.addProperty("content", "closed");
        seed.getAsJsonObject("dicts").add("ANDROID_UPGRADE", upgrade);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        startServer(file.toString());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        waitFor("the closed notice", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(CloseAppFunctionTipActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static int countTabs(MainActivity main) {
        RecyclerView tabs = main.findViewById(R.id.rv_tab);
        assertNotNull("tab bar", tabs);
        return tabs.getAdapter() == null ? 0 : tabs.getAdapter().getItemCount();
    }
}
