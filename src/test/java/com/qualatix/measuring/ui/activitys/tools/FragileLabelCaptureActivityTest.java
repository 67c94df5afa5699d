package com.qualatix.measuring.ui.activitys.tools;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The fragile-label scanner opens from the Intent the inventory list builds; its torch switch turns the torch on,
 * and its album button opens the album.
 */
@RunWith(RobolectricTestRunner.class)
public class FragileLabelCaptureActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void scannerOpensAndItsAlbumButtonOpensTheAlbum() {
        FragileLabelCaptureActivity scanner = host.open(FragileLabelCaptureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragileLabelCaptureActivity.class));
        AppHost.tap(scanner.findViewById(R.id.ivTorch));
        assertTrue(scanner.isTorchOn());
        AppHost.tap(scanner.findViewById(R.id.ivAlbum));
        assertTrue(host.follow(PictureSelectorActivity.class) instanceof PictureSelectorActivity);
    }
}
