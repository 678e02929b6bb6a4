/*
 * Extends the persistent cookie jar so that, after each normal save, any response cookie whose
 * text contains account_token or stuapp_token is also written to SPUtils, as the user token and
 * the app token. The parent saves the cookies first, so a failure during extraction is caught and
 * logged and never stops cookies from being stored. The clear methods reset a local session-cookie
 * list after the parent has done its own clearing. Every overridden method is synchronized on the
 * jar.
 */
package com.lorlerex.di.module;

import android.content.Context;

import com.lorlerex.util.LogUtils;
import com.lorlerex.util.SPUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CustomPersistentCookieJar extends PersistentCookieJar {
    private CookieCache cache;
    private CookiePersistor persistor;
    private List<Cookie> sessionCookies;
    private Context context;
    /**
     * Created in the constructor from the given context, and receives the tokens found in saved
     * cookies.
     */
    SPUtils spUtils;

    public CustomPersistentCookieJar(CookieCache cache, CookiePersistor persistor, Context context) {
        super(cache, persistor);
        this.context = context;
        spUtils = new SPUtils(context);

    }

    @Override
    synchronized public void saveFromResponse(final HttpUrl url, List<Cookie> cookies) {
        super.saveFromResponse(url, cookies);
        try {
            LogUtils.e("cookieb遍历", String.valueOf(cookies.size()));
            for (int i = 0; i < cookies.size(); i++) {
                if (cookies.get(i).toString().contains("account_token=")) {
                    // Square brackets are removed before splitting, so they cannot end up in the
                    // stored token.
                    String cookie = cookies.get(i).toString().trim().replace("[", "");
                    String[] cookieParts = cookie.split(";");
                    for (int j = 0; j < cookieParts.length; j++) {
                        if (cookieParts[j].contains("account_token=")) {
                            String token = cookieParts[j];
                            token = token.replace("stuapp_token=", "");
                            spUtils.setUserToken(token);
                            LogUtils.e("cookieb遍历", "account_token");

                        }
                    }

                }

                if (cookies.get(i).toString().contains("stuapp_token=")) {
                    String cookie = cookies.get(i).toString().trim().replace("[", "");
                    String[] cookieParts = cookie.split(";");
                    for (int j = 0; j < cookieParts.length; j++) {
                        if (cookieParts[j].contains("stuapp_token=")) {
                            String token = cookieParts[j];
                            token = token.replace("stuapp_token=", "");
                            spUtils.setAppToken(token);
                            LogUtils.e("cookieb遍历", "stuapp_token");

                        }
                    }

                }
            }
        } catch (Exception e) {
            LogUtils.e("cookieneirong", e.toString());
        }

    }


    /**
     * Returns the persistent cookies and appends every other cookie to sessionCookies.
     */
    private List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();

        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            } else {
                sessionCookies.add(cookie);
            }
        }

        return persistentCookies;
    }

    @Override
    synchronized public void clearSession() {
        super.clearSession();
        // Gives sessionCookies a fresh empty list after the parent drops its session cookies.
        sessionCookies = new ArrayList<>();
    }

    @Override
    synchronized public void clear() {
        // The same reset as clearSession, done after the parent removes all cookies.
        super.clear();
        sessionCookies = new ArrayList<>();

    }
}
