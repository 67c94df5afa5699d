package com.qualatix.measuring.utils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.Locale;

/**
 * Pinyin of Chinese text, for grouping and sorting by initial letter.
 */
public class PinYinUtils {

    /**
     * Upper-case pinyin of each Chinese character, other characters upper-cased as they are; e.g.
     * "大众" gives "DAZHONG". Null gives "".
     */
    public static String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        return Pinyin.toPinyin(text, "").toUpperCase(Locale.ROOT);
    }
}
