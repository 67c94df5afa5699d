// Stand-in for the UHF RFID handheld SDK (com.payne.reader): byte array helpers.
package com.payne.reader.util;

public class ArrayUtils {

    /** "30 00" or "3000" gives {0x30, 0x00}; spaces are ignored, null or an odd digit count gives an empty array for the missing part. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String s = hex.replace(" ", "");
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
