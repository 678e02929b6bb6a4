/* Stand-in for RxTool's RxKit toasts (com.tamsiree.rxkit.view.RxToast): short toasts on the application context. */
package com.tamsiree.rxkit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class RxToast {
    private RxToast() {
    }

    /**
     * The error and success toasts are plain system toasts here, while RxTool shows them styled
     * with a coloured background and icon.
     */
    public static void error(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showToast(int resId) {
        Context context = context();
        if (context != null) show(context.getString(resId));
    }

    private static void show(final String message) {
        final Context context = context();
        if (context == null || message == null) return;
        Runnable r = () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    @SuppressLint("PrivateApi")
    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
