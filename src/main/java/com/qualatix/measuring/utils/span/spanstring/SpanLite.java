package com.qualatix.measuring.utils.span.spanstring;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

/**
 * Joins styled pieces of text and puts them into a TextView:
 * SpanLite.with(textView).append(piece).append(piece).active().
 */
public class SpanLite {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private SpanLite(TextView textView) {
        this.textView = textView;
    }

    public static SpanLite with(TextView textView) {
        return new SpanLite(textView);
    }

    /**
     * A null piece is skipped.
     */
    public SpanLite append(SpannableBuilder spannableBuilder) {
        if (spannableBuilder != null) {
            builder.append(spannableBuilder.getSpannableString());
        }
        return this;
    }

    /**
     * Sets the joined text on the TextView (nothing when the view is null).
     */
    public void active() {
        if (textView != null) {
            textView.setText(builder);
        }
    }
}
