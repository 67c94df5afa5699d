/*
 * Opens the PictureSelector gallery from an Activity or Fragment once camera and storage
 * permissions are granted, and returns the picked items as CompatibleLocalMedia. Every public
 * overload fills in defaults and passes to the private selectPhoto. That method requests the
 * permissions and, once they are granted, calls startSelectPhoto to configure and launch the
 * selector. The selector's result callback converts each LocalMedia through compatibleLocalMedia,
 * which chooses a version-dependent path and builds a file Uri from it. getPath supplies the
 * folder that compressed output is written to.
 */
package com.renvivex.library.common.photos

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.base.library.utils.app.GlideEngine
import com.renvivex.library.R
import com.renvivex.library.constants.ModuleApp
import com.renvivex.library.permission.PermissionX2
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle

import java.io.File

object PictureSelectorUtils {

    /**
     * Single image pick: minimum and maximum of 1, images only, no crop and no cancel callback.
     */
    fun selectPhoto(
        activity: Activity,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(activity, 1, 1, PictureMimeType.ofImage(), false, listener)

    fun selectPhoto(
        activity: Activity,
        maxSelectNum: Int,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(activity, 1, maxSelectNum, PictureMimeType.ofImage(), false, listener)

    fun selectPhoto(
        activity: Activity,
        maxSelectNum: Int,
        enableCrop: Boolean,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(activity, 1, maxSelectNum, PictureMimeType.ofImage(), enableCrop, listener)

    fun selectPhoto(
        activity: Activity,
        maxSelectNum: Int,
        choseMode: Int,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(activity, 1, maxSelectNum, choseMode, false, listener)

    /**
     * Only the overloads that take cancelListener forward it; the others pass null, so closing the
     * gallery without a choice is silent.
     */
    fun selectPhoto(
        activity: Activity, maxSelectNum: Int, choseMode: Int,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit,
        cancelListener: () -> Unit
    ) = selectPhoto(activity, 1, maxSelectNum, choseMode, false, listener, cancelListener)

    fun selectPhoto(
        activity: Activity, maxSelectNum: Int, choseMode: Int, enableCrop: Boolean,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit,
        cancelListener: () -> Unit
    ) = selectPhoto(activity, 1, maxSelectNum, choseMode, enableCrop, listener, cancelListener)





    /**
     * The Fragment overloads mirror the Activity ones, but the selector is bound to the fragment
     * instead.
     */
    fun selectPhoto(
        fragment: Fragment,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(fragment, 1, 1, PictureMimeType.ofImage(), false, listener)

    fun selectPhoto(
        fragment: Fragment,
        maxSelectNum: Int,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(fragment, 1, maxSelectNum, PictureMimeType.ofImage(), false, listener)

    fun selectPhoto(
        fragment: Fragment,
        maxSelectNum: Int,
        enableCrop: Boolean,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(fragment, 1, maxSelectNum, PictureMimeType.ofImage(), enableCrop, listener)

    fun selectPhoto(
        fragment: Fragment,
        maxSelectNum: Int,
        choseMode: Int,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit
    ) = selectPhoto(fragment, 1, maxSelectNum, choseMode, false, listener)

    fun selectPhoto(
        fragment: Fragment, maxSelectNum: Int, choseMode: Int,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit,
        cancelListener: () -> Unit
    ) = selectPhoto(fragment, 1, maxSelectNum, choseMode, false, listener, cancelListener)

    /**
     * af must be an Activity or a Fragment, because anything that is not an Activity is cast to
     * Fragment. The parameter order here is min, max, mode, while startSelectPhoto takes mode,
     * min, max.
     */
    private fun selectPhoto(
        af: Any, minSelectNum: Int, maxSelectNum: Int, choseMode: Int, enableCrop: Boolean,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit,
        cancelListener: (() -> Unit)? = null
    ) {
        // Video or mixed selection adds RECORD_AUDIO to the camera and storage permissions that
        // image-only selection asks for.
        val permissions: List<String> =
            if (choseMode == PictureMimeType.ofVideo() || choseMode == PictureMimeType.ofAll()) {
                listOf(
                    "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
                )
            } else {
                listOf(
                    "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        if (af is Activity) {
            // The Activity is cast to FragmentActivity for PermissionX2, so callers must pass a
            // FragmentActivity. If permission is denied, nothing further runs and cancelListener
            // is not called.
            PermissionX2.requestPermissions(af as FragmentActivity, permissions, "相机、存储权限", null) { granted, _, _ ->
                if (granted) {
                    startSelectPhoto(
                        af, choseMode, minSelectNum, maxSelectNum, enableCrop, listener,
                        cancelListener
                    )
                }
            }
        } else {
            PermissionX2.requestPermissions(
                af as Fragment, permissions, "相机、存储权限",
                null
            ) { granted, _, _ ->
                if (granted) {
                    startSelectPhoto(
                        af, choseMode, minSelectNum, maxSelectNum, enableCrop, listener,
                        cancelListener
                    )
                }
            }
        }
    }

    private fun startSelectPhoto(
        af: Any,
        choseMode: Int,
        minSelectNum: Int,
        maxSelectNum: Int,
        enableCrop: Boolean,
        listener: (localMedias: List<CompatibleLocalMedia>) -> Unit,
        cancelListener: (() -> Unit)?
    ) {
        // Binds the selector to whichever host was passed, so its results come back to that host.
        val selector = if (af is Activity) PictureSelector.create(af) else PictureSelector.create(af as Fragment)
        // Images are compressed into the folder from getPath() once they pass the 300 threshold.
        // When cropping is enabled, the crop frame is fixed to a square 1:1 shape with no rotation
        // and no grid.
        selector.openGallery(choseMode)
            .minSelectNum(minSelectNum)
            .maxSelectNum(maxSelectNum)
            .isWeChatStyle(true)
            .isOriginalImageControl(true)
            .isCompress(true)
            .minimumCompressSize(300)
            .compressSavePath(getPath())
            .isEnableCrop(enableCrop)
            .withAspectRatio(1, 1)
            .rotateEnabled(false)
            .showCropGrid(false)
            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
            .setPictureWindowAnimationStyle(
                PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(
                    R.anim.pop_bottom_in_anim,
                    R.anim.pop_bottom_out_anim
                )
            )
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val localMedias: MutableList<CompatibleLocalMedia> = arrayListOf()
                    for (item in result) {
                        // Null entries are skipped instead of being converted.
                        item ?: continue
                        localMedias.add(compatibleLocalMedia(item))
                    }
                    // An empty result calls neither listener nor cancelListener.
                    if (localMedias.size > 0) {
                        listener(localMedias)
                    }
                }

                override fun onCancel() {
                    cancelListener?.invoke()
                }

            })
    }

    internal fun compatibleLocalMedia(localMedia: LocalMedia): CompatibleLocalMedia {
        val item = CompatibleLocalMedia()
        item.realPath = localMedia.realPath
        item.path = localMedia.path
        item.compatiblePath = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.Q) {
            localMedia.realPath
        } else {
            localMedia.path // android Q及以下版本，优先path
        }
        // This runs after the version-based choice, so a compressed copy always replaces it.
        localMedia.compressPath?.let {
            item.compatiblePath = it
        }
        // If building the File or Uri throws, uri is left as Uri.EMPTY, the same value as the data
        // class default.
        try {
            item.uri = Uri.fromFile(File(item.compatiblePath))
        } catch (e: Exception) {
            e.printStackTrace()
            item.uri = Uri.EMPTY
        }
        return item
    }

    /**
     * Called each time the selector is configured, so the folder is prepared before every launch.
     */
    private fun getPath(): String {
        val pictureCachePath = "${ModuleApp.getAppContext().getExternalFilesDir(null)}/compress/"
        val nomediaFile = File(pictureCachePath, ".nomedia")
        // mkdirs creates the compress folder and a directory named .nomedia inside it. Its boolean
        // result is ignored, and the same path string is returned either way.
        nomediaFile.mkdirs()
        return pictureCachePath
    }
}
