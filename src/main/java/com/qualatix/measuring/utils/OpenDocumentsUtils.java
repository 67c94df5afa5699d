package com.qualatix.measuring.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * File type helpers for opening and uploading documents.
 */
public class OpenDocumentsUtils {

    private static final OpenDocumentsUtils INSTANCE = new OpenDocumentsUtils();

    public static OpenDocumentsUtils getInstance() {
        return INSTANCE;
    }

    /**
     * MIME type from the file name's extension, e.g. "a.jpg" gives "image/jpeg"; the wildcard type when
     * unknown.
     */
    public String getMimeTypeByFileName(String fileName) {
        String type = null;
        if (fileName != null) {
            int index = fileName.lastIndexOf('.');
            if (index >= 0 && index < fileName.length() - 1) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(index + 1).toLowerCase(Locale.ROOT));
            }
        }
        return type == null ? "*/*" : type;
    }
}
