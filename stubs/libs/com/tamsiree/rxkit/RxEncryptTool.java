/* Stand-in for RxTool's RxKit digests (com.tamsiree.rxkit.RxEncryptTool). */
package com.tamsiree.rxkit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RxEncryptTool {
    private RxEncryptTool() {
    }

    /* MD5 of the UTF-8 bytes as upper-case hex. */
    public static String encryptMD5ToString(String data) {
        try {
            // Null hashes as empty text here, where RxTool throws a NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
