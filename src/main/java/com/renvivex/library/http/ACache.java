/*
 * Maps string keys to files in one directory. get hands out one instance per directory path. put
 * turns a lifetime in seconds into an absolute expiry, and write stores that expiry ahead of the
 * value. getAsString reads the file back, checks the expiry and strips it. write and getAsString
 * are synchronized on the instance, so reads and writes made through the same instance do not
 * interleave.
 */
package com.renvivex.library.http;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * File cache of strings under the app's cache dir ("ACache"). Each entry is one file named after
 * the key's hash; it starts with the expiry time in milliseconds and a newline.
 * An expired entry reads as null and is deleted.
 */
public class ACache {

    /**
     * Keyed by absolute path so that repeated get calls with the same context share one instance,
     * and with it one lock.
     */
    private static final Map<String, ACache> sInstances = new HashMap<>();
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    /**
     * Class-level synchronization stops two threads from creating two instances for the same path.
     */
    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = sInstances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            sInstances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File fileOf(String key) {
        // The file name is the key's hash in hex, then an underscore and the key length; "abc"
        // maps to "17862_3".
        return new File(mCacheDir, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    /**
     * @param saveTime seconds the entry stays readable
     */
    public void put(String key, String value, int saveTime) {
        // The 1000L multiplier makes the product a long, so a large saveTime does not overflow
        // int: 3,000,000 seconds is 3e9 ms, above the int maximum. A negative saveTime gives an
        // entry that is already expired.
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    /**
     * A null key or value stores nothing. An existing file for the key is overwritten from the
     * start, and I/O errors are only printed.
     */
    private synchronized void write(String key, String value, long expireAt) {
        if (key == null || value == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
            out.write((expireAt + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized String getAsString(String key) {
        if (key == null) {
            return null;
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length. The loop is needed because read can return
            // fewer bytes than asked, and it stops early at end of stream.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String text = new String(bytes, 0, read, StandardCharsets.UTF_8);
            // Only the first newline separates the expiry from the value, so the value itself may
            // contain newlines. A file without any newline reads as null.
            int split = text.indexOf('\n');
            if (split < 0) {
                return null;
            }
            // An expiry that does not parse throws NumberFormatException, which the catch below
            // turns into null while leaving the file in place.
            long expireAt = Long.parseLong(text.substring(0, split));
            // An expired entry is deleted here, so the next read finds no file.
            if (System.currentTimeMillis() > expireAt) {
                file.delete();
                return null;
            }
            return text.substring(split + 1);
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }
}
