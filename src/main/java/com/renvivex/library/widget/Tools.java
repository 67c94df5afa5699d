/*
 * Null-safe toString helpers for display text; isNull yields empty text and isNullBar yields a
 * double dash for null.
 */
package com.renvivex.library.widget;

public class Tools {


    public static String isNull(Object object) {
        if (object == null) {
            return "";
        } else {
            return object.toString();
        }
    }

    public static String isNullBar(Object object) {
        if (object == null) {
            return "--";
        } else {
            return object.toString();
        }
    }
}
