/*
 * Renders a plate image from a plain content view and reads one pixel. The callback paints the
 * view red. The sampled point is half of each given size: 72 / 2 = 36 and 128 / 2 = 64, so the
 * middle of the image must be red. Native graphics mode is set so that drawing really produces
 * pixels to read.
 */
package com.qualatix.measuring.ui.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import kotlin.Unit;

/**
 * The vehicle plate template (CreateBitmapView): the image it makes shows its content view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateBitmapViewTest {

    @Test
    public void theImageShowsTheContentView() {
        Context context = RuntimeEnvironment.getApplication();
        View content = new View(context);
        CreateBitmapView plate = new CreateBitmapView(context, content, 72, 128,
                view -> { view.setBackgroundColor(Color.RED); return Unit.INSTANCE; });
        Bitmap image = plate.createImage();
        assertEquals(Color.RED, image.getPixel(36, 64));
    }
}
