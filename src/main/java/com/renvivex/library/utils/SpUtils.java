/*
 * Writes go through an Editor committed with apply, and the putter is chosen from the runtime type
 * of the value. Reads choose the getter from the type of the default. A value stored under a type
 * other than the default's comes back as its string form, taken from getAll. The three named
 * getters read String values from the default file and cast the result of get.
 */
package com.renvivex.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by value type. Without a file name the library's "share_data" file is used.
 * get returns the stored value in the type of the default (String, Integer, Boolean, Float,
 * Long); any other default is read back as a String.
 */
public class SpUtils {

    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        put(context, FILE_NAME, key, object);
    }

    public static void put(Context context, String fileName, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other object is stored by its toString, so a Double 1.5 is saved as "1.5" and
            // later reads back as a String. A null value goes to putString as null, which
            // SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows in the same process already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, FILE_NAME, key, defaultObject);
    }

    public static Object get(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        try {
            if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
            // Handles String defaults and any other non-primitive default. A null default returns
            // null when the key is missing.
            return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
        } catch (ClassCastException e) {
            // Stored under another type: hand back its text.
            Object value = sp.getAll().get(key);
            // The result here is a String whatever the default's type. For example, an int 5 read
            // with a "" default fails in getString and returns "5", and an Integer default would
            // also get "5" rather than an Integer.
            return value == null ? defaultObject : value.toString();
        }
    }

    public static String getPhone(Context context) {
        // The cast always holds, because a "" default is read through getString, and the fallback
        // path returns either a String or the "" default itself.
        return (String) get(context, "phone", "");
    }

    public static String getTicket(Context context) {
        return (String) get(context, "ticket", "");
    }

    public static String getInviteId(Context context) {
        return (String) get(context, "inviteId", "");
    }
}
