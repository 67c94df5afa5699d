package com.renvivex.library.common.camera;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Base64 of a picture for the licence OCR request.
 */
public class ImageUtils {

    private static final String HEADER = "data:image/jpeg;base64,";

    /**
     * The file as a data URI ("data:image/jpeg;base64,..."), or null when it cannot be read.
     */
    public static String imageToBase64(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return HEADER + Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The base64 text without a "data:...;base64," header.
     */
    public static String base64ToNoHeaderBase64(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        return base64.startsWith("data:") && comma >= 0 ? base64.substring(comma + 1) : base64;
    }
}
