package com.base.library.utils.app;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Deep copies of bean lists, so an edited copy leaves the source untouched.
 */
public class CloneUtils {

    /**
     * Copies each element through a Parcel (elements are Parcelable or Serializable beans). A null
     * source gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopyList(List<T> src) {
        List<T> dest = new ArrayList<>();
        if (src == null || src.isEmpty()) {
            return dest;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeList(src);
            parcel.setDataPosition(0);
            parcel.readList(dest, src.get(0) != null ? src.get(0).getClass().getClassLoader() : CloneUtils.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
        return dest;
    }
}
