/*
 * Builder styles one SpannableString in place, and each draw call spans the whole current text.
 * build wraps that same object in a SpannableBuilder, and getSpannableString exposes it for
 * SpanLite to append.
 */
package com.qualatix.measuring.utils.span.spanstring;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * One styled piece of text for SpanLite, made with its Builder.
 */
public class SpannableBuilder {

    private final SpannableString spannableString;

    private SpannableBuilder(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public static class Builder {

        private final SpannableString text;

        /**
         * Null text is taken as "".
         */
        public Builder(String text) {
            this.text = new SpannableString(text == null ? "" : text);
        }

        public Builder drawTextColor(int color) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end unstyled, so appending
            // pieces in SpanLite does not spread this colour.
            text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Text size in px.
         */
        public Builder drawTextSizeAbsolute(int size) {
            text.setSpan(new AbsoluteSizeSpan(size), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableBuilder build() {
            // The Builder's string is handed over, not copied, so Builder calls made after build
            // still change the built piece.
            return new SpannableBuilder(text);
        }
    }
}
