/*
 * For centring, ImageSpan is given ALIGN_BOTTOM while the real choice is kept in alignment. draw
 * then places the drawable so its middle meets the middle of the font's ascent-to-descent span.
 */
package com.qualatix.measuring.utils.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span that can also be centred on the text line (ALIGN_CENTER).
 */
public class CustomImageSpan extends ImageSpan {

    public static final int ALIGN_CENTER = 2;

    private final int alignment;

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment == ALIGN_CENTER ? ALIGN_BOTTOM : verticalAlignment);
        this.alignment = verticalAlignment;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (alignment != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text middle is y + (ascent + descent) / 2, and subtracting half the drawable height
        // gives its top. For example, y 100, ascent -40, descent 10 and height 30 give 85 - 15 =
        // 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
