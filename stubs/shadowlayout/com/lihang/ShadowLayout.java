// Stand-in for ShadowLayout (com.lihang): a FrameLayout that draws a soft shadow round a rounded
// background behind its children. It keeps shadowLimit px free on each side for the shadow (none on a
// hidden side). Layout attrs read (app namespace, when the app declares them): hl_shadowColor,
// hl_shadowLimit, hl_cornerRadius, hl_shadowOffsetX, hl_shadowOffsetY, hl_shadowHiddenLeft/Top/Right/Bottom,
// hl_layoutBackground.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Arrays;

public class ShadowLayout extends FrameLayout {

    private static final String[] ATTRS = {"hl_shadowColor", "hl_shadowLimit", "hl_cornerRadius", "hl_shadowOffsetX",
            "hl_shadowOffsetY", "hl_shadowHiddenLeft", "hl_shadowHiddenTop", "hl_shadowHiddenRight",
            "hl_shadowHiddenBottom", "hl_layoutBackground"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int shadowColor = 0x2a000000;
    private float shadowLimit;
    private float cornerRadius;
    private float shadowOffsetX;
    private float shadowOffsetY;
    private boolean hiddenLeft, hiddenTop, hiddenRight, hiddenBottom;
    private int layoutBackground = Color.WHITE;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowLimit = 5 * density;
        cornerRadius = 0;
        readAttrs(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePadding();
    }

    /** The attrs are looked up by name, so the layout works whether or not the app declares them. */
    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            // Unlike the library, which declares these attrs in its own resources, this stub finds
            // only the attrs the app itself declares, and any attr it can't find keeps the default
            // set above.
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = Arrays.stream(ids).filter(id -> id != 0).sorted().toArray();
        if (sorted.length == 0) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            shadowColor = a.getColor(index(sorted, ids[0]), shadowColor);
            shadowLimit = a.getDimension(index(sorted, ids[1]), shadowLimit);
            cornerRadius = a.getDimension(index(sorted, ids[2]), cornerRadius);
            shadowOffsetX = a.getDimension(index(sorted, ids[3]), shadowOffsetX);
            shadowOffsetY = a.getDimension(index(sorted, ids[4]), shadowOffsetY);
            hiddenLeft = a.getBoolean(index(sorted, ids[5]), false);
            hiddenTop = a.getBoolean(index(sorted, ids[6]), false);
            hiddenRight = a.getBoolean(index(sorted, ids[7]), false);
            hiddenBottom = a.getBoolean(index(sorted, ids[8]), false);
            layoutBackground = a.getColor(index(sorted, ids[9]), layoutBackground);
        } finally {
            a.recycle();
        }
    }

    /** Index of id in the sorted array; an undeclared attr (id 0) gives -1, which reads the default. */
    private static int index(int[] sorted, int id) {
        return id == 0 ? -1 : Arrays.binarySearch(sorted, id);
    }

    private void updatePadding() {
        int limit = (int) shadowLimit;
        setPadding(hiddenLeft ? 0 : limit, hiddenTop ? 0 : limit, hiddenRight ? 0 : limit, hiddenBottom ? 0 : limit);
        invalidate();
    }

    public void setShadowHiddenRight(boolean hidden) {
        this.hiddenRight = hidden;
        updatePadding();
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        invalidate();
    }

    /** In px. */
    public void setShadowOffsetY(float offsetY) {
        this.shadowOffsetY = offsetY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(layoutBackground);
        if (shadowLimit > 0) {
            paint.setShadowLayer(shadowLimit / 2, shadowOffsetX, shadowOffsetY, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
