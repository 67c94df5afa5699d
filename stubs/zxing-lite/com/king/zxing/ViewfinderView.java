// Stand-in for ZXingLite 1.x's viewfinder (com.king.zxing): darkens the view outside a centred frame
// of frameWidth x frameHeight px (by default 5/8 of the smaller side, square), marks its corners and
// sweeps a scan line down through it.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private static final long SCAN_LINE_MILLIS = 20;

    private int frameWidth;
    private int frameHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final int maskColor = 0x60000000;
    private final int frameColor = 0xFF1FB3E2;
    private int scanLineTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs and defStyleAttr, so frameWidth and frameHeight stay 0 and the
     * colours stay fixed; the library's ViewfinderView reads its styled attributes here, such as
     * the mask, frame and laser colours.
     */
    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The frame, in view coordinates. */
    public Rect getFrame() {
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        int width = frameWidth > 0 ? Math.min(frameWidth, getWidth()) : side;
        int height = frameHeight > 0 ? Math.min(frameHeight, getHeight()) : side;
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        frame.set(left, top, left + width, top + height);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFrame();
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        int corner = (int) (16 * density);
        int thick = (int) Math.max(2, 3 * density);
        paint.setColor(frameColor);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (scanLineTop < frame.top || scanLineTop > frame.bottom - thick) {
            scanLineTop = frame.top;
        }
        canvas.drawRect(frame.left + thick, scanLineTop, frame.right - thick, scanLineTop + thick, paint);
        scanLineTop += (int) Math.max(1, 2 * density);
        postInvalidateDelayed(SCAN_LINE_MILLIS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
