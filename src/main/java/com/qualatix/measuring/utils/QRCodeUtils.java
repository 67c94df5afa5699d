/*
 * Renders text as QR codes with ZXing using UTF-8: onto an ImageView, as a standalone 360 by 360
 * bitmap, or placed under a top and a bottom title on a white card. deleteWhite crops a matrix to
 * the region holding dark bits. The ImageView path applies it unless edgeWhiteColor is true, and
 * the titled path always applies it. The first two methods do nothing for null or empty input and
 * print and swallow a WriterException.
 */
package com.qualatix.measuring.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.qualatix.measuring.utils.others.ScreenUtil;

import java.util.Hashtable;

public class QRCodeUtils {
    public static void createQRcodeImage(String info, ImageView img) {
        createQRcodeImage(info,img,false);
    }
    public static void createQRcodeImage(String info, ImageView img, boolean edgeWhiteColor) {
        try {
            // Null or empty text leaves the ImageView's current image unchanged.
            if (null == info || "".equals(info) || info.length() < 1) {
                return;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(info, BarcodeFormat.QR_CODE, 360, 360, hst);

            //删除空白位
            matrix = edgeWhiteColor ? matrix : deleteWhite(matrix);

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] mPixels = new int[width * height];
            // Row-major index y * width + x matches the stride of width passed to setPixels.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        mPixels[y * width + x] = Color.BLACK;
                    } else {
                        mPixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bp.setPixels(mPixels, 0, width, 0, 0, width, height);
            img.setImageBitmap(bp);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    /**
     * 生成二维码Bitmap
     *
     * @param info      内容
     * @return bitmap
     */
    public static Bitmap createQRcodeImage(String info) {
        try {
            if (null == info || "".equals(info) || info.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer = new QRCodeWriter();
            // Unlike the ImageView variant, this one neither crops nor reads the matrix size; it
            // always builds a 360 by 360 bitmap.
            BitMatrix matrix = writer.encode(info, BarcodeFormat.QR_CODE, 360, 360, hst);
            //编码位图,使用RGB_565的位图编码，位图大小为：360 * 360 约255K
            int width = 360;
            int height =360;
            int[] mPixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        mPixels[y * width + x] = Color.BLACK;
                    } else {
                        mPixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bp.setPixels(mPixels, 0, width, 0, 0, width, height);
            return bp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成二维码Bitmap
     *
     * @param info      内容
     * @param titleTop  顶部标题
     * @param titleBottom   底部标题
     * @return bitmap
     */
    public static Bitmap createQRcodeImageAndTitle(String info, String titleTop, String titleBottom) {
        // Worked layout, assuming the converted sizes are text 12, QR 160, margins 16 and split 10
        // px: bWidth 240, titleBottomHeight 38, sTartYHeight 60 and bHeight 236.
        int extraTextSize = ScreenUtil.sp2px(12);
        int extraLineSize = extraTextSize;
        int extraQRCodeWidth = ScreenUtil.dp2px(160);
        int extraQRCodeHeight = ScreenUtil.dp2px(160);
        int extraTopWidth = ScreenUtil.dp2px(16);
        int extraSplitHeight = ScreenUtil.dp2px(10);
        int extraTopHeight = ScreenUtil.dp2px(16);

        int bWidth = extraQRCodeWidth * 3 / 2;
        int titleBottomHeight = extraTextSize + extraTopHeight + extraSplitHeight;
        int sTartYHeight = titleBottomHeight + extraLineSize + extraSplitHeight;
        int bHeight = sTartYHeight + extraQRCodeHeight + extraTopHeight;
        Bitmap bitmap= Bitmap.createBitmap(
                bWidth,
                bHeight,
                Bitmap.Config.ARGB_8888);
        //二维码
        Paint paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        //防抖动
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, bWidth, bHeight, paint);

        //顶部标题
        paint.setColor(Color.BLACK);
        paint.setTextSize(extraTextSize);
        float tWidth = paint.measureText(titleTop);
        // drawText takes a baseline, so half of ascent minus descent is added to centre each title
        // on the given y: the top title sits around extraTopWidth + textSize/2, 22 in the worked
        // example.
        Float baseLineY = (Math.abs(paint.ascent()) - paint.descent()) / 2;
        canvas.drawText(titleTop, bWidth / 2f - tWidth / 2, extraTopWidth + paint.getTextSize() / 2  + baseLineY, paint);
        //底部标题
        paint.setColor(Color.BLACK);
        paint.setTextSize(extraTextSize);
        tWidth = paint.measureText(titleBottom);
        baseLineY = (Math.abs(paint.ascent()) - paint.descent()) / 2;
        // In the worked example the bottom title centres near 44, above the QR code that starts at
        // 60.
        canvas.drawText(titleBottom, bWidth / 2f - tWidth / 2, titleBottomHeight + paint.getTextSize() / 2  + baseLineY, paint);
        Bitmap resultBitmap = null;
        //配置参数
        Hashtable<EncodeHintType, Object> mHashtable = new Hashtable<EncodeHintType, Object>();
        //容错级别
        mHashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        //设置编码字符集
        mHashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //设置二维码边的空度，非负数
        mHashtable.put(EncodeHintType.MARGIN, 5);
        try {
            //生成二维码
            BitMatrix matrix = new MultiFormatWriter().encode(
                    info,
                    BarcodeFormat.QR_CODE,
                    extraQRCodeWidth * 2, extraQRCodeHeight * 2, mHashtable);
            matrix = deleteWhite(matrix);
            int bmpW;
            int bmpH;
            bmpW = matrix.getWidth();
            bmpH = matrix.getHeight();

            resultBitmap = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
            for (int xx = 0; xx < bmpW; xx++) {
                for (int yy = 0; yy < bmpH; yy++) {
                    resultBitmap.setPixel(xx, yy, matrix.get(xx, yy) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        paint.setColor(Color.BLACK);
        Rect src = new Rect();
        src.right = resultBitmap.getWidth();
        src.bottom = resultBitmap.getHeight();
        Rect dst = new Rect();
        // Centres the code horizontally: in the worked example dst spans 40 to 200 across and 60
        // to 220 down, leaving 16 px below it.
        dst.left = (bWidth - extraQRCodeWidth) / 2;
        dst.right = (bWidth + extraQRCodeWidth) / 2;
        dst.top = sTartYHeight;
        dst.bottom = extraQRCodeHeight + sTartYHeight;
        canvas.drawBitmap(resultBitmap, src, dst, paint);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * 删除二维码多余空白位
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // ZXing returns left, top, width and height of the dark region; the copy takes width + 1
        // by height + 1 pixels starting at left and top.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

}
