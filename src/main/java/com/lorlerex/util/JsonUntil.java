package com.lorlerex.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class JsonUntil {
    /**
     * 模拟网络请求
     */
    public static class SimulateNetAPI {
        public static String getOriginalFundData(Context context, String jsonName) {
            String result = null;
            try {
                // jsonName is a path inside the app's assets.
                InputStream inputStream = context.getAssets().open(jsonName);
                result = convertStreamToString(inputStream);
            } catch (Exception e) {
                // If the asset cannot be opened, null is returned.
                e.printStackTrace();
            }
            return result;
        }

        /**
         * 将InputStream 转成 String
         *
         * @param is
         * @return
         */
        private static String convertStreamToString(InputStream is) {
            String result = null;
            try {
                // The \A delimiter matches only at input start, so the one token is the entire
                // stream.
                Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
                // An empty stream gives no token and the result stays null.
                if (s.hasNext()) {
                    result = s.next();
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
