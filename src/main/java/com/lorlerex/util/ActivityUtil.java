package com.lorlerex.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Questions about the app's activity stack and foreground state.
 */
public class ActivityUtil {

    /**
     * True when an activity of the given class is in one of the app's tasks.
     */
    public static boolean isExistActivity(Class<?> activity, Context context) {
        // Null when the class is not a resolvable activity of this app, for example one missing
        // from the manifest.
        ComponentName component = new Intent(context, activity).resolveActivity(context.getPackageManager());
        if (component == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getAppTasks lists only this app's tasks. A match as either the base or the top activity
        // counts.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (component.equals(info.baseActivity) || component.equals(info.topActivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the top activity of the app's front task has the given simple class name.
     */
    public static boolean isForeground(Activity activity, String className) {
        if (activity == null || className == null || className.isEmpty()) {
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        // No tasks means nothing of the app is in front.
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        // The first task is taken as the front one.
        ComponentName top = tasks.get(0).getTaskInfo().topActivity;
        // The leading "." keeps "MainActivity" from matching "com.x.OtherMainActivity".
        return top != null && top.getClassName().endsWith("." + className);
    }

    public static boolean isApplicationInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills importance for this process. Anything below foreground, including merely visible,
        // counts as background.
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
