/*
 * Draws 27 labels in equal vertical slots, with a filled circle behind the selected one, and maps
 * touches to a slot. Both onTouchEvent and setTouchIndex write touchIndex and invalidate, but only
 * a touch calls the listener. A list that syncs the highlight while scrolling therefore does not
 * get its own change reported back.
 */
package com.qualatix.measuring.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical letter index (A to Z, then #) beside a list. Touching a letter highlights it and reports
 * it; the list moves the highlight with setTouchIndex as it scrolls.
 */
public class WordsNavigation extends View {

    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint wordsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, so A is highlighted before any touch or setTouchIndex call.
     */
    private int touchIndex = 0;
    private onWordsChangeListener listener;

    public WordsNavigation(Context context) {
        this(context, null);
    }

    public WordsNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        wordsPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        wordsPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setColor(Color.parseColor("#1DB0FF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getHeight() == 0) {
            return;
        }
        // Each letter gets an equal slice: a 540 px view gives 20 px per letter, and letter i is
        // centred at 20 * i + 10.
        float itemHeight = getHeight() * 1f / WORDS.length;
        float centerX = getWidth() / 2f;
        for (int i = 0; i < WORDS.length; i++) {
            float centerY = itemHeight * i + itemHeight / 2;
            if (i == touchIndex) {
                // The radius is the smaller of half the width and half a slot, so the circle fits
                // the column both across and down.
                canvas.drawCircle(centerX, centerY, Math.min(centerX, itemHeight / 2), bgPaint);
                wordsPaint.setColor(Color.WHITE);
            } else {
                wordsPaint.setColor(Color.GRAY);
            }
            Paint.FontMetrics fm = wordsPaint.getFontMetrics();
            // Shifting by half of (ascent + descent) centres the glyph vertically on centerY
            // instead of sitting it on the baseline.
            canvas.drawText(WORDS[i], centerX, centerY - (fm.ascent + fm.descent) / 2, wordsPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getHeight() > 0) {
                    // Y is scaled to a slot: on a 540 px view, y = 95 gives 95 / 540 * 27 = 4.75,
                    // which truncates to index 4 (E). Touches past the bottom give 27 or more and
                    // are skipped.
                    int index = (int) (event.getY() / getHeight() * WORDS.length);
                    // Touching the current letter again reports nothing, so dragging within one
                    // slot fires the listener once.
                    if (index >= 0 && index < WORDS.length && index != touchIndex) {
                        touchIndex = index;
                        invalidate();
                        if (listener != null) {
                            listener.wordsChange(WORDS[index]);
                        }
                    }
                }
                return true;
            default:
                // Every event is consumed, so the view keeps receiving the rest of the gesture
                // after ACTION_DOWN.
                return true;
        }
    }

    /**
     * Highlights the given letter (no report to the listener); unknown text changes nothing.
     */
    public void setTouchIndex(String word) {
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word)) {
                touchIndex = i;
                invalidate();
                return;
            }
        }
    }

    public void setOnWordsChangeListener(onWordsChangeListener listener) {
        this.listener = listener;
    }

    public interface onWordsChangeListener {
        void wordsChange(String words);
    }
}
