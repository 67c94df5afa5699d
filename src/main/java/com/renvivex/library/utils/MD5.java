/*
 * Hashes strings or bytes with MD5 and returns the 16-byte digest as 32 lowercase hex characters,
 * high nibble first.
 */
package com.renvivex.library.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    private static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    /**
     * 计算MD5
     */
    public static String getMD5(String input) throws Exception {
        // The UTF-8 bytes are hashed, so the result matches other tools only if they hash the same
        // encoding.
        byte[] source = input.getBytes("utf-8");
        return getMD5(source);
    }

    // 如果使用getBytes()方法: input.getBytes("iso8859-1")
    public static String getMD5(String input, String encode) throws Exception {
        return getMD5(input.getBytes(encode));
    }

    public static String getMD5(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest mdTemp = MessageDigest.getInstance("MD5");
        mdTemp.update(bytes);
        byte[] md = mdTemp.digest();
        int j = md.length;
        char buf[] = new char[j * 2];
        int k = 0;
        for (byte byte0 : md) {
            // byte0 is sign-extended, but the mask keeps bits 4 to 7: 0xAB gives 'a' here, then
            // 'b' on the next line.
            buf[k++] = hexDigits[byte0 >>> 4 & 0xf];
            buf[k++] = hexDigits[byte0 & 0xf];
        }
        return new String(buf);
    }
}
