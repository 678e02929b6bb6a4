/* Stand-in for the emptiness checks of the share-install SDK's helper class (com.lockscreen.news.e.f). */
package com.lockscreen.news.e;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class f {
    private f() {
    }

    /* True for null, an empty text, collection, map or array. */
    public static boolean a(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        return o.getClass().isArray() && Array.getLength(o) == 0;
    }

    public static boolean a(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
