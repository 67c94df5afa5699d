package com.renvivex.library.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileUriUtils {
    private const val TAG = "FileUriUtils"

    /**
     * 通过uri获取文件路径
     */
    fun getPathFromUri(context:Context, uri: Uri):String? {
        val path: String? = if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // A document id like "image:42" splits into type "image" and id "42". An id without
            // exactly one colon leaves both null, so the media and external-storage branches below
            // return null for it.
            val split = docId.split(":").toTypedArray()
            var type: String? = null
            var id: String? = null
            if (split.size == 2) {
                type = split[0]
                id = split[1]
            }
            when (uri.authority) {
                "com.android.providers.media.documents" -> {
                    var contentUri: Uri? = null
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }

                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }

                        "document" -> {
                            contentUri = MediaStore.Files.getContentUri("external")
                        }
                    }
                    if (contentUri != null) {
                        // Looks the row up by its _id inside the collection chosen from the type.
                        getMediaPathFromUri(context, contentUri, "_id=?", arrayOf(id))
                    } else {
                        null
                    }
                }

                "com.android.externalstorage.documents" -> if ("primary" == type) {
                    // Only the primary volume is mapped: "primary:DCIM/a.jpg" becomes the external
                    // storage root plus "/DCIM/a.jpg".
                    Environment.getExternalStorageDirectory().toString() + File.separator + id
                } else {
                    null
                }

                "com.android.providers.downloads.documents" -> {
                    if ("raw" == type) {
                        // For "raw:" ids the part after the colon is already a file path and is
                        // returned unchanged.
                        id
                    } else {
                        val mediaUri = Uri.parse("content://downloads/public_downloads")
                        // Any other download id is a plain number, or "type:number" whose number
                        // is taken; toLong throws NumberFormatException otherwise.
                        val mediaContentUri = ContentUris.withAppendedId(mediaUri, (id ?: docId).toLong())
                        getMediaPathFromUri(context, mediaContentUri, null, null)
                    }
                }

                else -> null
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            getMediaPathFromUri(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            uri.path
        } else {
            null
        }
        // A null result from any branch falls back to copying the content into private storage. A
        // path that does not exist, from either route, still becomes null below.
        var picPath = path ?: getFilePathForN(context,uri)
        if (picPath==null){
            return null
        }
        val file=File(picPath)
        if (file.exists()) {
            return picPath
        } else {
            return null
        }
    }

    private fun getMediaPathFromUri(
        context: Context, uri: Uri, selection: String?,
        selectionArgs: Array<String?>?
    ): String? {
        val authority = uri.authority
        var path: String? =uri.path
        val rootSdcardPath: String =
            Environment.getExternalStorageDirectory().absolutePath
        // uri.path is asserted non-null here. A path outside the storage root is rebased by
        // dropping its first segment: "/external/images/media/42" becomes the root plus
        // "/images/media/42". A single-segment path such as "/foo" has no second separator and
        // becomes null.
        if (!path!!.startsWith(rootSdcardPath)) {
            // uri对应的路径不在sd卡根目录下，取第一级目录之后的部分与sd卡根目录拼接
            val index =
                path.indexOf(File.separator, 1)
            if (index == -1) {
                // 路径中没有第一级目录之后的部分
                path = null
            } else {
                // 获取真实需要路径
                val realRelativePath = path.substring(index)
                // 将sd卡的根目录与真实的资源路径合成为一个新的路径
                path = rootSdcardPath + realRelativePath
            }
        }

        // 如果path是一个可以直接访问的路径，则直接返回
        if (path != null) {
            val f = File(path)
            if (f.exists()) {
                return path
            }
        }
        // 根据uri查询
        val cr = context.contentResolver
        val columns = arrayOf(MediaStore.Images.Media.DATA)
        // 查询我们需要的数据
        val cursor = cr.query(
            uri, columns,
            selection, selectionArgs, null
        )
        // If the query gives no row, the rebuilt path (possibly null or non-existent) is returned
        // as the fallback.
        var dstr: String? = path
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                try {
                    val columnIdx =
                        cursor.getColumnIndexOrThrow(columns[0])
                    if (columnIdx != -1) {
                        dstr = cursor.getString(columnIdx)
                    }
                    Log.i(TAG, "getMediaPathFromUri query " + dstr)
                } catch (e: IllegalArgumentException) {
                    // No column
                    e.printStackTrace()
                    return null
                } finally {
                    cursor.close()
                }
            } else {
                cursor.close()
            }
        }
        return dstr
    }

    /**
     * 将uri对应的内容复制到应用私有目录，返回复制后的文件路径
     * @param context
     * @param uri
     * @return String
     */
    private fun getFilePathForN(
        context: Context,
        uri: Uri?
    ): String? {
        var fileName: String? = null
        var returnCursor: Cursor? = null
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            // A missing cursor, an empty cursor or a null display name makes one of the following
            // steps throw. The catch then turns that into a null result.
            returnCursor =
                uri?.let { context.getContentResolver().query(it, null, null, null, null) }
            /*
             * Get the column indexes of the data in the Cursor,
             * move to the first row in the Cursor, get the data.
             */
            val nameIndex: Int? = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor?.moveToFirst()
            fileName = nameIndex?.let { returnCursor?.getString(it) }
            // 只保留文件名部分，避免写到私有目录之外
            val file = File(context.filesDir, fileName?.let { File(it).name })
            inputStream =
                uri?.let { context.getContentResolver().openInputStream(it) }
            outputStream = FileOutputStream(file)
            var read = 0
            val maxBufferSize = 1 * 1024 * 1024
            val bytesAvailable = inputStream!!.available()
            // The buffer is available() capped at 1 MiB, or 1 KiB when available() reports 0. For
            // example, 300 bytes gives a 300-byte buffer and 5 MiB gives 1 MiB. The loop reads
            // until -1, so the whole stream is copied whatever available() reported.
            val bufferSize = Math.min(bytesAvailable, maxBufferSize)
            val buffers = ByteArray(if (bufferSize > 0) bufferSize else 1024)
            while ((inputStream.read(buffers).also { read = it }) != -1) {
                outputStream.write(buffers, 0, read)
            }
            return file.getPath()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close is wrapped on its own, so one failing close does not skip the others.
            runCatching { returnCursor?.close() }
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
        }
        return null
    }
}
