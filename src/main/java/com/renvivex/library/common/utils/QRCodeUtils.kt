/*
 * Builds QR code bitmaps with ZXing and saves bitmaps to the shared pictures collection.
 * createQRCodeBitmap encodes the text into a bit matrix and paints each module into a pixel array,
 * using either a solid dark colour or a background image. It can then pass the result to addLogo,
 * which draws a centred logo. saveImageToGallery takes the MediaStore path on Android 10 and above
 * and a direct file write below that; both report whether the image was written.
 */
package com.renvivex.library.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Hashtable

object QRCodeUtils {
    /**
     * 生成二维码图
     * @param content 文字信息
     * @param width 宽
     * @param height 高度
     * @param margin 边框宽度
     * @param color_black 二维码颜色
     * @param color_white 二维码空白区域颜色
     * @param logoBitmap 二维码中心Logo图
     * @param logoPercent 二维码中心Logo小图占二维码百分比
     * @param bitmap_black 用来填充背景图
     */
    fun createQRCodeBitmap(
        content: String?,
        width: Int,
        height: Int,
        margin: String?,
        color_black: Int,
        color_white: Int,
        logoBitmap: Bitmap?,
        logoPercent: Float,
        bitmap_black: Bitmap?,
    ): Bitmap? {
        var mBitmapBlack = bitmap_black
        // Null or empty content and negative sizes return null before any encoding.
        if (TextUtils.isEmpty(content)) return null
        if (width < 0 || height < 0) return null
        var bitmap: Bitmap?
        try {
            /** 1.设置二维码相关配置  */
            val hst = Hashtable<EncodeHintType, Any?>()
            hst[EncodeHintType.CHARACTER_SET] = "UTF-8" // 字符转码格式
            // "H" is the highest error-correction level, which lets the code still be read when a
            // logo covers part of it.
            hst[EncodeHintType.ERROR_CORRECTION] = "H" // 容错级别
            hst[EncodeHintType.MARGIN] = margin ?: "1" // 空白边距

            /** 2.生成二维码矩阵信息  */
            val writer = QRCodeWriter()
            // Only WriterException is caught below, and it makes the method return null.
            val matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hst)

            /** 3.定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息  */
            var x: Int
            var y: Int
            // The background image is scaled to exactly width×height, so getPixel(x, y) stays in
            // range for every module visited.
            if (mBitmapBlack != null) mBitmapBlack =
                Bitmap.createScaledBitmap(mBitmapBlack, width, height, false)
            // Pixels are stored row by row: for width 200, the module at x=5, y=2 goes to index
            // 2*200+5 = 405.
            val pixels = IntArray(width * height)
            y = 0
            while (y < height) {
                x = 0
                while (x < width) {

                    /** 4.记录二维码像素信息  */
                    if (matrix[x, y]) { //记录黑块信息
                        // When a background image is given, dark modules take its colour at the
                        // same position; otherwise they use color_black.
                        if (mBitmapBlack != null) pixels[y * width + x] =
                            mBitmapBlack.getPixel(x, y) else pixels[y * width + x] = color_black //注意此处要使用ContextCompat.getColor(this,R.color.XXX)
                    } else { //记录空白块信息
                        pixels[y * width + x] = color_white
                    }
                    x++
                }
                y++
            }
            /** 5.生成二维码Bitmap  */
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            /** 6.为二维码添加logo图标  */
            if (logoBitmap != null) {
                bitmap = addLogo(bitmap, logoBitmap, logoPercent)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private fun addLogo(
        srcBitmap: Bitmap?, logoBitmap: Bitmap?, logoPercent: Float,
    ): Bitmap? {
        if (srcBitmap == null) {
            return null
        }
        if (logoBitmap == null) {
            return srcBitmap
        }
        //传值不在取值范围，取默认值
        var logoPercent = logoPercent
        // Out-of-range percentages fall back to 0.2, so the logo spans a fifth of the code.
        if (logoPercent < 0 || logoPercent > 1.0f) {
            logoPercent = 0.2f
        }

        /** 1. 获取原二维码图片的宽高  */
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height

        /** 2. 获取logo图的宽高  */
        val logoWidth = logoBitmap.width
        val logoHeight = logoBitmap.height

        /** 3. 计算画布缩放的宽高  */
        val scaleWidth = srcWidth * logoPercent / logoWidth
        val scaleHeight = srcHeight * logoPercent / logoHeight
        val bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        /** 4. 绘制图片  */
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)
        // The logo is drawn centred at its natural size next, and scaling about the canvas centre
        // keeps it centred after scaling.
        canvas.scale(
            scaleWidth, scaleHeight, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat()
        )
        canvas.drawBitmap(
            logoBitmap,
            (srcWidth / 2 - logoWidth / 2).toFloat(),
            (srcHeight / 2 - logoHeight / 2).toFloat(),
            null
        )
        return bitmap
    }

    /**
     * 保存图片到本地相册
     * @param context 上下文
     * @param bitmap 要保存的图片
     * @param fileName 文件名（带后缀）
     * @return 是否保存成功
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, fileName: String?): Boolean {
        // MediaStore RELATIVE_PATH and IS_PENDING are available from Android 10 (API 29), so older
        // versions write the file directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryHigh(context, bitmap, fileName)
        } else {
            saveImageToGalleryLow(context, bitmap, fileName)
        }
    }

    /**
     * Android 10 以下更新相册的方法
     */
    fun saveImageToGalleryLow(context: Context, bitmap: Bitmap, fileName: String?): Boolean {
        var isSuccess = false

        //新建文件存储图片
        val externalStorage = Environment.getExternalStorageDirectory()
        // Files go to a CBS folder at the root of external storage, created on first use.
        val dir = File("${externalStorage.absolutePath}/CBS")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        try {
            val fos = FileOutputStream(file)
            // The return value reports whether JPEG compression at quality 80 succeeded; an
            // IOException leaves it false.
            isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
            fos.close()
            //通知图库更新
            SingleMediaScanner(context, file, null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return isSuccess
    }

    /**
     * 兼容android10
     */
    fun saveImageToGalleryHigh(context: Context, image: Bitmap, mImageFileName: String?): Boolean {
        val currentDate = System.currentTimeMillis()
        val values = ContentValues()
        // The image lands in Pictures/CBS.
        values.put(
            MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "CBS"
        )
        values.put(MediaStore.Images.Media.DISPLAY_NAME, mImageFileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // MediaStore date columns hold seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, currentDate / 1000)
        values.put(MediaStore.Images.Media.DATE_MODIFIED, currentDate / 1000)
        // While the entry is pending, it carries an expiry one day ahead of now.
        values.put(MediaStore.Images.Media.DATE_EXPIRES, (currentDate + DateUtils.DAY_IN_MILLIS) / 1000)
        // IS_PENDING = 1 hides the item from other apps until the write below finishes.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            val out = resolver.openOutputStream(uri!!)
            // use closes the stream even when compression throws.
            out.use { out ->
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    // Throwing sends a failed compression to the catch below, which deletes the
                    // inserted row.
                    throw IOException("Failed to compress")
                }
            }
            // Clearing the pending flag and the expiry publishes the image as a normal, permanent
            // entry.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            values.putNull(MediaStore.Images.Media.DATE_EXPIRES)
            resolver.update(uri, values, null, null)
            return true
        } catch (e: IOException) {
            resolver.delete(uri!!, null, null)
            Log.d("Exception", e.toString())
        }
        return false
    }
}
