// Stand-in for the image-edit library's ACache (com.xinlan.imageeditlibrary): a small string cache on
// disk, one file a key under the app's cache directory, with an optional lifetime in seconds.
package com.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class ACache {

    private static final String DIR_NAME = "ACache";
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), DIR_NAME);
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /** Kept until removed. */
    public void put(String key, String value) {
        write(key, value, -1);
    }

    /** Kept for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /** The value, or null when there is none or it has expired (an expired one is deleted). */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        String content;
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            content = new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        int newline = content.indexOf('\n');
        if (newline < 0) {
            return null;
        }
        long deadline = Long.parseLong(content.substring(0, newline));
        if (deadline >= 0 && System.currentTimeMillis() > deadline) {
            file.delete();
            return null;
        }
        return content.substring(newline + 1);
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    private synchronized void write(String key, String value, long deadline) {
        if (value == null) {
            remove(key);
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(fileOf(key))) {
            out.write((deadline + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** One file a key, named by the MD5 of the key. */
    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
