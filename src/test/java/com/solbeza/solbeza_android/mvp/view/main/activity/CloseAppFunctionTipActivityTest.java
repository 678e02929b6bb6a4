/*
 * Checks the save-to-album path of the service-closed notice: a long press on its picture opens a
 * dialog fragment, and its save item downloads the image from the local server into the app's
 * pictures folder and writes it into the media store. The test grants the storage permission and
 * hooks the media store entry before the notice starts. It then waits for the success toast and
 * compares the saved file with what reached the album.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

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

import java.io.ByteArrayOutputStream;
import java.io.File;

import apiserver.ApiServer;

/** A long press on the service-closed notice's picture saves it: downloaded into the pictures folder and put in the album. */
@RunWith(RobolectricTestRunner.class)
public class CloseAppFunctionTipActivityTest {
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    @Test
    public void aLongPressSavesThePictureToTheAlbum() throws Exception {
        server = LoggedIn.serve();
        // Granted before the notice starts, so the save runs with the storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // What gets written into the album (media store) entry the app inserts, the first one.
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Under Robolectric's shadow resolver, writes opened on this exact URI go into the buffer,
        // where the test can measure them.
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1), album);
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCloseAppFunctionTipActivity(splash, "http://127.0.0.1/static/closed.png");
        CloseAppFunctionTipActivity tip = next(splash, CloseAppFunctionTipActivity.class);

        tip.findViewById(R.id.iv_black_round).performLongClick();
        // The dialog is a fragment of the notice, found by its type; its view exists only after
        // the long press above.
        TextView save = LoggedIn.fragment(tip, DialogFragment.class).requireView().findViewById(R.id.tv_save_to_album);
        assertEquals("保存到相册", save.getText().toString());
        save.performClick();

        // Polled because the download does not finish at once; String.valueOf turns a missing
        // toast into "null", so equals never throws.
        waitFor("the saved note", () -> "已成功保存到相册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server sends a bitmap: the file takes its type from the answer, not the link's ".png".
        File[] saved = tip.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected: a second save or a leftover file would fail here.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().endsWith(".bmp"));
        assertEquals(58, saved[0].length());
        // The file and the album entry must both be 58 bytes, so the album holds the whole
        // download.
        assertEquals(58, album.size());
    }
}
