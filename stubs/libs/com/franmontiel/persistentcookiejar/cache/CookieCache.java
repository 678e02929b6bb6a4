/* Stand-in for PersistentCookieJar's in-memory cookie store contract (com.franmontiel.persistentcookiejar.cache). */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /* Adds the cookies, replacing those with the same name, domain, path and flags. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
