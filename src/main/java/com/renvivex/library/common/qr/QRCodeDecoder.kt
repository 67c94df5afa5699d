/*
 * Decodes barcodes of any of the seventeen formats listed below from an image file on disk. The
 * public overload loads the file as a downsampled bitmap. The private overload copies that
 * bitmap's pixels into a luminance source and decodes it with a MultiFormatReader and the shared
 * HINTS map. If that fails, it retries once with a second binarizer before returning null. HINTS
 * is filled once in the object's init block and is only read after that.
 */
package com.renvivex.library.common.qr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.common.HybridBinarizer
import java.util.ArrayList
import java.util.EnumMap

object QRCodeDecoder {
    /**
     * Every decode call shares this map; EnumMap holds one value per hint type, so a later
     * assignment to the same key replaces the earlier one.
     */
    private val HINTS: MutableMap<DecodeHintType, Any> = EnumMap(DecodeHintType::class.java)

    init {
        val allFormats: MutableCollection<BarcodeFormat> = ArrayList()
        allFormats.add(BarcodeFormat.AZTEC)
        allFormats.add(BarcodeFormat.CODABAR)
        allFormats.add(BarcodeFormat.CODE_39)
        allFormats.add(BarcodeFormat.CODE_93)
        allFormats.add(BarcodeFormat.CODE_128)
        allFormats.add(BarcodeFormat.DATA_MATRIX)
        allFormats.add(BarcodeFormat.EAN_8)
        allFormats.add(BarcodeFormat.EAN_13)
        allFormats.add(BarcodeFormat.ITF)
        allFormats.add(BarcodeFormat.MAXICODE)
        allFormats.add(BarcodeFormat.PDF_417)
        allFormats.add(BarcodeFormat.QR_CODE)
        allFormats.add(BarcodeFormat.RSS_14)
        allFormats.add(BarcodeFormat.RSS_EXPANDED)
        allFormats.add(BarcodeFormat.UPC_A)
        allFormats.add(BarcodeFormat.UPC_E)
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION)
        HINTS[DecodeHintType.TRY_HARDER] = BarcodeFormat.QR_CODE
        // Limits the reader to the formats collected above.
        HINTS[DecodeHintType.POSSIBLE_FORMATS] = allFormats
        // Character set the reader applies when turning byte-mode content into text.
        HINTS[DecodeHintType.CHARACTER_SET] = "utf-8"
    }

    /**
     * 同步解析本地图片二维码。
     *
     * @param picturePath 要解析的二维码图片本地路径
     * @return 返回二维码图片里的内容 或 null
     */
    fun syncDecodeQRCode(picturePath: String): String? {
        // A null bitmap, from a missing or unreadable file, returns null without any decode
        // attempt.
        val decodeAbleBitmap = getDecodeAbleBitmap(picturePath) ?: return null
        return syncDecodeQRCode(decodeAbleBitmap)
    }

    /**
     * 同步解析bitmap二维码。
     *
     * @param bitmap 要解析的二维码图片
     * @return 返回二维码图片里的内容 或 null
     */
    private fun syncDecodeQRCode(bitmap: Bitmap): String? {
        var result: Result?
        var source: RGBLuminanceSource? = null
        return try {
            val width = bitmap.width
            val height = bitmap.height
            // getPixels fills one ARGB int per pixel, row by row, with a stride equal to the
            // width; a 500x400 bitmap needs 200,000 ints.
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            source = RGBLuminanceSource(width, height, pixels)
            // HybridBinarizer thresholds by local blocks. Any failure, including the reader's
            // not-found exception, lands in the catch, which reuses source so the pixels are not
            // copied again.
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            val reader = MultiFormatReader()
            result = reader.decode(binaryBitmap, HINTS)
            result.text
        } catch (e: Exception) {
            e.printStackTrace()
            if (source != null) {
                try {
                    // Second attempt uses GlobalHistogramBinarizer, which applies one threshold to
                    // the whole image, on the same luminance source.
                    val binaryBitmap = BinaryBitmap(GlobalHistogramBinarizer(source))
                    val reader = MultiFormatReader()
                    result = reader.decode(binaryBitmap, HINTS)
                    return result.text
                } catch (e1: Throwable) {
                    e1.printStackTrace()
                }
            }
            // Reached when the pixels could not be read or when both binarizers failed to find a
            // code.
            null
        }
    }

    private fun getDecodeAbleBitmap(picturePath: String?): Bitmap? {
        return try {
            var op = BitmapFactory.Options()
            op.inJustDecodeBounds = true
            // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
            // outHeight.
            BitmapFactory.decodeFile(picturePath, op) // 获取尺寸信息
            // Integer division picks the sampling factor from the height alone. An outHeight of
            // 1000 gives 2, so the bitmap loads at about 500 pixels tall. Heights under 400, and
            // the -1 reported for an unreadable file, give 0 and fall back to 1.
            var i = op.outHeight / 400
            op.inSampleSize = if (i > 0) i else 1
            op.inJustDecodeBounds = false
            // This second pass returns the downsampled bitmap, or null if the file cannot be
            // decoded.
            BitmapFactory.decodeFile(picturePath, op)
        } catch (e: Exception) {
            null
        }
    }
}
