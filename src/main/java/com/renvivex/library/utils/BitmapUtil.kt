/*
 * Writes a Bitmap as a full-quality PNG into the shared DCIM/CBS album and returns where the file
 * ended up, or null on failure. saveBitmapToDir is the entry point. On API levels above P it hands
 * off to saveBitmapToDirQ, which inserts a MediaStore row and writes through the content resolver.
 * On older levels it creates the file directly under external storage. Both routes can then ask
 * the media scanner, through the refresh overloads, to index the new file.
 */
package com.renvivex.library.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存图片
 */
object BitmapUtil {

    const val TAG = "BitmapUtil"

    /**
     * 相册目录名称
     */
    const val PICTURE_PATH = "DCIM/CBS"

    /**
     * 保存文件到公共目录
     * @param act Activity 用来通知系统相册数据库更新
     * @param dirPath 目录路径
     * @param namePrefix 文件名前缀
     * @param bitmap
     * @param notifyMedia 是否通知系统相册刷新
     */
    fun saveBitmapToDir(act:Activity, dirPath:String, namePrefix:String, bitmap: Bitmap, notifyMedia:Boolean):String?{
        // SDK_INT above P means Q (API 29) or later, and those levels take the MediaStore route.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            return saveBitmapToDirQ(act,dirPath,namePrefix,bitmap,notifyMedia)
        }
        // Before Q the album is always the external storage root plus "/DCIM/CBS". The directory
        // is created if it is missing, and null is returned if it cannot be created or is not a
        // directory.
        val path: String = Environment.getExternalStorageDirectory().absolutePath + "/" + PICTURE_PATH
        val storage = File(path)
        if (!storage.exists()) {
            if (!storage.mkdirs()) {
                return null
            }
        }
        if (!storage.isDirectory) {
            return null
        }
        var mOutFilePath: String?
        try{
            // createTempFile adds a unique suffix to the prefix, so each save creates a new file.
            // The prefix must be at least three characters long.
            val outFile = File.createTempFile(namePrefix, ".png", storage)
            val oStream = FileOutputStream(outFile)
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream)
                oStream.flush()
            } finally {
                // Closing in finally releases the stream even if compress or flush throws. An
                // IOException from these steps is caught below and turns into a null result.
                oStream.close()
            }

            if(notifyMedia)
                refresh(act, outFile)
            mOutFilePath = outFile.path
        }catch (e: IOException) {
            mOutFilePath = null
        }
        return mOutFilePath
    }

    /**
     * Android Q 使用MediaStore API
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveBitmapToDirQ(act:Activity, dirPath:String, namePrefix:String, bitmap: Bitmap, notifyMedia:Boolean):String?{
        // The name is the prefix itself when it is non-empty, so "shot" gives "shot.png".
        // Otherwise it is the millisecond timestamp plus ".png". Unlike the pre-Q route, no unique
        // suffix is added.
        var fileName = System.currentTimeMillis().toString()
        if(!TextUtils.isEmpty(namePrefix)){
            fileName = namePrefix
        }
        fileName += ".png"

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        }

        // 相册根目录
        var pathRoot = dirPath.lastIndexOf("/")
        if(pathRoot == dirPath.length){
            pathRoot = dirPath.substring(0,pathRoot - 1).lastIndexOf("/")
        }
        // 相册根目录下的目录名称
        val extraPath = dirPath.substring(pathRoot + 1)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, PICTURE_PATH)

        val contentResolver = act.contentResolver
        var collection: Uri
        // Uses the external images collection when external storage is mounted, and the internal
        // collection otherwise.
        if(Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        }else {
            collection = MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }

        // insert returns null when the provider refuses the row, and the save then ends with null.
        val uri = contentResolver.insert(collection, values) ?: return null

        try {
            val fd = contentResolver.openOutputStream(uri)
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fd)
                fd?.flush()
            } finally {
                fd?.close()
            }
            // The returned value is a file-system path resolved from the new content URI, not the
            // URI itself.
            val path = UriUtil.convertUriToPath(act,uri)

            if(notifyMedia)
                refresh(act, path)
            return path
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 刷新媒体数据库
     * @param cxt
     * @param filePaths
     */
    fun refresh(cxt: Context, vararg filePaths: String) {
        // Only paths are passed. With null MIME types the scanner infers each type from the file,
        // and no completion callback is registered.
        MediaScannerConnection.scanFile(cxt.applicationContext,
            filePaths,
            null, null)
    }

    /**
     * 刷新媒体数据库
     */
    fun refresh(cxt: Context, vararg files: File) {
        // Each File gets its own scanFile call, made with its absolute path.
        for (f in files) {
            refresh(cxt, f.absolutePath)
        }
    }
}
