/*
 * Builds a share link with a thumbnail image and opens the share board for it.
 */
package com.solbeza.solbeza_android.app.util;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.util.UMUtilKt;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Opens the share board for a web link (detail pages and the app download page).
 */
public class SharedUtil {
    /**
     * Uses the given title with the company description. The activity must be a FragmentActivity,
     * or the cast throws ClassCastException.
     */
    public static void sharedDetail(String url, String title, Context context, Activity activity) {
        UMWeb web = UMUtilKt.initUMWeb(new UMWeb(url), title,
                context.getString(R.string.share_description_company),
                new UMImage(context, R.drawable.ic_share_thumb));
        UMUtilKt.shareWebUrl((FragmentActivity) activity, web);
    }

    public static void sharedApp(String url, Context context, Activity activity) {
        // The title and description come from string resources, so the caller supplies only the
        // download URL.
        UMWeb web = UMUtilKt.initUMWeb(new UMWeb(url), R.string.share_title_download_app,
                R.string.share_description_download_app, new UMImage(context, R.drawable.ic_share_thumb));
        UMUtilKt.shareWebUrl((FragmentActivity) activity, web);
    }
}
