// Stand-in for the wheel of Android-PickerView (com.contrarywind): told which item a wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
