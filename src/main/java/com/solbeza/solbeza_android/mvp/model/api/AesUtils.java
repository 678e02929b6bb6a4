package com.solbeza.solbeza_android.mvp.model.api;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密工具类：每次请求生成随机密钥，密钥用 RsaUtils 加密后与密文一起发给服务端
 */
public class AesUtils {

    private static final String ALGORITHM = "AES";
    /**
     * The key text's UTF-8 bytes are the AES-128 key; the server rebuilds it from the
     * RSA-decrypted key text.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Sixteen characters from the ASCII-only KEY_CHARS give exactly 16 UTF-8 bytes, the AES-128
     * key size. Changing either value changes the key size.
     */
    private static final int KEY_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AesUtils() {
    }

    /**
     * 生成随机密钥
     * @return 16 位字母数字组成的密钥
     */
    public static String generateKey() {
        StringBuilder sb = new StringBuilder(KEY_LENGTH);
        for (int i = 0; i < KEY_LENGTH; i++) {
            // The bound is KEY_CHARS.length() (62), so every index falls inside the alphabet.
            sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 加密数据
     * @param content 待加密的数据
     * @param key generateKey 生成的密钥
     * @return Base64 密文；失败（含 null 参数）时为 ""
     */
    public static String encrypt(String content, String key) {
        String baseOutPut = "";
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // A key whose UTF-8 length is not 16, 24 or 32 bytes makes init throw, and the catch
            // turns that into the empty result.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] encryptBytes = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line. The default flags would insert line breaks.
            baseOutPut = Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseOutPut;
    }
}
