// Stand-in for UniversalVideoView's controller (com.universalvideoview): a bar at the bottom of its
// frame with play/pause, a seek bar, the time played and a full-screen switch for its video view.
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class UniversalMediaController extends FrameLayout {

    private static final long PROGRESS_MILLIS = 500;

    private UniversalVideoView videoView;
    private final TextView playPause;
    private final SeekBar seekBar;
    private final TextView time;
    private final TextView scale;
    private final Runnable progress = this::update;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        playPause = label(context);
        seekBar = new SeekBar(context);
        time = label(context);
        scale = label(context);
        scale.setText("全屏");
        bar.addView(playPause);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(time);
        bar.addView(scale);
        // The bar stays shown for as long as the controller does, since nothing here hides it,
        // unlike the library's controller, which hides itself a few seconds after it is shown.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playPause.setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        scale.setOnClickListener(v -> {
            if (videoView != null) {
                videoView.setFullscreen(!videoView.isFullscreen());
                update();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (fromUser && videoView != null) {
                    videoView.seekTo(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        update();
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        return view;
    }

    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        update();
    }

    void update() {
        removeCallbacks(progress);
        boolean playing = videoView != null && videoView.isPlaying();
        playPause.setText(playing ? "暂停" : "播放");
        scale.setText(videoView != null && videoView.isFullscreen() ? "退出全屏" : "全屏");
        if (videoView != null) {
            int duration = Math.max(0, videoView.getDuration());
            int position = Math.max(0, videoView.getCurrentPosition());
            seekBar.setMax(duration);
            seekBar.setProgress(position);
            time.setText(format(position) + "/" + format(duration));
        }
        if (playing) {
            postDelayed(progress, PROGRESS_MILLIS);
        }
    }

    private static String format(int millis) {
        // Always minutes and seconds, even past an hour: 3725000 ms gives 3725 s and "62:05",
        // where the library's controller adds an hours field.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progress);
        super.onDetachedFromWindow();
    }
}
