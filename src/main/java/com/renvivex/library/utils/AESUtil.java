/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. The public string methods turn the text and the password into bytes,
 * and the private byte methods pick the cipher mode. cipherOperation then builds the key and IV
 * and runs a single doFinal. The password's UTF-8 bytes serve as both key and IV, so the password
 * must encode to exactly 16 bytes: the IV must match the 16-byte AES block, and the key must be
 * 16, 24 or 32 bytes.
 */
package com.renvivex.library.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding 加解密，密钥和初始向量iv都使用password的UTF-8字节
 */
public class AESUtil {

    // 编码
    private static final String charset = "UTF-8";

    /**
     * 加密，结果为Base64字符串
     */
    public static String aesEncryptString(String content, String password) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {
        byte[] contentBytes = content.getBytes(charset);
        byte[] keyBytes = password.getBytes(charset);
        byte[] encryptedBytes = aesEncryptBytes(contentBytes, keyBytes, password);
        // PKCS5 padding always adds 1 to 16 bytes, so 5 content bytes give 16 cipher bytes, and 16
        // content bytes give 32, before Base64 encoding.
        return Base64.encode(encryptedBytes);
    }

    /**
     * 解密Base64字符串
     */
    public static String aesDecryptString(String content, String password) throws InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException, UnsupportedEncodingException {
        byte[] keyBytes = password.getBytes(charset);
        // The input must be the Base64 of bytes made by aesEncryptString with the same password. A
        // decoded length that is not a multiple of 16 throws IllegalBlockSizeException, and a
        // wrong password usually fails the padding check with BadPaddingException.
        byte[] encryptedBytes = Base64.decode(content);
        byte[] decryptBytes = aesDecryptBytes(encryptedBytes, keyBytes, password);
        return new String(decryptBytes, charset);
    }

    /**
     * AES加密
     * @param encryptBytes    待加密的byte[]
     * @param keyBytes        加密该byte[]的密钥
     * @param iv              初始向量
     */
    private static byte[] aesEncryptBytes(byte[] encryptBytes, byte[] keyBytes, String iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(encryptBytes, keyBytes, Cipher.ENCRYPT_MODE, iv);
    }

    /**
     * AES解密
     *
     * @param decryptBytes  待解密的byte[]
     * @param keyBytes      该byte[]的密钥
     * @param iv            初始向量
     */
    private static byte[] aesDecryptBytes(byte[] decryptBytes, byte[] keyBytes, String iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(decryptBytes, keyBytes, Cipher.DECRYPT_MODE, iv);
    }

    private static byte[] cipherOperation(byte[] contentBytes, byte[] keyBytes, int mode, String iv)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        // The IV string is the password again, so the same password and content always give the
        // same ciphertext.
        byte[] initParam = iv.getBytes(charset);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
        // A new Cipher is made on each call, so no cipher state carries over between calls.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, secretKey, ivParameterSpec);
        return cipher.doFinal(contentBytes);
    }

}
