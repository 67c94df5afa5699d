package com.base.library.utils.app;

/**
 * Text helpers.
 */
public class TextUtils {

    /**
     * Full-width to half-width (DBC): the ideographic space becomes a space and full-width ASCII
     * forms become their ASCII characters. Null stays null.
     */
    public static String toDBC(String input) {
        if (input == null) {
            return null;
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }
}
