/* Stand-in for the share-install SDK's task tracker (com.sh.sdk.shareinstall.business.b.a_2): b(name) records a failed
   task, a(name) marks it finished. */
package com.sh.sdk.shareinstall.business.b;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final Set<String> failed = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> finished = Collections.synchronizedSet(new HashSet<>());

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(String task) {
        finished.add(task);
    }

    public void b(String task) {
        failed.add(task);
    }
}
