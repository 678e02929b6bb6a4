/*
 * Shows a short-lived dialog with an icon and an optional message that closes itself after a
 * delay. instance stores the context in a static field and replaces the shared object. The setters
 * fill its fields and return that shared object for chaining. show then builds a fresh RxDialog
 * from those fields and starts a timer that dismisses it on the main thread.
 */
package com.lorlerex.view.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlerex.R;
import com.tamsiree.rxui.view.dialog.RxDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * toast消息提示框
 *
 */

public class CommonDialog {
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private String message;
    private int imageResource;
    private long cancelTime;
    private boolean cancelable;
    @SuppressLint("StaticFieldLeak")
    private static CommonDialog commonDialog;
    private RxDialog rxDialog;

    public enum DialogImageType {
        ALERT, YES, NO;
    }

    /**
     * The argument is not kept here; the context is held in the static field that instance sets.
     */
    private CommonDialog(Context context) {

    }

    /**
     * Both branches create a new object, so every call starts from defaults: cancelTime 0,
     * cancelable false, no message and image 0.
     */
    public static CommonDialog instance(Context context) {
        CommonDialog.context = context;
        synchronized (CommonDialog.class) {
            if (commonDialog == null) {
                commonDialog = new CommonDialog(context);
            } else {
                commonDialog = null;
                commonDialog = new CommonDialog(context);
            }
            return commonDialog;
        }
    }

    /**
     * The setters return the shared instance, not this. The two are the same object as long as
     * instance is not called again partway through a chain.
     */
    public CommonDialog setText(String message) {
        this.message = message;
        return commonDialog;
    }

    public CommonDialog setImage(int imageResource) {
        this.imageResource = imageResource;
        return commonDialog;
    }

    /**
     * A null type throws NullPointerException at the switch.
     */
    public CommonDialog setImage(DialogImageType type) {
        switch (type) {
            case ALERT:
                this.imageResource = R.drawable.ic_error_outline_white_48dp;
                break;
            case YES:
                this.imageResource = R.drawable.ic_check_white_48dp;
                break;
            case NO:
                this.imageResource = R.drawable.ic_clear_white_48dp;
                break;
        }
        return commonDialog;
    }

    /**
     * In milliseconds. Zero or a negative value becomes 2000 in show.
     */
    public CommonDialog setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
        return commonDialog;
    }

    public CommonDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return commonDialog;
    }

    /**
     * 显示dialog，不回调关闭事件
     */
    public void show() {
        show(null);
    }

    /**
     * 显示dialog，回调关闭事件
     *
     * @param l
     */
    public void show(DialogInterface.OnDismissListener l) {
        // Each show builds a new RxDialog and overwrites rxDialog, so getRxDialog returns only the
        // most recent one.
        rxDialog = new RxDialog(context);
        rxDialog.setCancelable(cancelable);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
        ImageView imageToast = (ImageView) dialogView.findViewById(R.id.image_toast);
        TextView textToast = (TextView) dialogView.findViewById(R.id.text_toast);
        imageToast.setImageResource(imageResource);
        textToast.setText(message);
        // The message view is made visible only when there is text to show.
        if (!TextUtils.isEmpty(message)) {
            textToast.setVisibility(View.VISIBLE);
        }
        if (l != null) {
            rxDialog.setOnDismissListener(l);
        }
        rxDialog.setContentView(dialogView);
        // Captured in final locals so the timer dismisses this call's dialog, even if a later show
        // replaces rxDialog or instance replaces the static context.
        final RxDialog dialog = rxDialog;
        final Context dialogContext = context;
        // The default is written back to the field, so later shows from this object also wait 2000
        // ms. For example, setCancelTime(0) followed by show waits 2000 ms.
        if (cancelTime <= 0) {
            cancelTime = 2000;
        }

       // Sleeps on an io thread, then dismisses on the main thread; the subscription is never
       // disposed, so the dismiss still runs even after the dialog has closed, unless the
       // activity is finishing.
       Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Reads the field when the io thread runs and blocks that thread for the whole
                // delay.
                SystemClock.sleep(cancelTime);
                e.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {}
                            @Override
                            public void onNext(String value) {
                                // Dismissal is skipped when the context is an Activity that is
                                // finishing. A context that is not an Activity always leads to
                                // dismissal.
                                if (dialogContext instanceof Activity && ((Activity) dialogContext).isFinishing()) {
                                    return;
                                }
                                dialog.dismiss();
                            }
                            @Override
                            public void onError(Throwable e) {}
                            @Override
                            public void onComplete() {}
                        });

        // The timer was subscribed just before this call, so the delay counts from about the
        // moment the dialog is shown.
        rxDialog.show();
    }

    /**
     * 获取dialog
     * @return
     */
    public RxDialog getRxDialog() {
        return rxDialog;
    }
}
