// Stand-in for UniversalVideoView (com.universalvideoview): a VideoView that reports start, pause,
// buffering and full-screen changes to a VideoViewCallback and is driven by a UniversalMediaController.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Builds on VideoView for playback, unlike the library's UniversalVideoView, which extends
 * SurfaceView and drives its own MediaPlayer.
 */
public class UniversalVideoView extends VideoView {

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback callback;
    private UniversalMediaController controller;
    private MediaPlayer mediaPlayer;
    private boolean startWhenPrepared;
    private boolean fullscreen;

    public UniversalVideoView(Context context) {
        this(context, null);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            if (startWhenPrepared) {
                startWhenPrepared = false;
                if (callback != null) {
                    callback.onStart(mp);
                }
            }
            if (controller != null) {
                controller.update();
            }
        });
        setOnInfoListener((mp, what, extra) -> {
            if (callback != null) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    callback.onBufferingStart(mp);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    callback.onBufferingEnd(mp);
                }
            }
            return false;
        });
        setOnCompletionListener(mp -> {
            if (controller != null) {
                controller.update();
            }
        });
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setVideoView(this);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /** The callback gets onStart once the video is prepared (at once when it already is). */
    @Override
    public void start() {
        super.start();
        if (mediaPlayer != null) {
            if (callback != null) {
                callback.onStart(mediaPlayer);
            }
        } else {
            startWhenPrepared = true;
        }
        if (controller != null) {
            controller.update();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (callback != null && mediaPlayer != null) {
            callback.onPause(mediaPlayer);
        }
        if (controller != null) {
            controller.update();
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Only flips the flag and tells the callback; the view's size and the screen orientation stay
     * as they are, whereas the library's setFullscreen also changes the activity's orientation.
     */
    public void setFullscreen(boolean fullscreen) {
        if (this.fullscreen != fullscreen) {
            this.fullscreen = fullscreen;
            if (callback != null) {
                callback.onScaleChange(fullscreen);
            }
        }
    }
}
