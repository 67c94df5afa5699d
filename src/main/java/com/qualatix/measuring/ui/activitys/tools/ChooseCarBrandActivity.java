package com.qualatix.measuring.ui.activitys.tools;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qualatix.measuring.ui.activitys.overdue.GetCarBrandActivity;

/**
 * 选择品牌车系车型: the brand → series → model chooser of GetCarBrandActivity, started for a result
 * (extras brand/BrandID, serise/SeriseID, model/ModelID, ...). Brand-only mode returns after the
 * brand, and offers 不限 (no brand).
 */
public class ChooseCarBrandActivity extends GetCarBrandActivity {

    /** Level 1 chooses the brand only; any other level goes on to series and model. */
    public static final int LEVEL_BRAND = 1;

    public static void startForResult(Activity activity, int requestCode, boolean chooseBrandOnly, boolean showNoLimit) {
        activity.startActivityForResult(intent(activity, chooseBrandOnly), requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode, boolean chooseBrandOnly, boolean showNoLimit) {
        fragment.startActivityForResult(intent(fragment.requireContext(), chooseBrandOnly), requestCode);
    }

    public static void startForResult(Activity activity, int requestCode, int level, boolean showNoLimit) {
        activity.startActivityForResult(intent(activity, level == LEVEL_BRAND), requestCode);
    }

    public static void startForResult(Fragment fragment, int requestCode, int level, boolean showNoLimit) {
        fragment.startActivityForResult(intent(fragment.requireContext(), level == LEVEL_BRAND), requestCode);
    }

    private static Intent intent(android.content.Context context, boolean chooseBrandOnly) {
        return new Intent(context, ChooseCarBrandActivity.class).putExtra("isChioceBrand", chooseBrandOnly);
    }
}
