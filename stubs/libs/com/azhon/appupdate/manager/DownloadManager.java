/* Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager.DownloadManager): downloads the APK (from the
   API stand-in when the setting solbeza.api.server names one) into the app's external cache dir (cache dir when
   absent), reports progress on the main thread and, when asked, opens the installer through the app's FileProvider. */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.util.ApkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadManager {
    private final Context context;
    private final Builder b;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        b = builder;
        context = builder.activity.getApplicationContext();
    }

    public void download() {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File apk = new File(dir, b.apkName);
        post(() -> b.listener.start());
        // The download runs on a plain background thread, unlike AppUpdate, which runs it in its
        // own download service and shows a progress notification.
        new Thread(() -> {
            try {
                // The app's API-server setting (solbeza.api.server) applies here too, as to its other requests.
                URL url = new URL(b.apkUrl);
                // Unlike AppUpdate, which fetches apkUrl as given, this stub sends the request to
                // the server named by the solbeza.api.server system property when it is set,
                // keeping the URL's path and query and passing the original host in
                // X-Original-Host.
                String server = System.getProperty("solbeza.api.server");
                boolean local = server != null && !server.isEmpty();
                HttpURLConnection c = (HttpURLConnection) (local ? new URL(server + url.getFile()) : url).openConnection();
                if (local) c.setRequestProperty("X-Original-Host", url.getHost());
                c.setConnectTimeout(30000);
                c.setReadTimeout(30000);
                final int max = c.getContentLength();
                int done = 0;
                long last = 0;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        long now = System.currentTimeMillis();
                        if (now - last > 200) {
                            last = now;
                            final int progress = done;
                            post(() -> b.listener.downloading(max, progress));
                        }
                    }
                } finally {
                    c.disconnect();
                }
                final int total = done;
                post(() -> {
                    b.listener.downloading(max == -1 ? -1 : total, total);
                    b.listener.done(apk);
                    if (b.jumpInstallPage) install(apk);
                });
            } catch (final Exception e) {
                if (b.enableLog) Log.e("AppUpdate", "download failed", e);
                apk.delete();
                post(() -> b.listener.error(e));
            }
        }, "AppUpdate").start();
    }

    private void install(File apk) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            for (ProviderInfo p : providers) {
                if (p.name != null && p.name.endsWith("FileProvider")) {
                    ApkUtil.Companion.installApk(context, p.authority.split(";")[0], apk);
                    return;
                }
            }
        } catch (Exception e) {
            if (b.enableLog) Log.e("AppUpdate", "install failed", e);
        }
    }

    private void post(Runnable r) {
        if (b.listener != null) main.post(r);
    }

    public static final class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName = "update.apk";
        private boolean enableLog;
        private boolean jumpInstallPage = true;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /* The icon of the download notification; this stand-in shows no notification. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
