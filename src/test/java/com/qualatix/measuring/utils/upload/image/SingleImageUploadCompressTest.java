/*
 * Writes a 3000×2000 JPEG of noisy pixels to the app cache, uploads it through
 * SingleImageUploadRequest to the BackendStub server, then downloads what was stored under the
 * returned key. The test checks that the stored file is smaller, is still a JPEG, is 1280 pixels
 * on its long side and keeps the 3:2 shape. The Rx subscription reports through two
 * AtomicReferences, and the test polls them while idling the Robolectric main looper.
 */
package com.qualatix.measuring.utils.upload.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.http.library.utils.ConfigConsts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.BackendStub;

/**
 * An image upload (SingleImageUploadRequest, which compresses with Luban before it uploads): a
 * large photo reaches the backend stand-in as a smaller JPEG whose long side is scaled down.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleImageUploadCompressTest {

    @Test
    public void aLargePhotoIsUploadedCompressed() throws Exception {
        // utilcode is initialised on the main thread at the app's start (its library manifest's provider)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        String base = BackendStub.start();
        // Sets the property named by ConfigConsts.API_HOST_KEY to the stub's base URL, so the
        // upload goes to the same server the test later downloads from.
        System.setProperty(ConfigConsts.API_HOST_KEY, base);

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap picture = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same random red channel on every run; the noise keeps the
        // quality-100 JPEG large.
        Random random = new Random(7);
        int[] row = new int[3000];
        for (int y = 0; y < 2000; y++) {
            for (int x = 0; x < 3000; x++) {
                // Green and blue are gradients masked to 0..255; at x=300, y=2, green is 302 &
                // 0xff = 46 and blue is 600 & 0xff = 88.
                row[x] = Color.rgb(random.nextInt(256), (x + y) & 0xff, (x * y) & 0xff);
            }
            picture.setPixels(row, 0, 3000, 0, y, 3000, 1);
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        AtomicReference<String> key = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        SingleImageUploadRequest.newInstance().setFile(photo).get().subscribe(key::set, error::set);
        // The upload gets 30 s; the loop stops as soon as either callback has stored a value.
        long end = System.currentTimeMillis() + 30000;
        while (key.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(error.get());
        assertNotNull("no upload key", key.get());

        byte[] uploaded = download(base + "/" + key.get());
        assertTrue("uploaded " + uploaded.length + " bytes of " + photo.length(), uploaded.length < photo.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        // The long side must be exactly 1280, whichever orientation the decoder reports.
        assertEquals(1280, Math.max(bounds.outWidth, bounds.outHeight));
        // The 3:2 check allows 3 pixels for rounding: at 1280 wide and 853 high, 3·853 = 2559
        // against 2·1280 = 2560.
        assertEquals(3 * bounds.outHeight, 2 * bounds.outWidth, 3);
    }

    /**
     * Reads the whole GET response body into a byte array and disconnects in the finally block,
     * even when reading fails.
     */
    private static byte[] download(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
