/*
 * Drives MainActivity's update check with a seeded upgrade entry whose type each test chooses.
 * updateDialog() seeds the entry, starts the server, sets the installed version name and opens
 * MainActivity; it checks the dialog's notes and returns the dialog's view. The two tests then
 * read the close button, and in the compulsory case click update and wait for the download to
 * finish.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import apiserver.ApiServer;

/** MainActivity's update check: a newer version on the server opens the update dialog; a compulsory one downloads the package. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogFragmentTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /** MainActivity against a server whose newest version has the given update type; the dialog once shown. */
    private View updateDialog(int type) throws Exception {
        // The seed is changed before serve(), so the server starts with the upgrade entry already
        // in place.
        LoggedIn.seed(seed -> {
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("updateType", type);
            upgrade.addProperty("updateContent", "修复已知问题");
            seed.add("upgrade", upgrade);
        });
        server = LoggedIn.serve();

        // The check sends the installed version (the build's manifest names none).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View dialog = LoggedIn.fragment(main, UpdateDialogFragment.class).requireView();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_upgrade_info)).getText().toString());
        return dialog;
    }

    @Test
    public void anOptionalUpdateShowsItsNotesAndCanBeClosed() throws Exception {
        View dialog = updateDialog(4);
        // Type 4 is optional: the close button shows.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close_dialog).getVisibility());
    }

    @Test
    public void aCompulsoryUpdateDownloadsThePackageAndOffersToInstallIt() throws Exception {
        // Type 1 hides the close button, so the dialog offers no way to dismiss it.
        View dialog = updateDialog(1);
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close_dialog).getVisibility());
        TextView action = dialog.findViewById(R.id.tv_update_now);
        assertEquals("立即更新", action.getText().toString());
        action.performClick();
        // The button's label changes once the package has finished downloading; it is polled
        // because the download is asynchronous.
        waitFor("the download", () -> "下载完成，立即安装".contentEquals(action.getText()));
        // The compulsory dialog stays up after the download.
        assertTrue(dialog.isShown());
    }
}
