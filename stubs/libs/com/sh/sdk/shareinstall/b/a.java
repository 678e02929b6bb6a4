/* Stand-in for the share-install SDK's context holder (com.sh.sdk.shareinstall.b.a): c() is the application context
   given to ShareInstall.init. */
package com.sh.sdk.shareinstall.b;

import android.content.Context;

public final class a {
    private static final a INSTANCE = new a();
    private volatile Context context;

    private a() {
    }

    public static a a() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context c() {
        return context;
    }
}
