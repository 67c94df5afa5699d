/*
 * Limits typed decimal text to a set number of fraction digits, 2 by default, on top of
 * DigitsKeyListener's unsigned-decimal filtering. filter first lets the parent strip characters
 * that are not allowed, then checks the edit against the text already in the field.
 */
package com.qualatix.measuring.other;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 用于编辑框限制小数点后的位数,默认两位
 */
public class DecimalDigitsInputFilterGreat extends DigitsKeyListener {
    private static final String TAG = "DecimalDigitsInputFilter";
    private int digits = 2;

    public DecimalDigitsInputFilterGreat() {
        super(false, true);
    }

    public DecimalDigitsInputFilterGreat setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // If the parent changed the input, its result replaces the source range.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;
        if (len == 0) {
            // deletion:shortcut
            return source;
        }
        // A point typed at the start is turned into "0.".
        if(source.toString().equals(".") && dstart==0){
            return "0.";
        }
        // While the field holds only "0", anything but a point typed after it (or a zero typed
        // before it) is rejected, so "05" cannot be entered.
        if(!source.toString().equals(".") && dest.toString().equals("0")
                && (dstart == 1 || (dend == 0 && source.charAt(start) == '0'))){
                return "";
        }
        int dlen = dest.length();
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // early exit
                return (dlen - (dend - dstart) - (i + 1) + len > digits) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // A point in the inserted text makes the characters after it, plus the dest text
                // after dend, into the fraction. Typing "." at position 2 of "12345" gives 3 + 0 >
                // 2, so it is rejected.
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break;  // early exit
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }

}
