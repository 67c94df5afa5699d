/*
 * Hosts a camera barcode scanner and also lets the user pick a stored photo to decode instead.
 * CaptureManager drives the camera view, and the activity forwards every lifecycle, state-save and
 * permission callback to it. When the preview is first sized, an animated scan line is laid over
 * the framing rectangle once. A picked photo is decoded off the main thread through QRCodeDecoder.
 * Its text is then returned to the caller in the result intent, and the activity finishes, just as
 * a camera scan ends through CaptureManager.
 */
package com.renvivex.library.common.qr

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import com.renvivex.library.R
import com.renvivex.library.base.ui.BaseActivity
import com.renvivex.library.common.photos.PictureSelectorUtils
import com.renvivex.library.common.utils.ViewUtils
import com.renvivex.library.utils.ScreenUtils
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating to MainScope makes launch run on the main thread; the scope stays alive until
 * onDestroy cancels it.
 */
class QrCodeScanActivity : BaseActivity(), CoroutineScope by MainScope() {
    companion object {
        private const val TAG: String = "QrCodeScanActivity"
    }

    /**
     * Resolved on first access, so it must not be read before the content view holding
     * zxing_barcode_scanner exists.
     */
    private val barcodeScannerView by lazy { findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner) }
    /**
     * Assigned in init(savedInstanceState); each lifecycle override below dereferences it, so they
     * throw if they run before that assignment.
     */
    private lateinit var capture: CaptureManager
    /**
     * Stays null until the scan line exists; previewSized checks it so the line is added only
     * once.
     */
    private var imageViewScan: ImageView? = null
    override fun getLayoutResID(): Int {
        return R.layout.act_qr_code_scan
    }

    override fun init() {
        val flBack = findViewById<FrameLayout>(R.id.flBack)
        val ivPhotoSelect = findViewById<ImageView>(R.id.ivPhotoSelect)

        ViewUtils.setTouchDelegate(flBack, 60)
        ViewUtils.setTouchDelegate(ivPhotoSelect, 60)

        flBack.setOnClickListener {
            onBackPressed()
        }

        ivPhotoSelect.setOnClickListener {
            // Asks for storage read permission; the photo picker opens only when every requested
            // permission is granted, and the dialogs below handle explained and permanent denials.
            PermissionX.init(this@QrCodeScanActivity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "您好，示例应用需要访问您设备上的照片、媒体内容和文件",
                        "确定",
                        "取消"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "您需要去应用程序设置当中手动开启权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Posted: PermissionX drops a request made before this one's flow ends.
                        ivPhotoSelect.post { selectPhoto() }
                    }
                }
        }
    }

    private fun selectPhoto() {
        PictureSelectorUtils.selectPhoto(this) {
            // Only the first selected photo is decoded.
            val photo = it[0]
            data(photo.compatiblePath)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // decode() starts a single camera scan; a camera hit is returned and the activity finished
        // by CaptureManager, not by data().
        capture = CaptureManager(this, barcodeScannerView)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()

        // The cast below requires the status view's layout params to be FrameLayout.LayoutParams;
        // the bottom margin is 150dp converted to pixels.
        barcodeScannerView.setStatusText("扫描二维码")
        (barcodeScannerView.statusView.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            ScreenUtils.dip2px(mContext, 150F)

        val cbFlash = findViewById<CheckBox>(R.id.cbFlash)
        ViewUtils.setTouchDelegate(cbFlash, 100)

        cbFlash.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                barcodeScannerView.setTorchOn()
            } else {
                barcodeScannerView.setTorchOff()
            }
        }

        val vfv = barcodeScannerView.viewFinder
        // The library's laser is hidden, and the viewfinder draws the border image over the
        // framing rectangle.
        vfv.setLaserVisibility(false)
        vfv.drawResultBitmap(
            BitmapFactory.decodeResource(
                resources, R.drawable.qr_code_border
            )
        )

        barcodeScannerView.barcodeView.addStateListener(object : CameraPreview.StateListener {
            override fun previewStarted() {

            }

            override fun previewStopped() {

            }

            override fun cameraError(error: Exception?) {

            }

            override fun cameraClosed() {

            }

            override fun previewSized() {
                // previewSized can fire again, for example after the preview restarts on resume;
                // this check keeps a single scan line.
                if (imageViewScan != null) {
                    return
                }
                // The framing rectangle is in the barcode view's pixel coordinates and is
                // available once the preview is sized.
                val framingRect = barcodeScannerView.barcodeView.framingRect
                addScanLine(framingRect)
            }
        })
    }

    //扫描线
    fun addScanLine(rect: Rect) {
        // The width matches the framing rect, and the margins place the view's top-left corner on
        // the rect's, so translationY 0 is the rect's top edge.
        val imageView = ImageView(mContext)

        var layoutParams = FrameLayout.LayoutParams(
            rect.right - rect.left,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = rect.top
        layoutParams.leftMargin = rect.left
        imageView.setImageResource(R.drawable.qr_code_scan_line)
        imageView.layoutParams = layoutParams
        imageViewScan = imageView
        barcodeScannerView.addView(imageView)
        //alpha 0-1-1-0
        val animator1 = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 0f)
        // The seven keyframes are spread evenly over each 2000 ms cycle: the line fades in during
        // the first sixth (about 333 ms), holds, then fades out in the last sixth.
        animator1.repeatMode = ValueAnimator.RESTART
        animator1.repeatCount = ObjectAnimator.INFINITE
        //translateY 0 - framing rect height minus 70
        val animator2 = ObjectAnimator.ofFloat(
            imageView,
            "translationY",
            0f,
            (rect.bottom - rect.top - 70).toFloat()
        )
        // For a framing rect 600 pixels tall, the line slides 530 pixels down and then jumps back
        // to the top.
        animator2.repeatMode = ValueAnimator.RESTART
        animator2.repeatCount = ObjectAnimator.INFINITE
        val animatorSet = AnimatorSet()
        animatorSet.play(animator1).with(animator2)
        // The duration set on the AnimatorSet overrides both children's, so alpha and motion
        // restart in step on every cycle.
        animatorSet.duration = 2000
        animatorSet.start()
    }

    /**
     * Runs in the main scope, so setResult and finish happen on the main thread after the
     * background decode completes.
     */
    private fun data(path: String) {
        launch {
            Log.e(TAG, "suspendGetQRCodeResult 1: ${Thread.currentThread().name}")
            val scanResult = suspendGetQRCodeResult(path)

            val intent = Intent()
            // Uses the same extra key as the library's camera result, so callers read both paths
            // the same way.
            intent.putExtra("SCAN_RESULT", scanResult)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private suspend fun suspendGetQRCodeResult(path: String): String {
        return withContext(Dispatchers.Default) {
            Log.e(TAG, "suspendGetQRCodeResult 2:${Thread.currentThread().name}")
            // toString() on a null decode result yields the text "null", so this function always
            // returns a non-null String.
            QRCodeDecoder.syncDecodeQRCode(path).toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera preview resumes and pauses with the activity through CaptureManager.
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
        // Cancelling the scope stops a pending decode in data(), so its setResult and finish never
        // run on a destroyed activity.
        cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the camera permission answer to CaptureManager, which made that request.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets each key first; keys it does not consume fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
