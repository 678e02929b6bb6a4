/*
 * Builds device identifiers: getUUID mixes the telephony device ID with ANDROID_ID into a UUID
 * string, and getAndroidId returns ANDROID_ID alone.
 */
package com.lorlerex.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.UUID;

/*
 * 获取手机信息
 * **/

public class MobileInfoUtil {

    public static String getUUID(Context context) {

        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the device ID cannot be read, so an empty string is returned
        // instead.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return "";
        }
        final String tmDevice, androidId;
        // Concatenation turns a null ID into the text null before hashing.
        tmDevice = "" + tm.getDeviceId();
        androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // androidId's hash is sign-extended into the high 64 bits and tmDevice's fills the top of
        // the low half; hashes 1 and 2 give 00000000-0000-0001-0000-000200000000.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32));
        String uniqueId = deviceUuid.toString();
        Log.e("debug", "uuid=" + uniqueId);
        return uniqueId;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
