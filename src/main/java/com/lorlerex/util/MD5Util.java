/*
 * Hashes text as UTF-8 with MD5 and returns the 16-byte digest as 32 upper-case hex characters.
 * Any failure, including a null text, gives an empty string.
 */
package com.lorlerex.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digest as upper-case hex.
 */
public class MD5Util {

    public static String getMD5ToUpperCase(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X keeps the leading zero, so byte 0x0A becomes "0A", and a negative byte such
                // as -1 is printed unsigned as "FF".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
