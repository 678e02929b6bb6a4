/*
 * Adds FLAG_ACTIVITY_NEW_TASK to an intent when the starting context is not an Activity.
 */
package com.lorlerex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class IntentUtil {
  /**
   * android 界面间的跳转的context判断 是否需要添加FLAG_ACTIVITY_NEW_TASK
   */
  public static void checkNewTask(final Context context, final Intent intent) {
    // Contexts such as services or the application have no task of their own.
    if (!(context instanceof Activity)) {
      //从非Activity调用需要添加这个flag
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
  }
}
