/* Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): getProxyUrl gives the local copy of a
   video once it has been fully downloaded into the app cache, and otherwise the original URL while a background
   download fills the cache for the next play. */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File dir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> pending = Collections.synchronizedSet(new HashSet<>());

    public HttpProxyCacheServer(Context context) {
        // No size limit or eviction applies to this folder in this stub, unlike the library's
        // cache, which trims its files by total size.
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        if (url == null || !url.startsWith("http")) return url;
        final File file = new File(dir, name(url));
        if (file.exists()) return file.toURI().toString();
        if (pending.add(url)) executor.execute(() -> download(url, file));
        return url;
    }

    private void download(String url, File file) {
        File part = new File(dir, file.getName() + ".download");
        try {
            if (!dir.exists() && !dir.mkdirs()) return;
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(15000);
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            } finally {
                c.disconnect();
            }
            if (!part.renameTo(file)) part.delete();
        } catch (Exception e) {
            part.delete();
        } finally {
            pending.remove(url);
        }
    }

    private static String name(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            String path = new URL(url).getPath();
            int dot = path.lastIndexOf('.');
            String ext = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
            return String.format("%032x", new BigInteger(1, md5)) + ext;
        } catch (Exception e) {
            return String.valueOf(url.hashCode());
        }
    }
}
