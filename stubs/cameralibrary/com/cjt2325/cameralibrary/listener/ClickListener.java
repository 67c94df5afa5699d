// Stand-in for CameraLibrary (com.cjt2325.cameralibrary): a click on the camera view's left or right button.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
