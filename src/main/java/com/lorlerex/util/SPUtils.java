/*
 * Wraps the private "sp_data" SharedPreferences file in typed getters and setters, with one fixed
 * key per setting. It also offers free-form key access and a clear-all. Dagger builds it through
 * the injected constructor. Each getter returns a default when its key is absent: usually "" or
 * false, though some flags default to true and one count defaults to "0". Every setter writes with
 * apply, so the in-memory value changes at once and the disk write happens in the background.
 */
package com.lorlerex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlerex.di.qualifier.ApplicationContext;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * The app's stored settings and login state, kept in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_data";
    /**
     * Android returns one shared SharedPreferences object per file name within the process, so
     * separate SPUtils instances see each other's writes.
     */
    private final SharedPreferences sp;

    @Inject
    public SPUtils(@ApplicationContext Context context) {
        // Opening the file through the application context keeps the store from holding a
        // reference to an activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getCityName() {
        return sp.getString("city_name", "");
    }

    public void setCityName(String value) {
        // Passing null to putString removes the key, after which the getter returns its default ""
        // again.
        sp.edit().putString("city_name", value).apply();
    }

    public String getCityId() {
        return sp.getString("city_id", "");
    }

    public void setCityId(String value) {
        sp.edit().putString("city_id", value).apply();
    }

    public String getEducationalType() {
        return sp.getString("educational_type", "");
    }

    public void setEducationalType(String value) {
        sp.edit().putString("educational_type", value).apply();
    }

    public String getClassGradeIndex() {
        return sp.getString("class_grade_index", "");
    }

    public void setClassGradeIndex(String value) {
        sp.edit().putString("class_grade_index", value).apply();
    }

    public String getGradeName() {
        return sp.getString("grade_name", "");
    }

    public void setGradeName(String value) {
        sp.edit().putString("grade_name", value).apply();
    }

    public String getArticleLabel() {
        return sp.getString("article_label", "");
    }

    public void setArticleLabel(String value) {
        sp.edit().putString("article_label", value).apply();
    }

    public String getUserName() {
        return sp.getString("user_name", "");
    }

    public void setUserName(String value) {
        sp.edit().putString("user_name", value).apply();
    }

    public String getPrivacyPolicyVersion() {
        return sp.getString("privacy_policy_version", "");
    }

    public void setPrivacyPolicyVersion(String value) {
        sp.edit().putString("privacy_policy_version", value).apply();
    }

    public String getPhoneNumber() {
        return sp.getString("phone_number", "");
    }

    public void setPhoneNumber(String value) {
        sp.edit().putString("phone_number", value).apply();
    }

    public String getUserToken() {
        return sp.getString("user_token", "");
    }

    public void setUserToken(String value) {
        sp.edit().putString("user_token", value).apply();
    }

    public String getAppToken() {
        return sp.getString("app_token", "");
    }

    public void setAppToken(String value) {
        sp.edit().putString("app_token", value).apply();
    }

    public String getHeadPath() {
        return sp.getString("head_path", "");
    }

    public void setHeadPath(String value) {
        sp.edit().putString("head_path", value).apply();
    }

    public String getUserCookie() {
        return sp.getString("user_cookie", "");
    }

    public void setUserCookie(String value) {
        sp.edit().putString("user_cookie", value).apply();
    }

    public String getAppCookie() {
        return sp.getString("app_cookie", "");
    }

    public void setAppCookie(String value) {
        sp.edit().putString("app_cookie", value).apply();
    }

    public String getLastLocationChangeDate() {
        return sp.getString("last_location_change_date", "");
    }

    public void setLastLocationChangeDate(String value) {
        sp.edit().putString("last_location_change_date", value).apply();
    }

    public String getLastOutOfRange() {
        return sp.getString("last_out_of_range", "");
    }

    public void setLastOutOfRange(String value) {
        sp.edit().putString("last_out_of_range", value).apply();
    }

    public String getOnLineCourseName() {
        return sp.getString("online_course_name", "");
    }

    public void setOnLineCourseName(String value) {
        sp.edit().putString("online_course_name", value).apply();
    }

    public String getOffLineCourseName() {
        return sp.getString("offline_course_name", "");
    }

    public void setOffLineCourseName(String value) {
        sp.edit().putString("offline_course_name", value).apply();
    }

    public String get1V1Name() {
        return sp.getString("one_v_one_name", "");
    }

    public void set1V1Name(String value) {
        sp.edit().putString("one_v_one_name", value).apply();
    }

    public String getUserId() {
        return sp.getString("user_id", "");
    }

    public void setUserId(String value) {
        sp.edit().putString("user_id", value).apply();
    }

    public String getProviceName() {
        // Reads "province_name", the key that both setProvinceName and setProvenceName write.
        return sp.getString("province_name", "");
    }

    public void setProvinceName(String value) {
        sp.edit().putString("province_name", value).apply();
    }

    public void setProvenceName(String value) {
        // Same write as setProvinceName; both setter names lead to one key.
        setProvinceName(value);
    }

    public String getUsName() {
        // Reads the same "user_name" key as getUserName.
        return getUserName();
    }

    public void setShareCode(String value) {
        // No typed getter exists in this class for "share_code" or "share_code_effective_data";
        // getStringValue with those keys reads them back.
        sp.edit().putString("share_code", value).apply();
    }

    public void setShareCodeEffectiveData(String value) {
        sp.edit().putString("share_code_effective_data", value).apply();
    }

    public String getFirstColsedDays() {
        // Defaults to "0" rather than "", so a caller that parses this value as a number gets zero
        // before anything has been stored.
        return sp.getString("first_closed_days", "0");
    }

    public void setFirstColsedDays(String value) {
        sp.edit().putString("first_closed_days", value).apply();
    }

    public String getH5String(String key) {
        // Prefixes the caller's key with "h5_" to keep these entries apart from the fixed keys;
        // for example, getH5String("x") reads "h5_x".
        return sp.getString("h5_" + key, "");
    }

    /**
     * Takes the value before the key, which is the reverse of setStringValue.
     */
    public void setH5String(String value, String key) {
        sp.edit().putString("h5_" + key, value).apply();
    }

    public String getStringValue(String key) {
        // Uses the key exactly as given, so it can also reach fixed keys such as "user_token".
        // Calling getString on a key that holds a boolean, such as "is_login", throws
        // ClassCastException.
        return sp.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getIsLogin() {
        return sp.getBoolean("is_login", false);
    }

    public void setIsLogin(boolean value) {
        sp.edit().putBoolean("is_login", value).apply();
    }

    public boolean getIsFirstOpen() {
        // Defaults to true, so a fresh install or a cleared store counts as a first open until
        // false is written.
        return sp.getBoolean("is_first_open", true);
    }

    public void setIsFirstOpen(boolean value) {
        sp.edit().putBoolean("is_first_open", value).apply();
    }

    public boolean getFirstGetRecord() {
        return sp.getBoolean("first_get_record", true);
    }

    public void setFirstGetRecord(boolean value) {
        sp.edit().putBoolean("first_get_record", value).apply();
    }

    public boolean getPrivacyPolicyState() {
        return sp.getBoolean("privacy_policy_state", false);
    }

    public void setPrivacyPolicyState(boolean value) {
        sp.edit().putBoolean("privacy_policy_state", value).apply();
    }

    public void setIsJPushInit(boolean value) {
        sp.edit().putBoolean("is_jpush_init", value).apply();
    }

    public Set<String> getBiometric() {
        // The result is copied because the set returned by getStringSet must not be modified.
        // Callers can change the copy freely.
        return new HashSet<>(sp.getStringSet("biometric", new HashSet<>()));
    }

    public void setBiometric(Set<String> value) {
        // Stores a copy so that later changes to the caller's set don't alter what was written. A
        // null value removes the key, after which getBiometric returns an empty set.
        sp.edit().putStringSet("biometric", value == null ? null : new HashSet<>(value)).apply();
    }

    public void clearData() {
        // Removes every key, including tokens, cookies and login state, so afterwards
        // getIsFirstOpen and getFirstGetRecord return true again.
        sp.edit().clear().apply();
    }
}
