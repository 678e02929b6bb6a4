/*
 * Hands an EventStatisticHelper its analytics database helper, its personal database helper and
 * its coroutine scope, with one static method for each that passes its argument straight to the
 * matching setter.
 */
package com.solbeza.student.util.analytics;

import com.solbeza.student.util.db.AnalysisDBHelper;
import com.solbeza.student.util.db.PersonalDBHelper;

import kotlinx.coroutines.CoroutineScope;

public final class EventStatisticHelper_MembersInjector {
  public static void injectDbHelper(EventStatisticHelper instance, AnalysisDBHelper dbHelper) {
    instance.setDbHelper(dbHelper);
  }

  public static void injectUserDB(EventStatisticHelper instance, PersonalDBHelper userDB) {
    instance.setUserDB(userDB);
  }

  public static void injectScope(EventStatisticHelper instance, CoroutineScope scope) {
    instance.setScope(scope);
  }
}
