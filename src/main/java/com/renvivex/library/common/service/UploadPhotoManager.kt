/*
 * Uploads local image paths through OssService and reports the result to an OnUploadListener on
 * the main thread. addPhotos stores the listener (and, in the older overload, an id) and then
 * calls startUpload. startUpload gives OssService a callback that turns each outcome into a
 * Message for handler: what 0 carries the returned keys in a Bundle, and what 1 signals failure.
 * addPhotos must run before any result arrives, because the handler reads the lateinit listener.
 */
package com.renvivex.library.common.service

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.renvivex.library.common.oss.IOssCallback
import com.renvivex.library.common.oss.OssService

class UploadPhotoManager {

    companion object {
        private const val TAG = "UploadPhotoManager"
    }

    /**
     * Replaced by each addPhotos call; the handler reads it when a message is handled, so the most
     * recently registered listener gets the result.
     */
    lateinit var listener: OnUploadListener
    private val mOssService = OssService()
    /**
     * Passed back unchanged to both listener callbacks; the value used is the one held when the
     * message is handled, not when the upload began.
     */
    var id = ""
    var compress = false
    var keyList: MutableList<String> = ArrayList()

    fun addPhotos(paths: List<String>, listener: OnUploadListener) {
        this.listener = listener
        startUpload(paths)
    }

    /**
     * 单页面上传图片，无需判断id。选图已经经过压缩，无需再压缩
     */
    @Deprecated("单页面上传图片，无需判断id。选图已经经过压缩，无需再压缩")
    fun addPhotos(
        id: String, paths: List<String>, compress: Boolean, listener: OnUploadListener
    ) {
        this.id = id
        this.listener = listener
        startUpload(paths)
    }

    @Deprecated("Unnecessary")
    fun finishUpload() {

    }

    constructor()

    constructor(context: Context)

    private fun startUpload(paths: List<String>) {
        keyList.clear()
        mOssService.setUpdateFile(paths, object : IOssCallback {
            override fun onProgress(
                request: PutObjectRequest,
                currentSize: Long,
                totalSize: Long,
            ) {
            }

            override fun onSuccess(imgkey: List<String>) {
                // A success report with no keys is treated as a failure and delivered as
                // uploadFailed.
                if (imgkey.isEmpty()) {
                    handler.sendEmptyMessage(1)
                } else {
                    val message =
                        Message.obtain(handler, 0)
                    // The keys are copied into an ArrayList because Bundle.putStringArrayList
                    // accepts only that type.
                    val list: ArrayList<String> = arrayListOf()
                    list.addAll(imgkey)
                    val data = Bundle()
                    data.putStringArrayList("keys", list)
                    message.data = data
                    handler.sendMessage(message)
                }
            }

            override fun onFailure(
                request: PutObjectRequest,
                clientExcepion: ClientException,
                serviceException: ServiceException,
            ) {
                handler.sendEmptyMessage(1)
            }

        })
    }


    // 获取主线程的Looper
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Bound to the main Looper, so listener callbacks run on the UI thread whichever thread
        // OssService calls back on.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    val keys: List<String> =
                        msg.data.getStringArrayList("keys") ?: emptyList()
                    listener.uploadSuccess(id, keys)
                }
                1 -> listener.uploadFailed(id)
            }
            super.handleMessage(msg)
        }
    }

    interface OnUploadListener {
        fun uploadSuccess(id: String, keys: List<String>)
        fun uploadFailed(id: String)
    }
}
