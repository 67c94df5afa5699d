// Stand-in for CameraLibrary's camera view (com.cjt2325.cameralibrary). There is no camera here: the
// preview is blank and a capture hands over the picture given by a test or a run (setNextPicture), or
// a blank frame of the view's size when none was given. The view has a capture button with the tip
// above it, a left button (back) and a right button (hidden by setIconRight(0)).
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private static Bitmap nextPicture;

    private final TextView tip;
    private final ImageView captureButton;
    private final TextView leftButton;
    private final ImageView rightButton;
    private JCameraListener jCameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;
    private boolean front;
    private boolean previewing;

    /** The picture the next capture returns (a copy of it); null for a blank frame. */
    public static void setNextPicture(Bitmap picture) {
        nextPicture = picture;
    }

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;

        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (130 * density);
        addView(tip, tipParams);

        captureButton = new ImageView(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        captureButton.setImageDrawable(circle);
        int size = (int) (72 * density);
        LayoutParams captureParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = (int) (40 * density);
        addView(captureButton, captureParams);
        captureButton.setOnClickListener(v -> capture());

        leftButton = new TextView(context);
        leftButton.setText("返回");
        leftButton.setTextColor(Color.WHITE);
        leftButton.setPadding(size / 3, size / 3, size / 3, size / 3);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        leftParams.bottomMargin = captureParams.bottomMargin;
        leftParams.leftMargin = (int) (48 * density);
        addView(leftButton, leftParams);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });

        rightButton = new ImageView(context);
        rightButton.setImageResource(android.R.drawable.ic_menu_gallery);
        LayoutParams rightParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        rightParams.bottomMargin = captureParams.bottomMargin;
        rightParams.rightMargin = (int) (48 * density);
        addView(rightButton, rightParams);
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });
    }

    /**
     * A tap here calls captureSuccess at once, while the library first shows a confirm step and
     * records video on a long press; this stub never records, so recordSuccess is never called.
     */
    private void capture() {
        if (!previewing || jCameraListener == null || features == BUTTON_STATE_ONLY_RECORDER) {
            return;
        }
        Bitmap picture;
        if (nextPicture != null) {
            picture = nextPicture.copy(Bitmap.Config.ARGB_8888, false);
        } else {
            picture = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.DKGRAY);
        }
        jCameraListener.captureSuccess(picture);
    }

    /**
     * The path is only stored; with nothing recorded here, no video is ever saved to it.
     */
    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    public void setFeatures(int state) {
        this.features = state;
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    /**
     * Only stored; nothing is recorded in this stub, so the quality changes nothing.
     */
    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    /** A drawable resource for the right button; 0 hides it. */
    public void setIconRight(int iconRight) {
        if (iconRight == 0) {
            rightButton.setVisibility(GONE);
        } else {
            rightButton.setImageResource(iconRight);
            rightButton.setVisibility(VISIBLE);
        }
    }

    /** Opens on the front camera. */
    public void setInitFront() {
        this.front = true;
    }

    /**
     * Stored but never called, since there is no camera here that could fail to open.
     */
    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        this.rightClickListener = listener;
    }

    /** Starts the preview; captures work from here until onPause. */
    public void onResume() {
        // Unlike the library, no camera is opened; this flag only lets capture() hand over a
        // picture.
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }
}
