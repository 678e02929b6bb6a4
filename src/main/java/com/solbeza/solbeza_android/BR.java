/*
 * Integer ids for the app's data-binding variables, used in place of variable names when setting
 * or notifying a binding value.
 */
package com.solbeza.solbeza_android;

/**
 * Data-binding variable ids of the app, as its DataBinderMapperImpl numbers them (InnerBrLookup).
 */
public class BR {
  /**
   * Id 0 stands for every variable at once; notifying it refreshes all bindings of an observable.
   */
  public static final int _all = 0;
  /**
   * The other ids run from 1 to 43 without gaps, in alphabetical order of the variable names. Each
   * name has its own id, so refer to the constants rather than the numbers.
   */
  public static final int actionClick = 1;
  public static final int actionClickListener = 2;
  public static final int appear = 3;
  public static final int careerInfo = 4;
  public static final int checked = 5;
  public static final int checkedId = 6;
  public static final int condition = 7;
  public static final int count = 8;
  public static final int courseScheduleInfo = 9;
  public static final int data = 10;
  public static final int distanceCheckChangeListener = 11;
  public static final int editable = 12;
  public static final int enableEdit = 13;
  public static final int enableFill = 14;
  public static final int enableTeacherInfo = 15;
  public static final int extra = 16;
  public static final int filterShow = 17;
  public static final int historyRecord = 18;
  public static final int info = 19;
  public static final int innerData = 20;
  public static final int intentData = 21;
  public static final int introduction = 22;
  public static final int item = 23;
  public static final int maxVolunteerCount = 24;
  public static final int name = 25;
  public static final int onCheckedChangeListener = 26;
  public static final int onClickListener = 27;
  public static final int ownerOpen = 28;
  public static final int parameter = 29;
  public static final int province = 30;
  public static final int provinceName = 31;
  public static final int qrData = 32;
  public static final int reason = 33;
  public static final int recommend = 34;
  public static final int showTeacher = 35;
  public static final int singleHelper = 36;
  public static final int sortNum = 37;
  public static final int state = 38;
  public static final int statistic = 39;
  public static final int statisticInfo = 40;
  public static final int tipClickListener = 41;
  public static final int userInfo = 42;
  public static final int year = 43;
}
