/*
 * Boots the app under Robolectric against a local API server and reports what its first screen
 * shows. The class setup starts the shared static server and publishes its address in a system
 * property. The single test then follows the launcher intent from activity to activity. It prints
 * the visible text of the final window and of any dialogs still showing, and writes a PNG when a
 * path is given.
 */
package com.solbeza.student.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (surefire ignores the name): the host's part of starting the program. It starts the API
 * stand-in, points the app at it (solbeza.api.server), lets Robolectric create StudentApplication from
 * the manifest, launches the launcher activity and each activity that one starts, prints the text of the
 * screen that shows and saves it as a PNG (-Dscreenshot). Run: mvn test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which is read back through port() to build the
        // URL.
        server = ApiServer.start(0);
        System.setProperty("solbeza.api.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        // This is the manifest's launcher activity; the loop below follows whatever each activity
        // starts from there.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // At most five activities are built, so a chain of redirects cannot run forever; the loop
        // ends early once no further activity is started.
        for (int i = 0; i < 5 && intent != null; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("launching " + type.getName());
            activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            // Gives posted work up to five seconds of looper time, so an activity started from a
            // delayed task is still caught.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            // Takes the started intent off the shadow's queue; null ends the chain.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        print(screen, "");
        // The shadow keeps every dialog that was ever shown, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                screen = dialog.getWindow().getDecorView();
                print(screen, "  ");
            }
        }
        saveScreenshot(activity.getWindow().getDecorView(), System.getProperty("screenshot"));
    }

    private static void saveScreenshot(View view, String path) {
        // Either a missing -Dscreenshot path or a window that was never laid out skips the file.
        if (path == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            System.out.println("no screenshot: the screen has no size");
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screenshot: " + path);
        } catch (Exception | LinkageError e) {
            System.out.println("no screenshot: " + e);
        }
    }

    /**
     * Walks the view tree depth first and skips any hidden view together with its whole subtree.
     * The indent stays the same at every depth, so the output is a flat list.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
