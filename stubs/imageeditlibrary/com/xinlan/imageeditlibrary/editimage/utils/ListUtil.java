// Stand-in for the image-edit library (com.xinlan.imageeditlibrary): list helpers.
package com.xinlan.imageeditlibrary.editimage.utils;

import java.util.Collection;

public class ListUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
