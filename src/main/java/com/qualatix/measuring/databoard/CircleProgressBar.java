/*
 * Draws a ring-shaped progress indicator: onDraw first strokes a full circle in roundColor, then
 * strokes a gradient arc that starts at the top and runs clockwise over progress/max of the
 * circle. The constructor reads max, the ring colour, three gradient colours and the stroke width
 * from the CustomProgressBar XML attributes, using defaults when they are absent. setProgress
 * checks the value, stores it and requests a redraw, and onDraw reads that stored value, so the
 * arc changes only after a setProgress call.
 */
package com.qualatix.measuring.databoard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.qualatix.measuring.R;

public class CircleProgressBar extends View {

    private Paint mPaint = new Paint();
    private int max ;
    private float roundWidth ;
    private int roundColor;
    private int roundProgressColorStart;
    private int roundProgressColorCenter;
    private int roundProgressColorEnd;
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        max = typedArray.getInteger(R.styleable.CustomProgressBar_max,100);
        roundColor = typedArray.getColor(R.styleable.CustomProgressBar_roundColor,Color.WHITE);
        roundProgressColorStart = typedArray.getColor(R.styleable.CustomProgressBar_roundProgressColor_start,Color.BLUE);
        roundProgressColorCenter = typedArray.getColor(R.styleable.CustomProgressBar_roundProgressColor_center,Color.BLUE);
        roundProgressColorEnd = typedArray.getColor(R.styleable.CustomProgressBar_roundProgressColor_end,Color.BLUE);
        // The default of 10 is returned as-is, in pixels, while a value set in XML is converted to
        // pixels by getDimension.
        roundWidth = typedArray.getDimension(R.styleable.CustomProgressBar_roundWidth,10);
        typedArray.recycle();
    }
    /**
     * Both centre coordinates are half the view width and the radius comes from the width alone,
     * so the ring sits in a square of side getWidth(); the height is used only for the gradient
     * end point.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int xCenter = getWidth()/2;
        // Half the stroke is subtracted so the stroke stays inside the view: width 200 and
        // roundWidth 10 give centre 100 and radius 95, so the outer edge of the stroke lies 100
        // from the centre.
        float radius = xCenter - roundWidth/2;
        // The shader set for the arc on the previous draw stays on the shared Paint, so it is
        // cleared here or the background ring would be painted with the gradient instead of
        // roundColor.
        mPaint.setShader(null);
        //白色圆环
        mPaint.setColor(roundColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setAntiAlias(true);
        canvas.drawCircle(xCenter,xCenter,radius,mPaint);

        //绘制蓝色渐变带
        RectF oval = new RectF(xCenter-radius,xCenter-radius,xCenter+radius,xCenter+radius);
        // The gradient runs diagonally from (roundWidth, roundWidth) to the bottom-right corner
        // inset by roundWidth, spreading the start, centre and end colours evenly and mirroring
        // outside that span.
        Shader mShader = new LinearGradient(roundWidth, roundWidth, getMeasuredWidth() - roundWidth, getMeasuredHeight() - roundWidth, new int[] { roundProgressColorStart,roundProgressColorCenter,roundProgressColorEnd }, null, Shader.TileMode.MIRROR);
        mPaint.setShader(mShader);
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Start angle -90 is the top, and the sweep uses integer division, so progress 25 of max
        // 100 gives 90 degrees and progress 1 of max 7 gives 51, not 51.4.
        canvas.drawArc(oval,-90,360*progress/max,false,mPaint);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Negative values throw, and values above max are clamped to max, so setProgress(150) with max
     * 100 draws a full ring.
     */
    public void setProgress(int progress) {
        if (progress < 0){
            throw new IllegalArgumentException("进度progress不能小于0");
        }
        if (progress > max){
            progress = max;
        }
        if (progress <= max){
            this.progress = progress;
            //postInvalidate可在非UI线程中调用
            postInvalidate();
        }
    }
}
