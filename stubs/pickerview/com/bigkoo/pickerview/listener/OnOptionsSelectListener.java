// Stand-in for Android-PickerView (com.bigkoo.pickerview): gets the option indexes chosen when an options picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
