/* Stand-in for UMeng U-Share's ShareAction (com.umeng.socialize.ShareAction), host SDK not in this build: open() shows
   the platforms in a list dialog and reports the choice; share() reaches no platform, so the listener gets onStart and
   then onError. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;
    /** The last action share() was called on: what the app handed to the SDK (for checks in tests). */
    public static ShareAction lastShared;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        lastShared = this;
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, new UnsupportedOperationException("sharing is not available in this build"));
    }

    public void open() {
        open(null);
    }

    public void open(final ShareBoardConfig config) {
        if (activity.isFinishing()) return;
        final SnsPlatform[] platforms = new SnsPlatform[displayList.length];
        String[] names = new String[displayList.length];
        for (int i = 0; i < platforms.length; i++) {
            platforms[i] = displayList[i].toSnsPlatform();
            names[i] = platforms[i].mShowWord;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setItems(names, (d, which) -> {
            if (boardListener != null) boardListener.onclick(platforms[which], platforms[which].mPlatform);
            else setPlatform(platforms[which].mPlatform).share();
        }).create();
        if (config != null && config.getOnDismissListener() != null) {
            dialog.setOnDismissListener(d -> config.getOnDismissListener().onDismiss());
        }
        dialog.show();
    }

    public interface ShareBoardlistener {
        void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
    }
}
