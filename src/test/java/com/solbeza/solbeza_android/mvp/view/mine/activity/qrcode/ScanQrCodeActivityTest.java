/*
 * Drives the QR scan screen, opened from the Mine tab of a logged-in main screen, down its album
 * path. The test writes a generated QR picture to the screen's cache, confirms the album tips
 * dialog, and answers the content-picker request with that file. It then expects the decoded text
 * as a toast and the screen to be finishing. The server is kept in a field so the @After method
 * stops it even when an assertion fails.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.qrcode;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;


import com.lorlerex.util.QRCodeUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.MineFragmentTest;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

/** Mine's scan reads a QR code from a picture picked in the album and shows its text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanQrCodeActivityTest {
    /**
     * Written by the test and read by stopServer, so each test's server is stopped after it.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aPickedPictureWithAQrCodeShowsItsText() throws Exception {
        server = LoggedIn.start();
        // setup().visible() brings the main screen up with its window shown, so the Mine tab's
        // rows can be tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(MineFragmentTest.minePage(main).requireView().findViewById(R.id.rl_my_code));
        ScanQrCodeActivity scan = next(main, ScanQrCodeActivity.class);

        // The camera is a device; the album is the other way in: a picture of a QR code.
        File picture = new File(scan.getCacheDir(), "qr.png");
        // The picture must be on disk before the picker's result is delivered, since the screen
        // reads it from the returned Uri; try-with-resources closes the stream so the PNG is
        // complete.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeUtils.createQRCodeBitmap("https://h5.edu-portal.example/invite?code=A1", 300, Color.BLACK, Color.WHITE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scan.findViewById(R.id.tv_album).performClick();
        LoggedIn.dialog(scan.getSupportFragmentManager(), "album_tips").requireView().findViewById(R.id.tv_confirm).performClick();
        // The album path starts the picker for a result, and this request intent is what the
        // result is answered against.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The test waits instead of asserting at once, so decoding may still finish after
        // receiveResult returns.
        waitFor("the text", () -> "https://h5.edu-portal.example/invite?code=A1".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(scan.isFinishing());
    }
}
