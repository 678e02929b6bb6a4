/*
 * Shows a self-dismissing dialog with an icon and a message, keeping its context per instance
 * instead of in a static field. instance always makes a fresh object and stores it statically, and
 * the setters fill its fields and return that object. setContext must come before show, because
 * show passes the context to RxDialog and LayoutInflater. show builds the dialog once, then starts
 * a timer that dismisses it on the main thread.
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

public class NewCommonDialog {
    /**
     * Set only through setContext and stays null until then.
     */
    private Context context;
    private String message;
    private int imageResource;
    private long cancelTime;
    private boolean cancelable;
    @SuppressLint("StaticFieldLeak")
    private static NewCommonDialog commonDialog;
    private RxDialog rxDialog;

    public enum DialogImageType {
        ALERT, YES, NO;
    }

    private NewCommonDialog() {
        if(rxDialog != null ){
            rxDialog.dismiss();
        }
    }

    /**
     * Always creates a new object, so each call resets to no context, cancelTime 0 and cancelable
     * false.
     */
    public static NewCommonDialog instance() {
        synchronized (NewCommonDialog.class) {
            commonDialog = new NewCommonDialog();
            return commonDialog;
        }
    }
    /**
     * Required before show. An Activity context also turns on the finishing check in the timer.
     */
    public NewCommonDialog setContext(Context context) {
        this.context = context;
        return commonDialog;
    }

    public NewCommonDialog setText(String message) {
        this.message = message;
        return commonDialog;
    }

    public NewCommonDialog setImage(int imageResource) {
        this.imageResource = imageResource;
        return commonDialog;
    }

    /**
     * A null type throws NullPointerException at the switch.
     */
    public NewCommonDialog setImage(DialogImageType type) {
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
     * In milliseconds. Unlike the other settings, it is read again on every show, so a change made
     * after the first show still applies.
     */
    public NewCommonDialog setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
        return commonDialog;
    }

    public NewCommonDialog setCancelable(boolean cancelable) {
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
        // The dialog is built only on the first show and reused afterwards. Text, image,
        // cancelable or a dismiss listener set after that first show are not applied.
        if (rxDialog == null) {
            rxDialog = new RxDialog(context);
            rxDialog.setCancelable(cancelable);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
            ImageView imageToast = (ImageView) dialogView.findViewById(R.id.image_toast);
            TextView textToast = (TextView) dialogView.findViewById(R.id.text_toast);
            imageToast.setImageResource(imageResource);
            textToast.setText(message);
            if (!TextUtils.isEmpty(message)) {
                textToast.setVisibility(View.VISIBLE);
            }
            if (l != null) {
                rxDialog.setOnDismissListener(l);
            }
            rxDialog.setContentView(dialogView);
        }
        // Written back to the field, so once it has defaulted, later shows also wait 2000 ms.
        if (cancelTime <= 0) {
            cancelTime = 2000;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Reads the field when the io thread starts and blocks that thread for the delay.
                SystemClock.sleep(cancelTime);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {}
                            @Override
                            public void onNext(String s) {
                                // Reads context and rxDialog from the fields when the timer fires,
                                // so the one dialog this object built is dismissed. Dismissal is
                                // skipped while an Activity context is finishing.
                                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                                    return;
                                }
                                rxDialog.dismiss();
                            }
                            @Override
                            public void onError(Throwable e) {}
                            @Override
                            public void onComplete() {}
                        });

        // Each show starts its own timer, so showing twice schedules two dismissals of the same
        // dialog.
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
