/*
 * Plays the local path or URL passed to launch in a UniversalVideoView with its media controller,
 * and sizes the video container to the clip's aspect ratio. When playback starts, onStart works
 * out a portrait size and a landscape size from the screen's shorter side and the video's pixel
 * size. It then applies the size that matches the orientation flag kept by onCreate and
 * onConfigurationChanged. The controller's fullscreen toggle swaps between the two stored sizes
 * and hides the back button while the landscape size is shown.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import com.renvivex.library.utils.ScreenUtils
import com.universalvideoview.UniversalVideoView
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import kotlinx.android.synthetic.main.activity_video_preview.*

/**
 * 描述:视频预览
 */
class VideoPreviewActivity:MyBaseActivity() {

    // Tracks the device orientation, set in onCreate and updated in onConfigurationChanged; onStart uses it to pick
    // the portrait or landscape size.
    private var isFullscreen = false
    // These stay zero until the first onStart computes them, and later starts keep the stored
    // values.
    private var widthPortrait = 0
    private var heightPortrait = 0
    private var widthLandscape = 0
    private var heightLandscape = 0


    companion object {
        /**
         * Does nothing when activity is null; the value travels as the "pathOrUrl" extra that
         * onCreate reads back.
         */
        fun launch(activity: Activity?, pathOrUrl:String) {
            activity?.let {
                val intent = Intent(activity, VideoPreviewActivity::class.java)
                intent.putExtra("pathOrUrl",pathOrUrl)
                activity.startActivity(intent)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_preview)
        isFullscreen = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        iv_back.setOnClickListener {
            // The button is disabled before finish and enabled again 500 ms later, so a quick
            // second tap is ignored.
            iv_back.isClickable = false
            finish()
            iv_back.postDelayed({iv_back.isClickable = true},500)
        }

        var pathOrUrl = intent.getStringExtra("pathOrUrl").toString()


        videoView.setMediaController(media_controller)
        videoView.setVideoPath(pathOrUrl)
        videoView.start()
        videoView.setVideoViewCallback(object : UniversalVideoView.VideoViewCallback {
            // Applies the sizes that onStart stored; the parameter hides the activity's
            // isFullscreen field, which this callback leaves unchanged.
            override fun onScaleChange(isFullscreen: Boolean) {
                if (isFullscreen) {
                    val layoutParams = video_layout.layoutParams
                    layoutParams.width = widthLandscape
                    layoutParams.height = heightLandscape
                    video_layout.layoutParams = layoutParams
                    iv_back.visibility = View.GONE

                } else {
                    val layoutParams = video_layout.layoutParams
                    layoutParams.width = widthPortrait
                    layoutParams.height = heightPortrait
                    video_layout.layoutParams = layoutParams
                    iv_back.visibility = View.VISIBLE
                }
            }

            override fun onPause(mediaPlayer: MediaPlayer) { }

            override fun onStart(mediaPlayer: MediaPlayer) {
                val mVideoHeight=mediaPlayer.videoHeight
                val mVideoWidth=mediaPlayer.videoWidth
                // This is the shorter screen side in either orientation, so both sizes are fitted
                // to the same edge.
                val screenWidth = minOf(ScreenUtils.getScreenWidth(mContext), resources.displayMetrics.heightPixels)
                if (widthPortrait == 0 && heightPortrait == 0) {
                    widthPortrait = screenWidth
                    // For a 1920x1080 video and a 1080 px shorter side, portrait is 1080 wide and
                    // 1080/1920*1080 = 607 high, while landscape is 1080/1080*1920 = 1920 wide and
                    // 1080 high.
                    heightPortrait = (screenWidth * 1.0f / (mVideoWidth * 1.0f) * mVideoHeight).toInt()
                }

                if (widthLandscape == 0 && heightLandscape == 0) {
                    widthLandscape = (screenWidth * 1.0f / (mVideoHeight * 1.0f) * mVideoWidth).toInt()
                    heightLandscape = screenWidth
                }

                val layoutParams = video_layout.layoutParams
                if (!isFullscreen) {
                    layoutParams.width = widthPortrait
                    layoutParams.height = heightPortrait
                } else {
                    layoutParams.width = widthLandscape
                    layoutParams.height = heightLandscape
                }

                video_layout.layoutParams = layoutParams

            }

            override fun onBufferingStart(mediaPlayer: MediaPlayer) { }

            override fun onBufferingEnd(mediaPlayer: MediaPlayer?) { }


        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isFullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
    }
}
