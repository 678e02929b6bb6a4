/*
 * Keeps an in-memory cookie cache for the persistent cookie jar, keyed by each cookie's identity
 * rather than its value. Incoming cookies are wrapped in IdentifiableCookie, whose equality covers
 * name, domain, path, secure and host-only flags, so a later cookie with the same identity
 * replaces the earlier one. Iteration unwraps the stored wrappers back into plain OkHttp cookies.
 */
package com.lorlerex.di.module;

import com.franmontiel.persistentcookiejar.cache.CookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;

/**
 * A {@link CookieCache} implementation. Stores the cookies in a
 * {@link ConcurrentHashMap}
 */
public final class SetCookieCache implements CookieCache {

    /**
     * Key and value are the same wrapper; iteration reads the values because put on an existing
     * equal key keeps the old key object but stores the new value, so values hold the newest
     * cookie.
     */
    private final ConcurrentHashMap<IdentifiableCookie, IdentifiableCookie> mCache =
            new ConcurrentHashMap<>();

    @Override
    public void addAll(Collection<Cookie> cookies) {
        // Within one batch, a later cookie with the same identity as an earlier one wins.
        for (IdentifiableCookie cookie : IdentifiableCookie.decorateAll(cookies)) {
            mCache.put(cookie, cookie);
        }
    }

    @Override
    public void clear() {
        mCache.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return new KeyIterator(mCache.values().iterator());
    }

    /**
     * A simple decorator that identifies the given cookie by its name, domain, path,
     * secure and host-only flags, so that cookies differing in any of these don't
     * override each other.
     */
    private static final class IdentifiableCookie {

        private final Cookie cookie;

        static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
            List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
            for (Cookie cookie : cookies) {
                identifiableCookies.add(new IdentifiableCookie(cookie));
            }
            return identifiableCookies;
        }

        IdentifiableCookie(Cookie cookie) {
            this.cookie = cookie;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof IdentifiableCookie)) {
                return false;
            }

            IdentifiableCookie otherCookie = (IdentifiableCookie) other;

            // Value and expiry are not compared, so a new value or expiry for the same cookie
            // overwrites it rather than adding a second entry.
            return otherCookie.cookie.name().equals(cookie.name())
                    && otherCookie.cookie.domain().equals(cookie.domain())
                    && otherCookie.cookie.path().equals(cookie.path())
                    && otherCookie.cookie.secure() == cookie.secure()
                    && otherCookie.cookie.hostOnly() == cookie.hostOnly()
                    ;
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields equals() compares, so equal wrappers hash alike; with
            // hash h so far, a secure cookie gives 31*h and a non-secure one 31*h+1 at that step.
            int hash = 17;
            hash = 31 * hash + cookie.name().hashCode();
            hash = 31 * hash + cookie.domain().hashCode();
            hash = 31 * hash + cookie.path().hashCode();
            hash = 31 * hash + (cookie.secure() ? 0 : 1);
            hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
            return hash;
        }
    }

    /**
     * An {@link Iterator} over the internal map's {@link IdentifiableCookie} values that
     * returns the wrapped {@link Cookie} when {@link #next()} is called.
     */
    private static final class KeyIterator implements Iterator<Cookie> {

        private final Iterator<IdentifiableCookie> mKeys;

        private KeyIterator(Iterator<IdentifiableCookie> mKeys) {
            this.mKeys = mKeys;
        }

        @Override
        public boolean hasNext() {
            return mKeys.hasNext();
        }

        @Override
        public Cookie next() {
            return mKeys.next().cookie;
        }

        @Override
        public void remove() {
            // Removal goes through the map's value iterator, so it deletes the entry from the
            // cache itself.
            mKeys.remove();
        }
    }
}
