// Stand-in for ZXingLite 1.x's scan screen (com.king.zxing). There is no camera here: the picture in
// front of the camera is given by a test or a run (setFrame). On each resume the screen decodes it with
// the served ZXing core (any format); a result goes to onResultCallback, and unless that returns true
// the screen finishes with RESULT_OK and the text as the "SCAN_RESULT" extra. Subclasses give their
// layout through getLayoutId() (with the ids surfaceView, viewfinderView and ivTorch); 0 builds a plain
// one.
package com.king.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CaptureActivity extends AppCompatActivity {

    public static final String KEY_RESULT = "SCAN_RESULT";

    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();
    private static Bitmap frame;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View ivTorch;
    private boolean torchOn;
    private boolean resumed;

    /** The picture the camera sees from now on; null for none. */
    public static void setFrame(Bitmap picture) {
        frame = picture;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(defaultLayout());
        }
        initUI();
    }

    private View defaultLayout() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(this);
        surface.setId(getSurfaceViewId());
        root.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewfinderView viewfinder = new ViewfinderView(this);
        viewfinder.setId(getViewfinderViewId());
        root.addView(viewfinder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView torch = new ImageView(this);
        torch.setId(getIvTorchId());
        torch.setImageResource(android.R.drawable.ic_menu_view);
        FrameLayout.LayoutParams torchParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        torchParams.bottomMargin = (int) (120 * getResources().getDisplayMetrics().density);
        root.addView(torch, torchParams);
        return root;
    }

    /** The screen's layout; 0 for the plain one. */
    public int getLayoutId() {
        return 0;
    }

    /** Binds the torch switch. Subclasses that override it call it after their own set-up. */
    public void initUI() {
        ivTorch = findViewById(getIvTorchId());
        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> {
                torchOn = !torchOn;
                v.setSelected(torchOn);
            });
        }
    }

    public int getViewfinderViewId() {
        return idOf("viewfinderView");
    }

    public int getSurfaceViewId() {
        return idOf("surfaceView");
    }

    public int getIvTorchId() {
        return idOf("ivTorch");
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : name.hashCode() & 0x00ffffff;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /**
     * A scan result. Return true to handle it here; false lets the screen return it and close.
     */
    public boolean onResultCallback(String result) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        final Bitmap picture = frame;
        if (picture != null) {
            DECODER.execute(() -> {
                final String text = decode(picture);
                if (text != null) {
                    mainHandler.post(() -> deliver(text));
                }
            });
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    private void deliver(String text) {
        if (!resumed || isFinishing()) {
            return;
        }
        if (!onResultCallback(text)) {
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, text);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
