/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): asks Android for runtime permissions through
   the activity's result registry and emits once whether all of them are granted. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.<Boolean>create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) missing.add(p);
            }
            // For an activity that is not a ComponentActivity, this emits false without asking the
            // user, whereas the real RxPermissions asks through a fragment it adds to the
            // activity.
            if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
                emitter.onNext(missing.isEmpty());
                emitter.onComplete();
                return;
            }
            final List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
            holder.add(((ComponentActivity) activity).getActivityResultRegistry().register("RxPermissions#" + SEQ.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        holder.get(0).unregister();
                        boolean all = true;
                        for (String p : permissions) all &= isGranted(p);
                        emitter.onNext(all);
                        emitter.onComplete();
                    }));
            holder.get(0).launch(missing.toArray(new String[0]));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
