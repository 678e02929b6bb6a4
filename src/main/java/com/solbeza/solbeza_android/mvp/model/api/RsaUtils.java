/*
 * Encrypts strings with a built-in RSA public key and decrypts them with a private key, both
 * rebuilt from Base64 constants on every call. Text becomes UTF-8 bytes, and doFinal runs these
 * through RSA/ECB/PKCS1Padding in chunks whose outputs are joined. The result is then
 * Base64-encoded; decrypt takes the reverse path. Any failure is printed and returned as an empty
 * string.
 */
package com.solbeza.solbeza_android.mvp.model.api;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密工具类
 */
public class RsaUtils {

    private static final String ALGORITHM = "RSA";
    private static final String PRIVATE_KEY = "";
    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDh9ndThcXOJtMc0MaYZ1IWVDOYOg3YI" +
                    "+Qu1CbO5GEd7k37uGfTvr3u60D3AOyIgfHR00SlAviLreudxOBi1Zynei022HiDaaf8" +
                    "3MPJuoZQ5qLAWrbcJsAKopYLsF4Iz3UCh53NP5rWlUDUpRIvyNbAD4xJfF" +
                    "/WyVUVh4OtUbDiKwIDAQAB";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * PKCS#1 v1.5 padding uses 11 bytes of each block, so a plaintext chunk must stay at least 11
     * bytes under the key's modulus length.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 256;

    private RsaUtils() {
    }

    /**
     * 加密数据
     * @param date 待加密的数据
     * @return 已加密的数据
     */
    public static String encrypt(String date) {
        String baseOutPut = "";
        try {
            byte[] bytes = date.getBytes("UTF-8");
            byte[] encryptBytes = doFinal(Cipher.ENCRYPT_MODE, getPublicKey(), bytes);
            // NO_WRAP keeps the Base64 output on one line, so it fits in a single HTTP header or
            // form field without stray newlines.
            baseOutPut = Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return baseOutPut;
    }

    /**
     * 解密数据
     * @param data 带解密的数据
     * @return 解密后的数据
     */
    public static String decrypt(String data) {
        String date = "";
        try {
            // Input must be Base64 of the kind encrypt produces; malformed text throws, is caught
            // below, and the method returns an empty string.
            byte[] dataBytes = Base64.decode(data, Base64.NO_WRAP);
            byte[] decryptBytes = doFinal(Cipher.DECRYPT_MODE, getPrivateKey(), dataBytes);
            date = new String(decryptBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    private static PublicKey getPublicKey() throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        return keyFactory.generatePublic(keySpec);
    }

    private static PrivateKey getPrivateKey() throws Exception {
        byte[] keyBytes = Base64.decode(PRIVATE_KEY, Base64.NO_WRAP);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        return keyFactory.generatePrivate(keySpec);
    }

    // 按块长度分段加解密
    private static byte[] doFinal(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        int max = mode == Cipher.ENCRYPT_MODE ? MAX_ENCRYPT_BLOCK : MAX_DECRYPT_BLOCK;
        int offset = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (offset < data.length) {
                // The last chunk takes whatever is left: 300 plaintext bytes go through as 117,
                // 117 and 66. doFinal resets the cipher after each chunk, so one instance serves
                // them all. Empty input skips the loop and yields an empty array.
                int maxLength = Math.min(max, data.length - offset);
                byte[] cache = cipher.doFinal(data, offset, maxLength);
                out.write(cache);
                offset += maxLength;
            }
            return out.toByteArray();
        } finally {
            out.close();
        }
    }

}
