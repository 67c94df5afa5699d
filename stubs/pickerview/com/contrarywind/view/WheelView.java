// Stand-in for the wheel of Android-PickerView (com.contrarywind): a wheel of items, the selected one
// in the middle between two divider lines. Dragging moves the selection item by item; when the finger
// lifts, the item it stopped on is reported to the OnItemSelectedListener (setCurrentItem does not
// report).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws a wheel of adapter items around the current one and changes the current item by drag or
 * tap, reporting it to the listener only when a touch ends after the selection changed. Unlike the
 * library's wheel, which bends items onto a cylinder and lets a fling coast and settle with
 * animation, this stub draws items flat and snaps straight to an item when the finger lifts. Drag
 * state lives in scrollOffset, kept within half an item height, while currentItem moves one item
 * each time a half height is crossed.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int initPosition;
    private int currentItem;
    private boolean cyclic = true;
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float textSizePx;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private boolean alphaGradient;
    private String label;
    private boolean centerLabel = true;
    private int textXOffset;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scrollOffset;
    private float lastTouchY;
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Selects an item without reporting it; this is also the position the wheel opens on. */
    public void setCurrentItem(int currentItem) {
        this.initPosition = currentItem;
        this.currentItem = clamp(currentItem);
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getInitPosition() {
        return initPosition;
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return Math.max(0, index);
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /** Items fade towards the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    /** Odd counts keep the selected item in the middle; an even count is rounded up. */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    /** A unit drawn after the items: once at the centre when centerLabel, else after each item. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Shifts the item text horizontally, in px. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    private float itemHeight() {
        return textSizePx * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof CharSequence) {
            return item.toString();
        }
        // Any item with a public getPickerViewText method is named through reflection, where the
        // library checks for its IPickerViewData interface. An Integer here shows as plain
        // toString, without the two-digit padding the library gives numbers below ten.
        try {
            // Beans shown on a wheel name themselves through getPickerViewText().
            Object text = item.getClass().getMethod("getPickerViewText").invoke(item);
            return String.valueOf(text);
        } catch (Exception e) {
            return item.toString();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = (int) (textSizePx * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        dividerPaint.setColor(dividerColor);
        if (dividerType == DividerType.CIRCLE) {
            dividerPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2, dividerPaint);
        } else {
            float left = 0, right = getWidth();
            if (dividerType == DividerType.WRAP && count > 0) {
                textPaint.setTextSize(textSizePx);
                float half = textPaint.measureText(itemText(currentItem)) / 2 + textSizePx / 2;
                left = centerX - half;
                right = centerX + half;
            }
            canvas.drawLine(left, top, right, top, dividerPaint);
            canvas.drawLine(left, bottom, right, bottom, dividerPaint);
        }
        if (count == 0) {
            return;
        }
        textPaint.setTextSize(textSizePx);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = itemText(index);
            if (label != null && !label.isEmpty() && !centerLabel) {
                text = text + label;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            boolean selected = i == 0 && Math.abs(scrollOffset) < itemHeight / 2;
            textPaint.setColor(selected ? textColorCenter : textColorOut);
            if (alphaGradient && !selected) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (half * itemHeight));
                textPaint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            }
            canvas.drawText(text, centerX, y + baselineShift, textPaint);
        }
        if (label != null && !label.isEmpty() && centerLabel) {
            textPaint.setColor(textColorCenter);
            textPaint.setTextAlign(Paint.Align.LEFT);
            float width = textPaint.measureText(itemText(currentItem));
            canvas.drawText(label, centerX + width / 2 + textSizePx / 4, centerY + baselineShift, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        if (!isEnabled() || count == 0) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                while (scrollOffset > itemHeight / 2 && (cyclic || currentItem > 0)) {
                    scrollOffset -= itemHeight;
                    currentItem = clamp(currentItem - 1);
                    moved = true;
                }
                while (scrollOffset < -itemHeight / 2 && (cyclic || currentItem < count - 1)) {
                    scrollOffset += itemHeight;
                    currentItem = clamp(currentItem + 1);
                    moved = true;
                }
                scrollOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle selects the item tapped.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    if (steps != 0) {
                        currentItem = clamp(currentItem + steps);
                        moved = true;
                    }
                }
                invalidate();
                if (moved && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
