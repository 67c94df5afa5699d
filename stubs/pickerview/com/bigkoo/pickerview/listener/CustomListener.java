// Stand-in for Android-PickerView (com.bigkoo.pickerview): gets a picker's own layout once inflated, to bind its views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
