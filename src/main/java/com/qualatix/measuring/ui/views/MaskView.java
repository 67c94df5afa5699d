package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.library.utils.app.ALog;

//遮罩涂层
public class MaskView extends AppCompatImageView {
    private static final String TAG = "MaskView";
    private Paint mLinePaint;
    private Paint mAreaPaint;
    private Paint mTextPaint;

    int xStart = 0, yStart = 0, xEnd = 0, yEnd = 0;//中间四边形的左右上下四个关键点
    Size mPreviewSize ; //返回的预览图片预览大小(图像数据的高度和宽度)
    float screenWidth, screenHeight;//屏幕尺寸
    float ratioW, ratioH;//图像数据高度,宽度;显示View的宽度,高度;绘制时候的比例
    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        initPaint();
    }

    private void initPaint() {
        //---画笔--- 线和边框
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // setAlpha after setColor replaces the colour's 0xFF alpha, leaving the outline about 12%
        // opaque (30/255). The area fill below is about 47% (120/255).
        mLinePaint.setColor(0xFFFFFF00);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(5);//设置边框宽度
        mLinePaint.setAlpha(30);
        //---画笔--- 区域
        mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAreaPaint.setColor(0xFF000000);
        mAreaPaint.setStyle(Paint.Style.FILL);
        mAreaPaint.setAlpha(120);
        //---画笔------ 文字
        mTextPaint = new Paint();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(40);
    }

     //设置具体的中间四边形四个点位
    public void setCenterRect(int xStart, int yStart, int xEnd, int yEnd,Size mPreviewSize) {
        this.xStart = xStart;
        this.yStart = yStart;
        this.xEnd = xEnd;
        this.yEnd = yEnd;
        this.mPreviewSize = mPreviewSize;
        ALog.e("screenWidth*screenHeight="+screenWidth+"*"+screenHeight);
        ALog.e("xStart*yStart="+xStart+"*"+yStart);
        ALog.e("xEnd*yEnd="+xEnd+"*"+yEnd);
        // Example: a 1080 x 2340 screen with a 1920 x 1080 preview gives ratioW 1.0 and ratioH
        // about 1.22.
        ratioW = screenWidth/this.mPreviewSize.getHeight();//Value of width 与 Value of height 相反。。
        ratioH = screenHeight /this.mPreviewSize.getWidth();

        // postInvalidate may be called off the UI thread, and the redraw uses the values just
        // stored.
        postInvalidate();  //设好坐标值 后再执行 drawRect操作
    }
    //清除中间矩形(空实现)
    public void clearCenterRect(Rect rect){
    }

    /**
     * The mask is drawn only after setCenterRect has run, because mPreviewSize is read here. xEnd*ratioW is
     * the side inset of the clear window, xStart*ratioH is its top and bottom inset, and the mask
     * height is ratioW times the preview width. super.onDraw runs last, so an image drawable
     * paints over the mask.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mPreviewSize == null) {
            super.onDraw(canvas);
            return;
        }
           //绘制中间四边形,  以及遮罩涂层
            canvas.drawRect(0, 0,  (screenWidth-xEnd*ratioW), xStart*ratioH, mAreaPaint);  //---画笔--- 区域
            canvas.drawRect(0,0 , xEnd*ratioW ,ratioW* mPreviewSize.getWidth(), mAreaPaint);
            canvas.drawRect(0,  ratioW*mPreviewSize.getWidth()-xStart*ratioH, screenWidth  ,ratioW*mPreviewSize.getWidth() , mAreaPaint);
            canvas.drawRect(screenWidth-xEnd*ratioW, 1,  screenWidth , ratioW*mPreviewSize.getWidth(), mAreaPaint);

            canvas.drawRect(xEnd*ratioW,xStart*ratioH ,(screenWidth-xEnd*ratioW) , ratioW*mPreviewSize.getWidth()-xStart*ratioH, mLinePaint);

        super.onDraw(canvas);
    }

}
