/*
 * Extends the library's SharedPrefsCookiePersistor so that, besides its normal persistence,
 * cookies named account_token and stuapp_token are mirrored into SPUtils. Saving mirrors each
 * token's value and full cookie string, then rewrites the stored biometric entry for the current
 * phone number with the latest cookies; removing or clearing blanks the mirrored tokens. Every
 * override calls the superclass first, so library storage and SPUtils are updated together.
 */
package com.lorlerex.di.module;

import android.content.Context;
import android.text.TextUtils;

import com.lorlerex.util.SPUtils;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomSharedPrefsCookiePersistor extends SharedPrefsCookiePersistor {

    private final SPUtils spUtils;

    public CustomSharedPrefsCookiePersistor(Context context) {
        super(context);
        spUtils = new SPUtils(context);
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        super.saveAll(cookies);
        for (Iterator<Cookie> iterator = cookies.iterator(); iterator.hasNext(); ) {
            Cookie cookie = iterator.next();
            // The bare value goes to the token setter, while toString() keeps the Set-Cookie form
            // with attributes such as domain and path for the cookie setter.
            if (TextUtils.equals("account_token", cookie.name())) {
                spUtils.setUserToken(cookie.value());
                spUtils.setUserCookie(cookie.toString());
            } else if (TextUtils.equals("stuapp_token", cookie.name())) {
                spUtils.setAppToken(cookie.value());
                spUtils.setAppCookie(cookie.toString());
            }
        }
        //客户端存储biometric下的数据
        for (Iterator<Cookie> iterator = cookies.iterator(); iterator.hasNext(); ) {
            Cookie cookie = iterator.next();
            // This pass runs once per token cookie, so a save carrying both tokens rewrites the
            // biometric set twice, the second time with both new cookies already stored.
            if (TextUtils.equals("account_token", cookie.name()) || TextUtils.equals("stuapp_token", cookie.name())) {
                Set<String> biometrics = spUtils.getBiometric();
                if (!biometrics.isEmpty()) {
                    Set<String> list = new HashSet<>();
                    for (String string : biometrics) {
                        Gson gson = new Gson();
                        Map<String, String> biometric = gson.fromJson(string,new TypeToken<Map<String, String>>() {}.getType());
                        String phoneNumber = biometric.get("phone_number");
                        // Entries for other phone numbers are kept as they are; the entry matching
                        // the stored phone number is replaced by a fresh object holding
                        // phone_number, user_cookie and app_cookie. If building that JSON fails,
                        // the entry is left out of the new set.
                        if (!spUtils.getPhoneNumber().equals(phoneNumber)) {
                            list.add(string);
                        } else {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("phone_number",spUtils.getPhoneNumber());
                                jsonObject.put("user_cookie",spUtils.getUserCookie());
                                jsonObject.put("app_cookie",spUtils.getAppCookie());
                                list.add(jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    spUtils.setBiometric(list);
                }
            }
        }

    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        super.removeAll(cookies);
        // Only the token values are blanked here; the stored cookie strings stay as they were.
        for (Iterator<Cookie> iterator = cookies.iterator(); iterator.hasNext(); ) {
            Cookie cookie = iterator.next();
            if (TextUtils.equals("account_token", cookie.name())) {
                spUtils.setUserToken("");
            } else if (TextUtils.equals("stuapp_token", cookie.name())) {
                spUtils.setAppToken("");
            }
        }
    }

    /**
     * 清空cookie 里面的key
     */
    @Override
    public void clear() {
        super.clear();
        spUtils.setUserToken("");
        spUtils.setAppToken("");
    }

}
