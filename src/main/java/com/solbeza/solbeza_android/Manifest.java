/*
 * Holds the custom permission string the push SDK needs declared under the app's package.
 */
package com.solbeza.solbeza_android;

public final class Manifest {

    public final static class permission {
        /*包名 .permission.JPUSH_MESSAGE
          极光推送 sdk 所需要声明的权限*/
        public static final String JPUSH_MESSAGE = "com.solbeza.solbeza_android.permission.JPUSH_MESSAGE";
    }
}
