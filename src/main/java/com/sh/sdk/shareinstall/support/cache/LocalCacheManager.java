/*
 * A process-wide registry that keeps at most one cache object for each of two keys, STATISTICAL
 * "1" and BASE "2", in a ConcurrentHashMap. getCacheImpl returns the stored object, or builds one
 * (an a for BASE, a b for STATISTICAL) and stores it. registerCache and unRegisterCache wrap
 * building and removal. Building the STATISTICAL object also copies a fixed set of older
 * preference keys into newer stores, at most once, behind a flag.
 */
package com.sh.sdk.shareinstall.support.cache;

import android.content.Context;

import com.lockscreen.news.e.f;
import com.sh.sdk.shareinstall.business.c.i;
import com.sh.sdk.shareinstall.business.c.r;
import com.sh.sdk.shareinstall.business.c.t;

import java.util.concurrent.ConcurrentHashMap;

public class LocalCacheManager {
    public static final String BASE = "2";
    public static final String STATISTICAL = "1";
    private static LocalCacheManager mInstance;
    private ConcurrentHashMap<String, Object> localCacheMap = new ConcurrentHashMap();

    private LocalCacheManager() {
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each creating one.
     */
    public static LocalCacheManager getInstance() {
        if (mInstance == null) {
            synchronized (LocalCacheManager.class) {
                if (mInstance == null) {
                    mInstance = new LocalCacheManager();
                }
            }
        }
        return mInstance;
    }

    public boolean registerCache(String key) {
        if (isIllegal(key)) {
            return false;
        }
        // Builds and stores the object as a side effect. An illegal key gives false before
        // anything is built.
        return !f.a((Object) getCacheImpl(key));
    }

    public void unRegisterCache(String key) {
        remove(key);
    }

    private void remove(String key) {
        if (isIllegal(key)) {
            return;
        }
        if (f.a(localCacheMap)) {
            return;
        }
        localCacheMap.remove(key);
    }

    public <T> T getCacheImpl(String key) {
        if (isIllegal(key)) {
            return null;
        }
        if (localCacheMap == null) {
            localCacheMap = new ConcurrentHashMap<>();
        }
        T cache = (T) localCacheMap.get(key);
        if (!f.a(cache)) {
            return cache;
        }
        // Dispatch is by hash, then by equality. A one-character string hashes to its char code,
        // so "1" gives 49 and cacheType 0, and "2" gives 50 and cacheType 1. Any other key keeps
        // -1 and builds nothing.
        int cacheType = -1;
        int hashCode = key.hashCode();
        if (hashCode != 49) {
            if (hashCode == 50 && key.equals(BASE)) {
                cacheType = 1;
            }
        } else if (key.equals(STATISTICAL)) {
            cacheType = 0;
        }
        if (cacheType != 0) {
            if (cacheType == 1) {
                cache = (T) new a();
            }
        } else {
            cache = (T) new b();
            if (!f.a(cache)) {
                // One-time migration of old statistical preferences into the new stores
                Context context = com.sh.sdk.shareinstall.b.a.a().c();
                if (t.a(context)) {
                    context = com.sh.sdk.shareinstall.b.a.a().c();
                }
                if (!t.a(context) && !i.b(context, "statistical_syn_cached", false)) {
                    // The flag is handed to i.a before any copy, so once i.b returns true the
                    // copies are skipped even if one of them below threw.
                    i.a(context, "statistical_syn_cached", true);
                    // Each old key is copied only when i.a reports it. It goes into c.d.a.b under
                    // its name without the sp_ or sp_si_ prefix, except sp_si_channel, which keeps
                    // its name. The defaults are "" for strings, true for need_postback, false for
                    // install and register, and 0L for times.
                    if (i.a(context, "sp_si_last_version")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "last_version", i.b(context, "sp_si_last_version", ""));
                    }
                    if (i.a(context, "sp_si_need_postback")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "need_postback", i.b(context, "sp_si_need_postback", true));
                    }
                    if (i.a(context, "sp_install")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "install", i.b(context, "sp_install", false));
                    }
                    if (i.a(context, "sp_register")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "register", i.b(context, "sp_register", false));
                    }
                    if (i.a(context, "sp_last_collect_recent_use_time")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "last_collect_recent_use_time", i.b(context, "sp_last_collect_recent_use_time", 0L));
                    }
                    if (i.a(context, "sp_last_collect_time")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "last_collect_time", i.b(context, "sp_last_collect_time", 0L));
                    }
                    if (i.a(context, "sp_si_new_user_time")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "new_user_time", i.b(context, "sp_si_new_user_time", 0L));
                    }
                    if (i.a(context, "sp_si_last_report_time")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "last_report_time", i.b(context, "sp_si_last_report_time", 0L));
                    }
                    if (i.a(context, "sp_imei")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "imei", i.b(context, "sp_imei", ""));
                    }
                    if (i.a(context, "sp_si_channel")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.b, "sp_si_channel", i.b(context, "sp_si_channel", ""));
                    }
                    if (i.c(context, "activity_report", "sp_report_string")) {
                        i.a(context, com.sh.sdk.shareinstall.c.d.a.c, "sp_report_string", i.b(context, "activity_report", "sp_report_string", ""));
                    }
                }
            }
        }
        // Only a value f.a does not reject is stored, so a key matching neither case adds no
        // entry.
        if (!f.a(cache)) {
            localCacheMap.put(key, cache);
        }
        return cache;
    }

    /**
     * A key is legal only when f.a does not reject it and r.a accepts it against STATISTICAL or
     * BASE.
     */
    private boolean isIllegal(String key) {
        if (f.a(key)) {
            return true;
        }
        return (r.a(key, STATISTICAL) || r.a(key, BASE)) ? false : true;
    }
}
